/*
 * Holds the text fields of a request that names one carrier along with the caller's app, device
 * and token details; each public field is mirrored by a getter and setter that return or store it
 * unchanged and without validation, so a value set either way reads back the same. Unset fields
 * stay null.
 */
package com.vallelia.requestBeans;

public class CarrierDetailsRequest {

   public String AppName; 
   public String ApplicationType; 
   /**
    * Carrier identifier kept as a string, so any leading zeros survive as given.
    */
   public String CarrierID;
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
   public String getCarrierID() {
      return CarrierID;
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
   public void setCarrierID(String carrierID) {
      CarrierID = carrierID;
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
