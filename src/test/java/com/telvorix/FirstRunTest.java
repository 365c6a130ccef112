package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.webkit.WebView;

import com.telvorix.activity.LibMainActivity;

import java.util.Arrays;

import org.junit.Test;

public class FirstRunTest extends ClinicTestBase {

	@Test
	public void startsFromTheLauncherCachesThePortalAndShowsClinicNews() throws Exception {
		LibMainActivity main = startApp();

		WebView news = (WebView) main.findViewById(R.id.webView1);
		assertEquals("From June the clinic is open on Saturdays from 9am to 1pm.",
				shadowOf(news).getLastLoadData().data.trim());
		assertEquals(Arrays.asList("Clinic News", "Clinic Information", "Set Appointments",
				"Social Networks", "Pet Pix", "Gallery", "Resources", "Visit Our Website",
				"Scanner", "Loyalty"), menuTitles(main));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(main)
				.getBoolean("IsJsonDataSaved", false));
	}
}
