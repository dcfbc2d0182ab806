package com.vallelia.entities;

import java.util.ArrayList;

/**
 * Generic response envelope like ResponseBean, but its payload is a list of T. The constructor
 * creates an empty list, so getData returns a list rather than null until setData replaces it. The
 * four strings start as null.
 */
public class ResponseBeanForList<T> {
	public String Message,IsSuccess,TokenNo ,Status;
	public ArrayList<T> Data;
	
	public ResponseBeanForList() {
		Data = new ArrayList<T>();
	}
	public ArrayList<T> getData() {
		return Data;
	}
	public String getIsSuccess() {
		return IsSuccess;
	}
	public String getMessage() {
		return Message;
	}
	public String getStatus() {
		return Status;
	}
	public String getTokenNo() {
		return TokenNo;
	}
	public void setData(ArrayList<T> data) {
		Data = data;
	}
	public void setIsSuccess(String isSuccess) {
		IsSuccess = isSuccess;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTokenNo(String tokenNo) {
		TokenNo = tokenNo;
	}
	

}
