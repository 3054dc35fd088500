package com.mc.mastercoachclient.views.pie;

import android.graphics.Path;
import android.graphics.Region;

/**
 * One slice of a PieGraph. value sets the slice's share of the circle; CValue is the score (0 to 5)
 * marked on it. PieGraph fills path and region when it draws, and hit-tests touches with them.
 */
public class PieSlice {
    private final Path path = new Path();
    private final Region region = new Region();
    private int color;
    private int selectedColor;
    private float value;
    private int cValue;
    private String title;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public int getCValue() {
        return cValue;
    }

    public void setCValue(int cValue) {
        this.cValue = cValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Path getPath() {
        return path;
    }

    public Region getRegion() {
        return region;
    }
}
