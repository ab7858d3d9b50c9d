/*
 * Wraps the pay result map; call parseResult first, since getResultStatus returns null until then.
 */
package com.lorletix.yy.pay;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2 返回的 Map。resultStatus 为 "9000" 表示支付成功。
 */
public class PayResult {

    private Map<String, String> rawResult;
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        this.rawResult = rawResult;
    }

    /**
     * Throws if the map passed in was null; a missing key leaves the status null.
     */
    public void parseResult() {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
