package com.raldetia.sdk.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.raldetia.fpf.GameTestBase;

import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKPayBean;
import com.raldetia.sdk.tools.UtilTools;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AlipaySDKTest extends GameTestBase {

	@Test
	public void createsAnOrderThenPayEndsUnpaid() throws Exception {
		SDKSup sdk = startGame(AlipaySDK.SDK_NAME);
		sdk.exeSDKFun(6, order(startServer() + "order?", "A-1", "gem60"));
		waitForCalls(1);
		assertEquals("onSuccess", calls.get(0));
		assertEquals("创建订单成功!", ShadowToast.getTextOfLatestToast());
		assertEquals("createOrd|zfb|gem60|A-1", lastBean.getParam().get("reqTage"));
		assertEquals("prepay_A-1", new JSONObject(lastBean.getParam().get("reqData")).getString("prepay_id"));

		// a device's clock has run for a while; Robolectric's starts near 0, which PayTask takes for a repeat
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		SDKPayBean pay = new SDKPayBean();
		pay.setOrderInfo("app_id=0&biz_content=%7B%7D&method=alipay.trade.app.pay");
		sdk.exeSDKFun(2, pay);
		waitForCalls(2);
		assertEquals("onFailed 4000", calls.get(1));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void createOrderFailures() throws Exception {
		SDKSup sdk = startGame(AlipaySDK.SDK_NAME);
		// the server refuses an order without its price, and says why
		String base = startServer();
		SDKPayBean noPrice = order(base + "order?", "A-3", "gem60");
		noPrice.setMoney("");
		sdk.exeSDKFun(6, noPrice);
		waitForCalls(1);
		assertEquals("onFailed 0", calls.get(0));
		assertEquals("创建订单失败！missing price", ShadowToast.getTextOfLatestToast());

		// a reply that is not the server's JSON still gets its answer
		server.createContext("/busy", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				exchange.sendResponseHeaders(200, 0);
				exchange.getResponseBody().write("<html>busy</html>".getBytes());
				exchange.close();
			}
		});
		sdk.exeSDKFun(6, order(base + "busy?", "A-5", "gem60"));
		waitForCalls(2);
		assertEquals("onFailed 0", calls.get(1));
		assertEquals("创建订单异常！", ShadowToast.getTextOfLatestToast());

		// no server listening
		ServerSocket socket = new ServerSocket(0);
		int closedPort = socket.getLocalPort();
		socket.close();
		sdk.exeSDKFun(6, order("http://127.0.0.1:" + closedPort + "/order?", "A-4", "gem60"));
		waitForCalls(3);
		assertEquals("onFailed " + UtilTools.HTTP_NO_CONNECTION, calls.get(2));
	}

	@Test
	public void payResultReadsPayTasksMap() {
		Map<String, String> raw = new HashMap<String, String>();
		raw.put("resultStatus", "9000");
		raw.put("result", "{\"trade_no\":\"1\"}");
		raw.put("memo", "");
		PayResult result = new PayResult(raw);
		assertEquals("9000", result.getResultStatus());
		assertEquals("{\"trade_no\":\"1\"}", result.getResult());
		assertNull(new PayResult(null).getResultStatus());
	}

	@Test
	public void mapToUrlGetParEncodesValues() {
		Map<String, String> map = new LinkedHashMap<String, String>();
		map.put("goodsname", "60 gems&more=1");
		map.put("account", "玩家");
		map.put("customer", null);
		assertEquals("goodsname=60+gems%26more%3D1&account=%E7%8E%A9%E5%AE%B6&customer=",
				UtilTools.mapToUrlGetPar(map));
	}
}
