/*
 * Holds mutable static values shared across screens. Each starts empty, with width at 0, and keeps
 * that value until code assigns it; Form and Gallery post USER_NAME and DEVICE_ID, and the screens
 * take their URLs from here.
 */
package com.telvorix.constants;

/* Values shared by the screens: the clinic account, the portal URLs (set in
 * LibMainActivity.initializeConstants) and what the menu data and the home page give. */
public class Constants {

	/**
	 * Passed as the image width by ChooseCategory, Gallery and MoreinformationActivity; it is 0
	 * until assigned.
	 */
	public static int width;

	/**
	 * Sent as deviceid with the form submit and the gallery request.
	 */
	public static String DEVICE_ID = "";
	/**
	 * Sent as username with the same two requests, so it must be set before either is made.
	 */
	public static String USER_NAME = "";
	public static String twitter_consumer_key = "";
	public static String twitter_secret_key = "";
	public static String APP_ID = "";
	public static String PARSE_APP_ID = "";
	public static String PARSE_CLIENT_KEY = "";
	public static String sendMail = "";
	public static String Subject = "";

	public static String HOME_URL = "";
	public static String MENU_URL = "";
	public static String SOCIAL_URL = "";
	public static String NEWS_URL = "";
	public static String FORM_APPOINTMENT_URL = "";
	public static String FORM_MEDICATION_URL = "";
	public static String FORM_GROOMING_URL = "";
	public static String FORM_BOARDING_URL = "";
	public static String FORM_SUBMIT_URL = "";
	public static String PET_PIX_URL = "";
	public static String SETTING_URL = "";
	public static String SET_DETAIL_URL = "";
	public static String ADD_GALLERY = "";
	public static String GALLERY_URL = "";
	public static String INTERMOUNT_URL = "";
	public static String REDEEM_URL = "";
	public static String ADDREDEEM_URL = "";
	public static String SETREDEEM_URL_SETTING = "";

	public static String REWARD_FROM_MENUJSON = "";
	public static String WEBSITE_URL = "";
	public static String COMPANY_NAME = "";
}
