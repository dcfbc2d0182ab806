package com.vallelia.response_entities;

/**
 * Plain holder. Getters return fields exactly as set, so an unset field reads as null rather than
 * an empty string.
 */
public class CarrierInforResponse {

public String CarrierAddress;
public String CarrierID;
public String CarrierName;
/**
 * ErrMessage and Flag are independent strings; nothing here checks their content or ties one to
 * the other.
 */
public String ErrMessage;
public String Flag;

// getter field CarrierAddress
public String getCarrierAddress() {
    return this.CarrierAddress;
}
// setter field CarrierAddress
public void setCarrierAddress(String carrierAddress) {
    this.CarrierAddress = carrierAddress;
}

// getter field CarrierID
public String getCarrierID() {
    return this.CarrierID;
}
// setter field CarrierID
public void setCarrierID(String carrierID) {
    this.CarrierID = carrierID;
}

// getter field CarrierName
public String getCarrierName() {
    return this.CarrierName;
}
// setter field CarrierName
public void setCarrierName(String carrierName) {
    this.CarrierName = carrierName;
}

// getter field ErrMessage
public String getErrMessage() {
    return this.ErrMessage;
}
// setter field ErrMessage
public void setErrMessage(String errMessage) {
    this.ErrMessage = errMessage;
}

// getter field Flag
public String getFlag() {
    return this.Flag;
}
// setter field Flag
public void setFlag(String flag) {
    this.Flag = flag;
}
}
