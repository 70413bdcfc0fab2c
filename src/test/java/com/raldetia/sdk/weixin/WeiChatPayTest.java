package com.raldetia.sdk.weixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import cn.raldetia.fpf.GameTestBase;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKPayBean;
import com.raldetia.sdk.tools.UtilTools;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WeiChatPayTest extends GameTestBase {

	private SDKSup sdk;
	private String orderLink;

	@Before
	public void startWithServer() throws Exception {
		installWeChat();
		sdk = startGame(WeiChatSDK.SDK_NAME);
		orderLink = startServer() + "order?";
	}

	/** Function 6 then function 2: returns the PayReq that reached WeChat. */
	private PayReq createOrderAndPay(String orderno) throws Exception {
		int before = calls.size();
		sdk.exeSDKFun(6, order(orderLink, orderno, "gem60"));
		waitForCalls(before + 1);
		sdk.exeSDKFun(2, new SDKPayBean());
		PayReq req = new PayReq();
		req.fromBundle(sentToWeChat());
		return req;
	}

	private static PayResp answer(int errCode) {
		PayResp resp = new PayResp();
		resp.errCode = errCode;
		return resp;
	}

	@Test
	public void createsAnOrderAndPaysThroughWeChat() throws Exception {
		PayReq req = createOrderAndPay("W-1");
		assertEquals("onSuccess", calls.get(0));
		assertEquals("createOrd|weichat|gem60|W-1", lastBean.getParam().get("reqTage"));
		assertEquals("prepay_W-1", req.prepayId);
		assertEquals("YOUR_WECHAT_APP_ID", req.appId);
		assertEquals("YOUR_WECHAT_MCH_ID", req.partnerId);
		assertEquals("Sign=WXPay", req.packageValue);
		answerFromWeChat(answer(BaseResp.ErrCode.ERR_OK), WXPayEntryActivity.class);
		assertEquals("onSuccess", calls.get(1));

		assertEquals("prepay_W-2", createOrderAndPay("W-2").prepayId);
	}

	@Test
	public void signIsTheUpperCaseMD5OfTheSixFieldsAndTheKey() throws Exception {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", UtilTools.encodeMD5MessageDigest("abc".getBytes()));
		PayReq req = createOrderAndPay("W-1");
		String signed = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue
				+ "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp
				+ "&key=YOUR_WECHAT_API_KEY";
		byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes("UTF-8"));
		assertEquals(String.format("%032X", new BigInteger(1, md5)), req.sign);
	}

	@Test
	public void weChatsAnswersReachTheListener() throws Exception {
		createOrderAndPay("W-1");
		answerFromWeChat(answer(BaseResp.ErrCode.ERR_USER_CANCEL), WXPayEntryActivity.class);
		sdk.exeSDKFun(2, new SDKPayBean());
		sentToWeChat();
		answerFromWeChat(answer(BaseResp.ErrCode.ERR_COMM), WXPayEntryActivity.class);
		assertEquals("[onSuccess, onCancel 0, onFailed 0]", calls.toString());
	}

	@Test
	public void noOrderNoPayment() throws Exception {
		sdk.exeSDKFun(2, new SDKPayBean());
		assertEquals("创建订单失败！", ShadowToast.getTextOfLatestToast());

		sdk.exeSDKFun(6, order(orderLink, "W-3", ""));
		waitForCalls(1);
		assertEquals("onFailed 0", calls.get(0));
		assertEquals("创建订单失败！missing goods_number", ShadowToast.getTextOfLatestToast());
		sdk.exeSDKFun(2, new SDKPayBean());
		assertNull(shadowOf(app()).getNextStartedActivity());

		SDKManager.getInstance().setGameid("");
		sdk.exeSDKFun(6, order(orderLink, "W-4", "gem60"));
		assertEquals("请设置游戏编号", ShadowToast.getTextOfLatestToast());
	}
}
