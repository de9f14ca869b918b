/* Stand-in for AndroidAutoSize (me.jessyan.autosize), written for this project: only the members the app calls. */
package me.jessyan.autosize.internal;

/** Implemented by activities that want their own design size (see AutoSizeCompat.autoConvertDensity). */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
