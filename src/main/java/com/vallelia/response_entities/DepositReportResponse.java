package com.vallelia.response_entities;

/**
 * Null handling is mixed. Only getVARCASHLOADTYPE turns null into an empty string; every other
 * getter returns the field as set, null included.
 */
public class DepositReportResponse {

/**
 * Every column, including the amount and both dates, is kept as text, so parsing and formatting
 * are left to callers.
 */
public String CHARREVERSEFLAG;
public String DEPOSITDATE;
public String DTINSTRUMENTDATE;
/**
 * FLTAMT is a string, so arithmetic needs an explicit parse, and a null value has to be checked
 * before that.
 */
public String FLTAMT;
public String INTRECEIPT;
public String LOCATIONNAME;
public String MER_NAME;
public String NAME;
public String ORT01;
public String REGIO;
public String VARBANKNAME;
/**
 * Several columns here appear in lowercase in PifSummeryResponse; the two classes are not linked,
 * so a change to one does not carry over to the other.
 */
public String VARCARRIERID;
public String VARCASHIERNAME;
public String VARCASHLOADTYPE;
public String VARCHEQUESTATUS;
public String VARCITY;
public String VARCUSTACCID;
public String VARDEPOSITOR;
public String VARINTRUMENT;
public String VARPAYMENT;

// getter field CHARREVERSEFLAG
public String getCHARREVERSEFLAG() {
    return this.CHARREVERSEFLAG;
}
// setter field CHARREVERSEFLAG
public void setCHARREVERSEFLAG(String str) {
    this.CHARREVERSEFLAG = str;
}

// getter field DEPOSITDATE
public String getDEPOSITDATE() {
    return this.DEPOSITDATE;
}
// setter field DEPOSITDATE
public void setDEPOSITDATE(String str) {
    this.DEPOSITDATE = str;
}

// getter field DTINSTRUMENTDATE
public String getDTINSTRUMENTDATE() {
    return this.DTINSTRUMENTDATE;
}
// setter field DTINSTRUMENTDATE
public void setDTINSTRUMENTDATE(String str) {
    this.DTINSTRUMENTDATE = str;
}

// getter field FLTAMT
public String getFLTAMT() {
    return this.FLTAMT;
}
// setter field FLTAMT
public void setFLTAMT(String str) {
    this.FLTAMT = str;
}

// getter field INTRECEIPT
public String getINTRECEIPT() {
    return this.INTRECEIPT;
}
// setter field INTRECEIPT
public void setINTRECEIPT(String str) {
    this.INTRECEIPT = str;
}

// getter field LOCATIONNAME
public String getLOCATIONNAME() {
    return this.LOCATIONNAME;
}
// setter field LOCATIONNAME
public void setLOCATIONNAME(String str) {
    this.LOCATIONNAME = str;
}

// getter field MER_NAME
public String getMER_NAME() {
    return this.MER_NAME;
}
// setter field MER_NAME
public void setMER_NAME(String str) {
    this.MER_NAME = str;
}

// getter field NAME
public String getNAME() {
    return this.NAME;
}
// setter field NAME
public void setNAME(String str) {
    this.NAME = str;
}

// getter field ORT01
public String getORT01() {
    return this.ORT01;
}
// setter field ORT01
public void setORT01(String str) {
    this.ORT01 = str;
}

// getter field REGIO
public String getREGIO() {
    return this.REGIO;
}
// setter field REGIO
public void setREGIO(String str) {
    this.REGIO = str;
}

// getter field VARBANKNAME
public String getVARBANKNAME() {
    return this.VARBANKNAME;
}
// setter field VARBANKNAME
public void setVARBANKNAME(String str) {
    this.VARBANKNAME = str;
}

// getter field VARCARRIERID
public String getVARCARRIERID() {
    return this.VARCARRIERID;
}
// setter field VARCARRIERID
public void setVARCARRIERID(String str) {
    this.VARCARRIERID = str;
}

// getter field VARCASHIERNAME
public String getVARCASHIERNAME() {
    return this.VARCASHIERNAME;
}
// setter field VARCASHIERNAME
public void setVARCASHIERNAME(String str) {
    this.VARCASHIERNAME = str;
}

// getter field VARCASHLOADTYPE
public String getVARCASHLOADTYPE() {
    // Read once into a local so that the null test and the returned value use the same reference.
    String str = this.VARCASHLOADTYPE;
    // Only null is replaced; an empty or blank string is returned unchanged.
    return str != null ? str : "";
}
// setter field VARCASHLOADTYPE
public void setVARCASHLOADTYPE(String str) {
    this.VARCASHLOADTYPE = str;
}

// getter field VARCHEQUESTATUS
public String getVARCHEQUESTATUS() {
    // This and the remaining getters return null when unset, so comparisons should put the
    // constant first or test for null.
    return this.VARCHEQUESTATUS;
}
// setter field VARCHEQUESTATUS
public void setVARCHEQUESTATUS(String str) {
    this.VARCHEQUESTATUS = str;
}

// getter field VARCITY
public String getVARCITY() {
    return this.VARCITY;
}
// setter field VARCITY
public void setVARCITY(String str) {
    this.VARCITY = str;
}

// getter field VARCUSTACCID
public String getVARCUSTACCID() {
    return this.VARCUSTACCID;
}
// setter field VARCUSTACCID
public void setVARCUSTACCID(String str) {
    this.VARCUSTACCID = str;
}

// getter field VARDEPOSITOR
public String getVARDEPOSITOR() {
    return this.VARDEPOSITOR;
}
// setter field VARDEPOSITOR
public void setVARDEPOSITOR(String str) {
    this.VARDEPOSITOR = str;
}

// getter field VARINTRUMENT
public String getVARINTRUMENT() {
    return this.VARINTRUMENT;
}
// setter field VARINTRUMENT
public void setVARINTRUMENT(String str) {
    this.VARINTRUMENT = str;
}

// getter field VARPAYMENT
public String getVARPAYMENT() {
    return this.VARPAYMENT;
}
// setter field VARPAYMENT
public void setVARPAYMENT(String str) {
    this.VARPAYMENT = str;
}
}
