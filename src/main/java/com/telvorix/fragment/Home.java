/*
 * Builds a home screen from remotely supplied content. onCreateView inflates the layout and shows
 * a blocking progress dialog. It then hands `handler` and three empty collections to
 * HomeUtils.getData. When `handler` receives message 0, setData reads those collections to load
 * the header images, title, HTML description, a two-column icon grid and a list of bottom rows;
 * message 100 shows an alert instead. Taps turn into intents for email, calls, maps, SMS, web
 * pages, dialogs and forms, and a form result can swap this fragment for News. mActivity is set on
 * attach and cleared on detach, and the handler checks it before touching the UI.
 */
package com.telvorix.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telvorix.R;
import com.telvorix.activity.Form;
import com.telvorix.activity.LibMainActivity;
import com.telvorix.activity.WebContent;
import com.telvorix.constants.Constants;
import com.telvorix.constants.FileConstants;
import com.telvorix.utility.HomeUtils;
import com.telvorix.utility.ProjectUtils;
import com.telvorix.utility.Utils;
import com.telvorix.widget.MyImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class Home extends Fragment implements View.OnClickListener{
	private View v;
	private ProgressDialog pd;

	/**
	 * Set in onAttach and nulled in onDetach, so the handler can tell when a reply arrives after
	 * the fragment has left its activity.
	 */
	private FragmentActivity mActivity;

	private ImageView ivHomeLogo, ivHomePicture;
	private MyImageView ivHomeEmail, ivHomePhone, ivHomeMap;
	private LinearLayout llHomeRight, llHomeBottom;

	private WebView wvHomeDescription;
	private TextView tvHomeTitle;

	/**
	 * Each starts empty; setData overwrites them with the otherDetailHashMap entries of the
	 * matching keys, and the click handlers read them later.
	 */
	private String str_google_map_url = "", str_Email = "", str_PhoneIcon = "", str_email_icon = "", str_PhoneNumber = "",
			str_google_map_icon = "", str_Description = "", str_TopTitle = "", str_Pic = "", str_HeadreLogo = "";
	
	private ScrollView scrollView1;
	
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	
	/**
	 * Each entry is one item keyed by names such as "icon", "web_link" or "label"; its list index
	 * is stored as the view tag so click handlers can find it again.
	 */
	private ArrayList<HashMap<String, String>> bottomArrayList, rightArrayList;
	private HashMap<String, String> otherDetailHashMap;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast requires the host to be a FragmentActivity; openForm's result handling also
		// relies on its support FragmentManager.
		mActivity = (FragmentActivity)activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mActivity = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		v = inflater.inflate(R.layout.home, container, false);
		getWidgetReferences();

		imageLoader = ImageLoader.getInstance();
		// One options object is shared by every image load on this screen, with memory and disc
		// caching enabled.
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).build();
		
		// Fresh collections are made on every onCreateView and handed to HomeUtils.getData;
		// setData reads them only after message 0 arrives.
		bottomArrayList = new ArrayList<HashMap<String, String>>();
		rightArrayList = new ArrayList<HashMap<String, String>>();
		otherDetailHashMap = new HashMap<String, String>();
				
		// The dialog cannot be cancelled, so the user waits until the handler dismisses it, which
		// happens for message 0 or 100.
		pd = ProgressDialog.show(mActivity, "Please wait", "Loading..");
		pd.setCancelable(false);
		HomeUtils.getData(mActivity, handler, 0, bottomArrayList, rightArrayList, otherDetailHashMap, false);
		
		return v;
	}
	
	private void getWidgetReferences() {
		ivHomeMap = (MyImageView)v.findViewById(R.id.ivHomeMap);
		ivHomeLogo = (ImageView)v.findViewById(R.id.ivHomeLogo);
		ivHomePicture = (ImageView)v.findViewById(R.id.ivHomePicture);
		ivHomePhone = (MyImageView)v.findViewById(R.id.ivHomePhone);
		ivHomeEmail = (MyImageView)v.findViewById(R.id.ivHomeEmail);
		
		llHomeRight = (LinearLayout)v.findViewById(R.id.llHomeRight);
		llHomeBottom = (LinearLayout)v.findViewById(R.id.llHomeBottom);
		
		wvHomeDescription = (WebView)v.findViewById(R.id.wvHomeDescription);
		wvHomeDescription.setBackgroundColor(Color.parseColor("#aaaaaa"));
		tvHomeTitle = (TextView)v.findViewById(R.id.tvHomeTitle);
		
		scrollView1 = (ScrollView)v.findViewById(R.id.scrollView1);
		// A touch on the outer scroll view re-allows its own interception by clearing the flag the
		// description's listener sets; v here is the scroll view, so findViewById searches its
		// children. Returning false leaves normal scrolling intact.
		scrollView1.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				v.findViewById(R.id.wvHomeDescription).getParent().requestDisallowInterceptTouchEvent(false);
				return false;
			}
		});

		// Let the description scroll on its own inside the outer ScrollView
		wvHomeDescription.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				v.getParent().requestDisallowInterceptTouchEvent(true);
				return false;
			}
		});
		
	}
	
	private void setData() {
		
		// Keys are read exactly as spelled in the map, including "HeadreLogo" further down.
		str_google_map_url = otherDetailHashMap.get("google_map_url");
		str_Email = otherDetailHashMap.get("Email");
		str_PhoneIcon = otherDetailHashMap.get("PhoneIcon");
		str_email_icon = otherDetailHashMap.get("email_icon");
		str_PhoneNumber = otherDetailHashMap.get("PhoneNumber");
		str_google_map_icon = otherDetailHashMap.get("google_map_icon");
		str_Description = otherDetailHashMap.get("Description");
		str_TopTitle = otherDetailHashMap.get("TopTitle");
		str_Pic = otherDetailHashMap.get("Pic");
		str_HeadreLogo = otherDetailHashMap.get("HeadreLogo");

		//ivHomeLogo Start
		ProjectUtils.setImage(str_HeadreLogo, imageLoader, ivHomeLogo, options, mActivity, FileConstants.PREFIX_HOME, Constants.width);
		//ivHomeLogo End

		//ivHomeMap Start
		ProjectUtils.setImage(str_google_map_icon, imageLoader, ivHomeMap, options, mActivity, FileConstants.PREFIX_HOME);
		//ivHomeMap End
		
		//ivHomeEmail Start
		ProjectUtils.setImage(str_email_icon, imageLoader, ivHomeEmail, options, mActivity, FileConstants.PREFIX_HOME);
		//ivHomeEmail End
		
		//ivHomePicture Start
		ProjectUtils.setImage(str_Pic, imageLoader, ivHomePicture, options, mActivity, FileConstants.PREFIX_HOME, (int) (Constants.width/2.5));
		//ivHomePicture End
		
		//ivHomePhone Start
		ProjectUtils.setImage(str_PhoneIcon, imageLoader, ivHomePhone, options, mActivity, FileConstants.PREFIX_HOME);
		//ivHomePhone End

		ivHomeMap.setLayoutParams(Constants.width/8);
		// The email and phone icons, like the map icon, are sized to an eighth of Constants.width,
		// e.g. 100 when width is 800.
		ivHomeEmail.setLayoutParams(Constants.width/8);
		ivHomePhone.setLayoutParams(Constants.width/8);

		//tvHomeTitle Start
		tvHomeTitle.setText(str_TopTitle);
		// A title that is empty after trimming, such as "  ", hides the TextView entirely.
		if(str_TopTitle.trim().equalsIgnoreCase("")){
			tvHomeTitle.setVisibility(View.GONE);
		}
		//tvHomeTitle End
		
		//wvHomeDescription Start
		wvHomeDescription.loadData(str_Description.replaceAll("&nbsp;"," "), "text/html", null);
		//wvHomeDescription End
		
		//llHomeRight Start
		setRightData();
		//llHomeRight End
		setBottomData();

		// Click listeners are bound only after the fields above are filled, so a tap before data
		// arrives does nothing.
		bindEventHandlers();
	}
	
	private void setRightData() {
		LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// Each row holds two icons, so the index advances twice per pass
		for (int i = 0; i < rightArrayList.size(); i++) {
			// Each inflated row is appended to llHomeRight; rows are never removed here.
			View rightView = inflater.inflate(R.layout.home_right, null);
			
			MyImageView ivHomeRight1 = (MyImageView)rightView.findViewById(R.id.ivHomeRight1);
			ProjectUtils.setImage(rightArrayList.get(i).get("icon"), imageLoader, ivHomeRight1, options, mActivity, FileConstants.PREFIX_HOME);
			Log.e("IMAGe RightSide-->", rightArrayList.get(i).get("icon"));
			// The tag is the list index, parsed back in onClick and passed to onRightIconClicked.
			ivHomeRight1.setTag(i);
			// Both icons in a row are Constants.width/4.5 wide, cast to int, e.g. 200 when width
			// is 900.
			ivHomeRight1.setLayoutParams((int)(Constants.width/4.5));
			ivHomeRight1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int tag = Integer.parseInt(v.getTag().toString());
					onRightIconClicked(tag);
				}
			});
			
			MyImageView ivHomeRight2 = (MyImageView)rightView.findViewById(R.id.ivHomeRight2);
			ivHomeRight2.setLayoutParams((int)(Constants.width/4.5));
			// The second icon consumes the next index, and the loop's own i++ moves past it. With
			// 5 items, the rows hold (0,1), (2,3) and (4, blank).
			i = i+1;
			if (i < rightArrayList.size()) {
				ProjectUtils.setImage(rightArrayList.get(i).get("icon"), imageLoader, ivHomeRight2, options, mActivity, FileConstants.PREFIX_HOME);
				ivHomeRight2.setTag(i);
				ivHomeRight2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						int tag = Integer.parseInt(v.getTag().toString());
						onRightIconClicked(tag);
					}
				});
			} else {
				// INVISIBLE rather than GONE keeps the empty slot's space, so a lone last icon
				// stays in the left column.
				ivHomeRight2.setVisibility(View.INVISIBLE);
			}
			
			llHomeRight.addView(rightView);
		}
	}
	
	/**
	 * Adds one row per bottom item, each with a background image, an icon Constants.width/9 wide
	 * and an upper-cased label. Only the label responds to taps, opening WebContent with that
	 * item's "web_link".
	 */
	private void setBottomData() {
		LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		for (int i = 0; i < bottomArrayList.size(); i++) {
			View bottomView = inflater.inflate(R.layout.home_bottom, null);
					
			ImageView ivHomeBottom = (ImageView)bottomView.findViewById(R.id.ivHomeBottom);
			ProjectUtils.setImage(bottomArrayList.get(i).get("background"), imageLoader, ivHomeBottom, options, mActivity, FileConstants.PREFIX_HOME);
			
			ImageView ivHomeBottomLeft = (ImageView)bottomView.findViewById(R.id.ivHomeBottomLeft);
			ProjectUtils.setImage(bottomArrayList.get(i).get("icon"), imageLoader, ivHomeBottomLeft, options, mActivity, FileConstants.PREFIX_HOME, (Constants.width/9));
			
			TextView tvHomeBottom = (TextView)bottomView.findViewById(R.id.tvHomeBottom);
			tvHomeBottom.setText(bottomArrayList.get(i).get("label").toUpperCase());
			tvHomeBottom.setTag(i);
			tvHomeBottom.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					int tag = Integer.parseInt(v.getTag().toString());
					Intent intent = new Intent(mActivity, WebContent.class);
					// The item is looked up by tag when the label is tapped, so the list's
					// contents at click time decide the link.
					intent.putExtra("path", bottomArrayList.get(tag).get("web_link"));
					startActivity(intent);
				}
			});
			
			llHomeBottom.addView(bottomView);
		}
	}

	private void bindEventHandlers() {
		ivHomeEmail.setOnClickListener(this);
		ivHomeMap.setOnClickListener(this);
		ivHomePhone.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		// Views are matched by identity against the fields bound in bindEventHandlers.
		if (v == ivHomeEmail) {
			onEmailClicked(str_Email);
			
		} else if (v == ivHomePhone) {
			onPhoneClicked();
			
		} else if (v == ivHomeMap) {
			onMapClicked();
			
		}
	}
	
	/**
	 * Opens str_google_map_url with whichever app handles ACTION_VIEW for it, then records
	 * "Directions" under "Actions".
	 */
	private void onMapClicked() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(str_google_map_url));
		startActivity(intent);
		Utils.updateParseColumn("Actions", "Directions");
	}
	
	private void onPhoneClicked() {
		// str_PhoneNumber is parsed as the whole URI, so it must carry its scheme, e.g. a "tel:"
		// prefix. ACTION_CALL dials directly and needs the CALL_PHONE permission.
		Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(str_PhoneNumber));
		startActivity(callIntent);
		Utils.updateParseColumn("Actions", "Calls");
	}
	
	private void onEmailClicked(String email) {
		// Sends a plain-text message through a chooser, with a fixed subject and body. If no
		// client is found, a toast is shown, and the "Contact" count is recorded either way.
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
		i.putExtra(Intent.EXTRA_SUBJECT, "subject of email");
		i.putExtra(Intent.EXTRA_TEXT, "body of email");
		try {
			startActivity(Intent.createChooser(i, "Send mail..."));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(mActivity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
		Utils.updateParseColumn("Actions", "Contact");
	}
	
	private void onRightIconClicked(int position) {
		HashMap<String, String> hashMap = rightArrayList.get(position);

		if (!hashMap.get("web_link").equalsIgnoreCase("")) {
			Intent intent = new Intent(mActivity, WebContent.class);
			intent.putExtra("path", hashMap.get("web_link"));
			startActivity(intent);
			// Only the website branch records a statistic here; email records "Contact" inside
			// onEmailClicked, and forms record theirs in openForm.
			Utils.updateParseColumn("vetapp", "VisitWebsite");

		} else if (!hashMap.get("email_link").equalsIgnoreCase("")) {
			onEmailClicked(hashMap.get("email_link"));
			
		} else if (!hashMap.get("form").equalsIgnoreCase("")) {
			openForm(hashMap.get("form"));

		} else if (!hashMap.get("buisness_hour_page").equalsIgnoreCase("")) {
			showWebDialog(hashMap.get("buisness_hour_page"));

		} else if (!hashMap.get("emergency_page").equalsIgnoreCase("")) {
			showWebDialog(hashMap.get("emergency_page"));
			Utils.updateParseColumn("Pageviews", "Emergency");
		}
		else if (!hashMap.get("sms").equalsIgnoreCase("")) {
			// The "smsto:" scheme opens a messaging app addressed to the given number.
			Uri sms_uri = Uri.parse("smsto:" + hashMap.get("sms"));
			Intent sms_intent = new Intent(Intent.ACTION_SENDTO, sms_uri);
			startActivity(sms_intent);
		}
	}
	
	/**
	 * Builds the form URL from the type's base constant, then USER_NAME, deviceid and
	 * devicetype=ANDROID, e.g. FORM_BOARDING_URL+user+"&deviceid="+id+"&devicetype=ANDROID" for
	 * "Boarding". Names are matched case-insensitively, and an unknown name still starts Form with
	 * only the "type" extra.
	 */
	private void openForm(String formName){
		Intent intent = new Intent(mActivity, Form.class); 
		intent.putExtra("type", formName);
		
		if (formName.equalsIgnoreCase("Appointment")) {
			intent.putExtra("form_url", Constants.FORM_APPOINTMENT_URL+Constants.USER_NAME+"&deviceid="+Constants.DEVICE_ID+
					"&devicetype=ANDROID");
			intent.putExtra("file_name", FileConstants.FORM_APPOINTMENT);
			Utils.updateParseColumn("Forms", "Appointments");

		} else if (formName.equalsIgnoreCase("Medications")) {
			intent.putExtra("form_url", Constants.FORM_MEDICATION_URL+Constants.USER_NAME+"&deviceid="+Constants.DEVICE_ID+
					"&devicetype=ANDROID");
			intent.putExtra("file_name", FileConstants.FORM_MEDICATION);
			Utils.updateParseColumn("Forms", "Medication");

		} else if (formName.equalsIgnoreCase("Boarding")) {
			intent.putExtra("form_url", Constants.FORM_BOARDING_URL+Constants.USER_NAME+"&deviceid="+Constants.DEVICE_ID+
					"&devicetype=ANDROID");
			intent.putExtra("file_name", FileConstants.FORM_BOARDING);
			Utils.updateParseColumn("Forms", "Boarding");

		} else if (formName.equalsIgnoreCase("Grooming")) {
			intent.putExtra("form_url", Constants.FORM_GROOMING_URL+Constants.USER_NAME+"&deviceid="+Constants.DEVICE_ID+
					"&devicetype=ANDROID");
			intent.putExtra("file_name", FileConstants.FORM_GROOMING);
			Utils.updateParseColumn("Forms", "Grooming");
		}

		// Request code 1 is the one onActivityResult checks for.
		startActivityForResult(intent, 1);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if(resultCode == Activity.RESULT_OK && requestCode == 1){
			// data must be non-null and carry "redirect". Any value other than empty or
			// "clinic-information" sets the News flag and replaces the content of llMain with a
			// new News fragment.
			if(!data.getStringExtra("redirect").equalsIgnoreCase("clinic-information") && !data.getStringExtra("redirect").equalsIgnoreCase("")){
				LibMainActivity.isNewsClicked = true;
				
				FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				News fragment = new News();
				fragmentTransaction.replace(R.id.llMain, fragment);
				fragmentTransaction.commit();
			}
		}
	}
	
	// Only "tel:" links are handled (opened in the dialer); all other navigation is blocked
	private class InternalWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			// Matches "tel:" anywhere in the URL, not only as a prefix. Returning true for every
			// URL keeps the WebView from navigating at all.
			if (url.indexOf("tel:") > -1) {
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
			}

			return true;
		}
	}

	/**
	 * Shows business-hours or emergency HTML in a WebView inside an alert dialog, with &nbsp;
	 * turned into spaces as for the description.
	 */
	private void showWebDialog(String webData) {

		AlertDialog.Builder alert = new AlertDialog.Builder(mActivity);
		WebView wv = new WebView(mActivity);
		wv.loadDataWithBaseURL("", webData.replaceAll("&nbsp;"," "), "text/html", "UTF-8", "");

		wv.setWebViewClient(new InternalWebViewClient());

		alert.setView(wv);
		alert.show();
	}
	
	/**
	 * The no-argument Handler binds to the looper of the thread that creates the fragment. Message
	 * 0 means the data is ready and 100 means it was invalid.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (mActivity == null) {
				return; // the screen was left meanwhile
			}
			if (msg.what == 0) {
				pd.dismiss();

				setData();

			} else if (msg.what == 100) {
				pd.dismiss();
				Utils.showAlert(mActivity, "Alert", "Invalid data");
			}
		}
	};
}
