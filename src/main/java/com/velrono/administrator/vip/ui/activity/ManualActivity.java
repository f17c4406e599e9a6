/*
 * Shows a customer-service phone number and WeChat ID. Tapping the number opens the dialer with it
 * filled in, and tapping the ID copies it to the clipboard. The title is changed only when the
 * "type" extra is 1, which is also the value used when no extra is given.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseActivity;

/**
 * 我的页面中的说明页。type 1（“联系我们”）：客服电话（点击拨打）和客服微信号（点击复制），
 * 与 OpeningVipActivity 的客服信息相同。
 */
public class ManualActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.manual_tel)
    public TextView manual_tel;
    @BindView(R.id.manual_wx)
    public TextView manual_wx;

    /**
     * Used both for the displayed text and for the dial intent, so changing it updates both.
     */
    public String serviceTel = "000-00000000";
    public String serviceWx = "example_wx_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual);
        ButterKnife.bind(this);
        // Any other type leaves the title text from the layout in place.
        if (getIntent().getIntExtra("type", 1) == 1) {
            rl_title.setText("联系我们");
        }
        manual_tel.setText("客服电话：" + serviceTel);
        manual_wx.setText("客服微信：" + serviceWx);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        manual_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; it does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceTel));
                // Starts the dialer in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        manual_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Replaces whatever the clipboard held with the plain ID string.
                clipboard.setText(serviceWx);
                Toast.makeText(ManualActivity.this, "微信号已复制到粘贴板", Toast.LENGTH_LONG).show();
            }
        });
    }
}
