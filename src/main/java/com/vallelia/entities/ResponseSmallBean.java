package com.vallelia.entities;

/**
 * Generic response envelope with the same four strings and single payload of type T as
 * ResponseBean, but with lower-case field names. No field has a starting value, so every getter
 * returns null until its setter runs. The setters store the given values unchanged.
 */
public class ResponseSmallBean<T> {
    public String message;
    public String isSuccess;
    public String tokenNo;
    public String status;
    public T data;

    public T getData() {
        return data;
    }
    public String getIsSuccess() {
        return isSuccess;
    }
    public String getMessage() {
        return message;
    }
    public String getStatus() {
        return status;
    }
    public String getTokenNo() {
        return tokenNo;
    }
    public void setData(T data) {
        this.data = data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }


}
