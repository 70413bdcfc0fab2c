/*
 * Connects the host SDK layer to the WeChat Open SDK for login, order creation, payment, sharing
 * and account switching. exeSDKFun routes each action code to a flow that either sends a request
 * through msgApi or makes an HTTP call through UtilTools, and every outcome goes back through
 * getReqListener(). Two pieces of state link the flows: refresh_token, mirrored in the default
 * SharedPreferences, lets login skip client authorization, and prepayId, set by a successful
 * create-order, is needed before pay can run. initSDK must run first because it creates msgApi.
 * Client replies arrive through static one-shot handlers on WXEntryActivity and
 * WXPayEntryActivity, which are cleared after their first response.
 */
package com.raldetia.sdk.weixin;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.raldetia.sdk.SDKManager;
import com.raldetia.sdk.SDKSup;
import com.raldetia.sdk.bean.SDKBean;
import com.raldetia.sdk.bean.SDKPayBean;
import com.raldetia.sdk.bean.SDKRequestBean;
import com.raldetia.sdk.bean.SDKShareBean;
import com.raldetia.sdk.tools.UtilTools;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiChatSDK extends SDKSup 
{
	public static final String SDK_NAME = "weichat";
	public static final String TAG = "WeiChatSDK";
	/**
	 * Stays null until initSDK runs, so every flow that calls sendReq depends on initSDK having
	 * run first.
	 */
	private IWXAPI msgApi = null;
	/**
	 * Merchant number that onPay copies into PayReq.partnerId and into the signed parameters;
	 * initSDK overwrites this initial value.
	 */
	String mch_id = "YOUR_MCH_ID";
	/**
	 * Empty means doAuth uses its built-in login URL. A login action whose params contain
	 * "loginlink" replaces it, and the value is kept for later logins.
	 */
	String loginlink = "";
	/**
	 * Filled only by a successful create-order response. It is not cleared after payment, so onPay
	 * reuses the last value until another order is created.
	 */
	private String prepayId = "";
	/**
	 * In-memory copy of the persisted token. A non-empty value makes onLogin re-authenticate with
	 * the server directly.
	 */
	private String refresh_token = "";
	
	public WeiChatSDK()
	{
		super();
		this.setSdkName(SDK_NAME);
	}
	
	public IWXAPI getMsgApi()
	{
		return msgApi;
	}
	
	@Override
	public boolean initSDK() 
	{
		// The third argument turns on signature checking, and registerApp must follow before any
		// request is sent.
		msgApi = WXAPIFactory.createWXAPI(getMainActivity(), getAppid(), true);
		msgApi.registerApp(getAppid());
		mch_id = m_argPar.get(2); //商户号 (支付使用)
		
		// Restores a saved refresh token so that the first login after start-up can skip the
		// client authorization screen.
		loadAccountInfo();

		return true;
	}

	@Override
	public boolean exeSDKFun(int actionType, SDKBean b) 
	{
		// Codes are 2 pay, 3 share, 5 login, 6 create order and 7 switch account; any other code
		// does nothing. The method returns true in every case, and real results come later through
		// the listener. For codes 2 and 6, b must be an SDKPayBean, and for code 3 an
		// SDKShareBean.
		switch (actionType) 
		{
		case 2: // 支付
		{
			// When the client is missing, pay and share only show a toast and never call the
			// listener, unlike login below.
			if (UtilTools.isWeixinAvilible(""))
				onPay((SDKPayBean) b);
			else
				Toast.makeText(getMainActivity(), "未检测到微信客户端,请安装微信客户端", Toast.LENGTH_LONG).show();
			break;
		}
		case 3: // 分享
		{
			if(UtilTools.isWeixinAvilible(""))
				shareToWeiChat((SDKShareBean) b);
			else
				Toast.makeText(getMainActivity(), "未检测到微信客户端,请安装微信客户端", Toast.LENGTH_LONG).show();
			break;
		}
		case 5: // 登录
		{
			// loginlink is replaced only when the key is present, so a login without it keeps the
			// previous link.
			if(b.getParam().containsKey("loginlink"))
				this.loginlink = b.getParam().get("loginlink");
			if(UtilTools.isWeixinAvilible(""))
				onLogin();
			else
			{
				Toast.makeText(getMainActivity(), "未检测到微信客户端,请安装微信客户端", Toast.LENGTH_LONG).show();
				// Reports a cancel so that the caller is not left waiting for a login that never
				// starts.
				this.getReqListener().onCancel(this, 0);
			}
			
			break;
		}
		case 6: // CreateOrder
		{
			// No client check is needed here, because order creation is only an HTTP call to the
			// order server.
			onCreateOrder((SDKPayBean) b);
			break;
		}
		
		case 7: // 切换账号
		{
			onSwitchAccount();
			break;
		}
		
		default:
			break;
		}
		
		return true;
	}

	private void onSwitchAccount()
	{
		// Clearing the stored token makes the next login go through client authorization again.
		// Success is reported at once, without any network call.
		saveAccountInfo("");
		this.getReqListener().onSuccess(this);
	}
	
	//登陆
	private void onLogin()
	{
		// With a saved token, the code is passed as empty and the server refreshes the login.
		// Without one, the client is asked for the snsapi_userinfo scope.
		if(this.refresh_token!=null && !this.refresh_token.equals(""))
		{
			doAuth("",refresh_token);
		}else{
			SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			// The handler must be installed before sendReq, because the client reply is routed to
			// it. Share flows use the same static slot, so a share started while a login is
			// pending replaces this handler.
			WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() 
			{
				@Override
				public void onResp(BaseResp resp) {
					onLoginResp(resp);					
					WXEntryActivity.setCallBackHanler(null);
				}
				
				@Override
				public void onReq(BaseReq req) {
					
				}
				
			});
			
			msgApi.sendReq(req);
		}		
	}
	
	private void onLoginResp(BaseResp resp)
	{
		// Only success, auth denied and user cancel reach the listener. Any other error code falls
		// to default, and no callback is made.
		switch (resp.errCode) 
		{
		case BaseResp.ErrCode.ERR_OK:
			SendAuth.Resp aures = null;
			// A success reply that is not a SendAuth.Resp has no code to exchange, so it is
			// treated as a cancel.
			if(resp instanceof SendAuth.Resp)
				aures = (SendAuth.Resp)resp;
			else
			{
				this.getReqListener().onCancel(this, 0);
				Toast.makeText(getMainActivity(), "无法授权！", Toast.LENGTH_LONG).show();
				return;
			}
			
			String code_ = aures.code;
			
			Toast.makeText(getMainActivity(), "授权成功！", Toast.LENGTH_LONG).show();
			// Sends the one-time code to the login server with an empty refresh token, which is
			// the reverse of the token path in onLogin.
			doAuth(code_,"");
			
			break;
		case  BaseResp.ErrCode.ERR_AUTH_DENIED:		
			this.getReqListener().onFailed(this, 0);
			Toast.makeText(getMainActivity(), "授权失败！", Toast.LENGTH_LONG).show();
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			this.getReqListener().onCancel(this, 0);
			Toast.makeText(getMainActivity(), "授权取消！", Toast.LENGTH_LONG).show();
			break;
		default:
			break;
		}
	}
	
	// authenticate with the login server
	private boolean doAuth(String code_, String refresh_token)
	{		
		// The default URL ends in "?", and the query string is appended right after whichever URL
		// is chosen.
		String url = "https://auth.login-service.example/account/login/doLogin?";
		if(!"".equals(this.loginlink))
			url = this.loginlink;
		final SDKSup sdkObj = this;
		
		HashMap<String,String> map = new HashMap<String, String>();
		
		map.put("account_plat", "0");
		map.put("login_type", "0");
		map.put("appid", this.getAppid());
		map.put("gameid", SDKManager.getInstance().getGameid());
		// Exactly one of code and refresh_token carries a value. The authorization path fills the
		// code, and the saved-token path fills the token.
		map.put("code", code_);
		map.put("refresh_token", refresh_token);
		map.put("channel", UtilTools.getChannelName(getMainActivity()));
		map.put("sign_plat", "2");
		map.put("mac", UtilTools.getIMEI(getMainActivity()));
		map.put("ver", UtilTools.getVersionBuild(getMainActivity())+"");
		
		// the query carries the auth code and refresh token, so only the base URL is logged
		Log.e("SDKManager", url);
		url += UtilTools.mapToUrlGetPar(map);
						
		UtilTools.HttpResponseCallback callback = new UtilTools.HttpResponseCallback(){
			
			@Override
			public void success(byte[] data) 
			{
				Log.e("SDKManager", "login success..");
				// An empty body is a failure with code 0, the same code used for network errors.
				if(data==null || data.length==0)
				{
					Log.e("SDKManager", "login failed.. data = 0");
					getReqListener().onFailed(sdkObj, 0);
					return;
				}
				String _resp = "";
				try {
					_resp = new String(data,"UTF-8");
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
					Log.e("SDKManager","weixin request failed. UnsupportedEncodingException." + _resp);
					getReqListener().onFailed(sdkObj, 0);
					return;
				}
							
				Log.e("SDKManager","request data_______" + _resp.length());		
				// The stored token is cleared before parsing, so a server error or a malformed
				// reply leaves no token and the next login asks the client again.
				saveAccountInfo("");
				try {					
					JSONObject jsonObj = new JSONObject(_resp);
					int code = jsonObj.getInt("code");					
					// On code 0 the new refresh token is saved, and the listener gets the account
					// and password plus the raw reply under "userInfo". If any of these keys is
					// missing, getString throws and the catch reports failure 88.
					if(code == 0)
					{
						saveAccountInfo(jsonObj.getString("refresh_token"));
						SDKRequestBean _reqBen = new SDKRequestBean();
						_reqBen.setUserName(jsonObj.getString("account"));
						_reqBen.setUserPw(jsonObj.getString("password"));
						HashMap<String,String> _map = new HashMap<String, String>();
						_map.put("userInfo", _resp);
						_reqBen.setParam(_map);
						getReqListener().onSuccess(sdkObj, _reqBen);
					}else{
						String msg = "";
						if(jsonObj.has("msg"))
							msg = jsonObj.getString("msg");
						Toast.makeText(getMainActivity(), "获取登录信息失败！code:" + code + "msg:" + msg, Toast.LENGTH_LONG).show();
						// Code 88 marks a reply that arrived but was rejected or could not be
						// parsed, as distinct from code 0 for transport failures.
						getReqListener().onFailed(sdkObj, 88);
					}
				} catch (JSONException e) {
					Toast.makeText(getMainActivity(), "获取登录信息参数异常！", Toast.LENGTH_LONG).show();
					getReqListener().onFailed(sdkObj, 88);
					e.printStackTrace();
				}				
			}
			
			@Override
			public void failed(int errorcode) 
			{
				Log.e(TAG,"weixin request failed.  err code is : " + errorcode);
				Toast.makeText(getMainActivity(), "登录失败，请检查您的网络！", Toast.LENGTH_LONG).show();
				getReqListener().onFailed(sdkObj, 0);
			}
		};
		
		// doAuth always returns true; success or failure is only known once one of the callback
		// methods runs.
		UtilTools.sendHttpRequestBack(getMainActivity(), url, callback);
		return true;
	}
	
	private void onCreateOrder(final SDKPayBean bean)
	{
	    String softCode = SDKManager.getInstance().getGameid();
	    // Without a game id, only a toast is shown and the listener is never called.
	    if(softCode != null && !softCode.equals(""))
	    {
		    // The order URL comes from the bean, and the encoded map is appended to it directly.
		    String _url  = bean.getOrderLink();//获取用于创建订单的URL
		    final String _orderno = bean.getOrderno();
		    final SDKSup sdkObj = this;
		    HashMap<String,String> _map = new HashMap<String, String>();
		    _map.put("app_id", getAppid());//app_id
		    _map.put("order_id", _orderno);//唯一订单号
		    _map.put("goods_number",  bean.getGoodsID());//商品ID
		    _map.put("price", bean.getMoney() + "");
		    _map.put("account", bean.getCustomer());//客户唯一标示
		    _map.put("game_id",  bean.getGameid() + "");//游戏ID
		    _map.put("soft_code",  softCode);//游戏编号
		    _map.put("body", bean.getGoodsname());//商品名称 
		    _map.put("detail", "");//商品描述
		    _map.put("fee_type", "");
		    _map.put("goods_tag", "");
		    
		    _url += UtilTools.mapToUrlGetPar(_map); //获得请求字符串
		    Log.d("SDKManager", "onCreateOrder URL is:" + _url);
		    UtilTools.sendHttpRequestBack(getMainActivity(), _url, new UtilTools.HttpResponseCallback(){

				@Override
				public void success(byte[] data) 
				{					
					// Decodes with the platform default charset, unlike doAuth, which decodes as
					// UTF-8.
					String reqData = new String(data);
					SDKRequestBean _reqBen = new SDKRequestBean();
					HashMap<String,String> _map = new HashMap<String, String>();
					_map.put("reqData", reqData);
					// A tag joined by pipes, for example goods "g1" and order "A100" give
					// "createOrd|weichat|g1|A100".
					_map.put("reqTage","createOrd|" + getSdkName() + "|" + bean.getGoodsID() +"|" +_orderno);
					_reqBen.setParam(_map);
					
					try {
						JSONObject jObj = new JSONObject(reqData);
				        int result = jObj.getInt("code");
				        if(result == 0)
				        {
				        	// Stored for onPay, which needs it before it can build a payment. A
				        	// missing key throws, and the catch reports failure.
				        	prepayId = jObj.getString("prepay_id");
				        	getReqListener().onSuccess(sdkObj, _reqBen);
				        		 
				        }else
				        {
				        	Toast.makeText(getMainActivity(), "创建订单失败！" + jObj.getString("msg"), Toast.LENGTH_LONG).show();
				        	getReqListener().onFailed(sdkObj, 0);
				        }
					} catch (JSONException e) {
						Toast.makeText(getMainActivity(), "创建订单异常！", Toast.LENGTH_LONG).show();
						getReqListener().onFailed(sdkObj, 0);
						e.printStackTrace();
					}											
				}

				@Override
				public void failed(int errorcode) 
				{
					Toast.makeText(getMainActivity(), "创建订失败！", Toast.LENGTH_LONG).show();
					getReqListener().onFailed(sdkObj, errorcode);
				} 		    	
		    });		    
	    }else{
	    	Toast.makeText(getMainActivity(), "请设置游戏编号", Toast.LENGTH_LONG).show();
	    }   
	}

	private void onPay(SDKPayBean bean)
	{
		// Without a prepay id from an earlier create-order, only a toast is shown and the listener
		// gets no callback.
		if(prepayId != null && !prepayId.equals(""))
		{
			PayReq req = new PayReq();
			req.appId = getAppid();
			req.partnerId = mch_id;
			req.prepayId = prepayId;
			// A fixed package value that is sent and signed with the other fields.
			req.packageValue = "Sign=WXPay";
			req.nonceStr = UtilTools.genNonceStr();
			// The timestamp is in seconds, not milliseconds.
			req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
			// The keys are added in ascending name order (appid, noncestr, package, partnerid,
			// prepayid, timestamp), and genAppSign signs them in list order. Any new field must be
			// inserted so that the order stays sorted.
			List<NameValuePair> signParams = new LinkedList<NameValuePair>();
			signParams.add(new BasicNameValuePair("appid", req.appId));
			signParams.add(new BasicNameValuePair("noncestr", req.nonceStr));
			signParams.add(new BasicNameValuePair("package", req.packageValue));
			signParams.add(new BasicNameValuePair("partnerid", req.partnerId));
			signParams.add(new BasicNameValuePair("prepayid", req.prepayId));
			signParams.add(new BasicNameValuePair("timestamp", req.timeStamp));			
			req.sign = genAppSign(signParams);
			Log.e("orion", signParams.toString());		
			
			WXPayEntryActivity.setCallBackHanler(new IWXAPIEventHandler() 
			{
				@Override
				public void onResp(BaseResp resp) {
					onPayResp(resp);					
					WXPayEntryActivity.setCallBackHanler(null);
				}
				
				@Override
				public void onReq(BaseReq req) {
					
				}
				
			});
			
			msgApi.sendReq(req);
		}else
			Toast.makeText(getMainActivity(), "创建订单失败！", Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Joins the pairs as name=value followed by '&', then adds key=<getKey()>, takes the MD5 hex
	 * and upper-cases it. For example, appid "x" and noncestr "y" with key "k" give the signed
	 * string "appid=x&noncestr=y&key=k".
	 */
	private String genAppSign(List<NameValuePair> params) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < params.size(); i++) {
			sb.append(params.get(i).getName());
			sb.append('=');
			sb.append(params.get(i).getValue());
			sb.append('&');
		}
		sb.append("key=");
		sb.append(this.getKey());

		String appSign = UtilTools.encodeMD5MessageDigest(sb.toString().getBytes()).toUpperCase();
		Log.e("orion", appSign);
		return appSign;
	}
	
	/**
	 * Maps the pay reply to success, cancel or failure. Codes other than these three produce no
	 * listener callback.
	 */
	private void onPayResp(BaseResp resp)
	{
		Log.e("SDKManager","支付回调___" + resp.errCode);
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			this.getReqListener().onSuccess(this);
			break;
			
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Log.e("SDKManager","支付取消回调~~~~~~~~~~~");
			this.getReqListener().onCancel(this, 0);
			break;
			
		case BaseResp.ErrCode.ERR_COMM:
			this.getReqListener().onFailed(this, 0);
			break;
					
		default:
			break;
		}
	}
	
	/**
	 * Same mapping as the login reply, but here success carries no bean. Codes outside the three
	 * cases are ignored.
	 */
	private void onShareResp(BaseResp resp)
	{
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			this.getReqListener().onSuccess(this);
			break;
			
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			this.getReqListener().onFailed(this, 0);
			break;
			
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			this.getReqListener().onCancel(this, 0);
			break;
					
		default:
			break;
		}
	}
	
	private void loadAccountInfo()
	{
		// Returns an empty string when nothing has been saved, which onLogin treats as having no
		// token.
		refresh_token = PreferenceManager.getDefaultSharedPreferences(this.getMainActivity()).getString("refresh_token", "");
	}
	
	@SuppressLint("NewApi")
	private void saveAccountInfo(String refresh_token)
	{
		this.refresh_token = refresh_token;
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.getMainActivity());
		SharedPreferences.Editor edit = sp.edit();
		edit.putString("refresh_token", refresh_token);
		edit.commit();
		edit.apply();
	}
	
	private void shareToWeiChat(final SDKShareBean bean)
	{
		// Runs on a worker thread because makeShareBitmap can open a network connection. For that
		// reason the share methods post their toasts through runOnUiThread.
		new Thread(new Runnable()
        {
            public void run()
            {
            	// whatmsg 1 selects scene 1, which means timeline, and any other value selects
            	// scene 0, which means chat session.
            	int scene = bean.getWhatmsg() == 1 ? 1 : 0;
        		// Types are 0 url, 1 image, 2 text, 3 music and 4 video; any other value is shared
        		// as a web page.
        		switch(bean.getShareType())
            	{
            		case 1: // image
            		{
            			shareToWeiChatImage(bean.getPicPath(),bean.getImgType(),bean.getTitle(),bean.getContents(),scene);
            			break;
            		}
            		case 3: // music
            		{
            			shareToWeiChatMusicUrl(bean.getPicPath(),bean.getImgType(),bean.getTitle(),bean.getContents(),bean.getLink(),scene);
            			break;
            		}
            		case 2: // text
            		{
            			shareToWeiChatText(bean.getTitle(),scene);
            			break;
            		}
            		case 0: // url
            		{
            			shareToWeiChatUrl(bean.getPicPath(),bean.getImgType(),bean.getTitle(),bean.getContents(),bean.getLink(),scene);
            			break;
            		}
            		case 4: // video
            		{
            			shareToWeiChatVideoUrl(bean.getPicPath(),bean.getImgType(),bean.getTitle(),bean.getContents(),bean.getLink(),scene);
            			break;
            		}
            		default:
            		{
            			shareToWeiChatUrl(bean.getPicPath(),bean.getImgType(),bean.getTitle(),bean.getContents(),bean.getLink(),scene);
            			break;
            		}
            	}
            }
        }).start();
	}
	
	private void shareToWeiChatUrl(String _picPath,int _imgType,String _title,String _contents,String _link,int scene)
	{		
		// The link is required. The other fields may be empty, and the thumbnail is optional.
		if(_link == null || _link.equals(""))
		{
			getMainActivity().runOnUiThread(new Runnable(){
				@Override
				public void run() 
				{
					Toast.makeText(getMainActivity(), "参数错误！", Toast.LENGTH_LONG).show();					
				}	
			});				
			return;
		}		
		String s = URLDecoder.decode(_link);		
		WXWebpageObject _webObj = new WXWebpageObject(s);
		WXMediaMessage msg = new WXMediaMessage();
		Bitmap bmp = makeShareBitmap(_picPath, _imgType);
		if(bmp!=null)
		{
			Bitmap thumbBmp = makeThumbBitmap(bmp);
			msg.setThumbImage(thumbBmp);
		}
		msg.title = _title;
		msg.description = _contents;
		msg.mediaObject = _webObj;
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction id is the type followed by the current milliseconds, so each request
		// gets a distinct id.
		req.transaction = buildTransaction("webpage");		
		req.message = msg;		

		if(scene == 0)
			req.scene = SendMessageToWX.Req.WXSceneSession;
		else
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
			
			@Override
			public void onResp(BaseResp resp) {
				onShareResp(resp);
				WXEntryActivity.setCallBackHanler(null);
			}
			
			@Override
			public void onReq(BaseReq req) {
				
			}
		});
		
		msgApi.sendReq(req);
	}
	
	/**
	 * Unlike the other share types, the image is required. If it fails to load, only a toast is
	 * shown and nothing is sent.
	 */
	private void shareToWeiChatImage(String _picPath,int _imgType,String _title,String _contents,int scene)
	{
		WXMediaMessage msg = new WXMediaMessage();
		Bitmap bmp = makeShareBitmap(_picPath, _imgType);
		if(bmp!=null)
		{
			Bitmap thumbBmp = makeThumbBitmap(bmp);
			msg.setThumbImage(thumbBmp);
			// The same bitmap serves as both the shared image and the source of its thumbnail.
			WXImageObject imgObj = new WXImageObject(bmp);
			msg.title = _title;
			msg.description = _contents;
			msg.mediaObject = imgObj;
			
			SendMessageToWX.Req req = new SendMessageToWX.Req();
			req.transaction = buildTransaction("image");		
			req.message = msg;
			if(scene == 0)
				req.scene = SendMessageToWX.Req.WXSceneSession;
			else
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
			
			WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
				
				@Override
				public void onResp(BaseResp resp) {
					onShareResp(resp);
					WXEntryActivity.setCallBackHanler(null);
				}
				
				@Override
				public void onReq(BaseReq req) {
					
				}
			});
			
			msgApi.sendReq(req);
		}else{
			getMainActivity().runOnUiThread(new Runnable(){
				@Override
				public void run() 
				{
					Toast.makeText(getMainActivity(), "分享图片异常！", Toast.LENGTH_LONG).show();					
				}	
			});
		}		
	}		
	
	/**
	 * Only the title reaches this method. It is used both as the text and as the description.
	 */
	private void shareToWeiChatText(String text,int scene)
	{
		if(text==null || text.equals(""))
		{
			getMainActivity().runOnUiThread(new Runnable(){
				@Override
				public void run() 
				{
					Toast.makeText(getMainActivity(), "参数错误！", Toast.LENGTH_LONG).show();					
				}	
			});				
			return;
		}
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		msg.description = text;
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");		
		req.message = msg;
		if(scene == 0)
			req.scene = SendMessageToWX.Req.WXSceneSession;
		else
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
			
			@Override
			public void onResp(BaseResp resp) {
				onShareResp(resp);
				WXEntryActivity.setCallBackHanler(null);
			}
			
			@Override
			public void onReq(BaseReq req) {
				
			}
		});
		
		msgApi.sendReq(req);
	}
	
	/**
	 * The music URL comes from the bean's link field. Without it, a toast is shown and nothing is
	 * sent.
	 */
	private void shareToWeiChatMusicUrl(String _picPath,int _imgType,String _title,String _contents,String _musicUrl,int scene)
	{
		if(_musicUrl==null || _musicUrl.equals(""))
		{
			getMainActivity().runOnUiThread(new Runnable(){
				@Override
				public void run() 
				{
					Toast.makeText(getMainActivity(), "参数错误！", Toast.LENGTH_LONG).show();					
				}	
			});				
			return;
		}
		WXMusicObject music = new WXMusicObject();
		music.musicUrl = _musicUrl;
		
		WXMediaMessage msg = new WXMediaMessage();
		Bitmap bmp = makeShareBitmap(_picPath,_imgType);
		if(bmp!=null)
		{
			Bitmap thumbBmp = makeThumbBitmap(bmp);
			msg.setThumbImage(thumbBmp);
		}
		msg.title = _title;
		msg.description = _contents;
		msg.mediaObject = music;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("music");		
		req.message = msg;
		if(scene == 0)
			req.scene = SendMessageToWX.Req.WXSceneSession;
		else
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
			
			@Override
			public void onResp(BaseResp resp) {
				onShareResp(resp);
				WXEntryActivity.setCallBackHanler(null);
			}
			
			@Override
			public void onReq(BaseReq req) {
				
			}
		});
		
		msgApi.sendReq(req);
	}
	
	/**
	 * The video URL also comes from the bean's link field, and it is checked the same way as the
	 * music URL.
	 */
	private void shareToWeiChatVideoUrl(String _picPath,int _imgType,String _title,String _contents,String _videoUrl,int scene)
	{
		if(_videoUrl==null || _videoUrl.equals(""))
		{
			getMainActivity().runOnUiThread(new Runnable(){
				@Override
				public void run() 
				{
					Toast.makeText(getMainActivity(), "参数错误！", Toast.LENGTH_LONG).show();					
				}	
			});				
			return;
		}
		WXVideoObject video = new WXVideoObject();
		video.videoUrl = _videoUrl;
		
		WXMediaMessage msg = new WXMediaMessage();
		Bitmap bmp = makeShareBitmap(_picPath,_imgType);
		if(bmp!=null)
		{
			Bitmap thumbBmp = makeThumbBitmap(bmp);
			msg.setThumbImage(thumbBmp);
		}
		
		msg.title = _title;
		msg.description = _contents;
		msg.mediaObject = video;

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("video");		
		req.message = msg;
		if(scene == 0)
			req.scene = SendMessageToWX.Req.WXSceneSession;
		else
			req.scene = SendMessageToWX.Req.WXSceneTimeline;
		WXEntryActivity.setCallBackHanler(new IWXAPIEventHandler() {
			
			@Override
			public void onResp(BaseResp resp) {
				onShareResp(resp);
				WXEntryActivity.setCallBackHanler(null);
			}
			
			@Override
			public void onReq(BaseReq req) {
				
			}
		});
		
		msgApi.sendReq(req);
	}
	
	// image type 2: load from a URL, 1: load from a file path or, failing that, from assets
	private Bitmap makeShareBitmap(String _picPath,int _imgType)
	{
		Bitmap bmp = null;
		if(_imgType == 2)
		{
			try {
				 URL url = new URL(_picPath);   
			     HttpURLConnection conn=(HttpURLConnection)url.openConnection();   
			     InputStream is=conn.getInputStream();
			     bmp =BitmapFactory.decodeStream(is);
			     is.close();
			     conn.disconnect();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else if(_imgType == 1)
		{
			if(_picPath==null || "".equals(_picPath))
				bmp = null;
			else{
				File file = new File(_picPath);
				// A path that is not a file on disk is tried again as an asset with the same name.
				if(file.exists())
				{
					bmp = BitmapFactory.decodeFile(_picPath);
				}else{
					try {
						InputStream inStream = getMainActivity().getAssets().open(_picPath);
						bmp = BitmapFactory.decodeStream(inStream);
						inStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}		
		
		return bmp;
	}
	
	/**
	 * Width is fixed at 150 and height keeps the aspect ratio, truncated toward zero. A 300x600
	 * image gives a ratio of 2 and a 150x300 thumbnail, and a 1000x333 image gives 49.95, so the
	 * thumbnail is 150x49.
	 */
	private Bitmap makeThumbBitmap(Bitmap bmp)
	{
		final int THUMB_SIZE = 150;
		float ratio = (float)bmp.getHeight()/bmp.getWidth();
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, (int)(THUMB_SIZE * ratio), true);
		return thumbBmp;
	}

	private String buildTransaction(final String type) {
		// A null type gives just the milliseconds. Otherwise the type is used as a prefix, such as
		// "image" followed by the milliseconds.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	}
}
