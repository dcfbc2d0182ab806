package com.vallelia.response_entities;

/**
 * Getters pass fields through unchanged; a response without a receipt number yields null from
 * getReceiptNo.
 */
public class CashLoadingResponse {

public String Flag;
public String Msg;
public String ReceiptNo;

// getter field Flag
public String getFlag() {
    return this.Flag;
}
// setter field Flag
public void setFlag(String flag) {
    this.Flag = flag;
}

// getter field Msg
public String getMsg() {
    return this.Msg;
}
// setter field Msg
public void setMsg(String msg) {
    this.Msg = msg;
}

// getter field ReceiptNo
public String getReceiptNo() {
    return this.ReceiptNo;
}
// setter field ReceiptNo
public void setReceiptNo(String receiptNo) {
    this.ReceiptNo = receiptNo;
}
}
