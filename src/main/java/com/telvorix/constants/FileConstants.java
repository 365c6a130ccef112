package com.telvorix.constants;

/* Names of the portal's answers as the app keeps them in its external files,
 * and the prefixes that name the screen an image is shown on. */
public class FileConstants {

	public static final String MENU = "menu.json";
	public static final String NEWS = "news.json";
	public static final String HOME = "home.json";
	public static final String SETTING = "setting.json";
	public static final String FORM_APPOINTMENT = "form_appointment.json";
	public static final String FORM_BOARDING = "form_boarding.json";
	public static final String FORM_GROOMING = "form_grooming.json";
	public static final String FORM_MEDICATION = "form_medication.json";

	public static final String PREFIX_MENU = "menu_";
	public static final String PREFIX_HOME = "home_";
	public static final String PREFIX_NEWS = "news_";
}
