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
    // The empty string is returned on the empty branch; the stored field is handed back only
    // when it has content.
    if (AmountFormatter.isEmpty(AccountType)) {
        return "";
    }
    return this.AccountType;
}
// setter field AccountType
public void setAccountType(String accountType) {
    // Setters store the argument unchanged, null or empty included; the fallback applies only when
    // reading through a getter.
    this.AccountType = accountType;
}

// getter field ActionFlagResp
public String getActionFlagResp() {
    if (AmountFormatter.isEmpty(ActionFlagResp)) {
        return "";
    }
    return this.ActionFlagResp;
}
// setter field ActionFlagResp
public void setActionFlagResp(String actionFlagResp) {
    this.ActionFlagResp = actionFlagResp;
}

// getter field ActionMessageResp
public String getActionMessageResp() {
    if (AmountFormatter.isEmpty(ActionMessageResp)) {
        return "";
    }
    return this.ActionMessageResp;
}
// setter field ActionMessageResp
public void setActionMessageResp(String actionMessageResp) {
    this.ActionMessageResp = actionMessageResp;
}

// getter field AggregatorID
public String getAggregatorID() {
    if (AmountFormatter.isEmpty(AggregatorID)) {
        return "";
    }
    return this.AggregatorID;
}
// setter field AggregatorID
public void setAggregatorID(String aggregatorID) {
    this.AggregatorID = aggregatorID;
}

// getter field ApplicableUploadType
public String getApplicableUploadType() {
    if (AmountFormatter.isEmpty(ApplicableUploadType)) {
        return "";
    }
    return this.ApplicableUploadType;
}
// setter field ApplicableUploadType
public void setApplicableUploadType(String applicableUploadType) {
    this.ApplicableUploadType = applicableUploadType;
}

// getter field ApplicationName
public String getApplicationName() {
    if (AmountFormatter.isEmpty(ApplicationName)) {
        return "";
    }
    return this.ApplicationName;
}
// setter field ApplicationName
public void setApplicationName(String applicationName) {
    this.ApplicationName = applicationName;
}

// getter field CARRIERID
public String getCARRIERID() {
    if (AmountFormatter.isEmpty(CARRIERID)) {
        return "";
    }
    return this.CARRIERID;
}
// setter field CARRIERID
public void setCARRIERID(String carrierid) {
    this.CARRIERID = carrierid;
}

// getter field CUSTID
public String getCUSTID() {
    if (AmountFormatter.isEmpty(CUSTID)) {
        return "";
    }
    return this.CUSTID;
}
// setter field CUSTID
public void setCUSTID(String custid) {
    this.CUSTID = custid;
}

// getter field CardlessType
public String getCardlessType() {
    if (AmountFormatter.isEmpty(CardlessType)) {
        return "";
    }
    return this.CardlessType;
}
// setter field CardlessType
public void setCardlessType(String cardlessType) {
    this.CardlessType = cardlessType;
}

// getter field CarrierName
public String getCarrierName() {
    if (AmountFormatter.isEmpty(CarrierName)) {
        return "";
    }
    return this.CarrierName;
}
// setter field CarrierName
public void setCarrierName(String carrierName) {
    this.CarrierName = carrierName;
}

// getter field ContractId
public String getContractId() {
    if (AmountFormatter.isEmpty(ContractId)) {
        return "";
    }
    return this.ContractId;
}
// setter field ContractId
public void setContractId(String contractId) {
    this.ContractId = contractId;
}

// getter field CreditIssuerNo
public String getCreditIssuerNo() {
    if (AmountFormatter.isEmpty(CreditIssuerNo)) {
        return "";
    }
    return this.CreditIssuerNo;
}
// setter field CreditIssuerNo
public void setCreditIssuerNo(String creditIssuerNo) {
    this.CreditIssuerNo = creditIssuerNo;
}

// getter field CustomerType
public String getCustomerType() {
    if (AmountFormatter.isEmpty(CustomerType)) {
        return "";
    }
    return this.CustomerType;
}
// setter field CustomerType
public void setCustomerType(String customerType) {
    this.CustomerType = customerType;
}

