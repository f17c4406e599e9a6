/*
 * Drives the user profile screen: login-dependent visibility, avatar and name, VIP balances, taps
 * on account rows, and WeChat account binding. onCreateView inflates once, binds views, then
 * initViews registers the WeChat API, sets the bind label, and creates the ApiService and
 * CompositeSubscription. Each onResume takes any auth code pending under wxCodeKey, exchanges it
 * over OkHttp for openid and unionid, and passes them to bindWechatAccount. It then reloads VIP
 * info, and updateVipViews fills the balance views when that load completes. State is shared
 * through BaseApplication int and string preferences keyed by AppContext constants.
 */
package com.velrono.administrator.vip.ui.fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.api.service.ApiService;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.base.BaseFragment;
import com.velrono.administrator.vip.service.entity.BaseBean;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.service.entity.UserVipInfoBean;
import com.velrono.administrator.vip.ui.activity.CopyrightActivity;
import com.velrono.administrator.vip.ui.activity.DifferenceActivity;
import com.velrono.administrator.vip.ui.activity.HistoryListActivity;
import com.velrono.administrator.vip.ui.activity.LoginActivity;
import com.velrono.administrator.vip.ui.activity.ManualActivity;
import com.velrono.administrator.vip.ui.activity.MyCollectionActivity;
import com.velrono.administrator.vip.ui.activity.MyInfoActivity;
import com.velrono.administrator.vip.ui.activity.OpeningVipActivity;
import com.velrono.administrator.vip.ui.activity.RechargeActivity;
import com.velrono.administrator.vip.ui.activity.SecurityActivity;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.GlideUtils;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.velrono.administrator.vip.utils.view.ScrollViewExtend;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MineFragment extends BaseFragment {

    @BindView(R.id.safe)
    public RelativeLayout safe;
    @BindView(R.id.myinfo)
    public RelativeLayout myinfo;
    @BindView(R.id.mycollection)
    public RelativeLayout mycollection;
    @BindView(R.id.mydownload)
    public RelativeLayout mydownload;
    @BindView(R.id.logo)
    public ImageView logo;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.cancel)
    public Button cancel;
    @BindView(R.id.scrollview)
    public ScrollViewExtend scrollview;
    @BindView(R.id.browse)
    public RelativeLayout browse;
    @BindView(R.id.ecoin)
    public TextView ecoin;

    /**
     * userInfoLoaded becomes true when a VIP info result arrives in loadVipInfo.
     */
    private boolean userInfoLoaded, viewCreated;
    public View rootView;
    private Unbinder unbinder;

    /**
     * Set in registerWechatApp and used by the wx_rl tap to send the authorization request.
     */
    private IWXAPI wxApi;
    public ApiService api;
    /**
     * Collects the Rx requests so that onDestroy can cancel any that are still running.
     */
    public CompositeSubscription subscriptions;
    private String wechatCode;
    public UserVipInfoBean vipInfo;
    /**
     * Holds the latest onNext value so that onCompleted can check the server result.
     */
    public BaseBean bindResult;
    @BindView(R.id.callme)
    public RelativeLayout callme;

    @Override
    protected void lazyLoad() {
        if (viewCreated && isVisible && userInfoLoaded) {
        }
    }

