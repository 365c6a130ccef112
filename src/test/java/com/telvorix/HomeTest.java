/*
 * Drives the clinic information screen through the side menu, then checks what it renders and what
 * each tap on it launches. Helpers open the Home fragment and wait for its bottom row. They also
 * map an icon index onto the two-per-row right-hand grid, click a view and take the activity it
 * started, and read the HTML in the latest alert dialog's web view. Each test starts the app
 * afresh through the base class, and the last one leaves while the page is still loading.
 */
package com.telvorix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.activity.Form;
import com.telvorix.activity.LibMainActivity;
import com.telvorix.activity.WebContent;
import com.telvorix.fragment.Home;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends ClinicTestBase {

	/**
	 * The bottom row having at least one child is taken as the sign that the page has loaded; the
	 * logo image is still awaited separately by the caller.
	 */
	private View openHome(LibMainActivity main) throws Exception {
		chooseMenuItem(main, "Clinic Information");
		View home = shown(main, Home.class).getView();
		waitUntil(() -> ((ViewGroup) home.findViewById(R.id.llHomeBottom)).getChildCount() > 0);
		return home;
	}

	/* The right icon at this place, two to a row */
	private static View rightIcon(View home, int index) {
		// For index 9, row 9 / 2 = 4 and column 9 % 2 = 1 give the second icon of the fifth row;
		// an index past the last row yields a null row and a NullPointerException.
		View row = ((ViewGroup) home.findViewById(R.id.llHomeRight)).getChildAt(index / 2);
		return row.findViewById(index % 2 == 0 ? R.id.ivHomeRight1 : R.id.ivHomeRight2);
	}

	private static Intent tap(LibMainActivity main, View view) {
		view.performClick();
		// Robolectric hands out each started intent once, so consecutive taps each see only their
		// own intent; the result is null if the click started nothing.
		return shadowOf(main).getNextStartedActivity();
	}

	private static String dialogText() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest alert dialog's view must be a WebView filled through loadDataWithBaseURL,
		// otherwise the cast or the data read fails.
		return shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void clinicInformationShowsThePortalsHomePage() throws Exception {
		LibMainActivity main = startApp();
		assertEquals("Fensadex Animal Clinic", ((TextView) main.findViewById(R.id.tvHeader)).getText().toString());
		View home = openHome(main);

		assertEquals("Welcome", ((TextView) home.findViewById(R.id.tvHomeTitle)).getText().toString());
		assertEquals("<p>Caring for your pets since 1990.</p>",
				shadowOf((WebView) home.findViewById(R.id.wvHomeDescription)).getLastLoadData().data);
		ImageView logo = (ImageView) home.findViewById(R.id.ivHomeLogo);
		waitUntil(() -> logo.getDrawable() instanceof BitmapDrawable);
		// Five rows at two icons each give ten slots, and the next line expects the tenth slot,
		// index 9, to be hidden.
		assertEquals(5, ((ViewGroup) home.findViewById(R.id.llHomeRight)).getChildCount());
		assertEquals(View.INVISIBLE, rightIcon(home, 9).getVisibility());
		ViewGroup bottom = (ViewGroup) home.findViewById(R.id.llHomeBottom);
		assertEquals(1, bottom.getChildCount());
		assertEquals("ONLINE PHARMACY", ((TextView) bottom.findViewById(R.id.tvHomeBottom)).getText().toString());
	}

	@Test
	public void eachIconAndLinkOfTheHomePageDoesItsAction() throws Exception {
		LibMainActivity main = startApp();
		View home = openHome(main);

		Intent chooser = tap(main, home.findViewById(R.id.ivHomeEmail));
		// The email icon starts a chooser, so the ACTION_SEND intent is unwrapped from its
		// EXTRA_INTENT extra.
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] { "info@fensadex.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		Intent call = tap(main, home.findViewById(R.id.ivHomePhone));
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550102", call.getDataString());
		Intent map = tap(main, home.findViewById(R.id.ivHomeMap));
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		assertEquals("http://maps.example/?q=Fensadex+Animal+Clinic", map.getDataString());

		Intent web = tap(main, rightIcon(home, 0));
		assertEquals(WebContent.class.getName(), web.getComponent().getClassName());
		// Building WebContent from the captured intent lets the test see which address that
		// activity loads into its web view.
		WebContent page = Robolectric.buildActivity(WebContent.class, web).setup().get();
		assertEquals("http://www.fensadex.example/team",
				shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
		email = tap(main, rightIcon(home, 1)).getParcelableExtra(Intent.EXTRA_INTENT);
		assertArrayEquals(new String[] { "care@fensadex.example" }, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		Intent form = tap(main, rightIcon(home, 2));
		assertEquals(Form.class.getName(), form.getComponent().getClassName());
		assertEquals("Appointment", form.getStringExtra("type"));
		assertTrue(form.getStringExtra("form_url").contains("formappointment_json.php?username=fensadex&"));
		// Icons 6 and 7 open dialogs instead of starting an activity, so they are clicked directly
		// and read through dialogText.
		rightIcon(home, 6).performClick();
		assertEquals("<p>Monday to Friday, 8am to 6pm</p>", dialogText());
		rightIcon(home, 7).performClick();
		assertTrue(dialogText().contains("After hours call"));
		Intent sms = tap(main, rightIcon(home, 8));
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:5550101", sms.getDataString());

		web = tap(main, home.findViewById(R.id.tvHomeBottom));
		assertEquals("http://www.fensadex.example/pharmacy", web.getStringExtra("path"));
	}

	@Test
	public void leavingWhileTheHomePageLoadsEndsQuietly() throws Exception {
		LibMainActivity main = startApp();
		// The block ends as soon as Home is shown, without waiting for its content, so the leave
		// falls while the page is still loading.
		leaveWhileLoading(() -> {
			chooseMenuItem(main, "Clinic Information");
			shown(main, Home.class);
		});
	}
}
