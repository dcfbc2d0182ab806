/*
 * Carries one summary record of twenty string fields, Flag and Msg among them. Every getter
 * applies the same rule: when AmountFormatter.isEmpty reports its field empty it returns "",
 * otherwise the stored string, so a value judged empty cannot be told apart from "" through the
 * getters. Setters assign their argument unchanged, with no trimming, parsing or validation.
 */
package com.vallelia.response_entities;

import unnamed.AmountFormatter;

public class PifSummeryResponse {

/**
 * All twenty fields are public, so code that reads or writes them directly bypasses the getters
 * and sees exactly what was stored, null or blank included.
 */
public String Flag;
public String Msg;
public String carriername;
public String charPayInPrintFlag;
public String daysDiffLoading;
public String dtInstrumentDate;
/**
 * fltamt, daysDiffLoading and the date fields stay plain strings; nothing in this class parses
 * them as numbers or dates or checks their format.
 */
public String fltamt;
public String intreceipt;
public String loadingdate;
public String varBranchname;
public String varCardNo;
public String varCashLoadType;
public String varCashierName;
public String varbankname;
public String varcarrierid;
public String varcity;
public String varcustaccID;
public String vardepositor;
public String varintrument;
public String varpayment;

/**
 * Example: after setCarriername(x) where isEmpty(x) is true, getCarriername() yields "" while the
 * carriername field still holds x.
 */
public String getCarriername() {
    if (AmountFormatter.isEmpty(carriername)) {
        return "";
    }
    return this.carriername;
}

public void setCarriername(String carriername) {
    this.carriername = carriername;
}

public String getCharPayInPrintFlag() {
    if (AmountFormatter.isEmpty(charPayInPrintFlag)) {
        return "";
    }
    return this.charPayInPrintFlag;
}

public void setCharPayInPrintFlag(String charPayInPrintFlag) {
    this.charPayInPrintFlag = charPayInPrintFlag;
}

public String getDaysDiffLoading() {
    if (AmountFormatter.isEmpty(daysDiffLoading)) {
        return "";
    }
    return this.daysDiffLoading;
}

public void setDaysDiffLoading(String daysDiffLoading) {
    this.daysDiffLoading = daysDiffLoading;
}

public String getDtInstrumentDate() {
    if (AmountFormatter.isEmpty(dtInstrumentDate)) {
        return "";
    }
    return this.dtInstrumentDate;
}

public void setDtInstrumentDate(String dtInstrumentDate) {
    this.dtInstrumentDate = dtInstrumentDate;
}

/**
 * A caller testing the flag through this getter sees "" rather than the stored value whenever
 * isEmpty judges it empty, so comparisons must allow for "".
 */
public String getFlag() {
    if (AmountFormatter.isEmpty(Flag)) {
        return "";
    }
    return this.Flag;
}

public void setFlag(String flag) {
    this.Flag = flag;
}

/**
 * An empty-judged fltamt comes back as "", not "0", so a caller that parses the result as a number
 * must handle the empty string itself.
 */
public String getFltamt() {
    if (AmountFormatter.isEmpty(fltamt)) {
        return "";
    }
    return this.fltamt;
}

public void setFltamt(String fltamt) {
    this.fltamt = fltamt;
}

public String getIntreceipt() {
    if (AmountFormatter.isEmpty(intreceipt)) {
        return "";
    }
    return this.intreceipt;
}

public void setIntreceipt(String intreceipt) {
    this.intreceipt = intreceipt;
}

public String getLoadingdate() {
    if (AmountFormatter.isEmpty(loadingdate)) {
        return "";
    }
    return this.loadingdate;
}

public void setLoadingdate(String loadingdate) {
    this.loadingdate = loadingdate;
}

public String getMsg() {
    if (AmountFormatter.isEmpty(Msg)) {
        return "";
    }
    return this.Msg;
}

public void setMsg(String msg) {
    this.Msg = msg;
}

public String getVarBranchname() {
    if (AmountFormatter.isEmpty(varBranchname)) {
        return "";
    }
    return this.varBranchname;
}

public void setVarBranchname(String varBranchname) {
    this.varBranchname = varBranchname;
}

/**
 * Returned exactly as stored when non-empty; nothing here masks or shortens it.
 */
public String getVarCardNo() {
    if (AmountFormatter.isEmpty(varCardNo)) {
        return "";
    }
    return this.varCardNo;
}

public void setVarCardNo(String varCardNo) {
    this.varCardNo = varCardNo;
}

public String getVarCashLoadType() {
    if (AmountFormatter.isEmpty(varCashLoadType)) {
        return "";
    }
    return this.varCashLoadType;
}

public void setVarCashLoadType(String varCashLoadType) {
    this.varCashLoadType = varCashLoadType;
}

public String getVarCashierName() {
    if (AmountFormatter.isEmpty(varCashierName)) {
        return "";
    }
    return this.varCashierName;
}

public void setVarCashierName(String varCashierName) {
    this.varCashierName = varCashierName;
}

public String getVarbankname() {
    if (AmountFormatter.isEmpty(varbankname)) {
        return "";
    }
    return this.varbankname;
}

public void setVarbankname(String varbankname) {
    this.varbankname = varbankname;
}

public String getVarcarrierid() {
    if (AmountFormatter.isEmpty(varcarrierid)) {
        return "";
    }
    return this.varcarrierid;
}

public void setVarcarrierid(String varcarrierid) {
    this.varcarrierid = varcarrierid;
}

public String getVarcity() {
    if (AmountFormatter.isEmpty(varcity)) {
        return "";
    }
    return this.varcity;
}

public void setVarcity(String varcity) {
    this.varcity = varcity;
}

/**
 * The capital ID in varcustaccID carries into getVarcustaccID and setVarcustaccID; keep field and
 * accessor spellings in step when renaming.
 */
public String getVarcustaccID() {
    if (AmountFormatter.isEmpty(varcustaccID)) {
        return "";
    }
    return this.varcustaccID;
}

public void setVarcustaccID(String varcustaccID) {
    this.varcustaccID = varcustaccID;
}

public String getVardepositor() {
    if (AmountFormatter.isEmpty(vardepositor)) {
        return "";
    }
    return this.vardepositor;
}

public void setVardepositor(String vardepositor) {
    this.vardepositor = vardepositor;
}

public String getVarintrument() {
    if (AmountFormatter.isEmpty(varintrument)) {
        return "";
    }
    return this.varintrument;
}

public void setVarintrument(String varintrument) {
    this.varintrument = varintrument;
}

public String getVarpayment() {
    if (AmountFormatter.isEmpty(varpayment)) {
        return "";
    }
    return this.varpayment;
}

/**
 * Like every setter here, a later call simply overwrites the earlier value; nothing is merged or
 * kept.
 */
public void setVarpayment(String varpayment) {
    this.varpayment = varpayment;
}
}