//微信登陆

    private void registerWechatApp() {
        // The true argument asks the SDK to check the app signature.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), AppContext.wxAppId, true);
        wxApi.registerApp(AppContext.wxAppId);
    }

    /**
     * Sends the ids for the stored user id. showUnbindDialog passes empty strings to unbind. For
     * example, unbinding with "" and "" that returns "success" stores an empty union id, so the
     * label switches back to the bind prompt.
     */
    public void bindWechatAccount(String openId, String unionId) {
        // Work runs on the io scheduler and the callbacks run on the main thread, so onCompleted
        // can touch wx_text.
        subscriptions.add(api.updateWeXinUnionId(BaseApplication.getIntPref(AppContext.userIdKey, 0), openId, unionId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

                if (bindResult.getResult().equals("success")) {
                    BaseApplication.putStringPref(AppContext.wxOpenIdKey, openId);
                    BaseApplication.putStringPref(AppContext.wxUnionIdKey, unionId);

                } else {
                    Toast.makeText(getActivity(), "失败!", Toast.LENGTH_SHORT).show();
                }
                // The label follows the stored union id, so after a failure it keeps showing the
                // previous binding state.
                if (BaseApplication.getStringPref(AppContext.wxUnionIdKey, "").equals("")) {
                    wx_text.setText("绑定微信");
                } else {
                    wx_text.setText("已绑定");
                }

            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only printed; the stored ids and the label stay as they were.
                throwable.printStackTrace();
            }

            @Override
            public void onNext(BaseBean result) {
                bindResult = result;
            }
        }));
    }

    /**
     * Resets every stored user field to 0 or "". Code here then reads the 0 user id as logged out,
     * as in onResume and IndexFragment.
     */
    public void clearLoginData() {
        BaseApplication.putIntPref(AppContext.userIdKey, 0);
        BaseApplication.putStringPref(AppContext.userLogoKey, "");
        BaseApplication.putStringPref(AppContext.userPwdKey, "");
        BaseApplication.putStringPref(AppContext.realNameKey, "");
        BaseApplication.putStringPref(AppContext.mobileKey, "");
        BaseApplication.putStringPref(AppContext.emailKey, "");
        BaseApplication.putStringPref(AppContext.provinceKey, "");
        BaseApplication.putStringPref(AppContext.cityKey, "");
        BaseApplication.putStringPref(AppContext.addressKey, "");
        BaseApplication.putStringPref(AppContext.enterpriseNameKey, "");
        BaseApplication.putStringPref(AppContext.departmentKey, "");
        BaseApplication.putStringPref(AppContext.passwordQuestionKey, "");
        BaseApplication.putStringPref(AppContext.passwordAnswerKey, "");
        BaseApplication.putStringPref(AppContext.departmentNameKey, "");
        BaseApplication.putStringPref(AppContext.userNameKey, "");
        BaseApplication.putStringPref(AppContext.userDegreeKey, "");
        BaseApplication.putStringPref(AppContext.wxUnionIdKey, "");
        BaseApplication.putStringPref(AppContext.wxOpenIdKey, "");
        BaseApplication.putStringPref(AppContext.qqUnionIdKey, "");
        BaseApplication.putStringPref(AppContext.qqOpenIdKey, "");
    }

    /**
     * The request runs asynchronously, so both callbacks run on an OkHttp thread rather than the
     * UI thread.
     */
    public void fetchWechatAccessToken(String code) {
        OkHttpClient okhttp = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        // The query string is built by concatenation, with the code appended unchanged.
        String url = AppContext.wxTokenUrl + "?appid=" + AppContext.wxAppId + "&secret=" + AppContext.wxAppSecret + "&code=" + code + "&grant_type=authorization_code";
        requestBuilder.url(url);
        requestBuilder.method("GET", null);
        Call call = okhttp.newCall(requestBuilder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The toast has to be posted to the UI thread because this callback runs on the
                // OkHttp thread.
                getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), "失败!", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is kept in responseInfo.
                String responseInfo = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo);
                    jsonObject.toString();
                    // getString throws JSONException when a key is missing, and the catch below
                    // then skips binding.
                    String openid = jsonObject.getString("openid");
                    String unionid = jsonObject.getString("unionid");
                    // This runs on the OkHttp thread, but the Rx chain inside moves its callbacks
                    // to the main thread.
                    bindWechatAccount(openid, unionid);
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        });
    }

    /**
     * Requests VIP info for the stored user id; onNext keeps the bean and onCompleted pushes it
     * into the views.
     */
    public void loadVipInfo() {
        subscriptions.add(api.loadUserVipInfo(BaseApplication.getIntPref(AppContext.userIdKey, 0)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<UserVipInfoBean>() {
            @Override
            public void onCompleted() {
                updateVipViews();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onNext(UserVipInfoBean bean) {
                userInfoLoaded = true;
                vipInfo = bean;

            }
        }));
    }

    /**
     * Must run after ButterKnife binding because it touches wx_text. It also creates api and
     * subscriptions, which onResume and the click handlers use later.
     */
    public void initViews() {

        registerWechatApp();
        if (BaseApplication.getStringPref(AppContext.wxUnionIdKey, "").equals("")) {
            wx_text.setText("绑定微信");
        } else {
            wx_text.setText("已绑定");
        }
        api = new ApiService();
        subscriptions = new CompositeSubscription();
    }

    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.tequan)
    public TextView tequan;
    @BindView(R.id.vb)
    public TextView vb;
    @BindView(R.id.vb_group)
    public RelativeLayout vb_group;
    @BindView(R.id.wx_text)
    public TextView wx_text;
    @BindView(R.id.wx_rl)
    public RelativeLayout wx_rl;
    @BindView(R.id.yinsi)
    public RelativeLayout yinsi;

    public void updateVipViews() {
        // A missing degree defaults to "A", which takes the first branch: ecoin shows 0, vb shows
        // the vcount value, and the open-VIP texts are set. Any other degree shows the ecoin and
        // vcoin values and the expiry date.
        if (BaseApplication.getStringPref(AppContext.userDegreeKey, "A").equals("A")) {
            ecoin.setText("" + "0");
            vb.setText("" + vipInfo.getVcount());
            time.setText("开通VIP");
            // The tequan text set here and in the else branch is what onclick compares to decide
            // the time and tequan taps.
            tequan.setText("VIP会员特权");
        } else {
            ecoin.setText("" + vipInfo.getEcoin());
            vb.setText("" + vipInfo.getVcoin());
            time.setText("" + vipInfo.getDate() + "到期");
            tequan.setText("续费");

        }
    }

    /**
     * Confirming calls bindWechatAccount with empty ids, which clears the binding on success;
     * cancelling only closes the dialog.
     */
    public void showUnbindDialog(final String title) {
        cn.pedant.SweetAlert.SweetAlertDialog sweetDialog = new cn.pedant.SweetAlert.SweetAlertDialog(getActivity(), cn.pedant.SweetAlert.SweetAlertDialog.WARNING_TYPE);
        sweetDialog.setTitleText(title);
        sweetDialog.setCancelText("取消");
        sweetDialog.setConfirmText("确定");
        sweetDialog.showCancelButton(true);
        sweetDialog.setCancelClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sDialog) {
                sDialog.cancel();
            }
        });
        sweetDialog.setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                bindWechatAccount("", "");
                sweetAlertDialog.cancel();
            }
        });
        sweetDialog.show();

    }

    //控件初始
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds and runs initViews; later calls reuse rootView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, null);
            unbinder = ButterKnife.bind(this, rootView);
            initViews();
            viewCreated = true;
            lazyLoad();
        }
        return rootView;
    }

    @OnClick({R.id.cancel, R.id.myinfo, R.id.mycollection, R.id.mydownload, R.id.safe, R.id.callme, R.id.browse, R.id.vb_group,R.id.time, R.id.yinsi,R.id.tequan,R.id.wx_rl})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Preferences are cleared before LoginActivity starts, and the host activity is
                // then finished so this screen is not left on the back stack.
                clearLoginData();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
            case R.id.myinfo:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.mycollection:
                startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                break;
            case R.id.mydownload:
                Intent intent = new Intent(getActivity(), HistoryListActivity.class);
                // HistoryListActivity serves both rows; actionType is 1 here and 0 for browse.
                intent.putExtra("actionType", 1);
                startActivity(intent);
                break;
            case R.id.safe:
                startActivity(new Intent(getActivity(), SecurityActivity.class));
                break;
            case R.id.callme:
                Intent intent1 = new Intent(getActivity(), ManualActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.browse:
                Intent intent2 = new Intent(getActivity(), HistoryListActivity.class);
                intent2.putExtra("actionType", 0);
                startActivity(intent2);
                break;
            case R.id.vb_group:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.time:
                // The time tap acts only while tequan shows the open-VIP text, which means the
                // user is in the non-VIP state.
                if(tequan.getText().toString().equalsIgnoreCase("VIP会员特权")){
                    // The DataBean is built from stored preferences and handed to
                    // OpeningVipActivity as the "dataBean" extra.
                    LoginBean.DataBean dataBean = new LoginBean.DataBean();
                    dataBean.setUserDegree(BaseApplication.getStringPref(AppContext.userDegreeKey,""));
                    dataBean.setMobile(BaseApplication.getStringPref(AppContext.mobileKey,""));
                    dataBean.setUserID(BaseApplication.getIntPref(AppContext.userIdKey, 0));
                    dataBean.setUserName(BaseApplication.getStringPref(AppContext.userNameKey, ""));
                    Intent intent3 = new Intent(getActivity(), OpeningVipActivity.class);
                    intent3.putExtra("dataBean", dataBean);
                    getActivity().startActivity(intent3);
                }
                break;
            case R.id.tequan:
                // In the non-VIP state this opens DifferenceActivity; otherwise it takes the same
                // OpeningVipActivity path as the time tap.
                if(tequan.getText().toString().equalsIgnoreCase("VIP会员特权")){
                    Intent intent3 = new Intent(getActivity(), DifferenceActivity.class);
                    getActivity().startActivity(intent3);
                }else {
                    LoginBean.DataBean dataBean = new LoginBean.DataBean();
                    dataBean.setUserDegree(BaseApplication.getStringPref(AppContext.userDegreeKey,""));
                    dataBean.setMobile(BaseApplication.getStringPref(AppContext.mobileKey,""));
                    dataBean.setUserID(BaseApplication.getIntPref(AppContext.userIdKey, 0));
                    dataBean.setUserName(BaseApplication.getStringPref(AppContext.userNameKey, ""));
                    Intent intent3 = new Intent(getActivity(), OpeningVipActivity.class);
                    intent3.putExtra("dataBean", dataBean);
                    getActivity().startActivity(intent3);
                }
                break;
            case R.id.yinsi:
                startActivity(new Intent(getActivity(), CopyrightActivity.class));
                break;
            case R.id.wx_rl:
                // With no stored union id this starts WeChat authorization with the userinfo
                // scope; otherwise it asks to confirm unbinding.
                if (BaseApplication.getStringPref(AppContext.wxUnionIdKey, "").equals("")) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_Vip";
                    wxApi.sendReq(req);
                } else {
                    String msg = "是否解除绑定？";
                    showUnbindDialog(msg);
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Only pending subscriptions are cancelled.
        if (subscriptions.hasSubscriptions()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The code is cleared before the exchange starts, so a later onResume does not exchange
        // the same code a second time.
        if (!BaseApplication.getStringPref(AppContext.wxCodeKey, "").equals("")) {
            wechatCode = BaseApplication.getStringPref(AppContext.wxCodeKey, "");
            BaseApplication.putStringPref(AppContext.wxCodeKey, "");
            fetchWechatAccessToken(wechatCode);
        }
        // A stored user id of 0 hides the whole scroll view.
        if (BaseApplication.getIntPref(AppContext.userIdKey, 0) != 0) {
            scrollview.setVisibility(View.VISIBLE);
        } else {
            scrollview.setVisibility(View.GONE);
        }
        // The stored logo path is passed through formatPath and appended to a fixed host; bg_item
        // is shown until the image loads.
        GlideUtils.loadUrlWithPlaceholder(getActivity(), R.mipmap.bg_item, "http://community.acme.example" + UrlUtils.formatPath(BaseApplication.getStringPref(AppContext.userLogoKey, "")), logo);
        name.setText(BaseApplication.getStringPref(AppContext.userNameKey, ""));
        // VIP info is reloaded on every resume, so the balance views refresh each time the screen
        // returns.
        loadVipInfo();
    }
}
