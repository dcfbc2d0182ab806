/*
 * Holds a bank code and name; each getter returns "" when AmountFormatter.isEmpty judges its field
 * empty, otherwise the stored string.
 */
package com.vallelia.response_entities;

import unnamed.AmountFormatter;

public class BankMasterResponse {

/**
 * Public, so direct reads skip the getters' substitution of "".
 */
public String BankCode;
public String BankName;

public String getBankCode() {
    if (AmountFormatter.isEmpty(BankCode)) {
        return "";
    }
    return this.BankCode;
}

public void setBankCode(String bankCode) {
    this.BankCode = bankCode;
}

public String getBankName() {
    if (AmountFormatter.isEmpty(BankName)) {
        return "";
    }
    return this.BankName;
}

public void setBankName(String bankName) {
    this.BankName = bankName;
}
}
