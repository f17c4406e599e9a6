/* Stand-in for the Alipay SDK's PayTask (billing): no payment is made; every payment answers unpaid,
 * "6001" (cancelled by the user), unless a test replaces the answer. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Where payV2's result comes from. */
    interface Answer {
        Map<String, String> pay(String orderInfo);
    }

    static Answer answer = orderInfo -> {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    };

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        return answer.pay(orderInfo);
    }
}
