/*
 * Captures one cash save request: the amount and how it was paid, instrument details, bank and
 * location, the depositor and cashier, merchant and carrier, plus the common app, device and token
 * strings. All eighteen fields are public Strings that the getters and setters return or overwrite
 * without change, so no amount, date or number is parsed or checked here, and a new instance
 * starts with every field null.
 */
package com.vallelia.requestBeans;

public class SaveCashRequest {
   /**
    * Amount is text, not a number: a value such as 1500.50 stays the exact string the caller set,
    * and no rounding, sign or currency check happens here.
    */
   public String Amount;
   public String AppName; 
   public String ApplicationType;
   public String Bankname;
   public String BranchName;
   public String CarrieerID;
   public String CashierName;
   public String City;
   public String Despositor;
   /**
    * Mobile number as a string, so a leading zero or plus sign is kept.
    */
   public String DespositorMob;
   public String IMEI; 
   /**
    * Instrument date and number are free text and nothing here requires them, so they may remain
    * null.
    */
   public String Instrumentdate;
   public String Instrumentno;
   public String MerchantNo;
   /**
    * Payment mode is an unconstrained string; the class defines no list of allowed modes and does
    * not tie it to the instrument fields.
    */
   public String PaymentMode;
   public String SourceDevice;
   public String SourceName; 
   public String TokenNo;
   public String getAmount() {
      return Amount;
   }
   public String getAppName() {
      return AppName;
   }
   public String getApplicationType() {
      return ApplicationType;
   }
   public String getBankname() {
      return Bankname;
   }
   public String getBranchName() {
      return BranchName;
   }
   /**
    * Under JavaBeans naming this getter exposes a property called carrieerID, matching the field's
    * spelling.
    */
   public String getCarrieerID() {
      return CarrieerID;
   }
   public String getCashierName() {
      return CashierName;
   }
   public String getCity() {
      return City;
   }
   public String getDespositor() {
      return Despositor;
   }
   public String getDespositorMob() {
      return DespositorMob;
   }
   public String getIMEI() {
      return IMEI;
   }
   public String getInstrumentdate() {
      return Instrumentdate;
   }
   public String getInstrumentno() {
      return Instrumentno;
   }
   public String getMerchantNo() {
      return MerchantNo;
   }
   public String getPaymentMode() {
      return PaymentMode;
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
   public void setAmount(String amount) {
      Amount = amount;
   }
   public void setAppName(String appName) {
      AppName = appName;
   }
   public void setApplicationType(String applicationType) {
      ApplicationType = applicationType;
   }
   public void setBankname(String bankname) {
      Bankname = bankname;
   }
   public void setBranchName(String branchName) {
      BranchName = branchName;
   }
   public void setCarrieerID(String carrieerID) {
      CarrieerID = carrieerID;
   }
   public void setCashierName(String cashierName) {
      CashierName = cashierName;
   }
   public void setCity(String city) {
      City = city;
   }
   public void setDespositor(String despositor) {
      Despositor = despositor;
   }
   public void setDespositorMob(String despositorMob) {
      DespositorMob = despositorMob;
   }
   public void setIMEI(String iMEI) {
      IMEI = iMEI;
   }
   public void setInstrumentdate(String instrumentdate) {
      Instrumentdate = instrumentdate;
   }
   public void setInstrumentno(String instrumentno) {
      Instrumentno = instrumentno;
   }
   public void setMerchantNo(String merchantNo) {
      MerchantNo = merchantNo;
   }
   public void setPaymentMode(String paymentMode) {
      PaymentMode = paymentMode;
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
