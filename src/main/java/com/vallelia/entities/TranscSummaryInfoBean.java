/*
 * Holds one transaction summary row: carrier id and name, receipt number, mode of payment, cheque
 * or draft number, amount, transaction date, cashier, bank, city, system type, cheque loading
 * date, cheque date, and separate formatted date and time strings. Each field is a public string
 * that starts empty and has a getter and setter that pass the value through unchanged. No value is
 * parsed or formatted here: the formatted date and time are stored as given and are not derived
 * from transactionDate, so whoever fills a row sets each of them.
 */
package com.vallelia.entities;

public class TranscSummaryInfoBean {
    public String carrierId = "";
    public String carrierName="";
    public String receiptNo="";
    /**
     * Mode of payment, kept as free text. Nothing in this class limits it to fixed values.
     */
    public String MOP="";
    public String chequeDDNo="";
    /**
     * The amount is text, so totals or sorting need the caller to convert it to a number.
     */
    public String amount="";
    public String transactionDate="";
    public String cashierName="";
    public String bankName="";
    public String CityName="";
    public String systemType = "";
    public String chequeLoadingDate = "";
	/**
	 * Filled separately from transactionDate; changing one does not update the other.
	 */
	public String formatedDate ="";
	public String chequeDate ="";
	public String formatedTime ="";
	public String getAmount() {
		return amount;
	}
	public String getBankName() {
		return bankName;
	}
	public String getCarrierId() {
		return carrierId;
	}
    public String getCarrierName() {
		return carrierName;
	}
    public String getCashierName() {
		return cashierName;
	}
    public String getChequeDDNo() {
		return chequeDDNo;
	}
     public String getChequeDate() {
		return chequeDate;
	}
    public String getChequeLoadingDate() {
		return chequeLoadingDate;
	}
    public String getCityName() {
		return CityName;
	}
    public String getFormatedDate() {
		return formatedDate;
	}
    public String getFormatedTime() {
		return formatedTime;
	}
    public String getMOP() {
		return MOP;
	}
     public String getReceiptNo() {
		return receiptNo;
	}
    public String getSystemType() {
		return systemType;
	}
    public String getTransactionDate() {
		return transactionDate;
	}
    public void setAmount(String amount) {
		this.amount = amount;
	}
    public void setBankName(String bankName) {
		this.bankName = bankName;
	}
    public void setCarrierId(String carrierId) {
		this.carrierId = carrierId;
	}
     public void setCarrierName(String carrierName) {
		this.carrierName = carrierName;
	}
    public void setCashierName(String cashierName) {
		this.cashierName = cashierName;
	}
    public void setChequeDDNo(String chequeDDNo) {
		this.chequeDDNo = chequeDDNo;
	}
     public void setChequeDate(String chequeDate) {
		this.chequeDate = chequeDate;
	}
    public void setChequeLoadingDate(String chequeLoadingDate) {
		this.chequeLoadingDate = chequeLoadingDate;
	}
    public void setCityName(String cityName) {
		// Assigns the capitalised field without this, which works because the parameter name
		// differs from the field name in case. setMOP does the same.
		CityName = cityName;
	}
    public void setFormatedDate(String formatedDate) {
		this.formatedDate = formatedDate;
	}
    public void setFormatedTime(String formatedTime) {
		this.formatedTime = formatedTime;
	}
    public void setMOP(String mOP) {
		MOP = mOP;
	}
    public void setReceiptNo(String receiptNo) {
		this.receiptNo = receiptNo;
	}
    public void setSystemType(String systemType) {
		this.systemType = systemType;
	}
    public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}
}
