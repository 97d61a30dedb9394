/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), because that library is not served
 * by any registry this build can use. Written from the calls the app makes; only those members.
 */
package com.github.mikephil.charting.components;

/** The chart's legend: one colour box and label per data set, drawn under the chart. */
public class Legend extends ComponentBase {
}
