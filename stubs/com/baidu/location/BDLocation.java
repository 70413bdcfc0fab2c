/*
 * Stand-in for Baidu's location SDK, which no registry here serves: one fix, as LocationClient
 * (also a stand-in) hands it to its listeners.
 */
package com.baidu.location;

public class BDLocation {

	/** GPS fix. */
	public static final int TypeGpsLocation = 61;
	/** Network fix. */
	public static final int TypeNetWorkLocation = 161;
	/** No usable basis for a fix. */
	public static final int TypeCriteriaException = 62;
	/** Network error. */
	public static final int TypeNetWorkException = 63;
	/** The positioning server failed. */
	public static final int TypeServerError = 167;

	private int locType;
	private double latitude;
	private double longitude;
	private String addrStr;

	public int getLocType() {
		return locType;
	}

	public void setLocType(int locType) {
		this.locType = locType;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getAddrStr() {
		return addrStr;
	}

	public void setAddrStr(String addrStr) {
		this.addrStr = addrStr;
	}
}
