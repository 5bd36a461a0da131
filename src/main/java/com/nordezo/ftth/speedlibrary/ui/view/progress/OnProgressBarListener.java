package com.nordezo.ftth.speedlibrary.ui.view.progress;

/**
 * Callback for progress updates; each call passes the maximum together with the current value.
 */
public interface OnProgressBarListener {
    /**
     * 数值改变
     *
     * @param max 最大值
     * @param progress 当前值
     */
    void onProgressChange(int max, int progress);
}
