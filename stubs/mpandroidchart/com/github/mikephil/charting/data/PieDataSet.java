/* Stand-in for MPAndroidChart's PieDataSet (stubs/mpandroidchart): the slices' values and colours. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

	private final List<Entry> yVals;
	private final String label;
	private List<Integer> colors = new ArrayList<Integer>();

	public PieDataSet(List<Entry> yVals, String label) {
		this.yVals = yVals;
		this.label = label;
	}

	public void setColors(List<Integer> colors) {
		this.colors = colors;
	}

	public int getEntryCount() {
		return yVals.size();
	}

	public Entry getEntryForIndex(int index) {
		return yVals.get(index);
	}

	/* The colours repeat when there are more slices than colours */
	public int getColor(int index) {
		return colors.get(index % colors.size());
	}
}
