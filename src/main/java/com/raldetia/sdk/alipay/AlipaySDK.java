/*
 * Adds an Alipay payment flow to the SDK framework through SDKSup, driven by the action codes
 * passed to exeSDKFun. Code 6 sends an HTTP GET with order details to the bean's order link and
 * reports the server's JSON verdict to the request listener. Code 2 runs Alipay's PayTask on a
 * worker thread, then hands the result to SDKManager's handler callback, which maps the status
 * string to success, cancel or failure. Both paths report only through the request listener and
 * toasts.
 */
package com.raldetia.sdk.alipay;

import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKPayBean;
import com.raldetia.sdk.bean.SDKRequestBean;
import com.raldetia.sdk.tools.UtilTools;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipaySDK extends SDKSup {

	/**
	 * Registered as this SDK's name in the constructor and embedded in the reqTage of
	 * order-creation results.
	 */
	public static final String SDK_NAME = "zfb";

	public AlipaySDK() {
		this.setSdkName(SDK_NAME);
	}

	/**
	 * 初始化sdk
	 */
	public boolean initSDK() {

		// Needs no setup, so it always reports success.
		return true;
	}

	/**
	 * 执行sdk扩展方法
	 */
	public boolean exeSDKFun(int _what, SDKBean _bean) {
		// Only codes 2 and 6 trigger work; any other code is ignored, and false is returned in
		// every case.
		switch (_what) {
		case 2:// 充值
			openPay((SDKPayBean) _bean);
			break;
		case 6:
			onCreateOrder((SDKPayBean) _bean);
			break;
		}
		return false;
	}

	private void onCreateOrder(final SDKPayBean bean) {
		String softCode = SDKManager.getInstance().getGameid();
		// The game id from SDKManager is sent as soft_code; if it is null or empty, no request is
		// made and the listener gets onFailed with code 0.
		if (softCode == null || softCode.equals("")) {
			Toast.makeText(getMainActivity(), "请设置游戏编号", Toast.LENGTH_LONG)
			.show();
			getReqListener().onFailed(this, 0);
			return;
		}
		String _url = bean.getOrderLink();
		final String _orderno = bean.getOrderno();
		HashMap<String, String> _map = new HashMap<String, String>();
		_map.put("order_id", _orderno);
		_map.put("goods_number", bean.getGoodsID());
		_map.put("price", String.valueOf(bean.getMoney()));
		_map.put("account", bean.getCustomer());
		_map.put("game_id", String.valueOf(bean.getGameid()));
		_map.put("soft_code", softCode);
		_map.put("emsi", UtilTools.getIMEI(getMainActivity()));
		_map.put("imei", UtilTools.getDeviceId(getMainActivity()));
		_map.put("mac", UtilTools.getMacAddress(getMainActivity()));
		_map.put("zfbversion", "1");
		_map.put("goodsname", bean.getGoodsname());
		_map.put("platform_type", "0");
		// Appends the parameters to the bean's order link as a GET query string; the price is the
		// bean's money value converted to a string.
		_url += UtilTools.mapToUrlGetPar(_map);
		Log.d("SDKManager", "onCreateOrder URL is:" + _url);
		UtilTools.sendHttpRequestBack(getMainActivity(), _url,
				new UtilTools.HttpResponseCallback() {

					@Override
					public void success(byte[] data) {
						String reqData = new String(data);
						SDKRequestBean _reqBen = new SDKRequestBean();
						HashMap<String, String> _map = new HashMap<String, String>();
						_map.put("reqData", reqData);
						// The tag takes the form "createOrd|zfb|<goodsID>|<orderno>" so the
						// listener can match the raw response to its order.
						_map.put("reqTage", "createOrd|"
								+ AlipaySDK.this.getSdkName() + "|"
								+ bean.getGoodsID() + "|" + _orderno);
						_reqBen.setParam(_map);
						try {
							JSONObject jObj = new JSONObject(reqData);
							int result = jObj.getInt("code");
							// Only a JSON "code" of 0 counts as success; the listener then
							// receives the raw response text in the request bean. Any other code
							// shows the server's "msg" and reports failure code 0.
							if (result == 0) {
								Toast.makeText(getMainActivity(), "创建订单成功!",
										Toast.LENGTH_LONG).show();
								AlipaySDK.this.getReqListener().onSuccess(
										AlipaySDK.this, _reqBen);
							} else {
								Toast.makeText(getMainActivity(),
										"创建订单失败！" + jObj.getString("msg"),
										Toast.LENGTH_LONG).show();
								AlipaySDK.this.getReqListener().onFailed(
										AlipaySDK.this, 0);
							}
						} catch (JSONException e) {
							// A body that does not parse as JSON, or lacks "code", also reports
							// failure code 0.
							Toast.makeText(getMainActivity(), "创建订单异常！",
									Toast.LENGTH_LONG).show();
							AlipaySDK.this.getReqListener().onFailed(
									AlipaySDK.this, 0);
							e.printStackTrace();
						}
					}

					@Override
					public void failed(int errorcode) {
						Toast.makeText(getMainActivity(), "创建订单失败！",
								Toast.LENGTH_LONG).show();
						// Transport failures pass the HTTP layer's error code straight to the
						// listener.
						AlipaySDK.this.getReqListener().onFailed(
								AlipaySDK.this, errorcode);
					}
				});
	}

	private void openPay(final SDKPayBean bean) {
		// With null or empty order info, nothing runs and the listener is never called.
		if (bean.getOrderInfo() != null && !bean.getOrderInfo().equals("")) {
			try {
				final String zfbOrderInfo = bean.getOrderInfo();

				new Thread() {
					@Override
					public void run() {
						PayTask alipay = new PayTask(getMainActivity());
						final Map<String, String> result_str = alipay.payV2(
								zfbOrderInfo, true);
						// The payV2 result is captured as final and handled inside SDKManager's
						// handler callback, so the listener and toasts run from that callback
						// rather than directly on this worker thread.
						SDKManager.getInstance().addHanderCallBack(
								new SDKManager.HanderCallBack() {

									@Override
									public void exeCallBack(Message _msg) {
										PayResult payResult = new PayResult(
												result_str);
										String resultStatus = payResult
												.getResultStatus();
										// "9000" means paid and "6001" means cancelled. Any other
										// status is passed to onFailed as an integer; for example,
										// "4000" becomes error code 4000.
										if (TextUtils.equals(resultStatus,
												"9000")) {

											if (AlipaySDK.this.getReqListener() != null) {
												AlipaySDK.this
														.getReqListener()
														.onSuccess(AlipaySDK.this);
											}
											Toast.makeText(getMainActivity(),
													"支付成功",
													Toast.LENGTH_SHORT).show();
										} else if (TextUtils.equals(
												resultStatus, "6001")) {
											if (AlipaySDK.this.getReqListener() != null) {
												AlipaySDK.this.getReqListener()
														.onCancel(AlipaySDK.this, 0);
											}
											Toast.makeText(getMainActivity(),
													"支付取消",
													Toast.LENGTH_SHORT).show();
										} else {
											if (AlipaySDK.this.getReqListener() != null) {
												AlipaySDK.this
														.getReqListener()
														.onFailed(
																AlipaySDK.this,
																Integer.parseInt(resultStatus));
											}
											Toast.makeText(getMainActivity(),
													"支付失败",
													Toast.LENGTH_SHORT).show();
										}
									}
								});
					}
				}.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
