/*
 * Groups the text values of one request, such as the caller's token and device details, into a
 * mutable object; every value lives in a public field, and its getter and setter only return or
 * overwrite that field, so both routes reach the same state. Nothing is checked, and a new
 * instance holds null in every field.
 */
package com.vallelia.requestBeans;

public class BankDetailsRequest {
   public String AppName; 
   public String ApplicationType;
   public String IMEI; 
   public String SourceDevice;
   public String SourceName; 
   public String TokenNo;
   /**
    * Held as plain text; no date format is enforced.
    */
   public String UpdatedDate; 
   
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
   public String getUpdatedDate() {
      return UpdatedDate;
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
   public void setUpdatedDate(String updatedDate) {
      UpdatedDate = updatedDate;
   } 
}