// getter field DashboardUrl
public String getDashboardUrl() {
    if (AmountFormatter.isEmpty(DashboardUrl)) {
        return "";
    }
    return this.DashboardUrl;
}
// setter field DashboardUrl
public void setDashboardUrl(String dashboardUrl) {
    this.DashboardUrl = dashboardUrl;
}

// getter field DisplayHeaderText
public String getDisplayHeaderText() {
    if (AmountFormatter.isEmpty(DisplayHeaderText)) {
        return "";
    }
    return this.DisplayHeaderText;
}
// setter field DisplayHeaderText
public void setDisplayHeaderText(String displayHeaderText) {
    this.DisplayHeaderText = displayHeaderText;
}

// getter field DisplaySwitchLink
public String getDisplaySwitchLink() {
    if (AmountFormatter.isEmpty(DisplaySwitchLink)) {
        return "";
    }
    return this.DisplaySwitchLink;
}
// setter field DisplaySwitchLink
public void setDisplaySwitchLink(String displaySwitchLink) {
    this.DisplaySwitchLink = displaySwitchLink;
}

// getter field Flag
public String getFlag() {
    if (AmountFormatter.isEmpty(Flag)) {
        return "";
    }
    return this.Flag;
}
// setter field Flag
public void setFlag(String flag) {
    this.Flag = flag;
}

// getter field ISRGIO
public String getISRGIO() {
    if (AmountFormatter.isEmpty(ISRGIO)) {
        return "";
    }
    return this.ISRGIO;
}
// setter field ISRGIO
public void setISRGIO(String isrgio) {
    this.ISRGIO = isrgio;
}

// getter field IsAPIDocumentVisible
public String getIsAPIDocumentVisible() {
    if (AmountFormatter.isEmpty(IsAPIDocumentVisible)) {
        return "";
    }
    return this.IsAPIDocumentVisible;
}
// setter field IsAPIDocumentVisible
public void setIsAPIDocumentVisible(String isAPIDocumentVisible) {
    this.IsAPIDocumentVisible = isAPIDocumentVisible;
}

// getter field IsApplicableSetZeroNonUpload
public String getIsApplicableSetZeroNonUpload() {
    if (AmountFormatter.isEmpty(IsApplicableSetZeroNonUpload)) {
        return "";
    }
    return this.IsApplicableSetZeroNonUpload;
}
// setter field IsApplicableSetZeroNonUpload
public void setIsApplicableSetZeroNonUpload(String isApplicableSetZeroNonUpload) {
    this.IsApplicableSetZeroNonUpload = isApplicableSetZeroNonUpload;
}

// getter field IsCorporateUser
public String getIsCorporateUser() {
    if (AmountFormatter.isEmpty(IsCorporateUser)) {
        return "";
    }
    return this.IsCorporateUser;
}
// setter field IsCorporateUser
public void setIsCorporateUser(String isCorporateUser) {
    this.IsCorporateUser = isCorporateUser;
}

// getter field IsEmployee
public String getIsEmployee() {
    if (AmountFormatter.isEmpty(IsEmployee)) {
        return "";
    }
    return this.IsEmployee;
}
// setter field IsEmployee
public void setIsEmployee(String isEmployee) {
    this.IsEmployee = isEmployee;
}

// getter field IsLimitUploadRequired
public String getIsLimitUploadRequired() {
    if (AmountFormatter.isEmpty(IsLimitUploadRequired)) {
        return "";
    }
    return this.IsLimitUploadRequired;
}
// setter field IsLimitUploadRequired
public void setIsLimitUploadRequired(String isLimitUploadRequired) {
    this.IsLimitUploadRequired = isLimitUploadRequired;
}

// getter field IsReportMenuRequired
public String getIsReportMenuRequired() {
    if (AmountFormatter.isEmpty(IsReportMenuRequired)) {
        return "";
    }
    return this.IsReportMenuRequired;
}
// setter field IsReportMenuRequired
public void setIsReportMenuRequired(String isReportMenuRequired) {
    this.IsReportMenuRequired = isReportMenuRequired;
}

