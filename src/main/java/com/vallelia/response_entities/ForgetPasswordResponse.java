package com.vallelia.response_entities;

/**
 * Plain holder; getAck and getMessage return null when the field was never set.
 */
public class ForgetPasswordResponse {

public String Ack;
public String Message;

// getter field Ack
public String getAck() {
    return this.Ack;
}
// setter field Ack
public void setAck(String ack) {
    this.Ack = ack;
}

// getter field Message
public String getMessage() {
    return this.Message;
}
// setter field Message
public void setMessage(String message) {
    this.Message = message;
}
}
