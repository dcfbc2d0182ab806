package com.vallelia.entities;

/**
 * Holds three filter choices: money type, user type and device type. The constructor sets all
 * three to "all", so a new instance begins with no narrowing on any choice until a setter replaces
 * a value.
 */
public class FilterInfoBean {
	public String moneyType;
	public String usrType;
	public String deviceType;
	public FilterInfoBean() {
		this.moneyType = "all";
		this.deviceType = "all";
		this.usrType = "all";
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public String getUsrType() {
		return usrType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	public void setUsrType(String usrType) {
		this.usrType = usrType;
	}

}
