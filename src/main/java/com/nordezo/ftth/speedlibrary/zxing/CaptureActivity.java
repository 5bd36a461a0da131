package com.nordezo.ftth.speedlibrary.zxing;

/**
 * The speed-test login screen's scanner: the library's CaptureActivity under this package's name.
 */
public class CaptureActivity extends com.nordezo.ftth.library.zxing.CaptureActivity {
}
