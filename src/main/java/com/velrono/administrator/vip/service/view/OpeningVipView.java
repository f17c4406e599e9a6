/*
 * VIP opening screen callbacks: content with hint text, a UserVipInfoBean, and Error.
 */
package com.velrono.administrator.vip.service.view;

import com.velrono.administrator.vip.service.entity.UserVipInfoBean;

public interface OpeningVipView extends IView{
    void setData(String content, String hintText);
    void Error();

    void setdata(UserVipInfoBean data);
}
