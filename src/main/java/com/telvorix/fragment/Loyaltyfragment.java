/*
 * Shows a loyalty screen whose values are all literals in this code. init binds the header views,
 * sets a visit progress bar to 60 with a green tint, and calls setData. setData configures a pie
 * chart and gives it four equal slices, their labels and a combined colour list.
 */
package com.telvorix.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.R;
import com.telvorix.utility.JSONParser;

import java.util.ArrayList;

public class Loyaltyfragment extends Fragment {
	private FragmentActivity mActivity;
	private View v;
	private ImageView imgheader;
	private TextView txtheader, txtdescription;
	private JSONParser jsonparseobject;
	private PieChart mChart;
	private String[] mParties;
	private ProgressBar progressbarvisit;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;

	public void onAttach(Activity activity) {
		super.onAttach(activity);

		mActivity = (FragmentActivity) activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		mActivity = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		v = inflater.inflate(R.layout.fragment_loyalty, container, false);

		init();
		return v;
	}

	private void init() {
		jsonparseobject = new JSONParser();
		imgheader = (ImageView) v.findViewById(R.id.img_header);
		txtheader = (TextView) v.findViewById(R.id.txt_header);
		txtdescription = (TextView) v.findViewById(R.id.txt_description);

		mChart = (PieChart) v.findViewById(R.id.chart1);
		progressbarvisit = (ProgressBar) v.findViewById(R.id.progressBar_visit);
		// ProgressBar's default max is 100, so 60 fills the bar 60%; OVERLAY blends the green with
		// the drawable's own colours instead of replacing them.
		progressbarvisit.setProgress(60);
		progressbarvisit.getProgressDrawable().setColorFilter(
				Color.parseColor("#37cc55"), PorterDuff.Mode.OVERLAY);

		imageLoader = ImageLoader.getInstance();
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).resetViewBeforeLoading(true).build();

		// The number of labels sets the slice count passed to setData.
		mParties = new String[] { "Visit", "PetPix", "Review", "Download" };

		setData(mParties.length, 100);

	}

	private void setData(int count, float range) {

		mChart.setUsePercentValues(false);
		mChart.setDescription("");
		mChart.setHighlightEnabled(false);
		mChart.setDrawYValues(false);
		mChart.setDrawLegend(false);
		// The center text is a fixed string, independent of the entries.
		mChart.setCenterText("Completed!\nvalue:$100");
		mChart.setCenterTextSize(8f);

		ArrayList<Entry> yVals1 = new ArrayList<Entry>();

		for (int i = 0; i < count; i++) {
			// Every entry is 25, so four slices total 100 and each covers a quarter of the circle.
			yVals1.add(new Entry(25f, i));
		}

		ArrayList<String> xVals = new ArrayList<String>();

		// This makes count + 1 labels, one more than there are entries; the modulo wraps the
		// index, so with four parties the fifth label is "Visit" again.
		for (int i = 0; i < count + 1; i++)
			xVals.add(mParties[i % mParties.length]);

		PieDataSet dataSet = new PieDataSet(yVals1, "");

		// The palettes are appended in a fixed order, then Holo blue is added, so this order
		// decides which colour each slice gets.
		ArrayList<Integer> colors = new ArrayList<Integer>();

		for (int c : ColorTemplate.VORDIPLOM_COLORS)
			colors.add(c);

		for (int c : ColorTemplate.JOYFUL_COLORS)
			colors.add(c);

		for (int c : ColorTemplate.COLORFUL_COLORS)
			colors.add(c);

		for (int c : ColorTemplate.LIBERTY_COLORS)
			colors.add(c);

		for (int c : ColorTemplate.PASTEL_COLORS)
			colors.add(c);

		colors.add(ColorTemplate.getHoloBlue());

		dataSet.setColors(colors);

		PieData data = new PieData(xVals, dataSet);

		mChart.setData(data);
		mChart.invalidate();
	}

}
