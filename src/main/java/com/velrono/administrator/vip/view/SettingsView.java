package com.velrono.administrator.vip.view;

import android.widget.ArrayAdapter;

import com.velrono.administrator.vip.service.entity.LoginBean;

/**
 * Settings screen; the caller builds the search list adapter, and the view only displays it.
 */
public interface SettingsView extends BaseView {

    void showAdapter(ArrayAdapter<String> search_list);

    void showUser(LoginBean.DataBean data);

    void showMessage(String text);

    void showFailure(String text);

    void showSuccess(String s);
}
