/*
 * Runs a registration form whose values are passed to IntentionPresenter.submitRegistration.
 * onCreate binds the views, creates the presenter and asks it for provinces. They arrive through
 * showProvinces into provinces, which is the list the picker shows when the province field is
 * tapped. Submit checks that seven fields are non-empty in a fixed order, then checks the phone
 * and email formats with UrlUtils, and only then submits. The showLoading callback opens the
 * success screen and closes this form, and showMessage shows a toast. The geren row dials a fixed
 * number on tap, and on long press copies a WeChat id and opens WeChat.
 */
package com.velrono.administrator.vip.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.IntentionPresenter;
import com.velrono.administrator.vip.view.ProvinceView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.ProvinceBean;
import com.velrono.administrator.vip.utils.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class IntentionActivity extends BaseActivity<IntentionPresenter> implements ProvinceView{
    @BindView(R.id.difference)
    public TextView difference;
    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.tel)
    public EditText tel;
    @BindView(R.id.company)
    public EditText company;
    @BindView(R.id.department)
    public EditText department;
    @BindView(R.id.duty)
    public EditText duty;
    @BindView(R.id.email)
    public EditText email;
    @BindView(R.id.province)
    public EditText province;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.geren)
    public RelativeLayout geren;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.rl_title)
    public TextView rl_title;
    /**
     * Filled only by showProvinces. The picker maps a selected row back to a province by its index
     * in this list, so it must be the same list that was passed to setPicker.
     */
    private List<ProvinceBean> provinces = new ArrayList<>();

    /**
     * Passed unchanged as the last argument of each submitRegistration call; nothing in this class
     * assigns it again.
     */
    public String typeCode = "D";
    /**
     * The clipboard copy comes before the launch, so the text is already copied even when WeChat
     * is missing. Starting an explicit component of an app that is not installed throws
     * ActivityNotFoundException, and the catch turns that into a toast asking the user to install
     * WeChat.
     */
    private void copyAndOpenWeChat(String text) {
        try {
            // 复制到粘贴板
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
            // 打开微信
            Intent intent = new Intent("android.intent.action.MAIN");
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory("android.intent.category.LAUNCHER");
            // NEW_TASK starts WeChat in its own task instead of stacking its screen on top of this
            // activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
            // Reached only if startActivity returned without throwing.
            Toast.makeText(this, "微信号已复制到粘贴板，请使用", Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "微信号已复制到粘贴板，请安装微信后使用", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Used as the success signal. finish() removes the form from the back stack, so leaving the
     * success screen skips back past the form.
     */
    @Override
    public void showLoading() {
        startActivity(new Intent(this, IntentionSuccessActivity.class));
        finish();
    }


    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the form opens, even though the first field is an
        // EditText.
        getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_intention);
        // Must come after setContentView, because binding looks views up in the inflated layout;
        // rl_title is still null before this line.
        ButterKnife.bind(this);
        rl_title.setText("意向登记");
        // The presenter has to exist before loadProvinces is called on the next step.
        mPresenter = new IntentionPresenter(this);

        // Provinces come back through showProvinces; until then the list is empty and the picker
        // has no rows.
        mPresenter.loadProvinces(this);

        // Tapping the province field opens the picker, and the chosen name is then written back
        // into the field.
        province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showProvincePicker();
            }
        });
        geren.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Passes a fixed id; the clipboard receives exactly this string.
                copyAndOpenWeChat("example_wechat_id");
                // Returning true consumes the long press, so releasing it does not also fire the
                // click bound to geren in onclick.
                return true;

            }});

    }

    @OnClick({R.id.back,R.id.submit, R.id.geren, R.id.difference})
    public void onclick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.difference:
                startActivity(new Intent(this,DifferenceActivity.class));
                break;
            case R.id.geren:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.submit://提交注册
                // Fields are checked in the order company, department, name, duty, tel, email,
                // province, and only the first empty one shows a toast. For example, if name and
                // email are both blank, only the name message appears. The phone and email format
                // checks run only after all seven fields are filled.
                if (!company.getText().toString().trim().equals("")) {
                    if (!department.getText().toString().trim().equals("")) {
                        if (!name.getText().toString().trim().equals("")) {
                            if (!duty.getText().toString().trim().equals("")) {
                                if (!tel.getText().toString().trim().equals("")) {
                                    if (!email.getText().toString().trim().equals("")) {
                                        if (!province.getText().toString().trim().equals("")) {
                                            if (UrlUtils.isMobileNumber(tel.getText().toString().trim())){
                                                if (UrlUtils.isEmail(email.getText().toString().trim())) {
                                                    // The argument order here (name, duty, email, tel,
                                                    // company, department, province, typeCode) differs
                                                    // from the check order. It must match the parameter
                                                    // order of submitRegistration, not the order of the
                                                    // form.
                                                    mPresenter.submitRegistration(name.getText().toString().trim(),
                                                            duty.getText().toString().trim(),
                                                            email.getText().toString().trim(), tel.getText().toString().trim(),
                                                            company.getText().toString().trim(),
                                                            department.getText().toString().trim(),
                                                            province.getText().toString().trim(), typeCode);

                                                }else {
                                                    Toast.makeText(this, "请填写正确的邮箱！", Toast.LENGTH_SHORT).show();
                                                }


                                            }else {
                                                Toast.makeText(this, "请填写正确的手机号！", Toast.LENGTH_SHORT).show();
                                            }

                                        } else {
                                            Toast.makeText(this, "请填写省份！", Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        Toast.makeText(this, "请填写邮箱！", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(this, "请填写手机号！", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, "请填写职务！", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "请填写姓名！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请填写部门名称！", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请填写工作单位！", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
    /**
     * Builds a new picker on each tap and gives it the current provinces list. Only the first
     * level is used, so options2 and options3 are ignored.
     */
    private void showProvincePicker() {
        OptionsPickerBuilder optionsBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province.setText(provinces.get(options1).getName());

            }
        });

        optionsBuilder.setTitleText("地区选择");
        optionsBuilder.setTitleColor(Color.BLACK);
        optionsBuilder.setTextColorCenter(Color.BLACK);
        optionsBuilder.setContentTextSize(20);
        optionsBuilder.setTitleSize(22);
        OptionsPickerView pvOptions = optionsBuilder.build();


        pvOptions.setPicker(provinces);
        pvOptions.show();
    }


    /**
     * Appends to whatever is already in provinces rather than replacing it, so every call adds its
     * entries after the existing ones.
     */
    @Override
    public void showProvinces(List<ProvinceBean> list) {
        provinces.addAll(list);


    }
}
