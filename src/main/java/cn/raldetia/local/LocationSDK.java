/*
 * Collects the device location through LocationService and keeps the latest reading as strings in
 * sdkPars_, a map shared by the location callback, the function dispatcher and the JSON getter.
 * initSDK seeds every key with "-1", registers mListener and starts the service, and each callback
 * then overwrites the map. getLocation returns the map as JSON only when coarse-location
 * permission is held and latitude is no longer empty or "-1". Activity stop and start unregister
 * and re-register the listener, so updates pause while the activity is stopped.
 */
package cn.raldetia.local;

import android.Manifest;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import cn.raldetia.local.service.LocationService;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.SDKInitializer;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKRequestBean;
import com.raldetia.sdk.grantor.PermissionListener;
import com.raldetia.sdk.grantor.PermissionsUtil;
import com.raldetia.sdk.tools.JSONHelper;
import com.raldetia.sdk.tools.UtilTools;

import java.util.HashMap;

public class LocationSDK extends SDKSup {

	public static String SDK_NAME = "Location";
	
	public HashMap<String,String> sdkPars_ = new HashMap<String,String>();
	
	private static String location_key_lontitude = "longitude"; //经度
	private static String location_key_latitude = "latitude";//纬度
	
	private static String location_key_err_code = "err_code";//定位返回的error code
	private static String location_key_err_msg = "err_msg";  //定位转换成中文的error msg
	private static String location_key_location_desc = "location_desc";  //定位错误描述详细
	
	
	public LocationService locationService;
	
	
	public LocationSDK() {
		super();
		setSdkName(SDK_NAME);
		
		// Both the service and the map SDK are built from the application context, so SDKManager
		// must already hold the main application when this class is constructed.
		locationService = new LocationService(SDKManager.getInstance().getMainApplication().getApplicationContext());
		
		SDKInitializer.initialize(SDKManager.getInstance().getMainApplication().getApplicationContext());
	}

	@Override
	public boolean initSDK() {
		
		Log.e(SDK_NAME, "initSDK  "+SDK_NAME+" "+" sdk ");
		//加入默认数据,这样采集的数据即使错误,也有标明.
		putDataToSDKParMap(location_key_lontitude,"-1");
		putDataToSDKParMap(location_key_latitude,"-1");
		putDataToSDKParMap(location_key_err_msg,"-1");
		putDataToSDKParMap(location_key_err_code,"-1");
		putDataToSDKParMap(location_key_location_desc,"-1");
				
		
		
		//注册监听
		locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
        
		
		return true;
	}


	@Override
	public boolean exeSDKFun(int funId, SDKBean sdkPara) {
		
		switch(funId){
			case 11:{ //start location service 
				locationService.start();
				break;
			}
			case 12:{//getlocation
					// Answers immediately with whatever the map holds, so before any fix both
					// values are "-1", yet resultCode is still 1.
					SDKRequestBean option = new SDKRequestBean();
					HashMap<String,String> map = new HashMap<String,String>();
					
					
					map.put(location_key_lontitude, sdkPars_.get(location_key_lontitude));
					map.put(location_key_latitude, sdkPars_.get(location_key_latitude));
					
					option.resultCode=1;
					option.setParam(map);
					
					getReqListener().onSuccess(this, option);
				break;
			}
		}
				
		// Returns false for every funId, handled or not; ids other than 11 and 12 do nothing.
		return false;
	}

	
	
	
	
	
	
