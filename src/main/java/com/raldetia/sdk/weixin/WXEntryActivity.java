package com.raldetia.sdk.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.raldetia.sdk.SDKManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** WeChat starts this activity with its answers; they go on to the handler WeiChatSDK set. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private static IWXAPIEventHandler callBackHanler;

	public static void setCallBackHanler(IWXAPIEventHandler handler) {
		callBackHanler = handler;
	}

	protected IWXAPIEventHandler getCallBackHanler() {
		return callBackHanler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handleIntent(intent);
	}

	private void handleIntent(Intent intent) {
		WeiChatSDK sdk = (WeiChatSDK) SDKManager.getInstance().getSDKObj(WeiChatSDK.SDK_NAME);
		if (sdk != null) {
			sdk.getMsgApi().handleIntent(intent, this);
		}
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
		if (getCallBackHanler() != null) {
			getCallBackHanler().onReq(req);
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		if (getCallBackHanler() != null) {
			getCallBackHanler().onResp(resp);
		}
	}
}
