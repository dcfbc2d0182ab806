package com.vallelia.response_entities;

import unnamed.AmountFormatter;

/**
 * Each getter returns an empty string instead of the field when AmountFormatter.isEmpty reports it
 * empty. StateId is kept as text, not a number.
 */
public class CityInfoResponse {

public String CityId;
public String CityName;
public String StateId;

public String getCityId() {
    String str = "";
    if (AmountFormatter.isEmpty(CityId)) {
        return str;
    }
    return this.CityId;
}

public void setCityId(String str) {
    this.CityId = str;
}

public String getCityName() {
    String str = "";
    if (AmountFormatter.isEmpty(CityName)) {
        return str;
    }
    return this.CityName;
}

public void setCityName(String str) {
    this.CityName = str;
}

public String getStateId() {
    String str = "";
    if (AmountFormatter.isEmpty(StateId)) {
        return str;
    }
    return this.StateId;
}

public void setStateId(String str) {
    this.StateId = str;
}
}
