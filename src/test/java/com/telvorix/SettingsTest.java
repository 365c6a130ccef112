/*
 * Tests the settings form opened from the header: its built fields, saving and reloading typed
 * values, the empty-submit check, the reward check box, and leaving mid-load. Fields are found by
 * a tag equal to their name, and the submit button is taken to be the form's last child. Posts
 * answer with an alert read as "title: message", and each reward toggle answers with a toast that
 * the test waits for.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorix.activity.LibMainActivity;
import com.telvorix.fragment.InterMount;
import com.telvorix.fragment.News;
import com.telvorix.fragment.Settings;
import com.telvorix.utility.SettingUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends ClinicTestBase {

	private static ViewGroup openSettings(LibMainActivity main) throws Exception {
		main.findViewById(R.id.ivHeaderSettings).performClick();
		ViewGroup fields = (ViewGroup) shown(main, Settings.class).getView().findViewById(R.id.llSettingMain);
		// The form is built from a reply, so the helper waits for both children and the end of the
		// progress indicator before handing it out.
		waitUntil(() -> fields.getChildCount() > 0 && !progressShowing());
		return fields;
	}

	private static EditText field(ViewGroup fields, String name) {
		return (EditText) fields.findViewWithTag(name);
	}

	private static void submit(ViewGroup fields) {
		// Clicks the last child, so the submit button must stay last in llSettingMain.
		fields.getChildAt(fields.getChildCount() - 1).performClick();
	}

	/* The alert that a post's reply shows: its title and message */
	private static String replyAlert() throws Exception {
		// Waiting for the indicator as well makes sure the message is read only after the post has
		// finished.
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !progressShowing());
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage();
	}

	private static void toggle(CheckBox box, String toast) throws Exception {
		box.performClick();
		waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()) && !progressShowing());
	}

	private static String joinFlag(LibMainActivity main) {
		return SettingUtils.CheckJoinRewardprogramExit(main, SettingUtils.SharedJoinReward(main));
	}

	@Test
	public void submittedSettingsComeBackAsTheyWereTyped() throws Exception {
		LibMainActivity main = startApp();
		ViewGroup fields = openSettings(main);
		int asterisks = 0;
		for (int i = 0; i < fields.getChildCount(); i++) {
			View child = fields.getChildAt(i);
			// EditText and Button both extend TextView, so they are excluded, and only plain
			// labels reading "*" are counted.
			asterisks += child instanceof TextView && !(child instanceof EditText)
					&& !(child instanceof Button) && "*".contentEquals(((TextView) child).getText()) ? 1 : 0;
		}
		assertEquals(5, asterisks);
		assertEquals("Last name", field(fields, "lastname").getHint().toString());
		// The zip and zip_code fields share one parent, so they sit in a single row.
		assertEquals(field(fields, "zip").getParent(), field(fields, "zip_code").getParent());

		field(fields, "firstname").setText("Ann Marie");
		// Spaces, a non-ASCII letter, "&", an apostrophe and "+" must survive the post and the
		// reload unchanged.
		field(fields, "lastname").setText("Brontë & Sons");
		field(fields, "address").setText("5 rue de l'Église");
		field(fields, "emailaddress").setText("ann+pets@example.com");
		submit(fields);
		assertEquals("Success: Your details have been saved", replyAlert());

		main.findViewById(R.id.ivHeaderMenu).performClick();
		// Leaving for another screen makes the return a fresh openSettings, so the values checked
		// are the ones the form shows after loading again.
		chooseMenuItem(main, "Clinic News");
		shown(main, News.class);
		waitUntil(() -> !progressShowing()); // its loading dialog holds the screen till then
		fields = openSettings(main);
		assertEquals("Ann Marie", field(fields, "firstname").getText().toString());
		assertEquals("Brontë & Sons", field(fields, "lastname").getText().toString());
		assertEquals("5 rue de l'Église", field(fields, "address").getText().toString());
		assertEquals("ann+pets@example.com", field(fields, "emailaddress").getText().toString());
		// A field left empty at submit comes back empty.
		assertEquals("", field(fields, "cellnumber").getText().toString());
	}

	@Test
	public void anEmptySubmitAsksForTheInformation() throws Exception {
		ViewGroup fields = openSettings(startApp());
		submit(fields);
		assertEquals("Please fill the information", ShadowToast.getTextOfLatestToast());
		assertFalse(progressShowing()); // nothing is posted
	}

	@Test
	public void theRewardBoxJoinsAndLeavesTheRewardProgramOnceTheFormIsSubmitted() throws Exception {
		LibMainActivity main = startApp();
		ViewGroup fields = openSettings(main);
		CheckBox box = (CheckBox) main.findViewById(R.id.checkbox_setting_joinrewardprogram);
		assertEquals(View.VISIBLE, main.findViewById(R.id.linear_rewardprogram).getVisibility());

		box.performClick();
		// Before any form has been submitted, the box refuses to check and asks for the form
		// instead.
		assertFalse(box.isChecked());
		assertEquals("Please submit  the form", ShadowToast.getTextOfLatestToast());

		field(fields, "firstname").setText("Ann");
		field(fields, "lastname").setText("Lee");
		field(fields, "phonenumber").setText("5550199");
		field(fields, "emailaddress").setText("ann@example.com");
		submit(fields);
		// The alert is only awaited, not checked; the box works only after the submit has
		// finished.
		replyAlert();

		toggle(box, "You have joined the reward program");
		assertEquals("1", joinFlag(main));
		// Joining also shows a question dialog, and its No button must close it.
		Dialog question = ShadowDialog.getLatestDialog();
		question.findViewById(R.id.btn_No).performClick();
		assertFalse(question.isShowing());

		toggle(box, "You have left the reward program");
		// Each toggle flips the stored flag: "1" on join, "0" on leave.
		assertEquals("0", joinFlag(main));

		toggle(box, "You have joined the reward program");
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		// Yes on the join question moves to the InterMount reward screen, and the box stays
		// checked.
		shown(main, InterMount.class);
		assertTrue(box.isChecked());
	}

	@Test
	public void leavingWhileTheSettingsLoadOrASubmitIsPostedEndsQuietly() throws Exception {
		LibMainActivity main = startApp();
		leaveWhileLoading(() -> {
			main.findViewById(R.id.ivHeaderSettings).performClick();
			shown(main, Settings.class);
		});

		// The first leave ended that activity, so restart() gives a fresh one; the second leave
		// falls during the submit's post.
		ViewGroup fields = openSettings(restart());
		field(fields, "firstname").setText("Ann");
		leaveWhileLoading(() -> submit(fields));
	}
}
