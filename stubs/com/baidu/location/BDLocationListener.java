/* Stand-in for Baidu's location SDK, which no registry here serves: what LocationClient calls back. */
package com.baidu.location;

public interface BDLocationListener {

	void onReceiveLocation(BDLocation location);

	void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
