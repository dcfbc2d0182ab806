package com.vallelia.entities;

/**
 * Generic response envelope that pairs a message, a success flag, a token number and a status, all
 * as strings, with one payload of type T. Every field starts as null, and nothing here checks
 * their values.
 */
public class ResponseBean<T> {
	public String Message,IsSuccess,TokenNo ,Status;
	public T Data;
    
   
	public T getData() {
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
	public void setData(T data) {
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
