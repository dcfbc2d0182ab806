/*
 * Holds minimum and maximum transaction amounts, daily limits and day totals for a user and for a
 * location, together with a response code and a message. Every amount is kept as a string that
 * starts empty. Nothing here parses or compares the values, so any caller that checks a limit has
 * to convert the strings to numbers itself and handle empty text.
 */
package com.vallelia.entities;

public class CashLoadingLimitInfoBean {
	public String respose = "";
	public String resMessage = "";
	public String minTransAmount="";
	public String maxTransAmount="";
	public String userDailyLimit="";
	public String userDaysTotal="";
	public String locDailyLimit="";
	public String locDaysTotal="";
	public String getLocDailyLimit() {
		return locDailyLimit;
	}
	public String getLocDaysTotal() {
		return locDaysTotal;
	}
	public String getMaxTransAmount() {
		return maxTransAmount;
	}
	public String getMinTransAmount() {
		return minTransAmount;
	}
	public String getResMessage() {
		return resMessage;
	}
	public String getRespose() {
		return respose;
	}
	public String getUserDailyLimit() {
		return userDailyLimit;
	}
	public String getUserDaysTotal() {
		return userDaysTotal;
	}
	public void setLocDailyLimit(String locDailyLimit) {
		this.locDailyLimit = locDailyLimit;
	}
	public void setLocDaysTotal(String locDaysTotal) {
		this.locDaysTotal = locDaysTotal;
	}
	public void setMaxTransAmount(String maxTransAmount) {
		this.maxTransAmount = maxTransAmount;
	}
	public void setMinTransAmount(String minTransAmount) {
		this.minTransAmount = minTransAmount;
	}
	public void setResMessage(String resMessage) {
		this.resMessage = resMessage;
	}
	public void setRespose(String respose) {
		this.respose = respose;
	}
	public void setUserDailyLimit(String userDailyLimit) {
		this.userDailyLimit = userDailyLimit;
	}
	public void setUserDaysTotal(String userDaysTotal) {
		this.userDaysTotal = userDaysTotal;
	}

}
