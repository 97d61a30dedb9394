/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), because that library is not served
 * by any registry this build can use. Written from the calls the app makes; only those members.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Data of a bar chart, with the width of each bar in x units. */
public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Places the i-th entry of every set side by side in group i. Group i starts at
     * fromX + i * groupWidth, where groupWidth = sets * (barWidth + barSpace) + groupSpace; inside
     * it set j's bar is centred at groupSpace / 2 + j * (barWidth + barSpace) + (barWidth +
     * barSpace) / 2. The first set gives the number of groups.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (dataSets.isEmpty()) {
            return;
        }
        int sets = dataSets.size();
        float slot = barWidth + barSpace;
        float groupWidth = sets * slot + groupSpace;
        int groups = dataSets.get(0).getEntryCount();
        for (int i = 0; i < groups; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < sets; j++) {
                IBarDataSet set = dataSets.get(j);
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(start + j * slot + slot / 2f);
                }
            }
        }
        notifyDataChanged();
    }
}
