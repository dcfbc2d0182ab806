/*
 * Holds a carrier name and address together with a response code and a message. Every field starts
 * as an empty string, so the getters return "" rather than null until a setter runs. The setters
 * store whatever value they are given, null included.
 */
package com.vallelia.entities;

public class CarrierIdnfoBean {
	public String respose = "";
	public String resMessage = "";
	public String CarrierName="";
	public String CarrierAddress = "";
	public String getCarrierAddress() {
		return CarrierAddress;
	}
	public String getCarrierName() {
		return CarrierName;
	}
	public String getResMessage() {
		return resMessage;
	}
	public String getRespose() {
		return respose;
	}
	public void setCarrierAddress(String carrierAddress) {
		CarrierAddress = carrierAddress;
	}
	public void setCarrierName(String carrierName) {
		CarrierName = carrierName;
	}
	public void setResMessage(String resMessage) {
		this.resMessage = resMessage;
	}
	public void setRespose(String respose) {
		this.respose = respose;
	}
	

}
