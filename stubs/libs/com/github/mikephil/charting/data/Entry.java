/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.data;

/** One chart value; formatters receive it, no member is read yet. */
public class Entry {
}
