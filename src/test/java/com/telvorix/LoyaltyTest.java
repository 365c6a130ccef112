/*
 * Opens the loyalty screen from the menu and checks, right after the fragment is shown, that its
 * pie chart holds four entries and its visit bar reads 60.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ProgressBar;

import com.github.mikephil.charting.charts.PieChart;
import com.telvorix.activity.LibMainActivity;
import com.telvorix.fragment.Loyaltyfragment;

import org.junit.Test;

public class LoyaltyTest extends ClinicTestBase {

	@Test
	public void theLoyaltyScreenShowsItsChartAndVisitProgress() throws Exception {
		LibMainActivity main = startApp();
		chooseMenuItem(main, "Loyalty");
		View loyalty = shown(main, Loyaltyfragment.class).getView();

		PieChart chart = (PieChart) loyalty.findViewById(R.id.chart1);
		assertEquals(4, chart.getData().getDataSet().getEntryCount());
		assertEquals(60, ((ProgressBar) loyalty.findViewById(R.id.progressBar_visit)).getProgress());
	}
}
