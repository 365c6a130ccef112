/*
 * A plain holder for one reward program's values. Each setter stores its string as given and each
 * getter returns it unchanged, with no parsing, defaults or checks, so any field that was never
 * set reads back null. Amount, TotalAmount and the percentage fields are strings here, so any
 * arithmetic on them needs a parse by the caller.
 */
package com.telvorix.model;

/* One reward program of the clinic, as program_json.php gives it. */
public class InterMountModel {

	private String reward_id;
	private String user_id;
	/**
	 * Accepts any string, including an empty one; no range or format is enforced.
	 */
	private String cash_back_pr;
	private String charity_pr;
	private String program_header_image;
	private String program_title;
	private String program_description;
	private String charity_image;
	private String charity_title;
	private String charity_description;
	private String title;
	private String information_text;
	/**
	 * cash_bar, charity_bar and total_bar are independent strings, and nothing here keeps them
	 * consistent with each other or with the percentages.
	 */
	private String cash_bar;
	private String charity_bar;
	private String total_bar;
	/**
	 * For the capitalized fields, the leading capital carries into the accessor names, as in
	 * getProgramHeaderImagePath and setAmount.
	 */
	private String ProgramHeaderImagePath;
	private String CharityPhotoImagePath;
	private String Amount;
	private String TotalAmount;
	private String Donation;
	private String RedemptionAmount;

	public void setReward_id(String reward_id) {
		this.reward_id = reward_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setCash_back_pr(String cash_back_pr) {
		this.cash_back_pr = cash_back_pr;
	}

	public String getCharity_pr() {
		return charity_pr;
	}

	public void setCharity_pr(String charity_pr) {
		this.charity_pr = charity_pr;
	}

	public void setProgram_header_image(String program_header_image) {
		this.program_header_image = program_header_image;
	}

	public String getProgram_title() {
		return program_title;
	}

	public void setProgram_title(String program_title) {
		this.program_title = program_title;
	}

	public String getProgram_description() {
		return program_description;
	}

	public void setProgram_description(String program_description) {
		this.program_description = program_description;
	}

	public void setCharity_image(String charity_image) {
		this.charity_image = charity_image;
	}

	public String getCharity_title() {
		return charity_title;
	}

	public void setCharity_title(String charity_title) {
		this.charity_title = charity_title;
	}

	public String getCharity_description() {
		return charity_description;
	}

	public void setCharity_description(String charity_description) {
		this.charity_description = charity_description;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getInformation_text() {
		return information_text;
	}

	public void setInformation_text(String information_text) {
		this.information_text = information_text;
	}

	public String getCash_bar() {
		return cash_bar;
	}

	public void setCash_bar(String cash_bar) {
		this.cash_bar = cash_bar;
	}

	public String getCharity_bar() {
		return charity_bar;
	}

	public void setCharity_bar(String charity_bar) {
		this.charity_bar = charity_bar;
	}

	public String getTotal_bar() {
		return total_bar;
	}

	public void setTotal_bar(String total_bar) {
		this.total_bar = total_bar;
	}

	public String getProgramHeaderImagePath() {
		return ProgramHeaderImagePath;
	}

	public void setProgramHeaderImagePath(String ProgramHeaderImagePath) {
		this.ProgramHeaderImagePath = ProgramHeaderImagePath;
	}

	public String getCharityPhotoImagePath() {
		return CharityPhotoImagePath;
	}

	public void setCharityPhotoImagePath(String CharityPhotoImagePath) {
		this.CharityPhotoImagePath = CharityPhotoImagePath;
	}

	/**
	 * Returned as stored, so 12.50 stays the string 12.50; formatting and parsing are left to the
	 * caller.
	 */
	public String getAmount() {
		return Amount;
	}

	public void setAmount(String Amount) {
		this.Amount = Amount;
	}

	public String getTotalAmount() {
		return TotalAmount;
	}

	public void setTotalAmount(String TotalAmount) {
		this.TotalAmount = TotalAmount;
	}

	public String getDonation() {
		return Donation;
	}

	public void setDonation(String Donation) {
		this.Donation = Donation;
	}

	/**
	 * Kept like the other amounts, as the raw string given.
	 */
	public void setRedemptionAmount(String RedemptionAmount) {
		this.RedemptionAmount = RedemptionAmount;
	}
}
