/*
 * Holds a response code, a message, a receipt number and a list of PifSummeryResponse entries. The
 * constructor creates an empty list, so getPifReceptList returns a list rather than null.
 * setPifReceptList replaces that list with the reference it is given, and that reference may be
 * null.
 */
package com.vallelia.entities;

import com.vallelia.response_entities.PifSummeryResponse;

import java.util.ArrayList;

public class PifNoInfoBean {
	public String response = "", resMessage = "",PIFReceiptNo="";
	public ArrayList<PifSummeryResponse> pifReceptList;
	public ArrayList<PifSummeryResponse> getPifReceptList() {
		return pifReceptList;
	}
	public PifNoInfoBean() {
		this.pifReceptList = new ArrayList<PifSummeryResponse>();
	}
	public String getPIFReceiptNo() {
		return PIFReceiptNo;
	}
	public String getResMessage() {
		return resMessage;
	}
	public String getResponse() {
		return response;
	}
	public void setPIFReceiptNo(String pIFReceiptNo) {
		PIFReceiptNo = pIFReceiptNo;
	}
	public void setPifReceptList(ArrayList<PifSummeryResponse> pifReceptList) {
		 this.pifReceptList = pifReceptList;
	}
	public void setResMessage(String resMessage) {
		this.resMessage = resMessage;
	}
	public void setResponse(String response) {
		this.response = response;
	}
	
	

}
