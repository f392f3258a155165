// Stand-in for the Ping++ payment SDK (not served): the payment screen. It finishes at once with
// setResult(RESULT_OK, data) carrying "pay_result", "error_msg", "extra_msg" (see Pingpp: unpaid
// unless a test set a result).
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends Activity {

    static final String EXTRA_CHARGE = "com.pingplusplus.android.charge";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String charge = getIntent().getStringExtra(EXTRA_CHARGE);
        String payResult;
        String errorMsg;
        String extraMsg;
        String test = Pingpp.takeTestResult();
        if (test != null) {
            payResult = test;
            errorMsg = "";
            extraMsg = "";
        } else {
            boolean valid;
            try {
                new JSONObject(charge == null ? "" : charge);
                valid = true;
            } catch (JSONException e) {
                valid = false;
            }
            // A charge that parses ends as cancel here; the Ping++ SDK would open the payment
            // channel instead.
            if (valid) {
                payResult = "cancel";
                errorMsg = "user_cancelled";
                extraMsg = "没有可用的支付渠道";
            } else {
                payResult = "fail";
                errorMsg = "invalid_charge";
                extraMsg = "charge 不是有效的 JSON";
            }
        }
        Intent data = new Intent();
        data.putExtra("pay_result", payResult);
        data.putExtra("error_msg", errorMsg);
        data.putExtra("extra_msg", extraMsg);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
