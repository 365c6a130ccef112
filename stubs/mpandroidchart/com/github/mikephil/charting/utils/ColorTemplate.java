/* Stand-in for MPAndroidChart's ColorTemplate (stubs/mpandroidchart): sets of slice colours. */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

	public static final int[] VORDIPLOM_COLORS = { Color.rgb(190, 230, 150),
			Color.rgb(250, 245, 160), Color.rgb(250, 210, 150),
			Color.rgb(150, 210, 240), Color.rgb(250, 160, 160) };
	public static final int[] JOYFUL_COLORS = { Color.rgb(220, 60, 120),
			Color.rgb(250, 150, 20), Color.rgb(250, 210, 30),
			Color.rgb(100, 180, 60), Color.rgb(50, 130, 220) };
	public static final int[] COLORFUL_COLORS = { Color.rgb(200, 40, 40),
			Color.rgb(240, 110, 30), Color.rgb(240, 200, 20),
			Color.rgb(40, 150, 90), Color.rgb(40, 90, 170) };
	public static final int[] LIBERTY_COLORS = { Color.rgb(210, 240, 240),
			Color.rgb(150, 210, 210), Color.rgb(110, 180, 190),
			Color.rgb(60, 130, 150), Color.rgb(40, 90, 110) };
	public static final int[] PASTEL_COLORS = { Color.rgb(130, 100, 160),
			Color.rgb(180, 140, 170), Color.rgb(220, 190, 200),
			Color.rgb(160, 200, 180), Color.rgb(140, 170, 210) };

	/**
	 * This stub gives rgb(50, 180, 230), unlike MPAndroidChart, whose holo blue is rgb(51, 181,
	 * 229).
	 */
	public static int getHoloBlue() {
		return Color.rgb(50, 180, 230);
	}
}
