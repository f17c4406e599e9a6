package com.velrono.administrator.vip.service.view;

/**
 * Description : 视图基类
 */
public interface IView {
}
