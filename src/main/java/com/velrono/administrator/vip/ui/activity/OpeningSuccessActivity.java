/*
 * Confirms a completed VIP purchase, then stores the returned account data and moves on to the
 * main screen. onCreate reads a LoginBean.DataBean from the "databean" extra. It picks a welcome
 * line when the "type" extra is "1" and a renewal thank-you for any other value, and shows the
 * "time" extra as the expiry date. It then calls saveLoginDataAndScheduleMain, which copies the
 * bean's fields into stored values and starts a one-shot Timer. After 5000 ms the Timer calls
 * ActivityStackManager.finishAll and opens MainActivity.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.velrono.administrator.vip.R;

import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.utils.ActivityStackManager;
import com.velrono.administrator.vip.utils.AppContext;

import java.util.Timer;
import java.util.TimerTask;

public class OpeningSuccessActivity extends BaseActivity<Object> {
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.text1)
    public TextView text1;
    /**
     * Assigned from the intent in onCreate before saveLoginDataAndScheduleMain reads it, so that
     * method must not run earlier.
     */
    public LoginBean.DataBean dataBean;
    public void saveLoginDataAndScheduleMain(){
        // OpenScreenPageActivity tests this user ID for nonzero on the next launch to decide
        // whether to log in automatically.
        BaseApplication.putIntPref(AppContext.userIdKey, dataBean.getUserID());
        BaseApplication.putStringPref(AppContext.userLogoKey, dataBean.getImg());
        BaseApplication.putStringPref(AppContext.userNameKey, dataBean.getUserName());
        // The password does not come from the bean; it is copied from the temporaryUserPwdKey
        // value, or an empty string if that value was never stored.
        BaseApplication.putStringPref(AppContext.userPwdKey, BaseApplication.getStringPref(AppContext.temporaryUserPwdKey,""));
        BaseApplication.putStringPref(AppContext.realNameKey, dataBean.getRealName());
        BaseApplication.putStringPref(AppContext.mobileKey, dataBean.getMobile());
        BaseApplication.putStringPref(AppContext.emailKey, dataBean.getEmail());
        BaseApplication.putStringPref(AppContext.provinceKey, dataBean.getProvince());
        BaseApplication.putStringPref(AppContext.cityKey, dataBean.getCity());
        BaseApplication.putStringPref(AppContext.addressKey, dataBean.getAddress());
        BaseApplication.putStringPref(AppContext.enterpriseNameKey, dataBean.getEnterpriseName());
        BaseApplication.putStringPref(AppContext.userDegreeKey, dataBean.getUserDegree());
        BaseApplication.putStringPref(AppContext.departmentKey, dataBean.getDepartment());
        BaseApplication.putStringPref(AppContext.passwordQuestionKey, dataBean.getPasswordQuestion());
        BaseApplication.putStringPref(AppContext.passwordAnswerKey, dataBean.getPasswordAnswer());
        BaseApplication.putStringPref(AppContext.departmentNameKey, dataBean.getDepartmentName());
        BaseApplication.putStringPref(AppContext.phoneKey, dataBean.getPhone());
        BaseApplication.putStringPref(AppContext.qqKey, dataBean.getQQ());
        BaseApplication.putStringPref(AppContext.postalCodeKey, dataBean.getPostalcode());
        BaseApplication.putStringPref(AppContext.dutyKey, dataBean.getDuty());
        BaseApplication.putStringPref(AppContext.qqOpenIdKey, dataBean.getQQOpenID());
        BaseApplication.putStringPref(AppContext.qqUnionIdKey, dataBean.getQQUnionID());
        BaseApplication.putStringPref(AppContext.wxOpenIdKey, dataBean.getWXOpenID());
        // Once this is non-empty, the next launch logs in with loginByUnionId instead of the saved
        // password.
        BaseApplication.putStringPref(AppContext.wxUnionIdKey, dataBean.getWXUnionID());

        // The task runs on the Timer's own background thread, not on the main thread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                ActivityStackManager.getInstance().finishAll();
                Intent intent = new Intent(OpeningSuccessActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        };
        // The Timer is not kept in a field, so nothing in this class cancels it once it is
        // scheduled.
        Timer timer = new Timer();
        timer .schedule(task, 5000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening_success);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        dataBean = (LoginBean.DataBean) intent.getSerializableExtra("databean");
        // getStringExtra gives null when "type" is absent, and equals would then throw, so callers
        // must pass it; OpeningVipActivity passes vipType, "1" for a new membership or "2" for a
        // renewal.
        if (intent.getStringExtra("type").equals("1")) {
            text1.setText("欢迎您加入Vip智库！");
        } else {
            text1.setText("谢谢您续费VIP智库！");
        }
        // Shown as given; OpeningVipActivity passes the renewal date it computed.
        time.setText("有效期至：" + intent.getStringExtra("time"));
        time.setVisibility(View.VISIBLE);
        saveLoginDataAndScheduleMain();
    }

}
