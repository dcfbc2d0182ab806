package com.vallelia.response_entities;

import unnamed.AmountFormatter;

/**
 * Getters return an empty string in place of any field that AmountFormatter.isEmpty reports empty,
 * so a missing PIF number reads as "" from getVarPIFno.
 */
public class PifGenerateResponse {

public String Flag;
public String Msg;
public String varPIFno;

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

public String getVarPIFno() {
    String str = "";
    if (AmountFormatter.isEmpty(varPIFno)) {
        return str;
    }
    return this.varPIFno;
}

public void setVarPIFno(String str) {
    this.varPIFno = str;
}
}
