/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.utils;

/** The chart's drawing area; formatters receive it, no member is read yet. */
public class ViewPortHandler {
}