// getter field IsRmvVehicleDaily_MnthlyRefreshRequired
public String getIsRmvVehicleDaily_MnthlyRefreshRequired() {
    if (AmountFormatter.isEmpty(IsRmvVehicleDaily_MnthlyRefreshRequired)) {
        return "";
    }
    return this.IsRmvVehicleDaily_MnthlyRefreshRequired;
}
// setter field IsRmvVehicleDaily_MnthlyRefreshRequired
public void setIsRmvVehicleDaily_MnthlyRefreshRequired(String isRmvVehicleDaily_MnthlyRefreshRequired) {
    this.IsRmvVehicleDaily_MnthlyRefreshRequired = isRmvVehicleDaily_MnthlyRefreshRequired;
}

// getter field LID
public String getLID() {
    if (AmountFormatter.isEmpty(LID)) {
        return "";
    }
    return this.LID;
}
// setter field LID
public void setLID(String lid) {
    this.LID = lid;
}

// getter field LastLoginDate
public String getLastLoginDate() {
    if (AmountFormatter.isEmpty(LastLoginDate)) {
        return "";
    }
    return this.LastLoginDate;
}
// setter field LastLoginDate
public void setLastLoginDate(String lastLoginDate) {
    this.LastLoginDate = lastLoginDate;
}

// getter field LinkageCode
public String getLinkageCode() {
    if (AmountFormatter.isEmpty(LinkageCode)) {
        return "";
    }
    return this.LinkageCode;
}
// setter field LinkageCode
public void setLinkageCode(String linkageCode) {
    this.LinkageCode = linkageCode;
}

// getter field Location
public String getLocation() {
    if (AmountFormatter.isEmpty(Location)) {
        return "";
    }
    return this.Location;
}
// setter field Location
public void setLocation(String location) {
    this.Location = location;
}

// getter field LocationName
public String getLocationName() {
    if (AmountFormatter.isEmpty(LocationName)) {
        return "";
    }
    return this.LocationName;
}
// setter field LocationName
public void setLocationName(String locationName) {
    this.LocationName = locationName;
}

// getter field LoginName
public String getLoginName() {
    if (AmountFormatter.isEmpty(LoginName)) {
        return "";
    }
    return this.LoginName;
}
// setter field LoginName
public void setLoginName(String loginName) {
    this.LoginName = loginName;
}

// getter field Message
public String getMessage() {
    if (AmountFormatter.isEmpty(Message)) {
        return "";
    }
    return this.Message;
}
// setter field Message
public void setMessage(String message) {
    this.Message = message;
}

// getter field MigrationRequired
public String getMigrationRequired() {
    if (AmountFormatter.isEmpty(MigrationRequired)) {
        return "";
    }
    return this.MigrationRequired;
}
// setter field MigrationRequired
public void setMigrationRequired(String migrationRequired) {
    this.MigrationRequired = migrationRequired;
}

// getter field PasswordChanged
public String getPasswordChanged() {
    if (AmountFormatter.isEmpty(PasswordChanged)) {
        return "";
    }
    return this.PasswordChanged;
}
// setter field PasswordChanged
public void setPasswordChanged(String passwordChanged) {
    this.PasswordChanged = passwordChanged;
}

// getter field RoleID
public String getRoleID() {
    if (AmountFormatter.isEmpty(RoleID)) {
        return "";
    }
    return this.RoleID;
}
// setter field RoleID
public void setRoleID(String roleID) {
    this.RoleID = roleID;
}

// getter field ThirdPartyID
public String getThirdPartyID() {
    if (AmountFormatter.isEmpty(ThirdPartyID)) {
        return "";
    }
    return this.ThirdPartyID;
}
// setter field ThirdPartyID
public void setThirdPartyID(String thirdPartyID) {
    this.ThirdPartyID = thirdPartyID;
}

// getter field UserID
public String getUserID() {
    if (AmountFormatter.isEmpty(UserID)) {
        return "";
    }
    return this.UserID;
}
// setter field UserID
public void setUserID(String userID) {
    this.UserID = userID;
}

// getter field UserRoleName
public String getUserRoleName() {
    if (AmountFormatter.isEmpty(UserRoleName)) {
        return "";
    }
    return this.UserRoleName;
}
// setter field UserRoleName
public void setUserRoleName(String userRoleName) {
    this.UserRoleName = userRoleName;
}
}
