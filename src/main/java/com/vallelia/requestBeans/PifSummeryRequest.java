/*
 * Describes a summary query for one location over a date range, with the usual app, device, source
 * and token strings; each public field is paired with a getter and setter that just return or
 * store it. No field is validated, so an empty range or a TODATE earlier than FROMDATE passes
 * through unchanged.
 */
package com.vallelia.requestBeans;

public class PifSummeryRequest {
    public String AppName; 
    public String ApplicationType;  
    /**
     * Both dates are plain text; their format is set by whoever fills the request.
     */
    public String FROMDATE;
    public String IMEI; 
    public String LocationID;
    public String SourceDevice;
    public String SourceName; 
    public String TODATE;
    public String TokenNo;
    public String getAppName() {
       return AppName;
    }
    public String getApplicationType() {
       return ApplicationType;
    }
    public String getFROMDATE() {
       return FROMDATE;
    }
    public String getIMEI() {
       return IMEI;
    }
    public String getLocationID() {
       return LocationID;
    }
    public String getSourceDevice() {
       return SourceDevice;
    }
    public String getSourceName() {
       return SourceName;
    }
    /**
     * Under JavaBeans naming this exposes a property named TODATE, keeping its capitals.
     */
    public String getTODATE() {
       return TODATE;
    }
    public String getTokenNo() {
       return TokenNo;
    }
    public void setAppName(String appName) {
       AppName = appName;
    }
    public void setApplicationType(String applicationType) {
       ApplicationType = applicationType;
    }
    public void setFROMDATE(String fROMDATE) {
       FROMDATE = fROMDATE;
    }
    public void setIMEI(String iMEI) {
       IMEI = iMEI;
    }
    public void setLocationID(String locationID) {
       LocationID = locationID;
    }
    public void setSourceDevice(String sourceDevice) {
       SourceDevice = sourceDevice;
    }
    public void setSourceName(String sourceName) {
       SourceName = sourceName;
    }
    public void setTODATE(String tODATE) {
       TODATE = tODATE;
    }
    public void setTokenNo(String tokenNo) {
       TokenNo = tokenNo;
    }
    
}
