package com.velrono.administrator.vip.view;

/**
 * Player screen; it can show a message or a retry prompt.
 */
public interface PlayerView extends BaseView {
    void showMessage(String msg);

    void showRetry();
}
