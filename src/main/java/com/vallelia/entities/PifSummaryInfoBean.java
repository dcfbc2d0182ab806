package com.vallelia.entities;

import java.util.ArrayList;

/**
 * Holds a response flag, a message and a list of TranscSummaryInfoBean rows. The constructor
 * creates an empty list, so the getter returns a list until setPifSummaryList stores another
 * reference in its place. The two strings start empty.
 */
public class PifSummaryInfoBean {
	public String ResponseFlag = "", ResponseMsg = "";
	public ArrayList<TranscSummaryInfoBean> pifSummaryList;
	public ArrayList<TranscSummaryInfoBean> getPifSummaryList() {
		return pifSummaryList;
	}

	public PifSummaryInfoBean() {

		pifSummaryList = new ArrayList<TranscSummaryInfoBean>();
	}

	public String getResponseFlag() {
		return ResponseFlag;
	}

	public String getResponseMsg() {
		return ResponseMsg;
	}

	public void setPifSummaryList(
			ArrayList<TranscSummaryInfoBean> pifSummaryList) {
		this.pifSummaryList = pifSummaryList;
	}

	public void setResponseFlag(String responseFlag) {
		ResponseFlag = responseFlag;
	}

	public void setResponseMsg(String responseMsg) {
		ResponseMsg = responseMsg;
	}

}
