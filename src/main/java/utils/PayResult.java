/*
 * Copies the two entries into fields once, in the constructor, and the getters return them
 * unchanged; a null map skips the copy, so both getters then return null as well.
 */
package utils;

import java.util.Map;

/**
 * 支付宝支付结果
 * Reads the map that PayTask.payV2 returns. A missing key leaves its value null.
 */
public class PayResult {
    private String resultStatus; //结果状态码, "9000"为支付成功
    private String result; //支付结果数据

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
