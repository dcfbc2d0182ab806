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
public void setCHARREVERSEFLAG(String charreverseflag) {
    this.CHARREVERSEFLAG = charreverseflag;
}

// getter field DEPOSITDATE
public String getDEPOSITDATE() {
    return this.DEPOSITDATE;
}
// setter field DEPOSITDATE
public void setDEPOSITDATE(String depositdate) {
    this.DEPOSITDATE = depositdate;
}

// getter field DTINSTRUMENTDATE
public String getDTINSTRUMENTDATE() {
    return this.DTINSTRUMENTDATE;
}
// setter field DTINSTRUMENTDATE
public void setDTINSTRUMENTDATE(String dtinstrumentdate) {
    this.DTINSTRUMENTDATE = dtinstrumentdate;
}

// getter field FLTAMT
public String getFLTAMT() {
    return this.FLTAMT;
}
// setter field FLTAMT
public void setFLTAMT(String fltamt) {
    this.FLTAMT = fltamt;
}

// getter field INTRECEIPT
public String getINTRECEIPT() {
    return this.INTRECEIPT;
}
// setter field INTRECEIPT
public void setINTRECEIPT(String intreceipt) {
    this.INTRECEIPT = intreceipt;
}

// getter field LOCATIONNAME
public String getLOCATIONNAME() {
    return this.LOCATIONNAME;
}
// setter field LOCATIONNAME
public void setLOCATIONNAME(String locationname) {
    this.LOCATIONNAME = locationname;
}

// getter field MER_NAME
public String getMER_NAME() {
    return this.MER_NAME;
}
// setter field MER_NAME
public void setMER_NAME(String mer_name) {
    this.MER_NAME = mer_name;
}

// getter field NAME
public String getNAME() {
    return this.NAME;
}
// setter field NAME
public void setNAME(String name) {
    this.NAME = name;
}

// getter field ORT01
public String getORT01() {
    return this.ORT01;
}
// setter field ORT01
public void setORT01(String ort01) {
    this.ORT01 = ort01;
}

// getter field REGIO
public String getREGIO() {
    return this.REGIO;
}
// setter field REGIO
public void setREGIO(String regio) {
    this.REGIO = regio;
}

// getter field VARBANKNAME
public String getVARBANKNAME() {
    return this.VARBANKNAME;
}
// setter field VARBANKNAME
public void setVARBANKNAME(String varbankname) {
    this.VARBANKNAME = varbankname;
}

// getter field VARCARRIERID
public String getVARCARRIERID() {
    return this.VARCARRIERID;
}
// setter field VARCARRIERID
public void setVARCARRIERID(String varcarrierid) {
    this.VARCARRIERID = varcarrierid;
}

// getter field VARCASHIERNAME
public String getVARCASHIERNAME() {
    return this.VARCASHIERNAME;
}
// setter field VARCASHIERNAME
public void setVARCASHIERNAME(String varcashiername) {
    this.VARCASHIERNAME = varcashiername;
}

// getter field VARCASHLOADTYPE
public String getVARCASHLOADTYPE() {
    // Read once into a local so that the null test and the returned value use the same reference.
    String loadType = this.VARCASHLOADTYPE;
    // Only null is replaced; an empty or blank string is returned unchanged.
    return loadType != null ? loadType : "";
}
// setter field VARCASHLOADTYPE
public void setVARCASHLOADTYPE(String varcashloadtype) {
    this.VARCASHLOADTYPE = varcashloadtype;
}

// getter field VARCHEQUESTATUS
public String getVARCHEQUESTATUS() {
    // This and the remaining getters return null when unset, so comparisons should put the
    // constant first or test for null.
    return this.VARCHEQUESTATUS;
}
// setter field VARCHEQUESTATUS
public void setVARCHEQUESTATUS(String varchequestatus) {
    this.VARCHEQUESTATUS = varchequestatus;
}

// getter field VARCITY
public String getVARCITY() {
    return this.VARCITY;
}
// setter field VARCITY
public void setVARCITY(String varcity) {
    this.VARCITY = varcity;
}

// getter field VARCUSTACCID
public String getVARCUSTACCID() {
    return this.VARCUSTACCID;
}
// setter field VARCUSTACCID
public void setVARCUSTACCID(String varcustaccid) {
    this.VARCUSTACCID = varcustaccid;
}

// getter field VARDEPOSITOR
public String getVARDEPOSITOR() {
    return this.VARDEPOSITOR;
}
// setter field VARDEPOSITOR
public void setVARDEPOSITOR(String vardepositor) {
    this.VARDEPOSITOR = vardepositor;
}

// getter field VARINTRUMENT
public String getVARINTRUMENT() {
    return this.VARINTRUMENT;
}
// setter field VARINTRUMENT
public void setVARINTRUMENT(String varintrument) {
    this.VARINTRUMENT = varintrument;
}

// getter field VARPAYMENT
public String getVARPAYMENT() {
    return this.VARPAYMENT;
}
// setter field VARPAYMENT
public void setVARPAYMENT(String varpayment) {
    this.VARPAYMENT = varpayment;
}
}
