/*
 * Drives the Form activity from the menu and from the Home screen against the portal started by
 * ClinicTestBase. A filled form must reach the portal with the clinic's user name and type, show
 * its thank-you text, and finish with RESULT_OK and a redirect extra; an empty one is refused at
 * once. The last test feeds those results back to LibMainActivity to check which screen the
 * redirect opens.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.activity.Form;
import com.telvorix.activity.LibMainActivity;
import com.telvorix.fragment.Home;
import com.telvorix.fragment.News;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FormTest extends ClinicTestBase {

	/* The form that this intent opens, once its fields are shown */
	private static Form open(Intent intent) throws Exception {
		// setup runs the activity up to resumed; the fields are filled in from the form's
		// download, so the helper waits for the progress dialog to go.
		Form form = Robolectric.buildActivity(Form.class, intent).setup().get();
		waitUntil(() -> !progressShowing());
		return form;
	}

	private static ViewGroup fields(Form form) {
		return (ViewGroup) form.findViewById(R.id.llFormMain);
	}

	/**
	 * The submit control is the last child of the field container, after all the fields.
	 */
	private static void submit(Form form) {
		ViewGroup fields = fields(form);
		fields.getChildAt(fields.getChildCount() - 1).performClick();
	}

	/* Fills the form's first field, submits it and waits for the result it hands back */
	private static Intent submitted(Form form, String petName) throws Exception {
		((EditText) fields(form).findViewWithTag("petname")).setText(petName);
		submit(form);
		// The form finishes by itself after a successful submit, and only then are its result code
		// and intent read.
		waitUntil(form::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
		return shadowOf(form).getResultIntent();
	}

	@Test
	public void aSubmittedFormReachesThePortalAndHandsBackItsRedirect() throws Exception {
		LibMainActivity main = startApp();
		chooseMenuItem(main, "Set Appointments");
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The form URL carries the clinic's user name and a device id as query parameters.
		assertTrue(intent.getStringExtra("form_url").contains("?username=fensadex&deviceid="));
		Form form = open(intent);

		ViewGroup fields = fields(form);
		// The first child is the top message, shown above the fields.
		assertEquals("Ask for an appointment", ((TextView) fields.getChildAt(0)).getText().toString());
		assertEquals("Pet name", ((EditText) fields.findViewWithTag("petname")).getHint().toString());
		((EditText) fields.findViewWithTag("petname")).setText("Rex");
		((EditText) fields.findViewWithTag("ownername")).setText("Ann Lee");
		submit(form);
		waitUntil(() -> form.findViewById(R.id.tvThankyou) != null);
		assertEquals("Thank you, we will call you soon.",
				((TextView) form.findViewById(R.id.tvThankyou)).getText().toString());
		// The portal records each posted form, and index 0 is the only one sent here.
		Map<String, String> sent = portal.forms().get(0);
		assertEquals("fensadex", sent.get("username"));
		assertEquals("Appointment", sent.get("type"));
		assertEquals("Rex", sent.get("petname"));
		assertEquals("Ann Lee", sent.get("ownername"));

		// After the thank-you the form finishes by itself, handing back the redirect from the
		// form's settings.
		waitUntil(form::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
		assertEquals("clinical-news", shadowOf(form).getResultIntent().getStringExtra("redirect"));
	}

	@Test
	public void anEmptySubmitAsksForTheInformation() throws Exception {
		LibMainActivity main = startApp();
		chooseMenuItem(main, "Set Appointments");
		Form form = open(shadowOf(main).getNextStartedActivity());

		// Submits with every field empty.
		submit(form);
		assertEquals("Please fill the information", ShadowToast.getTextOfLatestToast());
		// No progress dialog and no recorded form show that nothing was sent.
		assertFalse(progressShowing());
		assertTrue(portal.forms().isEmpty());
	}

	@Test
	public void homeShowsClinicNewsUnlessTheFormRedirectsToClinicInformation() throws Exception {
		LibMainActivity main = startApp();
		chooseMenuItem(main, "Clinic Information");
		View home = shown(main, Home.class).getView();
		waitUntil(() -> ((ViewGroup) home.findViewById(R.id.llHomeRight)).getChildCount() > 0);
		ViewGroup rows = (ViewGroup) home.findViewById(R.id.llHomeRight);

		// Row 2 of the right column opens the boarding form.
		rows.getChildAt(2).findViewById(R.id.ivHomeRight1).performClick(); // Boarding
		// getNextStartedActivityForResult gives the intent that Home started for a result, and
		// receiveResult answers it with the form's own result intent.
		Intent boarding = shadowOf(main).getNextStartedActivityForResult().intent;
		shadowOf(main).receiveResult(boarding, Activity.RESULT_OK, submitted(open(boarding), "Rex"));
		// After the boarding result, Home stays in the content area.
		shown(main, Home.class);

		rows.getChildAt(1).findViewById(R.id.ivHomeRight1).performClick(); // Appointment
		Intent appointment = shadowOf(main).getNextStartedActivityForResult().intent;
		shadowOf(main).receiveResult(appointment, Activity.RESULT_OK, submitted(open(appointment), "Rex"));
		// The appointment form hands back clinical-news, so the content area switches to News.
		shown(main, News.class);
	}
}
