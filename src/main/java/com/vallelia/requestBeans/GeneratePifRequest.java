/*
 * Packs a receipt number with the common app, device, source and token strings into one mutable
 * request; the getters and setters pass values to and from the public fields with no checks, so a
 * null or empty receipt number is carried along as it is.
 */
package com.vallelia.requestBeans;

public class GeneratePifRequest {
    public String AppName; 
    public String ApplicationType;
    public String IMEI; 
    /**
     * Receipt number held as text, so leading zeros and any separators are kept.
     */
    public String ReciptNo;
    public String SourceDevice; 
    public String SourceName; 
    public String TokenNo;
    public String getAppName() {
       return AppName;
    }
    public String getApplicationType() {
       return ApplicationType;
    }
    public String getIMEI() {
       return IMEI;
    }
    public String getReciptNo() {
       return ReciptNo;
    }
    public String getSourceDevice() {
       return SourceDevice;
    }
    public String getSourceName() {
       return SourceName;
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
    public void setIMEI(String iMEI) {
       IMEI = iMEI;
    }
    public void setReciptNo(String reciptNo) {
       ReciptNo = reciptNo;
    }
    public void setSourceDevice(String sourceDevice) {
       SourceDevice = sourceDevice;
    }
    public void setSourceName(String sourceName) {
       SourceName = sourceName;
    }
    public void setTokenNo(String tokenNo) {
       TokenNo = tokenNo;
    }
    
}
