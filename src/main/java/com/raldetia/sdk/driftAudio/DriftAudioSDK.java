package com.raldetia.sdk.driftAudio;

import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;

/** Registered and initialised by LSGame; the game calls no function of it. */
public class DriftAudioSDK extends SDKSup {

	public static final String SDK_NAME = "DriftAudio";

	public DriftAudioSDK() {
		setSdkName(SDK_NAME);
	}

	@Override
	public boolean initSDK() {
		return true;
	}

	@Override
	public boolean exeSDKFun(int funId, SDKBean bean) {
		return false;
	}
}
