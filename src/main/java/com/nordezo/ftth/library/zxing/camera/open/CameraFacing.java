package com.nordezo.ftth.library.zxing.camera.open;

/**
 * Camera帮助类
 */

public enum CameraFacing {
	/**
	 * Declaration order fixes the ordinals: BACK is 0 and FRONT is 1.
	 */
	BACK,//后置摄像头
	FRONT//前置摄像头
}
