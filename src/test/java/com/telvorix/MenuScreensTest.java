/*
 * Checks the menu entries that lead to a list, a gallery or a website. Each list test opens its
 * screen, waits for the loading indicator to clear, and compares the row texts or images. Two
 * helpers share that path: one opens a screen and returns its container of rows, and the other
 * reads one text view from each row in order. Other tests cover a portal with no records, an entry
 * that starts an activity instead of a fragment, and leaving mid-load.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorix.activity.LibMainActivity;
import com.telvorix.activity.WebContent;
import com.telvorix.fragment.ChooseCategory;
import com.telvorix.fragment.Gallery;
import com.telvorix.fragment.Resources;
import com.telvorix.fragment.SocialNetwork;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MenuScreensTest extends ClinicTestBase {

	/* The rows that the menu item's screen lists in its container, once they are there */
	private static ViewGroup rows(LibMainActivity main, String item, Class<? extends Fragment> screen,
			int container) throws Exception {
		chooseMenuItem(main, item);
		// The container is fetched before the wait; it is the same ViewGroup the screen fills
		// later, so the returned reference shows the rows once the indicator is gone.
		ViewGroup rows = (ViewGroup) shown(main, screen).getView().findViewById(container);
		waitUntil(() -> !progressShowing());
		return rows;
	}

	private static List<String> texts(ViewGroup rows, int textId) {
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < rows.getChildCount(); i++) {
			// Every row must hold a TextView with textId; otherwise findViewById gives null and
			// this line throws.
			texts.add(((TextView) rows.getChildAt(i).findViewById(textId)).getText().toString());
		}
		return texts;
	}

	@Test
	public void visitOurWebsiteOpensTheClinicsWebsite() throws Exception {
		LibMainActivity main = startApp();
		chooseMenuItem(main, "Visit Our Website");

		// This entry starts an activity rather than showing a fragment, so its intent is taken
		// from the activity's started queue.
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(WebContent.class.getName(), web.getComponent().getClassName());
		assertEquals("http://www.fensadex.example/", web.getStringExtra("path"));
	}

	@Test
	public void socialNetworksListsTheNetworksAndOpensTheirLinks() throws Exception {
		LibMainActivity main = startApp();
		ViewGroup rows = rows(main, "Social Networks", SocialNetwork.class, R.id.llSocialWeb);

		assertEquals(Arrays.asList("Facebook", "Twitter"), texts(rows, R.id.txt_socialName));
		// Index 1 is the second row, so the expected address belongs to that row's network.
		rows.getChildAt(1).performClick();
		assertEquals("http://twitter.example/fensadex", shadowOf(main).getNextStartedActivity().getStringExtra("path"));
	}

	@Test
	public void petPixListsThePictureCategories() throws Exception {
		ViewGroup rows = rows(startApp(), "Pet Pix", ChooseCategory.class, R.id.llChooseCategoryList);

		assertEquals(Arrays.asList("Birthday", "Holidays"), texts(rows, R.id.tvChooseCategoryName));
		ImageView picture = (ImageView) rows.getChildAt(0).findViewById(R.id.imageView1);
		// Row images arrive after the texts, so the test waits until the first row's image view
		// holds a bitmap.
		waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void galleryShowsTheClinicsPictures() throws Exception {
		ViewGroup rows = rows(startApp(), "Gallery", Gallery.class, R.id.main_content);

		assertEquals(3, rows.getChildCount());
		ImageView picture = (ImageView) rows.getChildAt(2).findViewById(R.id.ivGalleryInflater);
		waitUntil(() -> picture.getDrawable() instanceof BitmapDrawable);
	}

	@Test
	public void resourcesListsTheMenusResourcesEntriesBelowTheLocations() throws Exception {
		ViewGroup rows = rows(startAs("alliance"), "Resources", Resources.class, R.id.container);

		assertEquals(Arrays.asList("Pet first aid"), texts(rows, R.id.tvSubMenuText));
	}

	@Test
	public void aPortalWithNothingForTheClinicShowsItsMessage() throws Exception {
		// Logged in as the second portal, the empty reply must raise the toast and leave the
		// container with no rows.
		ViewGroup rows = rows(startAs("alliance"), "Social Networks", SocialNetwork.class, R.id.llSocialWeb);

		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("No record found", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows.getChildCount());
	}

	@Test
	public void leavingWhileAListLoadsEndsQuietly() throws Exception {
		LibMainActivity main = startApp();
		leaveWhileLoading(() -> {
			chooseMenuItem(main, "Social Networks");
			shown(main, SocialNetwork.class);
		});
	}
}
