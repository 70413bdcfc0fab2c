/* Stand-in for Baidu's location SDK, which no registry here serves: how LocationClient locates. */
package com.baidu.location;

public class LocationClientOption {

	private boolean isNeedAddress;
	private int scanSpan;

	public boolean isNeedAddress() {
		return isNeedAddress;
	}

	/** Whether each fix carries its address. */
	public void setIsNeedAddress(boolean isNeedAddress) {
		this.isNeedAddress = isNeedAddress;
	}

	public int getScanSpan() {
		return scanSpan;
	}

	/** Milliseconds between updates. */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
