/*
 * Sets up the app at start: it initializes Umeng analytics, sets a UtilTools flag, and gives the
 * shared SDKManager this application, the game id and a LocationSDK.
 */
package cn.raldetia.fpf;

import android.annotation.SuppressLint;
import android.app.Application;

import cn.raldetia.local.LocationSDK;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.tools.UtilTools;
import com.umeng.commonsdk.UMConfigure;

@SuppressLint("NewApi")
public class GameApplication extends Application {
	
	@Override
	public void onCreate() {
		super.onCreate();

		UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE,null);

		UtilTools.isQuickCocos=true;
		
		SDKManager.getInstance().setMainApplication(this);
        // LSGame passes the same game id to AlipaySDK.
        SDKManager.getInstance().setGameid("1105");

		SDKManager.getInstance().regSDK(new LocationSDK());

	}
	
	
}
