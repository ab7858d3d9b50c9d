// Stand-in for the Alipay SDK's PayTask: a plain stand-in for billing, since no payment can be made
// here. payV2 answers unpaid (resultStatus "6001", the user left the payment) unless a test's own
// call of the static setNextResultStatus has set the status of the next answer (e.g. "9000", paid);
// main code never calls that hook. Each set status is used once.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String nextResultStatus;

    /** Test hook: the resultStatus of the next payV2 answer only. */
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeResultStatus() {
        String status = nextResultStatus == null ? "6001" : nextResultStatus;
        nextResultStatus = null;
        return status;
    }

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = takeResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        result.put("result", "");
        return result;
    }
}
