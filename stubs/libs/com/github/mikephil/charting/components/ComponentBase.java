/* Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this project: only the members the app calls. */
package com.github.mikephil.charting.components;

/** What all chart components share: shown or not, text colour and size. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }
}
