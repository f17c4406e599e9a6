/*
 * Handles WeChat's callbacks for the app. On create and on each new intent, the SDK's handleIntent
 * dispatches to onReq or onResp. A successful SendAuth response's code is written to the
 * AppContext.wxCodeKey string pref. The activity finishes whenever the SDK rejects the intent, and
 * after either callback.
 */
package com.velrono.administrator.vip.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.utils.AppContext;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页：授权成功时把授权码存到 AppContext.wxCodeKey，
 * 由 LoginActivity / MineFragment 的 onResume 取出使用。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument false turns off the SDK's check of the calling app's signature.
        wxApi = WXAPIFactory.createWXAPI(this, AppContext.wxAppId, false);
        // handleIntent returns false when the intent carries no SDK message; this activity sets no
        // layout, so it just closes.
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the latest callback rather than the one that
        // created the activity.
        setIntent(intent);
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or denied auth, or any other response type, leaves the code pref as it was.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            BaseApplication.putStringPref(AppContext.wxCodeKey, ((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
