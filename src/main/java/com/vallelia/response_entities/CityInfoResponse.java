/*
 * Holds a city id, city name and state id as strings. Getters turn any value
 * AmountFormatter.isEmpty rejects into "", and setters store their input unchanged.
 */
package com.vallelia.response_entities;

import unnamed.AmountFormatter;

public class CityInfoResponse {

/**
 * Public fields, so code reading them directly sees the raw stored value rather than the getter's
 * "".
 */
public String CityId;
public String CityName;
public String StateId;

public String getCityId() {
    if (AmountFormatter.isEmpty(CityId)) {
        return "";
    }
    return this.CityId;
}

public void setCityId(String cityId) {
    this.CityId = cityId;
}

public String getCityName() {
    if (AmountFormatter.isEmpty(CityName)) {
        return "";
    }
    return this.CityName;
}

public void setCityName(String cityName) {
    this.CityName = cityName;
}

public String getStateId() {
    if (AmountFormatter.isEmpty(StateId)) {
        return "";
    }
    return this.StateId;
}

public void setStateId(String stateId) {
    this.StateId = stateId;
}
}
