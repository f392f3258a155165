/*
 * Holds app version data: name strings, an int versionCode, an int apksize, a list of apkinfo
 * strings, a time and an address. Each value is passed through unchanged by its accessor pair.
 */
package com.example.toptan.smlife.JsonJavaBean.Version;

import java.util.List;

public class JsonRootBean_VeraionInfo {

	private String androidVersionManager_id;
	private String time;
	private String app_name;
	private String apkname;
	/**
	 * versionCode and apksize are primitive ints, so unset values read as 0 rather than null, and
	 * a caller comparing versions cannot tell a missing code from a real 0.
	 */
	private int versionCode;
	private String versionName;
	private int apksize;
	private List<String> apkinfo;
	private String address;
	/**
	 * The accessor pair for androidVersionManager_id is named AndroidversionmanagerId, dropping
	 * the underscore and inner capitals.
	 */
	public void setAndroidversionmanagerId(String androidversionmanagerId) {
		this.androidVersionManager_id = androidversionmanagerId;
	}
	public String getAndroidversionmanagerId() {
		return androidVersionManager_id;
	}

	public void setTime(String time) {
		this.time = time;
	}
	public String getTime() {
		return time;
	}

	public void setAppName(String appName) {
		this.app_name = appName;
	}
	public String getAppName() {
		return app_name;
	}

	public void setApkname(String apkname) {
		this.apkname = apkname;
	}
	public String getApkname() {
		return apkname;
	}

	public void setVersioncode(int versioncode) {
		this.versionCode = versioncode;
	}
	public int getVersioncode() {
		return versionCode;
	}

	public void setVersionname(String versionname) {
		this.versionName = versionname;
	}
	public String getVersionname() {
		return versionName;
	}

	public void setApksize(int apksize) {
		this.apksize = apksize;
	}
	public int getApksize() {
		return apksize;
	}

	public void setApkinfo(List<String> apkinfo) {
		this.apkinfo = apkinfo;
	}
	public List<String> getApkinfo() {
		return apkinfo;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	public String getAddress() {
		return address;
	}

}
