/*
 * Supplies QRCodeView's decode step with zxing: each frame's luminance goes through a hybrid
 * binarizer into a fresh MultiFormatReader, which tries all of its formats.
 */
package com.zaltanix.jtzxing.zxing;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.zaltanix.jtzxing.zxing.core.QRCodeView;

/**
 * Scanner view that decodes the camera's frames with zxing core.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String decode(byte[] data, int width, int height) {
        // Uses the first width × height bytes, the NV21 Y plane, as full-frame luminance with no
        // crop or mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
