package com.telvorix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fensadex.Splash;
import com.sun.net.httpserver.HttpServer;
import com.telvorix.activity.LibMainActivity;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import portal.PortalServer;

/* Each test runs the app against its own portal stand-in, on a mounted external storage */
@RunWith(RobolectricTestRunner.class)
public abstract class ClinicTestBase {

	protected PortalServer portal;
	private ActivityController<LibMainActivity> running;

	@Before
	public void startPortal() throws Exception {
		LibMainActivity.isNewsClicked = false; // as a new process starts
		// Port 0 lets the system pick a free port, so runs do not collide.
		portal = PortalServer.start(0);
		pointAt(portal.port());
		// Makes the external storage checks in Utils pass, so the first run's download is not
		// refused.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
	}

	@After
	public void stopPortal() {
		// The proxy properties stay set. The next @Before points them at its own portal.
		portal.stop();
	}

	/* The app's HTTP and HTTPS go to the proxy on this port, whatever host its URLs name */
	protected static void pointAt(int port) {
		for (String scheme : new String[] { "http", "https" }) {
			// These are JVM-wide properties, read for each new connection, so the threads the app
			// starts use them too.
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", String.valueOf(port));
		}
	}

	/* Runs the main looper, and its clock, until the condition holds */
	protected static void waitUntil(Callable<Boolean> condition) throws Exception {
		// 20 s of wall time in all. Each round advances the looper's clock by 50 ms and gives the
		// app's threads 5 ms.
		long end = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(5);
		}
	}

	/* Runs the main looper for a second more, for what the app's threads still send */
	protected static void settle() throws Exception {
		long end = System.currentTimeMillis() + 1000;
		// end is fixed once, so the loop runs for about one second of wall time.
		waitUntil(() -> System.currentTimeMillis() > end);
	}

	protected interface Step {
		void run() throws Exception;
	}

	/*
	 * Opens a screen while the portal holds its answers back, closes the app, as when the user
	 * leaves, then lets the portal answer (it is unavailable) and runs what the app does with that
	 */
	protected void leaveWhileLoading(Step open) throws Exception {
		// Holds every request until the app has been closed.
		CountDownLatch left = new CountDownLatch(1);
		HttpServer held = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		held.createContext("/", exchange -> {
			try {
				left.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			// A 503 with no body (-1) makes getInputStream throw, so the app takes its failure
			// path after it is gone.
			exchange.sendResponseHeaders(503, -1);
			exchange.close();
		});
		// A pool lets several held requests wait at once. On the server's own thread, one waiting
		// request would block the rest.
		held.setExecutor(Executors.newCachedThreadPool());
		held.start();
		ServerSocket proxy = PortalServer.proxy(0, held.getAddress().getPort());
		pointAt(proxy.getLocalPort());
		try {
			open.run();
			// Closed before any answer arrives, so the answers land on a destroyed screen. running
			// is cleared so start does not close it again.
			running.pause().stop().destroy();
			running = null;
			ShadowDialog.reset(); // its dialogs went with its windows
			// Only now do the held requests get their 503.
			left.countDown();
			// The late answers are handled here, and a crash while handling them fails the test.
			settle();
		} finally {
			// Points the app back at the test's portal even when a step throws.
			proxy.close();
			held.stop(0);
			pointAt(portal.port());
		}
	}

	/* Splash, as the launcher starts it, and the LibMainActivity that it opens */
	protected LibMainActivity launch() throws Exception {
		final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Once Splash is finishing, the activity it started is the next started one.
		waitUntil(() -> splash.isFinishing());
		return start(shadowOf(splash).getNextStartedActivity());
	}

	/* LibMainActivity from this intent; the one running before is closed */
	protected LibMainActivity start(Intent intent) {
		if (running != null) {
			// Closing the earlier activity first leaves only one LibMainActivity alive, as when
			// the user leaves it.
			running.pause().stop().destroy();
			ShadowDialog.reset(); // its dialogs went with its windows
		}
		running = Robolectric.buildActivity(LibMainActivity.class, intent).setup();
		return running.get();
	}

	/* The first run from the launcher, until the menu has opened with the portal's items */
	protected LibMainActivity startApp() throws Exception {
		LibMainActivity main = launch();
		// Both conditions are needed, since the menu can show while a progress dialog is still up.
		waitUntil(() -> menuOpened(main) && !progressShowing());
		return main;
	}

	/* A later start of LibMainActivity, until the menu has opened */
	protected LibMainActivity restart() throws Exception {
		LibMainActivity main = start(null);
		waitUntil(() -> menuOpened(main) && !progressShowing());
		return main;
	}

	/* The app of another clinic account, until its menu has opened */
	protected LibMainActivity startAs(String account) throws Exception {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("USER_NAME", account).commit();
		return restart();
	}

	protected static boolean menuOpened(LibMainActivity main) {
		// Being visible is not enough: its items must have been added too.
		return main.findViewById(R.id.slMainMenu).getVisibility() == View.VISIBLE
				&& ((ViewGroup) main.findViewById(R.id.llMainMenu)).getChildCount() > 0;
	}

	protected static boolean progressShowing() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof ProgressDialog && dialog.isShowing()) {
				return true;
			}
		}
		return false;
	}

	/* The fragment shown in LibMainActivity's content area, once it is there */
	protected static Fragment shown(LibMainActivity main, Class<? extends Fragment> type) throws Exception {
		// performClick only commits the transaction. idle runs it before the fragment is looked
		// up.
		shadowOf(Looper.getMainLooper()).idle(); // the transaction that a tap committed
		waitUntil(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.llMain)));
		return main.getSupportFragmentManager().findFragmentById(R.id.llMain);
	}

	/* The titles of the side menu's portal items */
	protected static List<String> menuTitles(LibMainActivity main) {
		List<String> titles = new ArrayList<>();
		ViewGroup menu = (ViewGroup) main.findViewById(R.id.llMainMenu);
		for (int i = 0; i < menu.getChildCount(); i++) {
			TextView title = (TextView) menu.getChildAt(i).findViewById(R.id.tvMenuText);
			if (title != null) {
				titles.add(title.getText().toString());
			}
		}
		return titles;
	}

	/* Taps the side menu's item with this title */
	protected static void chooseMenuItem(LibMainActivity main, String title) {
		ViewGroup menu = (ViewGroup) main.findViewById(R.id.llMainMenu);
		// indexOf counts only titled children. An unknown title gives -1, getChildAt then returns
		// null, and performClick throws NullPointerException.
		menu.getChildAt(menuTitles(main).indexOf(title)).performClick();
	}
}
