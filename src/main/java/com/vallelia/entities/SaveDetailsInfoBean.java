/*
 * Holds the values for one saved loading entry: receipt number, carrier, amount and amount in
 * words, depositor, device and user details, merchant and cashier, phone, payment type, and cheque
 * details with bank, branch, city and dates. Each field is a public string that starts empty and
 * has a getter and setter that pass the value through unchanged, with no parsing or checks. An
 * entry that was never given cheque details therefore has empty strings in those fields, not null.
 */
package com.vallelia.entities;

public class SaveDetailsInfoBean {
	/**
	 * Response code and message are kept on the same object as the submitted fields.
	 */
	public String respose = "";
	public String resMessage = "";
	public String receiptNO = "",carrierID="",amount="",amountInWords="";
	public String depName="",imeiNO="",userID="",userPwd="";
	public String merchantNO = "",cashierName="",phoneNo="",paymentType="";
	/**
	 * The cheque fields, bank and branch, city and both dates are plain text. No date format is
	 * applied here, so callers decide how to write and read them.
	 */
	public String chequeNO="",city = "",bankNmae="",branchName="",date="",chequeDate="";
	
	public String getAmount() {
		return amount;
	}
	public String getAmountInWords() {
		return amountInWords;
	}
	public String getBankNmae() {
		return bankNmae;
	}
	public String getBranchName() {
		return branchName;
	}
	public String getCarrierID() {
		return carrierID;
	}
	public String getCashierName() {
		return cashierName;
	}
	public String getChequeDate() {
		return chequeDate;
	}
	public String getChequeNO() {
		return chequeNO;
	}
	public String getCity() {
		return city;
	}
	public String getDate() {
		return date;
	}
	public String getDepName() {
		return depName;
	}
	public String getImeiNO() {
		return imeiNO;
	}
	public String getMerchantNO() {
		return merchantNO;
	}
	public String getPaymentType() {
		return paymentType;
	}
	public String getPhoneNo() {
		return phoneNo;
	}
	public String getReceiptNO() {
		return receiptNO;
	}
	public String getResMessage() {
		return resMessage;
	}
	public String getRespose() {
		return respose;
	}
	public String getUserID() {
		return userID;
	}
	public String getUserPwd() {
		return userPwd;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setAmountInWords(String amountInWords) {
		this.amountInWords = amountInWords;
	}
	public void setBankNmae(String bankNmae) {
		this.bankNmae = bankNmae;
	}
	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}
	public void setCarrierID(String carrierID) {
		this.carrierID = carrierID;
	}
	public void setCashierName(String cashierName) {
		this.cashierName = cashierName;
	}
	public void setChequeDate(String chequeDate) {
		this.chequeDate = chequeDate;
	}
	public void setChequeNO(String chequeNO) {
		this.chequeNO = chequeNO;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setDepName(String depName) {
		this.depName = depName;
	}
	public void setImeiNO(String imeiNO) {
		this.imeiNO = imeiNO;
	}
	public void setMerchantNO(String merchantNO) {
		this.merchantNO = merchantNO;
	}
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	public void setReceiptNO(String receiptNO) {
		this.receiptNO = receiptNO;
	}
	public void setResMessage(String resMessage) {
		this.resMessage = resMessage;
	}
	public void setRespose(String respose) {
		this.respose = respose;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	public void setUserPwd(String userPwd) {
		this.userPwd = userPwd;
	}
	
	

}
