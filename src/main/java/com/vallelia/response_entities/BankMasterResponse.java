package com.vallelia.response_entities;

import unnamed.AmountFormatter;

/**
 * Getters return an empty string in place of any field that AmountFormatter.isEmpty reports empty.
 * The public fields still hold the raw value.
 */
public class BankMasterResponse {

public String BankCode;
public String BankName;

public String getBankCode() {
    String str = "";
    if (AmountFormatter.isEmpty(BankCode)) {
        return str;
    }
    return this.BankCode;
}

public void setBankCode(String str) {
    this.BankCode = str;
}

public String getBankName() {
    String str = "";
    if (AmountFormatter.isEmpty(BankName)) {
        return str;
    }
    return this.BankName;
}

public void setBankName(String str) {
    this.BankName = str;
}
}
