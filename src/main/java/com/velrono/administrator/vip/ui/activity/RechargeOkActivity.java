/*
 * Success screen shown after a payment. It sets its title and closes on back; the toindex link
 * clears the stack through ActivityStackManager, opens MainActivity with extra index 3, then
 * finishes.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.utils.ActivityStackManager;

public class RechargeOkActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.toindex)
    public TextView toindex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_ok);
        // bind must follow setContentView, because the fields are looked up in the content view.
        ButterKnife.bind(this);
        rl_title.setText("充值成功");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        toindex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityStackManager.getInstance().clearAll();
                Intent intent=new Intent(RechargeOkActivity.this,MainActivity.class);
                intent.putExtra("index",3);
                startActivity(intent);
                finish();
            }
        });
    }
}
