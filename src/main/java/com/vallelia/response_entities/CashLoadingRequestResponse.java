package com.vallelia.response_entities;

/**
 * Limits, running totals and transaction bounds are all held as text. Callers must parse them
 * before comparing, and an unset one reads as null.
 */
public class CashLoadingRequestResponse {

public String Flag;
/**
 * Nothing here relates a daily limit to its total for the day. Any check that the total stays
 * within the limit belongs to the caller.
 */
public String LocationDailyLimit;
public String LocationTotalfortheday;
/**
 * Min and max amounts are stored independently, so no ordering between them is enforced.
 */
public String MaxTransactionAmount;
public String MinTransactionAmount;
public String Msg;
public String UserDailyLimit;
public String UserTotalfortheday;

// getter field Flag
public String getFlag() {
    return this.Flag;
}
// setter field Flag
public void setFlag(String flag) {
    this.Flag = flag;
}

// getter field LocationDailyLimit
public String getLocationDailyLimit() {
    return this.LocationDailyLimit;
}
// setter field LocationDailyLimit
public void setLocationDailyLimit(String locationDailyLimit) {
    this.LocationDailyLimit = locationDailyLimit;
}

// getter field LocationTotalfortheday
public String getLocationTotalfortheday() {
    return this.LocationTotalfortheday;
}
// setter field LocationTotalfortheday
public void setLocationTotalfortheday(String locationTotalfortheday) {
    this.LocationTotalfortheday = locationTotalfortheday;
}

// getter field MaxTransactionAmount
public String getMaxTransactionAmount() {
    return this.MaxTransactionAmount;
}
// setter field MaxTransactionAmount
public void setMaxTransactionAmount(String maxTransactionAmount) {
    this.MaxTransactionAmount = maxTransactionAmount;
}

// getter field MinTransactionAmount
public String getMinTransactionAmount() {
    return this.MinTransactionAmount;
}
// setter field MinTransactionAmount
public void setMinTransactionAmount(String minTransactionAmount) {
    this.MinTransactionAmount = minTransactionAmount;
}

// getter field Msg
public String getMsg() {
    return this.Msg;
}
// setter field Msg
public void setMsg(String msg) {
    this.Msg = msg;
}

// getter field UserDailyLimit
public String getUserDailyLimit() {
    return this.UserDailyLimit;
}
// setter field UserDailyLimit
public void setUserDailyLimit(String userDailyLimit) {
    this.UserDailyLimit = userDailyLimit;
}

// getter field UserTotalfortheday
public String getUserTotalfortheday() {
    return this.UserTotalfortheday;
}
// setter field UserTotalfortheday
public void setUserTotalfortheday(String userTotalfortheday) {
    this.UserTotalfortheday = userTotalfortheday;
}
}
