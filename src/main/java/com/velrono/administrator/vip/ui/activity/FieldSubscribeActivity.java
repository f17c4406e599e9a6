/*
 * Lets the user choose fields to subscribe to. onCreate opens a loading dialog and asks
 * FieldSelectPresenter for all fields, and showFields hands them to a FieldListAdapter on lv. The
 * subscribe button asks the presenter to submit the selection. The presenter reports the outcome
 * through showLoading, which posts a refresh News on "mylivedata" and shows a success message, or
 * through hideLoading, which shows a failure message.
 */
package com.velrono.administrator.vip.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrono.administrator.vip.R;
import com.velrono.administrator.vip.presenter.FieldSelectPresenter;
import com.velrono.administrator.vip.view.FieldView;
import com.velrono.administrator.vip.service.base.BaseActivity;
import com.velrono.administrator.vip.service.entity.FieldBean;
import com.velrono.administrator.vip.ui.activity.adapter.FieldListAdapter;
import com.velrono.administrator.vip.utils.livedataBus.LiveDataBus;
import com.velrono.administrator.vip.utils.livedataBus.News;
import com.velrono.administrator.vip.utils.view.MultiListView;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class FieldSubscribeActivity extends BaseActivity<FieldSelectPresenter> implements FieldView {

    @BindView(R.id.lv)
    public MultiListView lv;
    PromptDialog loadingDialog;
    FieldListAdapter adapter;
    @BindView(R.id.back)
    public ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_select);
        ButterKnife.bind(this);

        loadData();
    }

    /**
     * The dialog is created before the request is made, so the result callbacks find it set.
     */
    public void loadData() {
        loadingDialog = new PromptDialog(FieldSubscribeActivity.this);
        loadingDialog.showLoading("加载中");

        mPresenter = new FieldSelectPresenter(this);
        mPresenter.loadAllFields();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        loadingDialog = null;
    }

    /**
     * Both ids route here. The subscribe view has no field and is bound only for this click.
     */
    @OnClick({R.id.back, R.id.subscribe})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.subscribe:
                mPresenter.submitSelection();
                break;
        }
    }

    @Override
    public void showLoading() {
        News news=new News();
        news.setRefresh(true);
        // Observers registered on "mylivedata" receive a News with refresh set to true.
        LiveDataBus.getInstance().with("mylivedata", News.class).postValue(news);

        loadingDialog.showSuccess("订阅成功！");
    }

    @Override
    public void hideLoading() {
        loadingDialog.showError("订阅失败！");
    }


    @Override
    public void showFields(List<FieldBean> items) {
        loadingDialog.dismiss();

        adapter = new FieldListAdapter(FieldSubscribeActivity.this, items);
        lv.setAdapter(adapter);
    }

}
