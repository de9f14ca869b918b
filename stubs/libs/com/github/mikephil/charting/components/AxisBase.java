/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.components;

/** A chart axis; formatters receive it, no member is read yet. */
public abstract class AxisBase {
}
