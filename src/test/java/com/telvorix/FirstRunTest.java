/*
 * Runs the app's first and later starts against the portal started by ClinicTestBase and checks
 * what it shows and keeps. The launcher path must end with the menu filled, news text in the
 * WebView, the logo loaded, the JSON-saved flag set and each form file kept. Other cases cut off
 * plain HTTP, stop the portal, leave while loading, or answer with HTML. The last two tests call
 * ProjectUtils.getJsonObject directly to pin down when the kept file is written and when it is
 * returned.
 */
package com.telvorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.telvorix.activity.LibMainActivity;
import com.telvorix.utility.JSONParser;
import com.telvorix.utility.ProjectUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalServer;

public class FirstRunTest extends ClinicTestBase {

	/**
	 * Base of the portal's script URLs; the proxy settings from ClinicTestBase send these requests
	 * to the local portal whatever host they name.
	 */
	private static final String SCRIPTS = "https://admin.clinicportal.example/portal/script/Iphone/";

	/**
	 * Null until the news screen has loaded data into the WebView; the text is trimmed so
	 * whitespace around the page does not matter.
	 */
	private static String newsText(LibMainActivity main) {
		WebView news = (WebView) main.findViewById(R.id.webView1);
		return shadowOf(news).getLastLoadData() == null ? null
				: shadowOf(news).getLastLoadData().data.trim();
	}

	@Test
	public void startsFromTheLauncherCachesThePortalAndShowsClinicNews() throws Exception {
		LibMainActivity main = startApp();

		assertEquals("From June the clinic is open on Saturdays from 9am to 1pm.", newsText(main));
		ImageView logo = (ImageView) main.findViewById(R.id.imgMainHome);
		// The image loader fetches the logo on its own threads, so the test waits for a decoded
		// bitmap before going on.
		waitUntil(() -> logo.getDrawable() instanceof BitmapDrawable);
		assertEquals(Arrays.asList("Clinic News", "Clinic Information", "Set Appointments",
				"Social Networks", "Pet Pix", "Gallery", "Resources", "Visit Our Website",
				"Scanner", "Loyalty"), menuTitles(main));
		assertTrue(PreferenceManager.getDefaultSharedPreferences(main)
				.getBoolean("IsJsonDataSaved", false));
		// each form was asked for the clinic's own
		for (String form : new String[] { "appointment", "boarding", "grooming", "medication" }) {
			// Each form is kept as form_<name>.json in the app's external files, and the clinic's
			// version contains a petname field.
			File kept = new File(main.getExternalFilesDir(null), "form_" + form + ".json");
			assertTrue(form, new String(java.nio.file.Files.readAllBytes(kept.toPath())).contains("petname"));
		}
	}

	@Test
	public void thePortalsDataComesOverHttpsOnly() throws Exception {
		// Opening and closing a server socket yields a port that nothing listens on.
		ServerSocket nothing = new ServerSocket(0);
		nothing.close();
		// Only the HTTP proxy is moved, so the news still showing proves the data was fetched over
		// HTTPS.
		System.setProperty("http.proxyPort", String.valueOf(nothing.getLocalPort())); // plain HTTP reaches nothing

		LibMainActivity main = startApp();
		assertEquals("From June the clinic is open on Saturdays from 9am to 1pm.", newsText(main));
	}

	@Test
	public void aSecondStartShowsClinicNewsFromTheCacheWithThePortalStopped() throws Exception {
		startApp();
		// With the portal gone the download fails, and the next start must fall back to the copy
		// kept by the first run.
		portal.stop();

		LibMainActivity again = start(null);
		waitUntil(() -> newsText(again) != null);
		assertEquals("From June the clinic is open on Saturdays from 9am to 1pm.", newsText(again));
	}

	@Test
	public void leavingWhileClinicNewsLoadsEndsQuietly() throws Exception {
		startApp();
		// Passes if nothing is thrown on the main looper when the held answer, a 503, reaches a
		// screen that is already closed.
		leaveWhileLoading(() -> start(null));
	}

	@Test
	public void aPortalReplyThatIsNotJsonEndsInTheInvalidDataAlert() throws Exception {
		HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		broken.createContext("/", exchange -> {
			// A 200 answer whose body is HTML makes the JSONObject constructor in JSONParser
			// throw, so the request gives null.
			byte[] page = "<html>Service unavailable</html>".getBytes();
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		broken.start();
		ServerSocket proxy = PortalServer.proxy(0, broken.getAddress().getPort());
		pointAt(proxy.getLocalPort());
		try {
			LibMainActivity main = launch();
			waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !progressShowing());
			AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Invalid data", shadowOf(alert).getMessage().toString());
			assertFalse(PreferenceManager.getDefaultSharedPreferences(main)
					.getBoolean("IsJsonDataSaved", false));
			settle();
			// Exactly one alert after settling means no later step of the download showed another
			// dialog.
			assertEquals(1, ShadowDialog.getShownDialogs().stream()
					.filter(dialog -> !(dialog instanceof ProgressDialog)).count()); // the download stopped at the menu
		} finally {
			proxy.close();
			broken.stop(0);
		}
	}

	@Test
	public void getJsonObjectKeepsEachAnswerAndReplacesItWithANewerOne() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String settings = SCRIPTS + "form_setting.php?username=fensadex";

		// Passing true asks for a fresh copy, and a successful fetch writes the file either way.
		JSONObject first = ProjectUtils.getJsonObject(context, "setting.json", settings, true);
		assertTrue(first.toString().contains("\"Value\":\"\""));
		// Changes the user's first name on the portal, so the next fetch overwrites the kept file
		// with the newer answer.
		new JSONParser().post(SCRIPTS + "set_user_detail.php", Arrays.<NameValuePair>asList(
				new BasicNameValuePair("username", "fensadex"),
				new BasicNameValuePair("firstname", "Ann")));
		ProjectUtils.getJsonObject(context, "setting.json", settings, false);

		portal.stop();
		// With the portal stopped the fetch fails, and false returns what the second call wrote.
		JSONObject kept = ProjectUtils.getJsonObject(context, "setting.json", settings, false);
		assertTrue(kept.toString().contains("\"Value\":\"Ann\""));
	}

	@Test
	public void getJsonObjectGivesTheKeptCopyOnlyWhenTheDownloadFailsAndNoFreshOneIsAsked() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String news = SCRIPTS + "clinical_news_json.php?username=fensadex";
		ProjectUtils.getJsonObject(context, "news.json", news, true);
		portal.stop();

		assertEquals("http://admin.clinicportal.example/portal/images/news/logo.png", ProjectUtils
				.getJsonObject(context, "news.json", news, false).getJSONObject("Data").getString("logo"));
		// When a fresh copy is demanded and the fetch fails, the kept file is ignored.
		assertNull(ProjectUtils.getJsonObject(context, "news.json", news, true));
		// menu.json was never written in this test, so there is nothing to fall back to.
		assertNull(ProjectUtils.getJsonObject(context, "menu.json", news, false));
	}
}
