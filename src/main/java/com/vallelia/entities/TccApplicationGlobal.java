package com.vallelia.entities;

import android.app.Application;

import com.vallelia.response_entities.DepositReportResponse;
import com.vallelia.response_entities.LoginResponse;

import java.util.ArrayList;

import unnamed.DefaultKit;
import unnamed.Kit;
import unnamed.KitManager;

/**
 * Process-wide Application subclass that holds state shared across screens: the login response,
 * the user name, login id, location id and name, the user password, the screen height and width,
 * and a list of deposit report rows. Android creates one instance per process before any activity,
 * and the constructor sets every field to an empty or zero starting value. onCreate configures and
 * starts the kit manager. Screens read and write this state through the getters and setters, and
 * it lasts only as long as the process does.
 */
public class TccApplicationGlobal extends Application {

	public LoginResponse mLoginInfoBean;
	public String AppUsername = "",loginID="",locationID="",locationName="",UserPwd="";
	public int screenHghht = 0, screenWidth = 0;
	public ArrayList<DepositReportResponse> transSummary;

	public String getAppUsername() {
		return AppUsername;
	}

	public String getLocationID() {
		return locationID;
	}

	public String getLocationName() {
		return locationName;
	}

	public String getLoginID() {
		return loginID;
	}
	
	
	public int getScreenHghht() {
		return screenHghht;
	}

	public int getScreenWidth() {
		return screenWidth;
	}
	public ArrayList<DepositReportResponse> getTransSummary() {
		return transSummary;
	}

	public String getUserPwd() {
		return UserPwd;
	}

	public TccApplicationGlobal() {
		// Starting with a new LoginResponse and an empty list means the getters return objects
		// rather than null before login code fills them in.
		this.mLoginInfoBean = new LoginResponse();
		this.AppUsername = "";
		this.loginID = "";
		this.locationID = "";
		this.locationName = "";
		this.UserPwd = "";
		// The screen size stays 0 until a setter stores measured values, so code that divides by
		// these values needs them to have been set first.
		this.screenHghht = 0;
		this.screenWidth = 0;
		this.transSummary = new ArrayList<DepositReportResponse>();
	}
	public LoginResponse getmLoginInfoBean() {
		return mLoginInfoBean;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// Set up the kit manager with the default kit, then start it for this application
		KitManager.Builder customClient = new KitManager.Builder(this);
		// The builder is given the kit list and the debuggable flag before build is called,
		// because the manager is created from that finished configuration.
		customClient.setKits(new Kit[]{new DefaultKit()});
		customClient.setDebuggable(true);
		KitManager.initialize(customClient.build());
		KitManager.initializeWith(this, new DefaultKit());
	}

	public void setAppUsername(String appUsername) {
		AppUsername = appUsername;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}

	public void setScreenHghht(int screenHghht) {
		this.screenHghht = screenHghht;
	}
	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}
	/**
	 * Stores the list reference it is given, so later changes made through that reference show up
	 * here too.
	 */
	public void setTransSummary(ArrayList<DepositReportResponse> transSummary) {
		this.transSummary = transSummary;
	}

	public void setUserPwd(String userPwd) {
		UserPwd = userPwd;
	}

	public void setmLoginInfoBean(LoginResponse mLoginInfoBean) {
		this.mLoginInfoBean = mLoginInfoBean;
	}

}
