/*
 * An Activity that only shows the privacy-policy layout; it keeps no state and handles no input.
 */
package com.dalnezo.common.utils.protocol;

import android.app.Activity;
import android.os.Bundle;

import com.dalnezo.R;

public class PrivacyPolicyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
