/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** The chart's drawing area and its zoom matrix. */
public class ViewPortHandler {
    private final Matrix matrix = new Matrix();

    public Matrix getMatrix() {
        return matrix;
    }

    /** Takes newMatrix as the zoom and answers it. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        if (invalidate) chart.invalidate();
        newMatrix.set(matrix);
        return newMatrix;
    }

    public float getScaleX() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
