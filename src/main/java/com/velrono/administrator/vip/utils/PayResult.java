/*
 * Keeps only the resultStatus entry of an Alipay result map; it is null when the map lacks that
 * key.
 */
package com.velrono.administrator.vip.utils;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2返回的Map）：resultStatus为"9000"表示支付成功。
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
