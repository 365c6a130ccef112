/*
 * Covers the side menu and header: the items for a portal with several locations, switching
 * between each location's clinic information, and the emergency call icon. It also covers the join
 * reward dialog shown at start until its remember box is checked, and how the header buttons draw
 * when pressed. homeTitle waits for a non-empty title because the title fills in after the Home
 * fragment appears.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.telvorix.activity.LibMainActivity;
import com.telvorix.fragment.Home;
import com.telvorix.fragment.Settings;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

public class SideMenuTest extends ClinicTestBase {

	private static String homeTitle(LibMainActivity main) throws Exception {
		Home home = (Home) shown(main, Home.class);
		waitUntil(() -> ((TextView) home.getView().findViewById(R.id.tvHomeTitle)).length() > 0);
		return ((TextView) home.getView().findViewById(R.id.tvHomeTitle)).getText().toString();
	}

	@Test
	public void theMenuListsThePortalsItemsAndEachLocationShowsItsOwnClinicInformation() throws Exception {
		LibMainActivity main = startAs("alliance");
		// Location entries follow Clinic Information, indented with three spaces and a dash, and
		// they must be chosen by that exact text.
		assertEquals(Arrays.asList("Clinic News", "Clinic Information", "   - Maple Clinic",
				"   - Cedar Clinic", "Social Networks", "Resources"), menuTitles(main));

		View menuButton = main.findViewById(R.id.ivHeaderMenu);
		menuButton.performClick();
		// The first click closes the menu by hiding slMainMenu, and the second opens it again.
		waitUntil(() -> main.findViewById(R.id.slMainMenu).getVisibility() == View.GONE);
		menuButton.performClick();
		waitUntil(() -> menuOpened(main));

		chooseMenuItem(main, "   - Cedar Clinic");
		assertEquals("Cedar Clinic", homeTitle(main));
		menuButton.performClick();
		waitUntil(() -> menuOpened(main));
		chooseMenuItem(main, "   - Maple Clinic");
		assertEquals("Maple Clinic", homeTitle(main));
	}

	@Test
	public void theEmergencyIconCallsTheMenusEmergencyNumber() throws Exception {
		LibMainActivity main = startApp();

		main.findViewById(R.id.ivEmmergencyMenu).performClick();
		Intent call = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550100", call.getDataString());
	}

	@Test
	public void theJoinRewardDialogShowsUntilItsRememberBoxIsChecked() throws Exception {
		LibMainActivity main = startApp();
		// The join reward dialog appears at start; the test dismisses it four ways in turn,
		// restarting between them.
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_dialog_joinlater).performClick();
		assertFalse(dialog.isShowing());

		restart();
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btn_dialog_close).performClick();
		assertFalse(dialog.isShowing());

		main = restart();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_dialog_joinnow).performClick();
		assertFalse(dialog.isShowing());
		// Join now closes the dialog and brings up the Settings screen.
		shown(main, Settings.class);

		restart();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.check_remember).performClick();
		assertFalse(dialog.isShowing());

		restart();
		// Once the remember box has been checked, the latest dialog after a restart is not
		// showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/* The colour that a view draws in its corner */
	private static int corner(View view) {
		// The view needs a non-zero width and height, since createBitmap rejects zero sizes; pixel
		// (1,1) lies inside any view at least two pixels each way.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(1, 1);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void theHeaderButtonsShowAndChangeWhilePressed() throws Exception {
		LibMainActivity main = startApp();
		for (int id : new int[] { R.id.ivHeaderMenu, R.id.ivHeaderSettings }) {
			View button = main.findViewById(id);
			int shown = corner(button);
			// Alpha 255 means the corner is fully opaque, and pressing must change its colour.
			assertEquals(255, Color.alpha(shown));
			button.setPressed(true);
			assertNotEquals(shown, corner(button));
		}
	}
}
