/*
 * Builds a request that carries a city name next to the usual app, device, source and token
 * strings; the accessors are plain pass-throughs to the public fields, so reading a field directly
 * or through its getter gives the same value, and no field is trimmed, checked or given a default
 * other than null.
 */
package com.vallelia.requestBeans;

public class CityMasterRequest {
 
   public String AppName; 
   public String ApplicationType;
   /**
    * Stored exactly as passed, including case and spacing.
    */
   public String CityName;
   public String IMEI; 
   public String SourceDevice;
   public String SourceName; 
   public String TokenNo;
   
   public String getAppName() {
      return AppName;
   }
   public String getApplicationType() {
      return ApplicationType;
   }
   public String getCityName() {
      return CityName;
   }
   public String getIMEI() {
      return IMEI;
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
   public void setCityName(String cityName) {
      CityName = cityName;
   }
   public void setIMEI(String iMEI) {
      IMEI = iMEI;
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
