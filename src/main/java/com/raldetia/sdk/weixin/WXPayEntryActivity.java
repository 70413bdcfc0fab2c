package com.raldetia.sdk.weixin;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** WeChat starts this activity with a payment's answer; it has a handler of its own. */
public class WXPayEntryActivity extends WXEntryActivity {

	private static IWXAPIEventHandler callBackHanler;

	public static void setCallBackHanler(IWXAPIEventHandler handler) {
		callBackHanler = handler;
	}

	@Override
	protected IWXAPIEventHandler getCallBackHanler() {
		return callBackHanler;
	}
}
