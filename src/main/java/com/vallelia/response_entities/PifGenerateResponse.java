/*
 * Carries Flag, Msg and varPIFno strings. Each getter returns "" when AmountFormatter.isEmpty
 * reports its field empty, otherwise the stored value.
 */
package com.vallelia.response_entities;

import unnamed.AmountFormatter;

public class PifGenerateResponse {

public String Flag;
public String Msg;
public String varPIFno;

public String getFlag() {
    if (AmountFormatter.isEmpty(Flag)) {
        return "";
    }
    return this.Flag;
}

/**
 * Stores the argument as given, blank or null included; only reads through getFlag see it replaced
 * by "".
 */
public void setFlag(String flag) {
    this.Flag = flag;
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

public String getVarPIFno() {
    if (AmountFormatter.isEmpty(varPIFno)) {
        return "";
    }
    return this.varPIFno;
}

public void setVarPIFno(String varPIFno) {
    this.varPIFno = varPIFno;
}
}
