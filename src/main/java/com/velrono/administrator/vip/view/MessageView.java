/*
 * Text feedback contract; PasswordPresenter sends it success, hint and failure messages.
 */
package com.velrono.administrator.vip.view;

public interface MessageView extends BaseView {
    void showSuccess(String text);

    void showHint(String message);

    void showFailure(String text);
}
