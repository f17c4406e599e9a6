package com.velrono.administrator.vip.service.entity;

/**
 * Prepaid order: code is the order string handed to Alipay, orderno the order number.
 */
public class RechargeBean {

    private String result;
    private String code;
    private String orderno;

    public String getResult() {
        return result;
    }

    public String getCode() {
        return code;
    }

    public String getOrderno() {
        return orderno;
    }
}
