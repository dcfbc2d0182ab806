/*
 * Holds login details, the request id, the location id and name, and the response code and
 * message. All seven strings start empty. Setters for the fields with capitalised names, such as
 * setReqID, can assign without this because the parameter names differ from the field names in
 * case.
 */
package com.vallelia.entities;

public class LoginInfoBean {
	public String ReqID = "",respose = "";
	public String resMessage = "",UserName="",locID="",locName="",UserPwd="";
	public String getLocID() {
		return locID;
	}
	public String getLocName() {
		return locName;
	}
	public String getReqID() {
		return ReqID;
	}
	public String getResMessage() {
		return resMessage;
	}
	public String getRespose() {
		return respose;
	}
	public String getUserName() {
		return UserName;
	}
	public String getUserPwd() {
		return UserPwd;
	}
	public void setLocID(String locID) {
		this.locID = locID;
	}
	public void setLocName(String locName) {
		this.locName = locName;
	}
	public void setReqID(String reqID) {
		ReqID = reqID;
	}
	public void setResMessage(String resMessage) {
		this.resMessage = resMessage;
	}
	public void setRespose(String respose) {
		this.respose = respose;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public void setUserPwd(String userPwd) {
		UserPwd = userPwd;
	}
	
	
}
