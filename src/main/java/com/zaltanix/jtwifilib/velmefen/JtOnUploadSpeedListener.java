/*
 * Upload speed callbacks, each tagged with an index: a progress value, a finish result, or failure
 * info.
 */
package com.zaltanix.jtwifilib.velmefen;

public interface JtOnUploadSpeedListener {
    void  onSpeed(int index,float pos);
    void onFinish(int index,String result);
    void onFiled(int index,String info);
}
