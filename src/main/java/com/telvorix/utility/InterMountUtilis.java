/*
 * Three mutable static strings, empty until other code assigns them.
 */
package com.telvorix.utility;

public class InterMountUtilis{
	public static String INFORMATIONTEXT_INFORMATION = "";
	public static String TITLE_MOREINFORMAITON = "";
	public static String HEADER_INTERMOUNT_PATH = "";
}
