/*
 * Hosts a slide-out side menu beside a content area into which fragments for news, clinic
 * information, resources, gallery, settings and other sections are swapped. On creation it
 * measures the screen, copies settings and service endpoints from preferences into the shared
 * Constants, and registers with Parse. It then either shows the news fragment straight away, if
 * the downloaded JSON was saved before, or runs a chain of downloads through jsonHandler, where
 * each step's completion message starts the next. Menu rows are built from lists that MenuUtils
 * fills and reports back through handler. Opening the menu slides the content right by 75% of the
 * screen width, and a broadcast receiver, active only between onResume and onPause, lets other
 * screens close the menu or ask for a reload.
 */
package com.telvorix.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parse.ParseAnalytics;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.PushService;
import com.parse.SaveCallback;
import com.telvorix.R;
import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;
import com.telvorix.fragment.ChooseCategory;
import com.telvorix.fragment.Gallery;
import com.telvorix.fragment.Home;
import com.telvorix.fragment.InterMount;
import com.telvorix.fragment.Loyaltyfragment;
import com.telvorix.fragment.News;
import com.telvorix.fragment.Resources;
import com.telvorix.fragment.Settings;
import com.telvorix.fragment.SocialNetwork;
import com.telvorix.utility.FormUtils;
import com.telvorix.utility.HomeUtils;
import com.telvorix.utility.MenuUtils;
import com.telvorix.utility.NewsUtils;
import com.telvorix.utility.ProjectUtils;
import com.telvorix.utility.SettingUtils;
import com.telvorix.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class LibMainActivity extends FragmentActivity {

	private LinearLayout llMainMenu, llMainContent;
	private ScrollView slMainMenu;
	private ImageView ivHeaderMenu;
	/**
	 * Fraction of the screen width the content is shifted when the menu opens; on a 480 px wide
	 * screen the left margin becomes 480 * .75 = 360 px.
	 */
	private float MENU_WIDTH = .75f;
	/**
	 * Drives the header button toggle; closeMenu does nothing while this is false, so calling it
	 * twice is harmless.
	 */
	private boolean isMenuOpened = false;
	/**
	 * One map per top-level menu row, read by the keys "Title", "Icon" and "Value"; a row's index
	 * here is its view tag and also its key into menuHashmapContent.
	 */
	private ArrayList<HashMap<String, String>> menuListHeader;
	/**
	 * Sub-menu entries keyed by the position of their header row; only the Resources branch reads
	 * it, passing its list to the fragment.
	 */
	private HashMap<Integer, ArrayList<HashMap<String, String>>> menuHashmapContent;
	/**
	 * The emergency row's data, read by the keys "Icon" and "PhoneNumber"; it is empty until a
	 * menu download fills it.
	 */
	private HashMap<String, String> emmergencyMenuHashMap;
	/**
	 * Set to true when Clinic News is picked from the menu; nothing in this class resets it to
	 * false.
	 */
	public static boolean isNewsClicked = false;
	/**
	 * Single progress dialog; null means none is showing, and startProgress and dismissProgress
	 * keep that rule so only one dialog exists at a time.
	 */
	private ProgressDialog pd;
	private SharedPreferences appPreferences;
	public static ImageView ivHeaderSettings;
	private TextView txtHeader;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	public static ParseObject parseObject;
	private IntentFilter intentFilter;
	/**
	 * Preferences file whose "never" entry, once set to "2", stops the join-reward dialog from
	 * appearing again.
	 */
	private SharedPreferences sharedprefrencenever;
	/**
	 * Result of the reward membership check, refreshed on every openMenu; "1" adds the reward row
	 * to the menu, "0" makes the join dialog eligible, and it stays empty until the menu is first
	 * opened.
	 */
	private String ValueReward = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Order matters: the width is needed by setMenuData, initializeConstants sets
		// appPreferences before it is read below and sets USER_NAME before the URLs are built from
		// it, and the views must be found before listeners are bound to them.
		getWidth();
		initializeConstants();
		initializeParse();
		intializeValues();
		getWidgetReferences();
		bindClickListener();

		// This flag is only written after the last download step succeeds, so later launches skip
		// the download and go straight to the news screen.
		boolean isJsonDataSaved = appPreferences.getBoolean(
				"IsJsonDataSaved", false);

		if (isJsonDataSaved) {
			onNewsClicked();
		} else {
			// If the device is offline, has no mounted storage or lacks space, no download starts
			// and no fragment is placed here.
			if (Utils.isOnline(LibMainActivity.this)
					&& Utils.isMediaMounted(this)
					&& Utils.isSpaceAvailable(this)) {
				// This dialog is not cancelable; because pd is now set, the startProgress call
				// inside getMenuItems will not open a second one.
				if (pd == null)
					pd = ProgressDialog
							.show(this,
									"Alert",
									"Please wait for full upload. The first time, this may take a minute or two.",
									false, false);
				// Passes jsonHandler with code 0, the code jsonHandler treats as the first step of
				// its download chain.
				getMenuItems(jsonHandler, 0);
			}
		}

	}

	private void bindClickListener() {
		ivHeaderMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!isMenuOpened) {
					openMenu();
				} else {
					closeMenu();
				}
			}
		});
		// The menu is closed first so the settings screen does not appear behind shifted content.
		ivHeaderSettings.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeMenu();
				onSettingClicked();
			}
		});
	}

	private void intializeValues() {
		menuListHeader = new ArrayList<HashMap<String, String>>();
		menuHashmapContent = new HashMap<Integer, ArrayList<HashMap<String, String>>>();
		emmergencyMenuHashMap = new HashMap<String, String>();
		
		intentFilter = new IntentFilter();
		// Broadcasts must use exactly these action strings; myBroadcastReceiver compares the first
		// with equals and the second ignoring case.
		intentFilter.addAction("close menu");
		intentFilter.addAction("get menu");

		// Increment "AppOpens" counter in Parse
		Utils.updateParseColumn("vetapp", "AppOpens");

		imageLoader = ImageLoader.getInstance();
		// Caching in memory and on disc lets the menu icons be reused each time setMenuData
		// rebuilds the rows.
		options = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).build();
	}

	private void getWidgetReferences() {
		sharedprefrencenever=getSharedPreferences("NeverShowdialog", MODE_PRIVATE);

		llMainMenu = (LinearLayout) findViewById(R.id.llMainMenu);
		slMainMenu = (ScrollView) findViewById(R.id.slMainMenu);
		ivHeaderMenu = (ImageView) findViewById(R.id.ivHeaderMenu);
		llMainContent = (LinearLayout) findViewById(R.id.llMainContent);
		ivHeaderSettings = (ImageView) findViewById(R.id.ivHeaderSettings);
		txtHeader = (TextView) findViewById(R.id.tvHeader);
	}

	private void initializeParse() {
		// Tapping a Parse push notification opens this activity.
		PushService.setDefaultPushCallback(LibMainActivity.this,
				LibMainActivity.class);
		// The installation is saved in the background and the callback ignores the result, so a
		// failed save leaves no trace here.
		ParseInstallation.getCurrentInstallation().saveInBackground(
				new SaveCallback() {

					public void done(ParseException e) {
					}

				});
		ParseAnalytics.trackAppOpened(getIntent());
	}

	private void initializeConstants() {

		
		appPreferences = PreferenceManager
				.getDefaultSharedPreferences(LibMainActivity.this);
		TelephonyManager phoneManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		// The device id is later appended to the reward, redemption and form URLs.
		Constants.DEVICE_ID = phoneManager.getDeviceId();
		Log.e("Deviceid", String.valueOf(Constants.DEVICE_ID));
		// Each read returns an empty string when the key is absent, in which case the URLs below
		// are built with an empty username.
		Constants.USER_NAME = appPreferences.getString("USER_NAME", "");
		Constants.twitter_consumer_key = appPreferences.getString(
				"twitter_consumer_key", "");
		Constants.twitter_secret_key = appPreferences.getString(
				"twitter_secret_key", "");
		Constants.APP_ID = appPreferences.getString("APP_ID", "");
		Constants.PARSE_APP_ID = appPreferences.getString("PARSE_APP_ID", "");
		Constants.PARSE_CLIENT_KEY = appPreferences.getString("PARSE_CLIENT_KEY", "");
		Constants.sendMail=appPreferences.getString("sendMail", "");
		Constants.Subject=appPreferences.getString("Subject", "");
		
		// These URLs embed USER_NAME as it is at this moment; later changes to USER_NAME do not
		// update them, except HOME_URL, which onMenuItemSelected rewrites.
		Constants.HOME_URL = "https://admin.clinicportal.example/portal/script/Iphone/home_json.php?username="
				+ Constants.USER_NAME + "&devicetype=ANDROID";
		Constants.MENU_URL = "https://admin.clinicportal.example/portal/script/Iphone/main_menu_new.php?username="
				+ Constants.USER_NAME + "&devicetype=ANDROID";
		Constants.SOCIAL_URL = "https://admin.clinicportal.example/portal/script/Iphone/socil_network.php?username="
				+ Constants.USER_NAME + "&devicetype=ANDROID";
		Constants.NEWS_URL = "https://admin.clinicportal.example/portal/script/Iphone/clinical_news_json.php?username="
				+ Constants.USER_NAME + "&devicetype=ANDROID";
		// The form URLs end at "username=" so callers append the current user name when they use
		// them, as jsonHandler and onSetAppointmentClicked do.
		Constants.FORM_APPOINTMENT_URL = "https://admin.clinicportal.example/portal/script/Iphone/formappointment_json.php?username=";
		Constants.FORM_MEDICATION_URL = "https://admin.clinicportal.example/portal/script/Iphone/formmedication_json.php?username=";
		Constants.FORM_GROOMING_URL = "https://admin.clinicportal.example/portal/script/Iphone/formgrooming_json.php?username=";
		Constants.FORM_BOARDING_URL = "https://admin.clinicportal.example/portal/script/Iphone/formboarding_json.php?username=";
		Constants.FORM_SUBMIT_URL = "https://admin.clinicportal.example/portal/script/Iphone/jason_email.php";
		Constants.PET_PIX_URL = "https://admin.clinicportal.example/portal/script/Iphone/get_all_tempate_list.php?username="
				+ Constants.USER_NAME + "&devicetype=IOS";
		Constants.SETTING_URL = "https://admin.clinicportal.example/portal/script/Iphone/form_setting.php?username="
				+ Constants.USER_NAME;
		Constants.SET_DETAIL_URL = "https://admin.clinicportal.example/portal/script/Iphone/set_user_detail.php";
		Constants.ADD_GALLERY = "https://admin.clinicportal.example/portal/script/Iphone/add_gallery_json.php";
		Constants.GALLERY_URL = "https://admin.clinicportal.example/portal/script/Iphone/gallery_json.php";
		
		//To get Intermount reward program of users
		Constants.INTERMOUNT_URL ="https://admin.clinicportal.example/portal/script/Iphone/program_json.php?username="+Constants.USER_NAME+"&deviceid="+Constants.DEVICE_ID;
		
		Constants.REDEEM_URL="https://admin.clinicportal.example/portal/script/Iphone/redemption.php?username="+Constants.USER_NAME+"&deviceid="+Constants.DEVICE_ID;
		Constants.ADDREDEEM_URL="https://admin.clinicportal.example/portal/script/Iphone/add_redemption.php?username="+Constants.USER_NAME+"&deviceid="+Constants.DEVICE_ID;
		Constants.SETREDEEM_URL_SETTING="https://admin.clinicportal.example/portal/script/Iphone/set_redemption.php";

	}

	private void setMenuData() {
		// Rows are rebuilt from scratch on every openMenu, so old rows are removed first to avoid
		// duplicates.
		llMainMenu.removeAllViews();
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < menuListHeader.size(); i++) {
			final View convertView = mInflater.inflate(R.layout.menu_item,
					null);
			TextView tvMenuText = (TextView) convertView
					.findViewById(R.id.tvMenuText);
			final ImageView ivMenuImage = (ImageView) convertView
					.findViewById(R.id.ivMenuImage);
			ImageView ivMenuArrow = (ImageView) convertView
					.findViewById(R.id.ivMenuArrow);
			tvMenuText.setText(menuListHeader.get(i).get("Title"));

			// Icons are square at width / 8.5; a 1080 px screen gives (int) 127.05 = 127 px per
			// side.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					(int) (Constants.width / 8.5),
					(int) (Constants.width / 8.5));
			ivMenuImage.setLayoutParams(lp);

			ProjectUtils.setImage(menuListHeader.get(i).get("Icon"),
					imageLoader, ivMenuImage, options, this,
					FileConstants.PREFIX_MENU);
			// The tag holds the row index, which the listener reads back so each row opens the
			// entry at its own position in menuListHeader.
			convertView.setTag(i);
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {

					int position = Integer.parseInt(convertView.getTag()
							.toString());
					onMenuItemSelected(position);
				}
			});
			llMainMenu.addView(convertView);
			ivMenuArrow.setVisibility(View.INVISIBLE);
		}

		// Create the Reward Menu
		if(Constants.REWARD_FROM_MENUJSON.equalsIgnoreCase("0")){
			final View convertViewreward = mInflater.inflate(
					R.layout.menu_reward, null);
			// Only shown while the join reward value is "1"
			 if(ValueReward.equals("1")){
             convertViewreward.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						OnRewardButtonClicked();
					}
				});
				llMainMenu.addView(convertViewreward);
			}
		}
		// Create the Emergency Menu
		final View convertView = mInflater.inflate(R.layout.emmergency_menu,
				null);
		ImageView ivEmmergencyMenu = (ImageView) convertView
				.findViewById(R.id.ivEmmergencyMenu);

		ProjectUtils.setImage(emmergencyMenuHashMap.get("Icon"), imageLoader,
				ivEmmergencyMenu, options, this, FileConstants.PREFIX_MENU);

		ivEmmergencyMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				onEmergencyClicked(emmergencyMenuHashMap.get("PhoneNumber"));
				Utils.updateParseColumn("Actions", "Emergency");

			}
		});

		llMainMenu.addView(convertView);
	}

	/**
	 * Converts dips to pixels by the screen density, adding 0.5 before truncating to round; 10 dp
	 * at density 1.5 gives (int) 15.5 = 15 px.
	 */
	public int GetPixelFromDips(float pixels) {
		// Get the screen's density scale
		final float scale = getResources().getDisplayMetrics().density;
		// Convert the dps to pixels, based on density scale
		return (int) (pixels * scale + 0.5f);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered and unregistered in pairs, so broadcasts sent while the activity is paused
		// are not received.
		registerReceiver(myBroadcastReceiver, intentFilter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		unregisterReceiver(myBroadcastReceiver);
	}

	private void onHomeClicked() {

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		Home fragment = new Home();
		fragmentTransaction.replace(R.id.llMain, fragment);
		// commit schedules the replacement rather than running it at once; every section method
		// here swaps its fragment into R.id.llMain the same way.
		fragmentTransaction.commit();
		// Increment "ClinicInformation" counter in Parse
		Utils.updateParseColumn("Pageviews", "ClinicInformation");

	}

	private void onSocialClicked() {

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		SocialNetwork fragment = new SocialNetwork();
		fragmentTransaction.replace(R.id.llMain, fragment);
		fragmentTransaction.commit();
	}

	public void openMenu() {
		// Check Join Reward for every time for open menu
		ValueReward = SettingUtils.CheckJoinRewardprogramExit(LibMainActivity.this,
				SettingUtils.SharedJoinReward(LibMainActivity.this));
		// Rows are built before the emptiness check; when the lists are empty, the fetch's success
		// message calls setMenuData and openMenu again, and that second pass finds rows and
		// animates.
		setMenuData();
		// Re-reading from preferences also overwrites any user name set by the clinic-switch
		// branch of onMenuItemSelected.
		Constants.USER_NAME = appPreferences.getString("USER_NAME", "");
		if (menuListHeader.size() <= 0)
			getMenuItems(handler, 0);
		else {
			slMainMenu.setVisibility(View.VISIBLE);
			isMenuOpened = true;
			Animation leftToRightAnim = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.view_to_right);
			leftToRightAnim.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					llMainContent.clearAnimation();
					// The animation only moves the drawing; setting the real margin at the end
					// makes touches land where the content is shown, and clearAnimation stops the
					// animated offset from being added on top.
					manuallySetActivityLeftMargin((int) (Constants.width * MENU_WIDTH));
				}
			});

			llMainContent.startAnimation(leftToRightAnim);
		}
	}

	private void getWidth() {
		try {
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
			try {
				display.getSize(size);
			} catch (java.lang.NoSuchMethodError ignore) { // Older device
				size.x = display.getWidth();

			}
			Constants.width = size.x;
		} catch (Exception e) {
			Constants.width = 480;
		}
	}

	private void closeMenu() {
		if (isMenuOpened) {
			isMenuOpened = false;
			Animation rightToleftAnim = AnimationUtils.loadAnimation(this,
					R.anim.view_to_left);
			// The real margin is reset before the slide-left animation starts, and the menu is
			// hidden only when the animation ends so it stays visible while the content moves
			// back.
			manuallySetActivityLeftMargin(0);
			rightToleftAnim.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					llMainContent.clearAnimation();
					slMainMenu.setVisibility(View.GONE);
				}
			});

			llMainContent.startAnimation(rightToleftAnim);

		}
	}

	private void manuallySetActivityLeftMargin(int leftMargin) {
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llMainContent.getLayoutParams();
		// The right margin is the negative of the left so the content keeps its full width and is
		// pushed partly off-screen instead of being squeezed; 360 gives margins (360, 0, -360, 0).
		lp.setMargins(leftMargin, 0, leftMargin * (-1), 0);
		llMainContent.setLayoutParams(lp);
	}

	private void getMenuItems(Handler handler, int whichHandle) {

		// The lists are cleared before MenuUtils refills them, so entries from an earlier load are
		// not mixed with the new ones.
		resetMenuData();
		startProgress();
		MenuUtils.getMenuItems(handler, whichHandle,
				LibMainActivity.this, menuListHeader, menuHashmapContent,
				emmergencyMenuHashMap, false);

	}

	private void resetMenuData() {
		menuListHeader.clear();
		menuHashmapContent.clear();
		emmergencyMenuHashMap.clear();

	}

	private void startProgress() {
		if (pd == null)
			pd = ProgressDialog.show(this, "Please wait", "Loading..", false,
					false);
	}

	private void dismissProgress() {
		if (pd != null) {
			pd.dismiss();
			pd = null;
		}
	}

	// Downloads and caches all JSON data step by step, each step triggering the next
	private Handler jsonHandler = new Handler() {

		// Each message code is a step: 0 news, 1 home, 2 appointment form, 3 boarding form, 4
		// grooming form, 5 medication form, 6 settings, 7 finish; each call is given the next code
		// to report back with. Code 100 from any step ends the chain with the saved flag still
		// false, so the next launch starts again from the beginning.
		public void handleMessage(android.os.Message msg) {

			super.handleMessage(msg);
			if (msg.what == 0) {
				// The menu lists are emptied here, so the first openMenu after the download finds
				// no rows and fetches the menu again.
				resetMenuData();
				NewsUtils.getNewsData(jsonHandler, 1, new HashMap<String, String>(),
						LibMainActivity.this, true);
			} else if (msg.what == 1) {
				HomeUtils.getData(LibMainActivity.this, jsonHandler, 2,
						new ArrayList<HashMap<String, String>>(),
						new ArrayList<HashMap<String, String>>(),
						new HashMap<String, String>(), true);

			} else if (msg.what == 2) {
				FormUtils.getData(LibMainActivity.this, jsonHandler, 3,
						new ArrayList<HashMap<String, String>>(), true,
						FileConstants.FORM_APPOINTMENT,
						Constants.FORM_APPOINTMENT_URL + Constants.USER_NAME,
						new HashMap<String, String>());
				Log.e("JSON TT",  Constants.FORM_APPOINTMENT_URL);

			}
			else if (msg.what == 3) {
				FormUtils.getData(LibMainActivity.this, jsonHandler, 4,
						new ArrayList<HashMap<String, String>>(), true,
						FileConstants.FORM_BOARDING,
						Constants.FORM_BOARDING_URL + Constants.USER_NAME,
						new HashMap<String, String>());

			} else if (msg.what == 4) {
				FormUtils.getData(LibMainActivity.this, jsonHandler, 5,
						new ArrayList<HashMap<String, String>>(), true,
						FileConstants.FORM_GROOMING,
						Constants.FORM_GROOMING_URL + Constants.USER_NAME,
						new HashMap<String, String>());

			} else if (msg.what == 5) {
				FormUtils.getData(LibMainActivity.this, jsonHandler, 6,
						new ArrayList<HashMap<String, String>>(), true,
						FileConstants.FORM_MEDICATION,
						Constants.FORM_MEDICATION_URL + Constants.USER_NAME,
						new HashMap<String, String>());

			} else if (msg.what == 6) {

				SettingUtils.getData(LibMainActivity.this, jsonHandler, 7,
						new ArrayList<HashMap<String, String>>(), true);

			} else if (msg.what == 7) {
				
				dismissProgress();
				// The flag is written only here, after the last step, so an interrupted chain is
				// never marked as saved.
				appPreferences.edit().putBoolean("IsJsonDataSaved", true)
						.commit();
				onNewsClicked();

			} else if (msg.what == 100) {
				dismissProgress();
				Utils.showAlert(LibMainActivity.this, "Alert", "Invalid data");

			}
		}
	};

	/**
	 * Handles menu-only loads, from openMenu and from the "get menu" broadcast.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(android.os.Message msg) {

			super.handleMessage(msg);
			if (msg.what == 0) {
				setMenuData();
				openMenu();
				// Runs after openMenu, which has just refreshed ValueReward, so the dialog check
				// uses the current membership value.
				ShowJoinRewardDialog();
				dismissProgress();
			} else if (msg.what == 100) {
				dismissProgress();
				Utils.showAlert(LibMainActivity.this, "Alert", "Invalid data");

			}
		}
	};

	private void onMenuItemSelected(int position) {

		txtHeader.setText(Constants.COMPANY_NAME.trim());

		// Values are matched ignoring case; a value that matches no branch only resets the header,
		// and the menu stays open.
		String Value = menuListHeader.get(position).get("Value");

		if (Value.equalsIgnoreCase("Social Networks")) {
			closeMenu();
			onSocialClicked();
		}
		else if (Value.equalsIgnoreCase("Clinic Information")
				&& !Constants.USER_NAME.equalsIgnoreCase("alliance")
				&& !Constants.USER_NAME.equalsIgnoreCase("emvets")
				&& !Constants.USER_NAME.equalsIgnoreCase("rivervalleyvet")
				&& !Constants.USER_NAME.equalsIgnoreCase("peoriavet")) {
			closeMenu();
			onHomeClicked();
		}

		else if (Value.equalsIgnoreCase("Resources")) {
			closeMenu();
			onResourcesClicked(menuHashmapContent.get(position));
		}
		else if (Value.equalsIgnoreCase("Loyalty")) {
			closeMenu();
			onLoyaltyClicked();
		}
		

		else if (Value.equalsIgnoreCase("Clinic News")) {

			isNewsClicked = true;
			closeMenu();
			onNewsClicked();
		} else if (Value.equalsIgnoreCase("Pet Pix")) {
			closeMenu();

			onPetPixClicked();
		} else if (Value.equalsIgnoreCase("Gallery")) {
			closeMenu();

			onGalleryClicked();
		} else if (Value.equalsIgnoreCase("Set Appoinments")) {
			closeMenu();

			onSetAppointmentClicked();
		} else if (Value.equalsIgnoreCase("Visit Our Website")) {
			closeMenu();
			onVisitOurWebsiteClicked();

		} 
		
		
		// QR code reader
		else if (Value.equalsIgnoreCase("Scanner")) {
			closeMenu();

			Intent intent = new Intent(this,QrCode.class);
			
			startActivity(intent);
			
		} 
		else if (Value.equalsIgnoreCase("alliance")
				|| Value.equalsIgnoreCase("ahop")
				|| Value.equalsIgnoreCase("emvets")
				|| Value.equalsIgnoreCase("emvetsathens")
				|| Value.equalsIgnoreCase("dushore")
				|| Value.equalsIgnoreCase("rivervalleyvet")
				|| Value.equalsIgnoreCase("rvgb")
				|| Value.equalsIgnoreCase("peoriavet")
				|| Value.equalsIgnoreCase("dunlapvet") 
				|| Value.equalsIgnoreCase("dunlapvet2")
				|| Value.equalsIgnoreCase("ovac")
				|| Value.equalsIgnoreCase("Wellston")
				|| Value.equalsIgnoreCase("primarypetcare")
				|| Value.equalsIgnoreCase("primarypetcarefairlawn")
				|| Value.equalsIgnoreCase("THEANIMALDOCTOR")
				|| Value.equalsIgnoreCase("Theanimaldoctorequine")
				|| Value.equalsIgnoreCase("vetpractice")
				|| Value.equalsIgnoreCase("vetpracticew")
				|| Value.equalsIgnoreCase("brightsgrove")
				|| Value.equalsIgnoreCase("BrightsGroveMobileVet") )

		{
			Constants.USER_NAME = Value;
			// Only the username parameter of HOME_URL is replaced;
			// "...?username=abc&devicetype=ANDROID" becomes "...?username=xyz&devicetype=ANDROID",
			// while the other URLs keep the old name.
			Constants.HOME_URL = Constants.HOME_URL.replaceFirst("username=[^&]*", "username=" + Value);
			closeMenu();
			onHomeClicked();
		}

	}

	private void onEmergencyClicked(String Value) {
		// ACTION_CALL places the call directly, so the stored PhoneNumber must already be a
		// dialable URI such as one with the "tel:" scheme.
		Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(Value));
		startActivity(callIntent);
	}

	private void onVisitOurWebsiteClicked() {
		Intent intent = new Intent(this, WebContent.class);
		intent.putExtra("path", Constants.WEBSITE_URL);
		startActivity(intent);
		Utils.updateParseColumn("vetapp", "VisitWebsite");
	}

	private void onSetAppointmentClicked() {
		Intent intent = new Intent(this, Form.class);
		intent.putExtra("type", "Appointment");
		// The form URL is completed here with the user name and device parameters; the file name
		// tells Form which saved form data to use.
		intent.putExtra(
				"form_url",
				Constants.FORM_APPOINTMENT_URL + Constants.USER_NAME + "&deviceid="
						+ Constants.DEVICE_ID + "&devicetype=ANDROID");
		intent.putExtra("file_name", FileConstants.FORM_APPOINTMENT);

		startActivity(intent);

		Utils.updateParseColumn("Forms", "Appointments");

	}

	private void onPetPixClicked() {

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		ChooseCategory fragment = new ChooseCategory();
		fragmentTransaction.replace(R.id.llMain, fragment);
		fragmentTransaction.commit();
		// Increment "PetPix" counter in Parse
		Utils.updateParseColumn("Pageviews", "PetPix");
	}

	private void onResourcesClicked(ArrayList<HashMap<String, String>> subMenu) {

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		Resources fragment = new Resources();
		Bundle arguments = new Bundle();
		// Both ArrayList and HashMap are Serializable, so the sub-menu list can travel in the
		// fragment arguments.
		arguments.putSerializable("SubMenu", subMenu);
		fragment.setArguments(arguments);
		fragmentTransaction.replace(R.id.llMain, fragment);
		fragmentTransaction.commit();
		// Increment "Resources" counter in Parse
		Utils.updateParseColumn("Pageviews", "Resources");
	}

	private void onLoyaltyClicked() {

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		Loyaltyfragment fragment = new Loyaltyfragment();
		fragmentTransaction.replace(R.id.llMain, fragment);
		fragmentTransaction.commit();
	}

	private void onGalleryClicked() {

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		Gallery fragment = new Gallery();
		fragmentTransaction.replace(R.id.llMain, fragment);
		fragmentTransaction.commit();
		// Increment "Gallery" counter in Parse
		Utils.updateParseColumn("Pageviews", "Gallery");
	}

	private void onNewsClicked() {

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		News fragment = new News();
		fragmentTransaction.replace(R.id.llMain, fragment);
		fragmentTransaction.commit();
		// Increment "ClinicNews" counter in Parse
		Utils.updateParseColumn("Pageviews", "ClinicNews");
	}

	private void onSettingClicked() {

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		Settings fragment = new Settings();
		fragmentTransaction.replace(R.id.llMain, fragment);
		fragmentTransaction.commit();
		// Increment "Contact" counter in Parse
		Utils.updateParseColumn("Forms", "Contact");
	}
	
	private void OnRewardButtonClicked() {
		closeMenu();

		FragmentTransaction fragmentTransaction = getSupportFragmentManager()
				.beginTransaction();
		InterMount fragment = new InterMount();
		fragmentTransaction.replace(R.id.llMain, fragment);
		fragmentTransaction.commit();
	}

	private BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The two checks are independent ifs; each action triggers only its own branch.
			if (action.equals("close menu")) {
				closeMenu();
			}
			if (action.equalsIgnoreCase("get menu")) {
				getMenuItems(handler, 0);
				// The header is set right away from the current COMPANY_NAME, before the menu
				// fetch completes.
				txtHeader.setText(Constants.COMPANY_NAME.trim());
			}
		}
	};

	private void ShowJoinRewardDialog() {
		// The dialog appears only when the menu JSON reports "0", the user has not ticked "never"
		// and the membership check returned "0".
		if (Constants.REWARD_FROM_MENUJSON.equalsIgnoreCase("0")) {
			if (!sharedprefrencenever.getString("never", "").equalsIgnoreCase(
					"2")) {
				if (ValueReward.equals("0")) {
						AlertDialogForJoinReward();
					
				}
			
			}
		}

	}


	private void AlertDialogForJoinReward() {
		// custom dialog
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Touches outside the dialog do not dismiss it; only the buttons and the checkbox do.
		dialog.setCanceledOnTouchOutside(false);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.setContentView(R.layout.dialog_joinreward);

		Button btnjoinnow = (Button) dialog.findViewById(R.id.btn_dialog_joinnow);
		Button btnjoinlater = (Button) dialog.findViewById(R.id.btn_dialog_joinlater);
		Button btnclose = (Button) dialog.findViewById(R.id.btn_dialog_close);
		final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.check_remember);
		
		btnjoinnow.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Joining sends the user to the settings screen, where the membership is handled.
				onSettingClicked();
				closeMenu();
				dialog.dismiss();
			}
		});
		btnjoinlater.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		checkBox.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Ticking the box stores "never" = "2" and dismisses the dialog; unticking it
				// changes nothing.
				if (checkBox.isChecked()) {
					SharedPreferences.Editor editor = sharedprefrencenever
							.edit();
					editor.putString("never", "2");
					editor.commit();
					dialog.dismiss();
				}
			}
		});
		btnclose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss(); 
			}
		});
		dialog.show();
	}

}
