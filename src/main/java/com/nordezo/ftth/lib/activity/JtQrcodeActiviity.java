/*
 * Full-screen camera screen that scans one QR code and returns its text to the caller. The camera
 * and the scan frame start in onStart and stop in onStop, so the camera is released whenever the
 * screen leaves view and restarted when it returns. A successful decode vibrates, puts the text in
 * the "scanResult" extra and finishes with JtUniversalActivity.RESULT_QR_CODE. A button toggles
 * the torch, and the back button closes the screen without setting a result.
 */
package com.nordezo.ftth.lib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageButton;

import com.zaltanix.jtwifilib.core.utils.JtToastUtil;
import com.zaltanix.jtzxing.zxing.ZXingView;
import com.zaltanix.jtzxing.zxing.core.QRCodeView;
import com.velmefen.library.JtContextCompat;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.lib.core.immersionbar.BarUtils;

public class JtQrcodeActiviity extends Activity {
    /**
     * Set in onCreate; onStart, onStop and onDestroy use it, so they depend on onCreate having
     * found the view.
     */
    ZXingView zxing_view;
    private ImageButton mLight;
    /**
     * Starts true to match the torch being off when the camera opens; light() flips it on each
     * tap.
     */
    private boolean isLightOff = true;


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.jt_a_qcode);
        //设置沉浸式状态栏
        BarUtils.immersive(this);

        zxing_view = findViewById(R.id.zxing_view);
        zxing_view.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String s) {
                vibrate();
                // The launching intent is reused, so the extras the caller sent come back along
                // with scanResult.
                Intent intent = getIntent();
                intent.putExtra("scanResult", s);
                setResult(JtUniversalActivity.RESULT_QR_CODE, intent);
                finish();
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean b) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                // Shows a short toast and leaves the screen open, so the user has to back out.
                JtToastUtil.showShort(getBaseContext(), "打开相机错误,请返回重试~");
            }
        });

        mLight = findViewById(R.id.scanLightSwitch);
        mLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JtQrcodeActiviity.this.light();
            }
        });
        ((ImageButton) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() without setResult leaves the platform default result, RESULT_CANCELED.
                finish();
            }
        });
    }


    /**
     * 开关灯
     */
    protected void light() {
        // The flag decides both the torch call and the button icon, so both stay in step; for
        // example, the first tap opens the torch and shows the "on" icon.
        if (isLightOff) {
            isLightOff = false;
            zxing_view.openFlashlight();
            mLight.setBackground(JtContextCompat.getDrawable(getBaseContext(), R.drawable.st_barcode_torch_on));
        } else {
            isLightOff = true;
            zxing_view.closeFlashlight();
            mLight.setBackground(JtContextCompat.getDrawable(getBaseContext(), R.drawable.st_barcode_torch_off));
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        zxing_view.startCamera();
        zxing_view.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera stops before the superclass call so it is released while the activity is
        // still valid.
        zxing_view.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        zxing_view.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The argument is a duration in milliseconds.
        vibrator.vibrate(200);
    }
}
