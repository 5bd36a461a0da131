package com.velmefen.library;

import android.view.View;

/**
 * Bottom Tab 自定义样式
 */
public interface CustomTabProvider {
    /**
     * 选中View
     *
     * @param position 位置
     * @param view     自定义ViewChild
     * @return View
     */
    View getSelectTabView(int position, View view);

    /**
     * 未选择View
     *
     * @param position 位置
     * @param view     自定义ViewChild
     * @return View
     */
    View getDisSelectTabView(int position, View view);
}
