/*
 * Holds the fields of an app version record, with a getter and setter for each one. Every field is
 * public, so code can read or write a field directly without the accessors. All fields are strings
 * except flag1, which is a boolean. Nothing here parses or checks the values.
 */
package com.vallelia.entities;

public class AppVersionResponse {

	public String __v;
	public String _id;
	public String appid;
	public String appname;
	public String createdAt;
	public String createdby;
	/**
	 * Defaults to false until setFlag1 or a direct assignment changes it. Each string field starts
	 * as null.
	 */
	public boolean flag1;
	public String os;
	public String updatedAt;
	public String version;

	public String get__v() {
		return __v;
	}

	public void set__v(String __v) {
		this.__v = __v;
	}

	public String get_id() {
		return _id;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public String getAppname() {
		return appname;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getCreatedby() {
		return createdby;
	}

	public void setCreatedby(String createdby) {
		this.createdby = createdby;
	}

	public boolean isFlag1() {
		return flag1;
	}

	public void setFlag1(boolean flag1) {
		this.flag1 = flag1;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
