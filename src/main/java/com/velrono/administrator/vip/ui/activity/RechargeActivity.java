/*
 * Lets the user pick a top-up of 20, 50 or 100 and pays it through the Alipay SDK. The amount
 * buttons store amountId and update the price text. Submit passes payChannel and amountId to
 * PaymentPresenter, which answers through showCredentials or showError. showCredentials runs
 * PayTask.payV2 on a new thread and posts the result map to payHandler. On the main thread,
 * payHandler opens RechargeOkActivity on status 9000 or shows a toast on 6001. Payment starts only
 * while hasStoragePermission is true; the permission request in onCreate sets that flag and
 * onActivityResult checks it again.
 */
package com.velrono.administrator.vip.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.PaymentPresenter;
import com.velrono.administrator.vip.view.RechargeView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.utils.PayResult;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseActivity<PaymentPresenter> implements RechargeView{
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.vb20)
    public Button vb20;
    @BindView(R.id.vb50)
    public Button vb50;
    @BindView(R.id.vb100)
    public Button vb100;
    @BindView(R.id.price)
    public TextView price;
    @BindView(R.id.submit)
    public Button submit;

    /**
     * Codes passed to the presenter on submit. payChannel is never changed in this class. amountId
     * is 1, 2 or 3 for 20, 50 or 100, and it starts at 1, so a submit with no pick sends the 20
     * code.
     */
    public int payChannel=1;
    public int amountId=1;
    /**
     * Gate for showCredentials. It stays false until the permission callbacks or onActivityResult
     * set it.
     */
    public boolean hasStoragePermission = false;

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler(){

        public void handleMessage (Message msg) {
            // Only what == 1 is handled, and showCredentials is the only sender of that code in
            // this class.
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        // On 9000 the success screen opens and this activity finishes, so back
                        // does not return to it. Statuses other than 9000 and 6001 are ignored
                        // without feedback.
                        case "9000":
                            Intent intent = new Intent(RechargeActivity.this, RechargeOkActivity.class);
                            startActivity(intent);
                            finish();
                            break;
                        case "6001":
                            Toast.makeText(RechargeActivity.this, "取消支付", Toast.LENGTH_LONG).show();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 申请外部存储管理权限（被永久拒绝时会引导用户设置）
     */
    private void requestStoragePermission(){
        // Asks for MANAGE_EXTERNAL_STORAGE. onGranted sets the flag only when all the requested
        // permissions were granted.
        XXPermissions.with(this)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all){
                            hasStoragePermission = true;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true for a permanent denial. The user gets a toast telling them
                        // to grant the storage permission by hand, and the library's permission
                        // settings screen is opened. Any other denial only shows a toast.
                        if(never){
                            hasStoragePermission = false;
                            Toast.makeText(RechargeActivity.this, "被永久拒绝授权，请手动授予存储权限！", Toast.LENGTH_LONG).show();
                            XXPermissions.startPermissionActivity(RechargeActivity.this, permissions);
                        }else{
                            hasStoragePermission = false;
                            Toast.makeText(RechargeActivity.this, "获取存储权限失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @OnClick({R.id.vb20,R.id.vb50,R.id.vb100,R.id.submit,R.id.back})
    public void Onclick(View view){
        // Each amount button sets amountId and the price text, then swaps backgrounds so that only
        // the chosen button uses recharge_vb_bg.
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.vb20:
                amountId=1;
                price.setText("￥20元");
                vb20.setBackgroundResource(R.drawable.recharge_vb_bg);
                vb50.setBackgroundResource(R.drawable.recharge_vb_dbg);
                vb100.setBackgroundResource(R.drawable.recharge_vb_dbg);
                break;
            case R.id.vb50:
                amountId=2;
                price.setText("￥50元");
                vb20.setBackgroundResource(R.drawable.recharge_vb_dbg);
                vb50.setBackgroundResource(R.drawable.recharge_vb_bg);
                vb100.setBackgroundResource(R.drawable.recharge_vb_dbg);
                break;
            case R.id.vb100:
                amountId=3;
                price.setText("￥100元");
                vb20.setBackgroundResource(R.drawable.recharge_vb_dbg);
                vb50.setBackgroundResource(R.drawable.recharge_vb_dbg);
                vb100.setBackgroundResource(R.drawable.recharge_vb_bg);
                break;
            case R.id.submit:
                // Sends the current choice. The presenter replies through showCredentials or
                // showError.
                mPresenter.recharge(payChannel,amountId);
                break;
        }
    }
    @Override
    public void showError() {
        Toast.makeText(RechargeActivity.this,"支付失败",Toast.LENGTH_LONG).show();
    }
    @Override
    public void showCredentials(String credentials, String amount) {
        if (hasStoragePermission) {
            // Removes every "amp;" so that escaped separators become plain. For example,
            // "a=1&amp;b=2" becomes "a=1&b=2".
            String param = credentials.replace("amp;","");
            Runnable payRunnable = () -> {
                // payV2 returns only when the payment flow ends, so it runs on its own thread
                // rather than the main thread.
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(param, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(RechargeActivity.this, "没有存储权限，无法支付", Toast.LENGTH_LONG).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1024 triggers a fresh read of the permission, so the flag follows what
        // the user chose on the other screen.
        if (requestCode == 1024) {
            // 判断应用是否拥有某个权限
            if (XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                hasStoragePermission = true;
            } else {
                hasStoragePermission = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        //申请存储权限
        requestStoragePermission();
        rl_title.setText("V币充值");
        // mPresenter is assigned after bind. Onclick uses it without a check, so it must be set
        // before any click.
        mPresenter = new PaymentPresenter(this);
    }
}
