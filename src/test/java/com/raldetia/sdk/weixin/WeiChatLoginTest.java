package com.raldetia.sdk.weixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.preference.PreferenceManager;

import cn.raldetia.fpf.GameTestBase;

import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WeiChatLoginTest extends GameTestBase {

	private SDKSup sdk;
	private SDKBean login;

	private void startWithServer() throws Exception {
		installWeChat();
		sdk = startGame(WeiChatSDK.SDK_NAME);
		login = new SDKBean();
		login.getParam().put("loginlink", startServer() + "doLogin?");
	}

	private static SendAuth.Resp answer(int errCode, String code) {
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.errCode = errCode;
		resp.code = code;
		return resp;
	}

	/** Function 5 through WeChat: WeChat asks the player, then answers with a code. */
	private void loginThroughWeChat(String code) throws Exception {
		int before = calls.size();
		sdk.exeSDKFun(5, login);
		Bundle req = sentToWeChat();
		assertEquals("snsapi_userinfo", req.getString("_wxapi_sendauth_req_scope"));
		answerFromWeChat(answer(BaseResp.ErrCode.ERR_OK, code), WXEntryActivity.class);
		waitForCalls(before + 1);
	}

	private static String savedToken() {
		return PreferenceManager.getDefaultSharedPreferences(app()).getString("refresh_token", "");
	}

	@Test
	public void logsInThroughWeChatAndTheLoginServer() throws Exception {
		startWithServer();
		loginThroughWeChat("code-1");
		assertEquals("授权成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("onSuccess", calls.get(0));
		JSONObject userInfo = new JSONObject(lastBean.getParam().get("userInfo"));
		assertEquals(userInfo.getString("account"), lastBean.getUserName());
		assertEquals(userInfo.getString("password"), lastBean.getUserPw());
		assertEquals(userInfo.getString("refresh_token"), savedToken());
	}

	@Test
	public void savedTokenLogsInWithoutWeChatAlsoAfterARestart() throws Exception {
		startWithServer();
		loginThroughWeChat("code-1");
		String account = lastBean.getUserName();
		String firstToken = savedToken();
		sdk.exeSDKFun(5, login);
		waitForCalls(2);
		assertEquals(account, lastBean.getUserName());
		assertNotEquals(firstToken, savedToken());

		// the app starts again: initSDK loads the saved token
		restartApp();
		startGame(WeiChatSDK.SDK_NAME).exeSDKFun(5, login);
		waitForCalls(3);
		assertEquals("onSuccess", calls.get(2));
		assertEquals(account, lastBean.getUserName());
		assertNull(shadowOf(app()).getNextStartedActivity());
	}

	@Test
	public void switchAccountSendsTheNextLoginThroughWeChat() throws Exception {
		startWithServer();
		loginThroughWeChat("code-1");
		sdk.exeSDKFun(7, null);
		assertEquals("onSuccess", calls.get(1));
		assertEquals("", savedToken());
		loginThroughWeChat("code-1");
		assertEquals("onSuccess", calls.get(2));
	}

	@Test
	public void weChatsRefusalsAndAbsence() throws Exception {
		startWithServer();
		sdk.exeSDKFun(5, login);
		sentToWeChat();
		answerFromWeChat(answer(BaseResp.ErrCode.ERR_AUTH_DENIED, null), WXEntryActivity.class);
		sdk.exeSDKFun(5, login);
		sentToWeChat();
		answerFromWeChat(answer(BaseResp.ErrCode.ERR_USER_CANCEL, null), WXEntryActivity.class);
		assertEquals("[onFailed 0, onCancel 0]", calls.toString());

		shadowOf(app().getPackageManager()).removePackage("com.tencent.mm");
		sdk.exeSDKFun(5, login);
		assertEquals("onCancel 0", calls.get(2));
		assertEquals("未检测到微信客户端,请安装微信客户端", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loginServerFailures() throws Exception {
		startWithServer();
		loginThroughWeChat("code-1");
		// a token the server does not know: it answers code 1
		PreferenceManager.getDefaultSharedPreferences(app()).edit().putString("refresh_token", "forged").commit();
		restartApp();
		sdk = startGame(WeiChatSDK.SDK_NAME);
		sdk.exeSDKFun(5, login);
		waitForCalls(2);
		assertEquals("onFailed 88", calls.get(1));
		assertEquals("获取登录信息失败！code:1msg:unknown refresh_token", ShadowToast.getTextOfLatestToast());

		server.stop(0);
		loginThroughWeChat("code-1");
		assertEquals("onFailed 0", calls.get(2));
		assertEquals("登录失败，请检查您的网络！", ShadowToast.getTextOfLatestToast());
	}
}
