/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), because that library is not served
 * by any registry this build can use. Written from the calls the app makes; only those members.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars of one series. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
