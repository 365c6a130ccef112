/*
 * Exercises the reward program screen: its figures and bars, redeeming, a failed portal reply, the
 * more-information page and leaving during loads. A @Before step sets the join flag to "1" through
 * SettingUtils, so each test begins as a member. chooseRewardProgram clicks the menu entry and
 * returns the InterMount view at once, which the leave test needs. openRewardProgram adds the wait
 * for the progress indicator that the other tests need before reading values.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvorix.activity.LibMainActivity;
import com.telvorix.activity.MoreinformationActivity;
import com.telvorix.activity.RedeemActivity;
import com.telvorix.fragment.InterMount;
import com.telvorix.utility.SettingUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RewardProgramTest extends ClinicTestBase {

	@Before
	public void joinTheRewardProgram() {
		// The key comes from SharedJoinReward, the same key SettingsTest reads back through
		// CheckJoinRewardprogramExit.
		SettingUtils.StorevalueJoinReward(RuntimeEnvironment.getApplication(),
				SettingUtils.SharedJoinReward(RuntimeEnvironment.getApplication()), "1");
	}

	/* The reward program from its menu entry */
	private static View chooseRewardProgram(LibMainActivity main) throws Exception {
		ViewGroup menu = (ViewGroup) main.findViewById(R.id.llMainMenu);
		for (int i = 0; i < menu.getChildCount(); i++) {
			View entry = menu.getChildAt(i);
			// contentEquals accepts any CharSequence, including styled text where String.equals
			// would fail; every matching child is clicked, not only the first.
			if (entry instanceof TextView && "Reward Program".contentEquals(((TextView) entry).getText())) {
				entry.performClick();
			}
		}
		return shown(main, InterMount.class).getView();
	}

	/* The same, once it has shown the portal's answer */
	private static View openRewardProgram(LibMainActivity main) throws Exception {
		View program = chooseRewardProgram(main);
		waitUntil(() -> !progressShowing());
		return program;
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void theRewardProgramShowsTheClinicsProgramAndBars() throws Exception {
		View program = openRewardProgram(startApp());

		assertEquals(View.VISIBLE, program.findViewById(R.id.linear_main).getVisibility());
		assertEquals("Fensadex Rewards", text(program, R.id.txt_header));
		assertEquals("Earn cash back on every visit.", text(program, R.id.txt_description));
		ProgressBar cashBack = (ProgressBar) program.findViewById(R.id.progressBar_first);
		assertEquals("$240", text(program, R.id.txt_cashback_price));
		// Both bars count whole dollars: cash back is 240 of 300, with labels from $60, a fifth of
		// 300, up to the maximum; the donation bar runs to 100, with labels from $20, again a
		// fifth.
		assertEquals(300, cashBack.getMax());
		assertEquals(240, cashBack.getProgress());
		assertEquals("$60", text(program, R.id.txt_p1_t2));
		assertEquals("$300", text(program, R.id.txt_p1_t6));
		ProgressBar donation = (ProgressBar) program.findViewById(R.id.progressBar_second);
		assertEquals(100, donation.getMax());
		assertEquals("$20", text(program, R.id.txt_p2_t2));
		assertEquals("$100", text(program, R.id.txt_p2_t6));
		TextView total = (TextView) program.findViewById(R.id.txt_totalredeem);
		assertEquals("Total of $1000 Redeemed", total.getText().toString());
		// The total's background must be a plain ColorDrawable, or the cast fails.
		assertEquals(Color.parseColor("#ff9900"), ((ColorDrawable) total.getBackground()).getColor());
		assertEquals("Paws Shelter", text(program, R.id.txt_charityheader));
		assertEquals(View.VISIBLE, program.findViewById(R.id.img_charity).getVisibility());
	}

	@Test
	public void redeemingMovesTheRewardIntoTheRedeemedTotal() throws Exception {
		LibMainActivity main = startApp();
		View program = openRewardProgram(main);

		program.findViewById(R.id.btn_redeemaward).performClick();
		// The toast is the signal that the redeem reply arrived, so the test waits on it before
		// taking the started activity.
		waitUntil(() -> "Your reward of $240 has been redeemed".equals(ShadowToast.getTextOfLatestToast()));
		Intent next = shadowOf(main).getNextStartedActivity();
		RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class, next).setup().get();
		// RedeemActivity fills its amount after setup, so header and amount are read only once
		// txt_amount is non-empty.
		waitUntil(() -> text(redeem.getWindow().getDecorView(), R.id.txt_amount).length() > 0);
		assertEquals("Congratulations!", text(redeem.getWindow().getDecorView(), R.id.txt_header));
		assertEquals("$240", text(redeem.getWindow().getDecorView(), R.id.txt_amount));

		// The menu must be opened again before its entry can be clicked a second time.
		main.findViewById(R.id.ivHeaderMenu).performClick();
		waitUntil(() -> menuOpened(main));
		View again = openRewardProgram(main);
		waitUntil(() -> text(again, R.id.txt_totalredeem).length() > 0);
		assertEquals("$0", text(again, R.id.txt_cashback_price));
		// Redeeming moves the 240 into the total, 1000 + 240 = 1240, and leaves the cash back at
		// $0.
		assertEquals("Total of $1240 Redeemed", text(again, R.id.txt_totalredeem));

		again.findViewById(R.id.btn_redeemaward).performClick();
		// With nothing left to redeem, the toast is checked at once, with no wait.
		assertEquals("No Redeem Found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aProgramReplyThatFailedShowsItsMessage() throws Exception {
		// For the second portal, the reply carries a failure message, which must show as a toast
		// and hide the main layout; redeem then has nothing to act on.
		View program = openRewardProgram(startAs("alliance"));

		assertEquals("The reward program opens next month", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, program.findViewById(R.id.linear_main).getVisibility());
		program.findViewById(R.id.btn_redeemaward).performClick();
		assertEquals("No Redeem Found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void leavingWhileTheProgramOrARedeemLoadsEndsQuietly() throws Exception {
		LibMainActivity main = startApp();
		// chooseRewardProgram does not wait, so this leave falls while the program is still
		// loading.
		leaveWhileLoading(() -> chooseRewardProgram(main));

		// restart() supplies a new main activity after the first leave, and the second leave falls
		// during the redeem post.
		View program = openRewardProgram(restart());
		leaveWhileLoading(() -> program.findViewById(R.id.btn_redeemaward).performClick());
	}

	@Test
	public void moreInformationShowsTheProgramsTitleTextAndImage() throws Exception {
		LibMainActivity main = startApp();
		openRewardProgram(main).findViewById(R.id.btn_moreinformation).performClick();

		Intent next = shadowOf(main).getNextStartedActivity();
		MoreinformationActivity info = Robolectric.buildActivity(MoreinformationActivity.class, next).setup().get();
		assertEquals("How the rewards work", ((TextView) info.findViewById(R.id.txt_title)).getText().toString());
		assertEquals("Every visit earns 5% back, and 2% goes to the shelter.",
				((TextView) info.findViewById(R.id.txt_description)).getText().toString());
		ImageView header = (ImageView) info.findViewById(R.id.img_header);
		waitUntil(() -> header.getDrawable() instanceof BitmapDrawable);
	}
}
