// Stand-in for MPAndroidChart's PieData (the library is not served here): keeps the data set and
// the value text style.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

public class PieData {
    private final PieDataSet dataSet;
    private Typeface valueTypeface;
    private float valueTextSize;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}
