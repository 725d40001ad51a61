// Stand-in for Alipay's PayTask (a billing service that cannot be reached here): only the members
// this project calls. It never reports a payment as made by itself.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> sAnswer;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the answer every later payV2 call gives (copied), until set again; null
     * restores the unpaid "user cancelled" answer.
     */
    public static void setAnswerForTests(Map<String, String> answer) {
        sAnswer = answer == null ? null : new HashMap<>(answer);
    }

    /**
     * Returns the payment result: resultStatus, memo and result. Unless a test set another
     * answer, the payment is not made and the result says the user cancelled (resultStatus
     * "6001", result "").
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Returns at once: the real payV2 blocks until the user finishes paying and must be called
        // off the main thread.
        Map<String, String> answer = sAnswer;
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
