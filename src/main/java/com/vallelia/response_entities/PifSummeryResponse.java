package com.vallelia.response_entities;

import unnamed.AmountFormatter;

/**
 * Summary holder. Every getter applies the AmountFormatter.isEmpty check and returns an empty
 * string instead of an empty field; setters store their arguments untouched.
 */
public class PifSummeryResponse {

public String Flag;
public String Msg;
public String carriername;
/**
 * charPayInPrintFlag is a string flag. A missing value reads as "" rather than as an explicit
 * false marker.
 */
public String charPayInPrintFlag;
/**
 * daysDiffLoading is a count held as text. A missing value reads as "", so a numeric parse needs a
 * guard.
 */
public String daysDiffLoading;
/**
 * dtInstrumentDate and loadingdate are both kept as text; no date format is enforced here.
 */
public String dtInstrumentDate;
/**
 * fltamt is text, so it must be parsed before arithmetic, and the "" fallback must be handled
 * before parsing.
 */
public String fltamt;
public String intreceipt;
public String loadingdate;
public String varBranchname;
/**
 * varCardNo is returned in full as stored; nothing here masks or shortens it.
 */
public String varCardNo;
public String varCashLoadType;
public String varCashierName;
public String varbankname;
public String varcarrierid;
public String varcity;
/**
 * Accessor names follow each field's spelling exactly, e.g. getVarcustaccID and getVarbankname, so
 * calls must keep that mixed casing.
 */
public String varcustaccID;
public String vardepositor;
public String varintrument;
public String varpayment;

public String getCarriername() {
    String str = "";
    if (AmountFormatter.isEmpty(carriername)) {
        return str;
    }
    return this.carriername;
}

public void setCarriername(String str) {
    this.carriername = str;
}

public String getCharPayInPrintFlag() {
    String str = "";
    if (AmountFormatter.isEmpty(charPayInPrintFlag)) {
        return str;
    }
    return this.charPayInPrintFlag;
}

public void setCharPayInPrintFlag(String str) {
    this.charPayInPrintFlag = str;
}

public String getDaysDiffLoading() {
    String str = "";
    if (AmountFormatter.isEmpty(daysDiffLoading)) {
        return str;
    }
    return this.daysDiffLoading;
}

public void setDaysDiffLoading(String str) {
    this.daysDiffLoading = str;
}

public String getDtInstrumentDate() {
    String str = "";
    if (AmountFormatter.isEmpty(dtInstrumentDate)) {
        return str;
    }
    return this.dtInstrumentDate;
}

public void setDtInstrumentDate(String str) {
    this.dtInstrumentDate = str;
}

public String getFlag() {
    String str = "";
    if (AmountFormatter.isEmpty(Flag)) {
        return str;
    }
    return this.Flag;
}

public void setFlag(String str) {
    this.Flag = str;
}

public String getFltamt() {
    String str = "";
    if (AmountFormatter.isEmpty(fltamt)) {
        return str;
    }
    return this.fltamt;
}

public void setFltamt(String str) {
    this.fltamt = str;
}

public String getIntreceipt() {
    String str = "";
    if (AmountFormatter.isEmpty(intreceipt)) {
        return str;
    }
    return this.intreceipt;
}

public void setIntreceipt(String str) {
    this.intreceipt = str;
}

public String getLoadingdate() {
    String str = "";
    if (AmountFormatter.isEmpty(loadingdate)) {
        return str;
    }
    return this.loadingdate;
}

public void setLoadingdate(String str) {
    this.loadingdate = str;
}

public String getMsg() {
    String str = "";
    if (AmountFormatter.isEmpty(Msg)) {
        return str;
    }
    return this.Msg;
}

public void setMsg(String str) {
    this.Msg = str;
}

public String getVarBranchname() {
    String str = "";
    if (AmountFormatter.isEmpty(varBranchname)) {
        return str;
    }
    return this.varBranchname;
}

public void setVarBranchname(String str) {
    this.varBranchname = str;
}

public String getVarCardNo() {
    String str = "";
    if (AmountFormatter.isEmpty(varCardNo)) {
        return str;
    }
    return this.varCardNo;
}

public void setVarCardNo(String str) {
    this.varCardNo = str;
}

public String getVarCashLoadType() {
    String str = "";
    if (AmountFormatter.isEmpty(varCashLoadType)) {
        return str;
    }
    return this.varCashLoadType;
}

public void setVarCashLoadType(String str) {
    this.varCashLoadType = str;
}

public String getVarCashierName() {
    String str = "";
    if (AmountFormatter.isEmpty(varCashierName)) {
        return str;
    }
    return this.varCashierName;
}

public void setVarCashierName(String str) {
    this.varCashierName = str;
}

public String getVarbankname() {
    String str = "";
    if (AmountFormatter.isEmpty(varbankname)) {
        return str;
    }
    return this.varbankname;
}

public void setVarbankname(String str) {
    this.varbankname = str;
}

public String getVarcarrierid() {
    String str = "";
    if (AmountFormatter.isEmpty(varcarrierid)) {
        return str;
    }
    return this.varcarrierid;
}

public void setVarcarrierid(String str) {
    this.varcarrierid = str;
}

public String getVarcity() {
    String str = "";
    if (AmountFormatter.isEmpty(varcity)) {
        return str;
    }
    return this.varcity;
}

public void setVarcity(String str) {
    this.varcity = str;
}

public String getVarcustaccID() {
    String str = "";
    if (AmountFormatter.isEmpty(varcustaccID)) {
        return str;
    }
    return this.varcustaccID;
}

public void setVarcustaccID(String str) {
    this.varcustaccID = str;
}

public String getVardepositor() {
    String str = "";
    if (AmountFormatter.isEmpty(vardepositor)) {
        return str;
    }
    return this.vardepositor;
}

public void setVardepositor(String str) {
    this.vardepositor = str;
}

public String getVarintrument() {
    String str = "";
    if (AmountFormatter.isEmpty(varintrument)) {
        return str;
    }
    return this.varintrument;
}

public void setVarintrument(String str) {
    this.varintrument = str;
}

public String getVarpayment() {
    String str = "";
    if (AmountFormatter.isEmpty(varpayment)) {
        return str;
    }
    return this.varpayment;
}

public void setVarpayment(String str) {
    this.varpayment = str;
}
}
