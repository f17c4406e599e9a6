package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.LoginPresenter;
import com.velrono.administrator.vip.view.StatusView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.base.BaseApplication;
import com.velrono.administrator.vip.utils.ActivityStackManager;
import com.velrono.administrator.vip.utils.AppContext;
import com.velrono.administrator.vip.utils.view.CopyrightDialog;

public class OpenScreenPageActivity extends BaseActivity<LoginPresenter> implements StatusView {

    /**
     * Kept as a field so onDestroy can detach its listener and cancel it; onDestroy also sets it
     * to null.
     */
    AlphaAnimation splashAnimation;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    /**
     * Created only when the privacy value is 0 at the end of the fade and null otherwise, which is
     * why onDestroy checks it before cancelling.
     */
    private CopyrightDialog agreementDialog;

    @Override
    public void showLoading() {
        // Unlike the other callbacks, this one leads to LoginActivity rather than MainActivity.
        Intent intent = new Intent(OpenScreenPageActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    /*清空登录数据步骤*/
    public void clearLoginData() {
        // Resetting the user ID to 0 is what routeNextPage reads as "no saved user", so the next
        // launch goes to MainActivity without an automatic login; the listed profile fields and
        // the WX and QQ IDs are blanked with it.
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

        BaseApplication.putStringPref(AppContext.wxUnionIdKey,"");
        BaseApplication.putStringPref(AppContext.wxOpenIdKey,"");
        BaseApplication.putStringPref(AppContext.qqUnionIdKey,"");
        BaseApplication.putStringPref(AppContext.qqOpenIdKey,"");
    }
    void routeNextPage(){
        // The default of 0 means a key that was never written also leads to SlideActivity; nothing
        // in this class sets it.
        if (BaseApplication.getIntPref("isfirstload", 0) == 0) {
            Intent intent = new Intent(OpenScreenPageActivity.this, SlideActivity.class);
            startActivity(intent);
            finish();
        } else {
            // A nonzero saved user ID triggers an automatic login, and a non-empty WX union ID
            // takes precedence over the saved user name and password.
            if (BaseApplication.getIntPref(AppContext.userIdKey, 0) != 0) {
                if (!BaseApplication.getStringPref(AppContext.wxUnionIdKey, "").equals("")) {
                    mPresenter.loginByUnionId(BaseApplication.getStringPref(AppContext.wxUnionIdKey, ""));
                } else {
                    mPresenter.loginByPassword(BaseApplication.getStringPref(AppContext.userNameKey, ""), BaseApplication.getStringPref(AppContext.userPwdKey, ""));
                }
            } else {
                // No saved user: go to MainActivity without logging in.
                Intent intent = new Intent(OpenScreenPageActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void showLoginFailure() {
        // Stored credentials are wiped before leaving so the next launch does not retry the same
        // automatic login; the user still lands on MainActivity.
        Toast.makeText(OpenScreenPageActivity.this, "自动登录失败！请尝试手动登录！", Toast.LENGTH_LONG).show();
        clearLoginData();
        Intent intent = new Intent(OpenScreenPageActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_screen_page);
        ButterKnife.bind(this);
        // The presenter has to exist before the fade ends, because routeNextPage calls it from
        // onAnimationEnd.
        mPresenter = new LoginPresenter(this);
        Glide.with(this).load(R.mipmap.logo).into(img);

        splashAnimation = new AlphaAnimation(0.3f, 1.0f);
        splashAnimation.setDuration(1200);
        rootLayout.startAnimation(splashAnimation);
        // The listener is attached in the same main-thread pass as startAnimation, before any
        // frame draws the animation, so the end callback is not missed.
        splashAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A value of 0 means the agreement has not been accepted yet.
                if(BaseApplication.getIntPref(AppContext.privacyKey, 0) == 0){
                    agreementDialog = new CopyrightDialog(OpenScreenPageActivity.this);
                    agreementDialog.setListener(new CopyrightDialog.CopyrightActionListener() {
                        @Override
                        public void onCancel(View view) {
                            // Declining never reaches routeNextPage; what happens next is left to
                            // ActivityStackManager.
                            ActivityStackManager.getInstance().restartApp(AppContext.getAppContext());
                        }

                        @Override
                        public void onConfirm(View view) {
                            // Stored before routing so that later launches skip the dialog and go
                            // straight to routeNextPage.
                            BaseApplication.putIntPref(AppContext.privacyKey,1);
                            routeNextPage();
                            agreementDialog.dismiss();
                        }
                    });
                    agreementDialog.show();
                }else{
                    routeNextPage();
                }


            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if the privacy check showed it; it is cancelled so its window
        // does not outlive this activity.
        if(agreementDialog != null){
            agreementDialog.cancel();
            agreementDialog = null;
        }
        // Without its listener, the cancel cannot end the splash into a dialog or another screen.
        splashAnimation.setAnimationListener(null);
        splashAnimation.cancel();
        splashAnimation = null;
    }

    @Override
    public void showLoginSuccess() {
        // A successful automatic login leaves the stored data as it is and moves on to
        // MainActivity.
        Intent intent = new Intent(OpenScreenPageActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
