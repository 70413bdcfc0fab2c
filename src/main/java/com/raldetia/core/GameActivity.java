package com.raldetia.core;

import android.app.Activity;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.grantor.PermissionsUtil;

/** The game's activity: passes its start and stop to every registered SDK. */
public class GameActivity extends Activity {

	@Override
	protected void onStart() {
		super.onStart();
		for (SDKSup sdk : SDKManager.getInstance().getSDKList()) {
			sdk.activityOnStart();
		}
	}

	@Override
	protected void onStop() {
		for (SDKSup sdk : SDKManager.getInstance().getSDKList()) {
			sdk.activityOnStop();
		}
		super.onStop();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		PermissionsUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
}
