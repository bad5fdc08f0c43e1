/*
 * Receives WeChat SDK callbacks for payment results and relays them to the app as broadcasts.
 * onCreate and onNewIntent hand the launching intent to the IWXAPI created with
 * Constant.WX_APP_ID, which calls back onReq or onResp on this activity. onResp handles only
 * pay-type responses. It maps errCode -1, 0 and -2 to the broadcast actions wxpayfail, wxSuccess
 * and wxpayPause, then finishes.
 */
package com.valvaria.qplandgrafpertz.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valvaria.qplandgrafpertz.R;
import com.valvaria.qplandgrafpertz.common.utils.Constant;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wxpayentry);
		wxApi = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest launch before the SDK parses it.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Log.i("err", req.toString());
	}

	@SuppressLint("LongLogTag")
	@Override
	public void onResp(BaseResp resp) {
		Log.i("MicroMsg.SDKSample.WXPayEntryActivity", "onPayFinish, errCode = " + resp.errCode);
		
		// Other response types, and pay codes outside -1, 0 and -2, send nothing and leave the
		// activity open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			String errCode = String.valueOf(resp.errCode);
			if("-1".equals(errCode)){
				Intent intent = new Intent("wxpayfail");
				sendBroadcast(intent);
				finish();
			} else if("0".equals(errCode)){
				Intent intent = new Intent("wxSuccess");
				sendBroadcast(intent);
				finish();
			} else if("-2".equals(errCode)){
				Intent intent = new Intent("wxpayPause");
				sendBroadcast(intent);
				finish();
			}
		}
	}
}
