package com.vallelia.response_entities;

import unnamed.AmountFormatter;

/**
 * Login result holder. Every getter falls back to an empty string when AmountFormatter.isEmpty
 * reports the field empty. Callers should therefore test for "" rather than null when a value is
 * missing. The public fields keep whatever was assigned, so reading them directly skips this
 * fallback.
 */
public class LoginResponse {

public String AccountType;
public String ActionFlagResp;
public String ActionMessageResp;
public String AggregatorID;
public String ApplicableUploadType;
public String ApplicationName;
public String CARRIERID;
public String CUSTID;
public String CardlessType;
public String CarrierName;
/**
 * ContractId, CUSTID and CARRIERID are kept as text, so leading zeros and non-digit characters
 * survive; no numeric conversion happens here.
 */
public String ContractId;
public String CreditIssuerNo;
public String CustomerType;
/**
 * DashboardUrl is returned as stored; nothing here checks that it is well formed.
 */
public String DashboardUrl;
public String DisplayHeaderText;
public String DisplaySwitchLink;
/**
 * Flag, ActionFlagResp and the Is fields are strings, not booleans. A missing value reads as "",
 * which is neither a true nor a false marker, so callers must decide how to treat it.
 */
public String Flag;
public String ISRGIO;
public String IsAPIDocumentVisible;
/**
 * IsApplicableSetZeroNonUpload and IsLimitUploadRequired are independent string flags. No
 * consistency between them, or with ApplicableUploadType, is enforced.
 */
public String IsApplicableSetZeroNonUpload;
public String IsCorporateUser;
public String IsEmployee;
public String IsLimitUploadRequired;
public String IsReportMenuRequired;
public String IsRmvVehicleDaily_MnthlyRefreshRequired;
public String LID;
/**
 * LastLoginDate is plain text; no date parsing or format check happens here.
 */
public String LastLoginDate;
public String LinkageCode;
public String Location;
public String LocationName;
public String LoginName;
/**
 * Message and ActionMessageResp are separate texts with the same fallback; which one to show is
 * not decided in this class.
 */
public String Message;
public String MigrationRequired;
/**
 * PasswordChanged is a string flag with the same fallback. A caller testing for a specific marker
 * sees "" when the field is absent.
 */
public String PasswordChanged;
/**
 * RoleID is text, so a numeric comparison needs a parse, and the "" fallback must be handled
 * before parsing.
 */
public String RoleID;
public String ThirdPartyID;
/**
 * An absent UserID surfaces as "", so any lookup keyed on it needs a guard against that value.
 */
public String UserID;
public String UserRoleName;

// getter field AccountType
public String getAccountType() {
    // The empty-string default is prepared first and returned on the empty branch; the stored
    // field is handed back only when it has content.
    String str = "";
    if (AmountFormatter.isEmpty(AccountType)) {
        return str;
    }
    return this.AccountType;
}
// setter field AccountType
public void setAccountType(String str) {
    // Setters store the argument unchanged, null or empty included; the fallback applies only when
    // reading through a getter.
    this.AccountType = str;
}

// getter field ActionFlagResp
public String getActionFlagResp() {
    String str = "";
    if (AmountFormatter.isEmpty(ActionFlagResp)) {
        return str;
    }
    return this.ActionFlagResp;
}
// setter field ActionFlagResp
public void setActionFlagResp(String str) {
    this.ActionFlagResp = str;
}

// getter field ActionMessageResp
public String getActionMessageResp() {
    String str = "";
    if (AmountFormatter.isEmpty(ActionMessageResp)) {
        return str;
    }
    return this.ActionMessageResp;
}
// setter field ActionMessageResp
public void setActionMessageResp(String str) {
    this.ActionMessageResp = str;
}

// getter field AggregatorID
public String getAggregatorID() {
    String str = "";
    if (AmountFormatter.isEmpty(AggregatorID)) {
        return str;
    }
    return this.AggregatorID;
}
// setter field AggregatorID
public void setAggregatorID(String str) {
    this.AggregatorID = str;
}

// getter field ApplicableUploadType
public String getApplicableUploadType() {
    String str = "";
    if (AmountFormatter.isEmpty(ApplicableUploadType)) {
        return str;
    }
    return this.ApplicableUploadType;
}
// setter field ApplicableUploadType
public void setApplicableUploadType(String str) {
    this.ApplicableUploadType = str;
}

// getter field ApplicationName
public String getApplicationName() {
    String str = "";
    if (AmountFormatter.isEmpty(ApplicationName)) {
        return str;
    }
    return this.ApplicationName;
}
// setter field ApplicationName
public void setApplicationName(String str) {
    this.ApplicationName = str;
}

// getter field CARRIERID
public String getCARRIERID() {
    String str = "";
    if (AmountFormatter.isEmpty(CARRIERID)) {
        return str;
    }
    return this.CARRIERID;
}
// setter field CARRIERID
public void setCARRIERID(String str) {
    this.CARRIERID = str;
}

// getter field CUSTID
public String getCUSTID() {
    String str = "";
    if (AmountFormatter.isEmpty(CUSTID)) {
        return str;
    }
    return this.CUSTID;
}
// setter field CUSTID
public void setCUSTID(String str) {
    this.CUSTID = str;
}

// getter field CardlessType
public String getCardlessType() {
    String str = "";
    if (AmountFormatter.isEmpty(CardlessType)) {
        return str;
    }
    return this.CardlessType;
}
// setter field CardlessType
public void setCardlessType(String str) {
    this.CardlessType = str;
}

// getter field CarrierName
public String getCarrierName() {
    String str = "";
    if (AmountFormatter.isEmpty(CarrierName)) {
        return str;
    }
    return this.CarrierName;
}
// setter field CarrierName
public void setCarrierName(String str) {
    this.CarrierName = str;
}

// getter field ContractId
public String getContractId() {
    String str = "";
    if (AmountFormatter.isEmpty(ContractId)) {
        return str;
    }
    return this.ContractId;
}
// setter field ContractId
public void setContractId(String str) {
    this.ContractId = str;
}

// getter field CreditIssuerNo
public String getCreditIssuerNo() {
    String str = "";
    if (AmountFormatter.isEmpty(CreditIssuerNo)) {
        return str;
    }
    return this.CreditIssuerNo;
}
// setter field CreditIssuerNo
public void setCreditIssuerNo(String str) {
    this.CreditIssuerNo = str;
}

// getter field CustomerType
public String getCustomerType() {
    String str = "";
    if (AmountFormatter.isEmpty(CustomerType)) {
        return str;
    }
    return this.CustomerType;
}
// setter field CustomerType
public void setCustomerType(String str) {
    this.CustomerType = str;
}

// getter field DashboardUrl
public String getDashboardUrl() {
    String str = "";
    if (AmountFormatter.isEmpty(DashboardUrl)) {
        return str;
    }
    return this.DashboardUrl;
}
// setter field DashboardUrl
public void setDashboardUrl(String str) {
    this.DashboardUrl = str;
}

// getter field DisplayHeaderText
public String getDisplayHeaderText() {
    String str = "";
    if (AmountFormatter.isEmpty(DisplayHeaderText)) {
        return str;
    }
    return this.DisplayHeaderText;
}
// setter field DisplayHeaderText
public void setDisplayHeaderText(String str) {
    this.DisplayHeaderText = str;
}

// getter field DisplaySwitchLink
public String getDisplaySwitchLink() {
    String str = "";
    if (AmountFormatter.isEmpty(DisplaySwitchLink)) {
        return str;
    }
    return this.DisplaySwitchLink;
}
// setter field DisplaySwitchLink
public void setDisplaySwitchLink(String str) {
    this.DisplaySwitchLink = str;
}

// getter field Flag
public String getFlag() {
    String str = "";
    if (AmountFormatter.isEmpty(Flag)) {
        return str;
    }
    return this.Flag;
}
// setter field Flag
public void setFlag(String str) {
    this.Flag = str;
}

// getter field ISRGIO
public String getISRGIO() {
    String str = "";
    if (AmountFormatter.isEmpty(ISRGIO)) {
        return str;
    }
    return this.ISRGIO;
}
// setter field ISRGIO
public void setISRGIO(String str) {
    this.ISRGIO = str;
}

// getter field IsAPIDocumentVisible
public String getIsAPIDocumentVisible() {
    String str = "";
    if (AmountFormatter.isEmpty(IsAPIDocumentVisible)) {
        return str;
    }
    return this.IsAPIDocumentVisible;
}
// setter field IsAPIDocumentVisible
public void setIsAPIDocumentVisible(String str) {
    this.IsAPIDocumentVisible = str;
}

// getter field IsApplicableSetZeroNonUpload
public String getIsApplicableSetZeroNonUpload() {
    String str = "";
    if (AmountFormatter.isEmpty(IsApplicableSetZeroNonUpload)) {
        return str;
    }
    return this.IsApplicableSetZeroNonUpload;
}
// setter field IsApplicableSetZeroNonUpload
public void setIsApplicableSetZeroNonUpload(String str) {
    this.IsApplicableSetZeroNonUpload = str;
}

// getter field IsCorporateUser
public String getIsCorporateUser() {
    String str = "";
    if (AmountFormatter.isEmpty(IsCorporateUser)) {
        return str;
    }
    return this.IsCorporateUser;
}
// setter field IsCorporateUser
public void setIsCorporateUser(String str) {
    this.IsCorporateUser = str;
}

// getter field IsEmployee
public String getIsEmployee() {
    String str = "";
    if (AmountFormatter.isEmpty(IsEmployee)) {
        return str;
    }
    return this.IsEmployee;
}
// setter field IsEmployee
public void setIsEmployee(String str) {
    this.IsEmployee = str;
}

// getter field IsLimitUploadRequired
public String getIsLimitUploadRequired() {
    String str = "";
    if (AmountFormatter.isEmpty(IsLimitUploadRequired)) {
        return str;
    }
    return this.IsLimitUploadRequired;
}
// setter field IsLimitUploadRequired
public void setIsLimitUploadRequired(String str) {
    this.IsLimitUploadRequired = str;
}

// getter field IsReportMenuRequired
public String getIsReportMenuRequired() {
    String str = "";
    if (AmountFormatter.isEmpty(IsReportMenuRequired)) {
        return str;
    }
    return this.IsReportMenuRequired;
}
// setter field IsReportMenuRequired
public void setIsReportMenuRequired(String str) {
    this.IsReportMenuRequired = str;
}

// getter field IsRmvVehicleDaily_MnthlyRefreshRequired
public String getIsRmvVehicleDaily_MnthlyRefreshRequired() {
    String str = "";
    if (AmountFormatter.isEmpty(IsRmvVehicleDaily_MnthlyRefreshRequired)) {
        return str;
    }
    return this.IsRmvVehicleDaily_MnthlyRefreshRequired;
}
// setter field IsRmvVehicleDaily_MnthlyRefreshRequired
public void setIsRmvVehicleDaily_MnthlyRefreshRequired(String str) {
    this.IsRmvVehicleDaily_MnthlyRefreshRequired = str;
}

// getter field LID
public String getLID() {
    String str = "";
    if (AmountFormatter.isEmpty(LID)) {
        return str;
    }
    return this.LID;
}
// setter field LID
public void setLID(String str) {
    this.LID = str;
}

// getter field LastLoginDate
public String getLastLoginDate() {
    String str = "";
    if (AmountFormatter.isEmpty(LastLoginDate)) {
        return str;
    }
    return this.LastLoginDate;
}
// setter field LastLoginDate
public void setLastLoginDate(String str) {
    this.LastLoginDate = str;
}

// getter field LinkageCode
public String getLinkageCode() {
    String str = "";
    if (AmountFormatter.isEmpty(LinkageCode)) {
        return str;
    }
    return this.LinkageCode;
}
// setter field LinkageCode
public void setLinkageCode(String str) {
    this.LinkageCode = str;
}

// getter field Location
public String getLocation() {
    String str = "";
    if (AmountFormatter.isEmpty(Location)) {
        return str;
    }
    return this.Location;
}
// setter field Location
public void setLocation(String str) {
    this.Location = str;
}

// getter field LocationName
public String getLocationName() {
    String str = "";
    if (AmountFormatter.isEmpty(LocationName)) {
        return str;
    }
    return this.LocationName;
}
// setter field LocationName
public void setLocationName(String str) {
    this.LocationName = str;
}

// getter field LoginName
public String getLoginName() {
    String str = "";
    if (AmountFormatter.isEmpty(LoginName)) {
        return str;
    }
    return this.LoginName;
}
// setter field LoginName
public void setLoginName(String str) {
    this.LoginName = str;
}

// getter field Message
public String getMessage() {
    String str = "";
    if (AmountFormatter.isEmpty(Message)) {
        return str;
    }
    return this.Message;
}
// setter field Message
public void setMessage(String str) {
    this.Message = str;
}

// getter field MigrationRequired
public String getMigrationRequired() {
    String str = "";
    if (AmountFormatter.isEmpty(MigrationRequired)) {
        return str;
    }
    return this.MigrationRequired;
}
// setter field MigrationRequired
public void setMigrationRequired(String str) {
    this.MigrationRequired = str;
}

// getter field PasswordChanged
public String getPasswordChanged() {
    String str = "";
    if (AmountFormatter.isEmpty(PasswordChanged)) {
        return str;
    }
    return this.PasswordChanged;
}
// setter field PasswordChanged
public void setPasswordChanged(String str) {
    this.PasswordChanged = str;
}

// getter field RoleID
public String getRoleID() {
    String str = "";
    if (AmountFormatter.isEmpty(RoleID)) {
        return str;
    }
    return this.RoleID;
}
// setter field RoleID
public void setRoleID(String str) {
    this.RoleID = str;
}

// getter field ThirdPartyID
public String getThirdPartyID() {
    String str = "";
    if (AmountFormatter.isEmpty(ThirdPartyID)) {
        return str;
    }
    return this.ThirdPartyID;
}
// setter field ThirdPartyID
public void setThirdPartyID(String str) {
    this.ThirdPartyID = str;
}

// getter field UserID
public String getUserID() {
    String str = "";
    if (AmountFormatter.isEmpty(UserID)) {
        return str;
    }
    return this.UserID;
}
// setter field UserID
public void setUserID(String str) {
    this.UserID = str;
}

// getter field UserRoleName
public String getUserRoleName() {
    String str = "";
    if (AmountFormatter.isEmpty(UserRoleName)) {
        return str;
    }
    return this.UserRoleName;
}
// setter field UserRoleName
public void setUserRoleName(String str) {
    this.UserRoleName = str;
}
}
