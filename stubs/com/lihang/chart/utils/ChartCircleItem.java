// Stand-in for the lihang chart library (com.lihang.chart): one slice of a ChartCircleView;
// written from the app's callers.
package com.lihang.chart.utils;

public class ChartCircleItem {
    /** The slice's share, against the sum of all slices. */
    public int number;
    /** Colour resource of the slice. */
    public int color;
    /** Label drawn beside the slice. */
    public String text;
    /** Colour of the label, as "#rrggbb". */
    public String textColor;

    public ChartCircleItem(int number, int color, String text, String textColor) {
        this.number = number;
        this.color = color;
        this.text = text;
        this.textColor = textColor;
    }
}
