/*
 * Lets a user buy or renew a VIP period through the Alipay SDK. initData reads the user from the
 * "dataBean" extra. A user with degree "B" is treated as renewing, and the presenter is asked for
 * VIP info; showHint later supplies the start date. Anyone else starts from today's date.
 * computeRenewDate adds a year or three months to that start according to periodType, which the
 * year and season buttons switch along with the price labels. Submitting calls
 * VipPresenter.recharge, showCredentials runs PayTask on a worker thread, and payHandler turns the
 * result into a move to OpeningSuccessActivity or a toast.
 */
package com.velrono.administrator.vip.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.VipPresenter;
import com.velrono.administrator.vip.view.OpeningVipView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.LoginBean;
import com.velrono.administrator.vip.utils.PayResult;
import com.velrono.administrator.vip.utils.UrlUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

/**
 * 开通VIP
 */
public class OpeningVipActivity extends BaseActivity<VipPresenter> implements OpeningVipView {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.xufei)
    public TextView xufei;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.geren)
    public RelativeLayout geren;
    @BindView(R.id.to_difference)
    public Button to_difference;
    @BindView(R.id.year)
    public TextView year;
    @BindView(R.id.season)
    public TextView season;
    @BindView(R.id.season_lr)
    public LinearLayout season_lr;
    @BindView(R.id.text1)
    public TextView text1;
    @BindView(R.id.price)
    public TextView price;
    public LoginBean.DataBean dataBean;
    /**
     * Nothing in this class changes it from 1; it is passed unchanged to recharge.
     */
    public int payCount = 1;//购买个数
    /**
     * Only 0 and 4 are assigned here; computeRenewDate treats any nonzero value as a quarter.
     */
    public int periodType = 0;//0年  4季度
    /**
     * showCredentials refuses to start a payment while this is false; the permission callbacks and
     * onActivityResult set it.
     */
    public  boolean storagePermitted = false;//是否授予储存权限
    /**
     * Start date for computeRenewDate, in year-month-day form separated by '-': today's date for a
     * new member, or the date given to showHint for a renewal.
     */
    public String expireDate = "";
    /**
     * "1" for a new membership, "2" for a renewal; forwarded as the "type" extra to
     * OpeningSuccessActivity.
     */
    public String vipType = "";
    /**
     * Latest result of computeRenewDate; sent as the "time" extra once payment succeeds.
     */
    public String renewDate = "";
    /**
     * Asks once, from onCreate, for MANAGE_EXTERNAL_STORAGE. storagePermitted becomes true only
     * when every requested permission was granted, and a permanent denial also opens the system
     * permission settings through XXPermissions.startPermissionActivity.
     */
    private void requestStoragePermission(){

        XXPermissions xxPermissions = XXPermissions.with(OpeningVipActivity.this);

            xxPermissions.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
         xxPermissions.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if(all){
                    storagePermitted = true;
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if(never){
                    // 如果是被永久拒绝就跳转到应用权限系统设置界面 ，
                    storagePermitted = false;
                    Toast.makeText(OpeningVipActivity.this,"被永久拒绝授权，请手动授予存储权限！",Toast.LENGTH_LONG).show();
                    XXPermissions.startPermissionActivity(OpeningVipActivity.this, permissions);
                }else{
                    storagePermitted = false;
                    Toast.makeText(OpeningVipActivity.this,"获取存储权限失败",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * The text goes to the clipboard before the launch is tried, so it is still copied when the
     * launch fails; a missing target component raises ActivityNotFoundException, which is caught
     * and reported in a toast.
     */
    private void copyAndOpenWeChat(String wxString) {
        try {
            //获取系统剪贴版
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(wxString);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(comp);
            startActivity(intent);
            Toast.makeText(this, "微信号已复制到粘贴板，请使用", Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(OpeningVipActivity.this, "微信号已复制到粘贴板，请安装微信后使用", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showHint(String date) {
        // Keeps the date so that later year or season switches recompute from it, then computes
        // the renewal date right away.
        expireDate = date;//到期时间
        computeRenewDate(date);
    }
    public void computeRenewDate(String date){//计算续费到期时间
        // Expects at least three numeric parts separated by '-'; any other input makes the index
        // or parseInt throw.
        String[] data = date.split("-");
        int year = Integer.parseInt(data[0]);
        int month = Integer.parseInt(data[1]);
        int day = Integer.parseInt(data[2]);
        // From API 26, LocalDate does the calendar math, so months roll into the next year and a
        // day past the new month's end is clamped to that month's last day.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
           LocalDate get = LocalDate.of(year,month,day);
            if(periodType == 0){//年度添加一年
                LocalDate localDate =  get.plus((long)1, ChronoUnit.YEARS);
                xufei.setText("续费至：" + localDate);
                // The renewal line is made visible only for degree "B" users; for others it stays
                // hidden as initData set it.
                if (dataBean.getUserDegree().equals("B")) {
                    xufei.setVisibility(View.VISIBLE);
                }
                renewDate = localDate.toString();
            }else{//季度增加三个月
                LocalDate localDate =  get.plus((long)3, ChronoUnit.MONTHS);
                xufei.setText("续费至：" + localDate);
                if (dataBean.getUserDegree().equals("B")) {
                    xufei.setVisibility(View.VISIBLE);
                }
                renewDate = localDate.toString();
            }
        }else{
            // Before API 26 the parsed numbers are adjusted by hand and the day is left unchanged.
            if(periodType == 0){//年度添加一年
                year++;
                xufei.setText("续费至：" + year + "-" + month + "-" + day);
                if (dataBean.getUserDegree().equals("B")) {
                    xufei.setVisibility(View.VISIBLE);
                }
            }else{
                // Months 10 to 12 wrap into the next year: month 11 becomes 11 + 3 - 12 = 2 and
                // the year goes up by one, while month 9 simply becomes 12.
                if(month >= 10){//年度加季度
                    year += 1;
                    month += 3;
                    month -= 12;
                }else{//季度加季度
                    month += 3;
                }
                xufei.setText("续费至：" + year + "-" + month + "-" + day);
                if (dataBean.getUserDegree().equals("B")) {
                    xufei.setVisibility(View.VISIBLE);
                }
            }
            // The parts are joined without zero padding, so month 3 is written as "3", unlike the
            // zero-padded ISO text of the LocalDate branch.
            renewDate =   year + "-" + month + "-" + day;
        }
    }
    /**
     * Requires the "dataBean" extra; its user degree decides between renewal and new membership.
     */
    public void initData(){
        rl_title.setText("加入Example VIP会员");
        Serializable serializable = getIntent().getSerializableExtra("dataBean");
        dataBean = (LoginBean.DataBean) serializable;
        String userDegree = dataBean.getUserDegree();
        if (userDegree.equals("B")) {//已是会员，续费
            vipType = "2";
            // For a renewal the start date is not known yet: expireDate stays empty and no renewal
            // date is computed until showHint supplies one.
            mPresenter.loadVipInfo(dataBean.getUserID());
        } else {//新开通会员，从当前日期起计算
            vipType = "1";
            xufei.setVisibility(View.GONE);
            expireDate = UrlUtils.getCurrentDate();
            computeRenewDate(expireDate);
        }

    }
    @Override
    public void showError() {
        Toast.makeText(this,"支付失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showCredentials(String orderInfo, String id) {
        if(storagePermitted){
            // Removing every "amp;" turns an HTML-escaped "&amp;" into "&" before the order string
            // reaches payV2.
            orderInfo = orderInfo.replace("amp;","");
            final String orderInfoNew = orderInfo;
            // payV2 runs on a new thread, and its result map is posted to payHandler with what = 1
            // so that it is handled on the main thread.
            Runnable payRunnable =  () -> {
                PayTask alipay = new PayTask(OpeningVipActivity.this);
                Map<String, String> result  = alipay.payV2(orderInfoNew, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            Toast.makeText(OpeningVipActivity.this, "没有存储权限，无法支付", Toast.LENGTH_LONG).show();
        }
    }
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what)
            {
                case 1:
                    @SuppressWarnings("unchecked")
                    Map<String,String> resultInfo = (Map<String,String>) msg.obj;
                    PayResult payResult = new PayResult(resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // Status "9000" opens OpeningSuccessActivity with renewDate, dataBean and
                    // vipType as extras and closes this screen; "6001" only shows a toast; any
                    // other status is dropped without a message.
                    switch (resultStatus){
                        case "9000"://操作成功
                            Toast.makeText(OpeningVipActivity.this, "支付成功",
                                    Toast.LENGTH_LONG).show();
                            Intent intent = new Intent(OpeningVipActivity.this, OpeningSuccessActivity.class);
                            intent.putExtra("time", renewDate);
                            intent.putExtra("databean",dataBean);
                            intent.putExtra("type",vipType);
                            startActivity(intent);
                            finish();
                            break;
                        case "6001":
                           Toast.makeText(OpeningVipActivity.this, "取消支付",
                           Toast.LENGTH_LONG).show();
                            break;
                        default:
                            break;
                    }
                default:
                    break;
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 1024, the flag is re-read from the current grant state rather than kept
        // from the earlier callback.
        if (requestCode == 1024) {
            if (XXPermissions.isGranted(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                storagePermitted = true;
            } else {
                storagePermitted = false;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening_vip);
        ButterKnife.bind(this);
        // The request starts before the presenter and initData are set up; payment checks the flag
        // it sets.
        requestStoragePermission();
        mPresenter = new VipPresenter(this);//调用续费的控制器
        initData();
        submit.setOnClickListener(new View.OnClickListener() {//跳转支付宝页面
            @Override
            public void onClick(View v) {
                // Sends the current periodType, so the last year or season choice decides what is
                // ordered.
                mPresenter.recharge(dataBean.getMobile(), dataBean.getUserID(), dataBean.getUserName(),payCount,periodType);
            }
        });
        // Returning true consumes the long press, so the short-click handler bound to the same
        // view does not also run.
        geren.setOnLongClickListener(new View.OnLongClickListener() {//长按复制微信号
            @Override
            public boolean onLongClick(View v) {
                copyAndOpenWeChat("example_wx_id");
                return true;
            }
        });
    }

    @OnClick({R.id.back, R.id.geren, R.id.to_difference, R.id.season, R.id.year})//按控件绑定点击
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.geren:
                // Opens the dialer with the fixed number filled in; it does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "000-00000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.to_difference:
                startActivity(new Intent(OpeningVipActivity.this, DifferenceActivity.class));
                break;
            // Both choices recompute from the same expireDate, so switching back and forth never
            // stacks periods.
            case R.id.season:
                season.setBackgroundColor(Color.parseColor("#fcdc46"));
                year.setBackgroundColor(Color.parseColor("#ECECEC"));
                season_lr.setVisibility(View.GONE);
                price.setText("￥360");
                text1.setText("3个月");
                periodType = 4;
                computeRenewDate(expireDate);
                break;
            case R.id.year:
                year.setBackgroundColor(Color.parseColor("#fcdc46"));
                season.setBackgroundColor(Color.parseColor("#ECECEC"));
                season_lr.setVisibility(View.VISIBLE);
                price.setText("￥960");
                text1.setText("12个月");
                periodType = 0;
                computeRenewDate(expireDate);
                break;
        }
    }
}
