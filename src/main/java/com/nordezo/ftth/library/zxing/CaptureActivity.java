package com.nordezo.ftth.library.zxing;

import com.nordezo.ftth.lib.activity.JtQrcodeActiviity;

/**
 * The scanner screen of the login and register screens: JtQrcodeActiviity, answering RESULT_OK
 * with "scanResult" as these callers expect, where JtQrcodeActiviity's own callers get 1004.
 */
public class CaptureActivity extends JtQrcodeActiviity {

    @Override
    public void finish() {
        // JtQrcodeActiviity puts the text into the launching intent just before it finishes.
        if (getIntent().hasExtra("scanResult")) {
            setResult(RESULT_OK, getIntent());
        }
        super.finish();
    }
}