	private void putDataToSDKParMap(String key,String data){
		sdkPars_.put(key, data);
	}
	
	
	private BDLocationListener mListener = new BDLocationListener(){
		

		public void onReceiveLocation(BDLocation location) {
			
			if (location != null){
				 // The raw location type is stored for every non-null callback, even for types not
				 // matched below; for those types, the other keys keep their earlier values.
				 putDataToSDKParMap(location_key_err_code, "" + location.getLocType());
				
				
				//location.getLocType():
				//61  GPS定位成功
				//161 网络定位成功
				//62  无法获取有效定位依据
				//63  网络异常
				//167 服务端定位失败
				if (location.getLocType()==BDLocation.TypeGpsLocation || location.getLocType()==BDLocation.TypeNetWorkLocation){
					
					putDataToSDKParMap(location_key_lontitude, ""+location.getLongitude());
					putDataToSDKParMap(location_key_latitude, ""+location.getLatitude());
					putDataToSDKParMap(location_key_location_desc, location.getAddrStr());
					putDataToSDKParMap(location_key_err_msg, "gps或网络定位成功");
				
				} else { 
					 //62
					if (location.getLocType()==BDLocation.TypeCriteriaException){
						// Coordinates are copied even on failure, and a double always prints with
						// a dot or exponent (e.g. -1.0 becomes "-1.0"), so latitude never equals
						// "-1" again and the JSON is returned; callers must read err_code to spot
						// a failed fix.
						putDataToSDKParMap(location_key_lontitude, ""+location.getLongitude());
						putDataToSDKParMap(location_key_latitude, ""+location.getLatitude());
						putDataToSDKParMap(location_key_err_msg, "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
						
						putDataToSDKParMap(location_key_location_desc, location.getAddrStr());
					} else {
						//63
						if (location.getLocType()==BDLocation.TypeNetWorkException){
							putDataToSDKParMap(location_key_lontitude, ""+location.getLongitude());
							putDataToSDKParMap(location_key_latitude, ""+location.getLatitude());
							putDataToSDKParMap(location_key_err_msg, "网络不同导致定位失败，请检查网络是否通畅");
							
							putDataToSDKParMap(location_key_location_desc, location.getAddrStr());
						} else {
							 //167
							if (location.getLocType()==BDLocation.TypeServerError){
								
								putDataToSDKParMap(location_key_lontitude, ""+location.getLongitude());
								putDataToSDKParMap(location_key_latitude, ""+location.getLatitude());
								putDataToSDKParMap(location_key_err_msg, "服务端网络定位失败");
								putDataToSDKParMap(location_key_location_desc, location.getAddrStr());
								
							}
						}
					}
				}
				
			}
		}

		@Override
		public void onConnectHotSpotMessage(String arg0, int arg1) {
			
		}
		
	};
	
	public static String getLocation(){
		// Null means no object is registered under SDK_NAME.
		LocationSDK locationSDK = (LocationSDK) SDKManager.getInstance().getSDKObj(SDK_NAME);
		if (locationSDK==null){
			
			Log.e(SDK_NAME,"getLocation  sdk is null.");
			return "";
		}
		
		// When permission is missing, a request is started and "" is returned at once; only a
		// later call after the grant can return data.
		if (locationSDK.hasLocationPermission()){
			return locationSDK.getLocationJsonStr();
		}else{
			return "";
		}
		
	}
	
	private String getLocationJsonStr(){
		String locationJsonStr = "";
		
		//判断定位结果是否有效..
		String checkStr = sdkPars_.get(location_key_latitude);
		// Example: right after initSDK latitude is "-1", so "" is returned; after a type 61
		// callback it holds a value such as "31.2", and the JSON is built.
		if (checkStr==null || checkStr.length()==0 || checkStr.equals("-1")){
			Log.e(SDK_NAME,"getLocation  data str is null.");
			return locationJsonStr;
		}


		
		// Serializes every key, including err_code, err_msg and location_desc, not just the
		// coordinates.
		locationJsonStr = JSONHelper.toJSON(sdkPars_);
		return locationJsonStr;
	}
	

	
	@Override
	public void activityOnStop() {
		locationService.unregisterListener(mListener); //注销掉监听
		locationService.stop(); //停止服务
	    super.activityOnStop();
	}

	@Override
	public void activityOnStart() {
		super.activityOnStart();
		locationService.registerListener(mListener); //回到前台,重新注册监听
		locationService.start();
	}
	
	
	public boolean hasLocationPermission(){
		
		boolean granted = true;
		// Only coarse location is checked and requested; fine location is never asked for here.
		if (!UtilTools.hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)){
				
			PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "是否开启定位权限","取消","确认");
			 final Activity activity = SDKManager.getInstance().getMainActivity();
			 PermissionsUtil.requestPermission(SDKManager.getInstance().getMainActivity(), new PermissionListener() {
				    @Override
				    public void permissionGranted(@NonNull String[] permissions) {
				    	locationService.start();
				    }

				    @Override
				    public void permissionDenied(@NonNull String[] permissions) {
				       Toast.makeText(activity, "只有开启定位权限,才能定位", Toast.LENGTH_LONG).show();
				    }
				}, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
				true,tip);
			
			
			// Still false after the request is shown; the grant callback only restarts the
			// service, it does not return data to the caller.
			granted = false;
			
		}
		return granted;
	}
}
