// Stand-in for the Ping++ payment SDK (not served): billing. No payment channel exists here, so a
// payment is never made: createPayment starts PaymentActivity, which hands back to the caller's
// onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data) the extras "pay_result", "error_msg",
// "extra_msg" with pay_result "cancel" (or "fail" when the charge is not a JSON object).
// Test hook: Pingpp.setTestResult("success") makes the NEXT payment answer that pay_result instead
// (used once, then cleared); only a test's own call may set it.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {

    public static final int REQUEST_CODE_PAYMENT = 241;

    private static String testResult;

    /** Test hook: the pay_result of the next payment (e.g. "success"); null restores "unpaid". */
    public static synchronized void setTestResult(String payResult) {
        testResult = payResult;
    }

    static synchronized String takeTestResult() {
        String result = testResult;
        testResult = null;
        return result;
    }

    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra(PaymentActivity.EXTRA_CHARGE, charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}
