package com.velrono.administrator.vip.view;

/**
 * Code screen; it only displays message text supplied by callers.
 */
public interface CodeView extends BaseView {
    void showMessage(String content);
}
