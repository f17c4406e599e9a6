package com.velrono.administrator.vip.view;

/**
 * Password reset by security question; it only displays message text supplied by callers.
 */
public interface ResetPwdByProtectionView extends BaseView {
    void showMessage(String content);
}
