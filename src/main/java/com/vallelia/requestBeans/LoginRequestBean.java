/*
 * Gathers the values of a login call (user name, password, an action flag and an OTP) plus the app
 * and device details, in public fields that the getters and setters only read or overwrite. No
 * value is checked or transformed here, and anything not set stays null.
 */
package com.vallelia.requestBeans;

public class LoginRequestBean {
  public String AppName;
  public String ApplicationType;
  public String IMEI;
  public String Password;
  public String SourceDevice;
  public String SourceName;
  public String UserName;
  /**
   * Action flag kept as free text; the class defines no allowed values for it.
   */
  public String Actionflag;
  /**
   * The OTP is stored as a string, so leading zeros are kept.
   */
  public String TransActOTP;
  public String getActionflag() {
     return Actionflag;
  }
  public String getAppName() {
     return AppName;
  }
  public String getApplicationType() {
     return ApplicationType;
  }
  public String getIMEI() {
     return IMEI;
  }
  public String getPassword() {
     return Password;
  }
  public String getSourceDevice() {
     return SourceDevice;
  }
  public String getSourceName() {
     return SourceName;
  }
  public String getTransActOTP() {
     return TransActOTP;
  }
  public String getUserName() {
     return UserName;
  }
  public void setActionflag(String actionflag) {
     Actionflag = actionflag;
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
  public void setPassword(String password) {
     Password = password;
  }
  public void setSourceDevice(String sourceDevice) {
     SourceDevice = sourceDevice;
  }
  public void setSourceName(String sourceName) {
     SourceName = sourceName;
  }
  public void setTransActOTP(String transActOTP) {
     TransActOTP = transActOTP;
  }
  public void setUserName(String userName) {
     UserName = userName;
  }
  
  
}
