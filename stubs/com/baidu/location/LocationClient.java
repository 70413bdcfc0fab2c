/*
 * Stand-in for Baidu's location SDK, which no registry here serves and which stands for a device
 * and a positioning server. It takes its fixes from Android's own LocationManager: GPS provider
 * -> TypeGpsLocation (61), network provider -> TypeNetWorkLocation (161); started with no
 * provider that can give one, it reports TypeCriteriaException (62).
 */
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient implements LocationListener {

	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();

	public LocationClient(Context context) {
		this.context = context;
	}

	/** A listener registered twice still hears each fix once. */
	public void registerLocationListener(BDLocationListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		LocationManager manager = locationManager();
		manager.removeUpdates(this);
		boolean requested = false;
		String[][] providers = {{LocationManager.GPS_PROVIDER, Manifest.permission.ACCESS_FINE_LOCATION},
				{LocationManager.NETWORK_PROVIDER, Manifest.permission.ACCESS_COARSE_LOCATION}};
		for (String[] provider : providers) {
			// as on a device, a provider gives no fix without its permission
			if (manager.isProviderEnabled(provider[0])
					&& context.checkSelfPermission(provider[1]) == PackageManager.PERMISSION_GRANTED) {
				manager.requestLocationUpdates(provider[0], option.getScanSpan(), 0, this, Looper.getMainLooper());
				requested = true;
			}
		}
		if (!requested) {
			BDLocation location = new BDLocation();
			location.setLocType(BDLocation.TypeCriteriaException);
			deliver(location);
		}
	}

	public void stop() {
		locationManager().removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location fix) {
		BDLocation location = new BDLocation();
		location.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
				? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
		location.setLatitude(fix.getLatitude());
		location.setLongitude(fix.getLongitude());
		if (option.isNeedAddress()) {
			location.setAddrStr(addressOf(fix));
		}
		deliver(location);
	}

	private String addressOf(Location fix) {
		try {
			List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
			if (found != null && !found.isEmpty()) {
				return found.get(0).getAddressLine(0);
			}
		} catch (IOException e) {
			// no geocoder service: the fix goes without its address
		}
		return null;
	}

	private void deliver(BDLocation location) {
		for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
			listener.onReceiveLocation(location);
		}
	}

	private LocationManager locationManager() {
		return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}
}
