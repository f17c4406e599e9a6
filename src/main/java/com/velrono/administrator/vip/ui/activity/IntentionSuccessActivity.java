/*
 * Shows a fixed confirmation screen after a registration is accepted. It sets the same title as
 * the form, and both the top back icon and the bottom button simply finish it. When
 * IntentionActivity.showLoading opens this screen, the form has already finished, so closing this
 * screen returns to whatever was below the form.
 */
package com.velrono.administrator.vip.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.service.base.BaseActivity;

public class IntentionSuccessActivity extends BaseActivity {
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    @BindView(R.id.back_buttom)
    public Button back_buttom;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intention_success);
        // Binding must follow setContentView so that the three fields resolve before the listeners
        // are attached to them.
        ButterKnife.bind(this);
        rl_title.setText("意向登记");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        back_buttom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
