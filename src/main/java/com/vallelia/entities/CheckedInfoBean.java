package com.vallelia.entities;

/**
 * Holds one public boolean flag that starts as false.
 */
public class CheckedInfoBean {
	public boolean checkedValue;

	public boolean isCheckedValue() {
		return checkedValue;
	}

	public CheckedInfoBean() {
		this.checkedValue = false;
	}

	public void setCheckedValue(boolean checkedValue) {
		this.checkedValue = checkedValue;
	}

}
