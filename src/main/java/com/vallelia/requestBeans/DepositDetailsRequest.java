/*
 * Describes a deposit query by carrier, location and a from-to date range, together with the
 * caller's app, device and token details. Every field is a public String whose getter and setter
 * only return or replace it, so no range or format rule is applied here and unset values stay
 * null.
 */
package com.vallelia.requestBeans;

public class DepositDetailsRequest {
   public String AppName; 
   public String ApplicationType;
   public String CarrierID;
   /**
    * Kept as text; nothing here checks that FROMDATE comes before TODATE or that either one parses
    * as a date.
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
   public String getCarrierID() {
      return CarrierID;
   }
   /**
    * Under JavaBeans naming this getter exposes a property called FROMDATE, since a name whose
    * first two letters are capitals keeps its case.
    */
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
   public void setCarrierID(String carrierID) {
      CarrierID = carrierID;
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
