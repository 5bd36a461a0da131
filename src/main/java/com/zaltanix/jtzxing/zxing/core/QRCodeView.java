/*
 * Camera setup and the preview surface can arrive in either order: startCamera previews only if
 * the surface already exists, and surfaceCreated starts the preview when the camera is already
 * open. onPreviewFrame starts one thread per frame, but only while spotting is on and no decode is
 * running; the result is posted back to the main thread, where the flags are updated. stopCamera
 * or onDestroy releases the camera.
 */
package com.zaltanix.jtzxing.zxing.core;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.io.IOException;

/**
 * Scanner view: shows the back camera's preview, hands its frames to {@link #decode} on a worker thread
 * while spotting, and reports the first text found once to the {@link Delegate} on the main thread.
 */
public abstract class QRCodeView extends RelativeLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /**
     * A stroke of 3 dp scaled by density, for example 9 px at density 3.
     */
    private final Paint mRectPaint = new Paint();
    private Camera mCamera;
    private SurfaceHolder mHolder;
    private Delegate mDelegate;
    private int mPreviewWidth;
    private int mPreviewHeight;
    /**
     * Cleared after the first decoded text, so the delegate hears one result per
     * startSpotAndShowRect.
     */
    private boolean mSpotting;
    /**
     * True while a decode thread runs; frames arriving meanwhile are dropped rather than queued.
     */
    private boolean mDecoding;
    private boolean mShowRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mRectPaint.setColor(Color.GREEN);
    }

    /**
     * Decodes one NV21 preview frame; returns its text, or null when it holds no code.
     */
    protected abstract String decode(byte[] data, int width, int height);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        // Calling again while the camera is open does nothing and keeps its configuration.
        if (mCamera != null) {
            return;
        }
        try {
            // null when the device has no back camera
            mCamera = Camera.open();
            // When open returned null this throws NullPointerException, which the RuntimeException
            // catch routes to openCameraError.
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            // The default preview size is recorded because decode needs each frame's dimensions.
            mPreviewWidth = parameters.getPreviewSize().width;
            mPreviewHeight = parameters.getPreviewSize().height;
            boolean portrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            // Rotates only what is shown; frames passed to onPreviewFrame keep the sensor's
            // orientation.
            mCamera.setDisplayOrientation(portrait ? 90 : 0);
            mCamera.setPreviewCallback(this);
            startPreview();
        } catch (RuntimeException | IOException e) {
            // openCameraError releases any partly opened camera before telling the delegate.
            openCameraError();
        }
    }

    public void startSpotAndShowRect() {
        mSpotting = true;
        mShowRect = true;
        invalidate();
    }

    public void stopCamera() {
        // Clearing mSpotting means a decode that finishes later reports nothing.
        mSpotting = false;
        if (mCamera != null) {
            // The callback is removed before release so no frame arrives for a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        }
    }

    private void startPreview() throws IOException {
        if (mCamera != null && mHolder != null) {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        }
    }

    private void openCameraError() {
        stopCamera();
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // Drops the frame unless scanning is armed and the previous decode has finished.
        if (!mSpotting || mDecoding) {
            return;
        }
        mDecoding = true;
        // Captured now so the worker uses the size in effect for this frame.
        final int width = mPreviewWidth;
        final int height = mPreviewHeight;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Reset whether or not text was found, letting the next frame start a
                        // decode.
                        mDecoding = false;
                        // Rechecks mSpotting because stopCamera may have run during decoding;
                        // after onDestroy the delegate is null and the result is dropped.
                        if (text != null && mSpotting && mDelegate != null) {
                            mSpotting = false;
                            mDelegate.onScanQRCodeSuccess(text);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        try {
            // A camera opened before the surface existed starts its preview here.
            startPreview();
        } catch (IOException e) {
            openCameraError();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera stays open and only the preview stops; a new surfaceCreated restarts it.
        mHolder = null;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the square lies over the preview surface view.
        super.dispatchDraw(canvas);
        if (mShowRect) {
            // A centred square two-thirds of the shorter side; for example, a 1080 × 1920 view
            // gets side 720 at left 180, top 600.
            int side = Math.min(getWidth(), getHeight()) * 2 / 3;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, mRectPaint);
        }
    }
}
