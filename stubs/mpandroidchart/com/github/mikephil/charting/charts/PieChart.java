/*
 * Stand-in for MPAndroidChart's PieChart (stubs/mpandroidchart; no registry here serves
 * MPAndroidChart): keeps the data it is given and draws each entry as a slice in its
 * colour, with the centre text. It draws no description, legend or values, and has no
 * highlighting, so the switches for those leave it as it is.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {

	private PieData data;
	private String centerText = "";
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public PieChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setUsePercentValues(boolean enabled) {
	}

	public void setDescription(String description) {
	}

	public void setHighlightEnabled(boolean enabled) {
	}

	public void setDrawYValues(boolean enabled) {
	}

	public void setDrawLegend(boolean enabled) {
	}

	public void setCenterText(String text) {
		centerText = text;
	}

	public void setCenterTextSize(float sizeDp) {
		paint.setTextSize(sizeDp * getResources().getDisplayMetrics().density);
	}

	public void setData(PieData data) {
		this.data = data;
	}

	public PieData getData() {
		return data;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float size = Math.min(getWidth(), getHeight());
		RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
				(getWidth() + size) / 2, (getHeight() + size) / 2);
		if (data != null) {
			PieDataSet dataSet = data.getDataSet();
			float total = 0;
			for (int i = 0; i < dataSet.getEntryCount(); i++) {
				total += dataSet.getEntryForIndex(i).getVal();
			}
			float angle = 270;
			for (int i = 0; i < dataSet.getEntryCount() && total > 0; i++) {
				float sweep = 360 * dataSet.getEntryForIndex(i).getVal() / total;
				paint.setColor(dataSet.getColor(i));
				canvas.drawArc(oval, angle, sweep, true, paint);
				angle += sweep;
			}
		}
		paint.setColor(Color.BLACK);
		String[] lines = centerText.split("\n");
		float lineHeight = paint.getFontSpacing();
		float y = oval.centerY() - lineHeight * (lines.length - 1) / 2;
		for (String line : lines) {
			canvas.drawText(line, oval.centerX(), y, paint);
			y += lineHeight;
		}
	}
}
