package com.alipay.sdk.app;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Test only: sets the billing stand-in's answer (e.g. "9000" paid) and puts the unpaid one back. */
public final class PayTaskAnswers {
    private static final PayTask.Answer UNPAID = PayTask.answer;

    /** Every payment answers status; the order strings handed to PayTask are added to orders. */
    public static void answer(String status, List<String> orders) {
        PayTask.answer = orderInfo -> {
            orders.add(orderInfo);
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", status);
            return result;
        };
    }

    public static void restore() {
        PayTask.answer = UNPAID;
    }
}
