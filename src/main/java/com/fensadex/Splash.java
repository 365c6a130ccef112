/*
 * Saves the app_id string under the preference key USER_NAME, then after a two-second delay on the
 * main thread starts LibMainActivity and finishes itself, so Back does not return to the splash.
 */
package com.fensadex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.telvorix.activity.LibMainActivity;

/* The launcher: shows the splash, names the clinic's account (string app_id) and opens the app */
public class Splash extends Activity {

	private static final int SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		// commit() writes synchronously, so the value is stored before the delayed start.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putString("USER_NAME", getString(R.string.app_id)).commit();

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				startActivity(new Intent(Splash.this, LibMainActivity.class));
				finish();
			}
		}, SPLASH_TIME);
	}
}
