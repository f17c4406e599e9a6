package com.velrono.administrator.vip.view;

/**
 * Document preview screen; success and failure texts are supplied by callers.
 */
public interface PreviewView extends BaseView {
    void showToast(String success);

    void showFailure(String text);
}
