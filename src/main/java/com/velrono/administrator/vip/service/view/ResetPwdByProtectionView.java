/*
 * Password reset screen callback with a single message method.
 */
package com.velrono.administrator.vip.service.view;

public interface ResetPwdByProtectionView extends IView{
    void Toast(String str);
}
