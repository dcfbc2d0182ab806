/*
 * Carries only the common request details (app name and type, device identifiers, source and
 * token) with no further parameters; the getters and setters read and write the public fields
 * directly and apply no checks, so a value passed as null or empty is kept exactly as it is until
 * overwritten.
 */
package com.vallelia.requestBeans;

public class CashLoadingLimitRequest {
   public String AppName; 
   public String ApplicationType;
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
