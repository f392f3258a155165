/*
 * Activity whose only work is showing the personal data layout; it holds no state and handles no
 * input.
 */
package com.example.toptan.smlife.find;

import android.app.Activity;
import android.os.Bundle;

import com.example.toptan.smlife.R;

public class PersonalActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
    }
}
