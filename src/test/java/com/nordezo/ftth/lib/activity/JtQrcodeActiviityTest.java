/*
 * Drives two QR scanning screens under Robolectric by pushing synthetic NV21 frames into the
 * shadow camera's preview callback, then reads the finish state and the result intent. feed()
 * triggers decoding and pumps the main looper until the view's mDecoding flag drops, and frame()
 * renders a ZXing-encoded code into the luminance plane. A blank frame leaves the screen open,
 * while a frame with a code finishes it with the text under "scanResult".
 */
package com.nordezo.ftth.lib.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.zxing.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/**
 * The camera is a device: Robolectric's camera takes the frames that the tests make and hand to the preview callback.
 */
@RunWith(RobolectricTestRunner.class)
public class JtQrcodeActiviityTest {

    /**
     * Several ampersand-separated pairs with symbols such as '=' and '.', so the exact comparison
     * shows the text survives encoding and decoding unchanged.
     */
    private static final String TEXT = "ssid1=CU_0000&password=12345678&username=useradmin&pw=abc123&ip=127.0.0.1";

    @Test
    public void scannerReturnsTheTextOfTheFirstFrameWithACode() throws Exception {
        JtQrcodeActiviity activity = Robolectric.buildActivity(JtQrcodeActiviity.class).setup().get();
        feed(activity, frame(null));
        assertFalse(activity.isFinishing());
        feed(activity, frame(TEXT));
        assertTrue(activity.isFinishing());
        // This screen answers with result code 1004, where CaptureActivity below answers
        // RESULT_OK.
        assertEquals(1004, shadowOf(activity).getResultCode());
        assertEquals(TEXT, shadowOf(activity).getResultIntent().getStringExtra("scanResult"));
    }

    @Test
    public void captureActivityAnswersOkWithTheTextAndNothingOnBack() throws Exception {
        CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        feed(activity, frame(TEXT));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(TEXT, shadowOf(activity).getResultIntent().getStringExtra("scanResult"));

        CaptureActivity left = Robolectric.buildActivity(CaptureActivity.class).setup().get();
        // A fresh activity, so no scanned result precedes the back press; it finishes with
        // RESULT_CANCELED.
        left.findViewById(R.id.back).performClick();
        assertTrue(left.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());
    }

    @Test
    public void torchButtonTogglesTheFlashlightAndItsIcon() {
        JtQrcodeActiviity activity = Robolectric.buildActivity(JtQrcodeActiviity.class).setup().get();
        View torch = activity.findViewById(R.id.scanLightSwitch);
        torch.performClick();
        // Each click flips the camera's flash mode and swaps the button background, which is
        // identified by the drawable's source resource id.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera(activity).getParameters().getFlashMode());
        assertEquals(R.drawable.st_barcode_torch_on, shadowOf(torch.getBackground()).getCreatedFromResId());
        torch.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera(activity).getParameters().getFlashMode());
        assertEquals(R.drawable.st_barcode_torch_off, shadowOf(torch.getBackground()).getCreatedFromResId());
    }

    private static Camera camera(Activity activity) {
        // Reads the private field mCamera of the scanner view by reflection; renaming that field
        // breaks every test here.
        return ReflectionHelpers.getField(activity.findViewById(R.id.zxing_view), "mCamera");
    }

    /** Hands the frame to the preview callback and waits for the worker's decoding to come back to the main thread. */
    public static void feed(Activity activity, byte[] frame) throws InterruptedException {
        View view = activity.findViewById(R.id.zxing_view);
        shadowOf(camera(activity)).invokePreviewCallback(frame);
        // At most 500 rounds of 10 ms, about five seconds; each round runs the main looper so the
        // decoder's posted result is handled, and the loop ends once mDecoding is false.
        for (int i = 0; i < 500 && ReflectionHelpers.<Boolean>getField(view, "mDecoding"); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** An NV21 frame of the camera's 640x480 preview size: black modules of a QR code of the text on white, or all white. */
    public static byte[] frame(String text) throws Exception {
        int width = 640;
        int height = 480;
        // 640 x 480 luminance bytes followed by half as many interleaved chroma bytes: 307200 +
        // 153600 = 460800. The fill value 128 leaves the chroma neutral, so only brightness
        // carries the code.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        BitMatrix code = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The code is a 480 x 480 square drawn in the leftmost 480 columns. Black modules
                // get luminance 0, and everything else gets 255: columns 480 to 639, and the whole
                // frame when text is null.
                nv21[y * width + x] = code != null && x < height && code.get(x, y) ? 0 : (byte) 255;
            }
        }
        return nv21;
    }
}
