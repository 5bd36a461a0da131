/*
 * Base activity that locks portrait orientation, keeps each instance on the AppManager stack from
 * onCreate until onDestroy, and wires per-activity helpers. An ActivityHelper built in onCreate
 * supplies the model map, the message proxy and a control cast to T, so subclasses must call
 * super.onCreate before using those fields or showLoad and dismissLoad. The $ helpers wrap
 * findViewById with an unchecked cast to the caller's expected view type.
 */
package com.nordezo.ftth.speedlibrary.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.velmefen.library.JtAppCompatActivity;
import com.nordezo.ftth.speedlibrary.proxy.ModelMap;
import com.nordezo.ftth.speedlibrary.proxy.control.BaseControl;
import com.nordezo.ftth.speedlibrary.proxy.helper.ActivityHelper;
import com.nordezo.ftth.speedlibrary.proxy.message.MessageProxy;
import com.nordezo.ftth.library.utils.AppManager;

public class StBaseActivity<T extends BaseControl> extends JtAppCompatActivity {

    protected ModelMap mModelMap; // 存放的所有数据模型的集合
    protected T mControl; // 控制器
    protected MessageProxy mMessageProxy;
    private ActivityHelper mActivityHelper; // 当前Activity 的助手类


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);
        // 初始化 ActivityHelper
        initHelper();


    }

    private void setBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

    }

    /**
     * 初始化 ActivityHelper
     */
    private void initHelper() {
        mActivityHelper = new ActivityHelper(this);
        // init runs before initVar, which reads the model, message proxy and control from the
        // helper.
        mActivityHelper.init();
        initVar();
    }


    /**
     * 初始化变量
     */
    private void initVar() {

        mModelMap = mActivityHelper.getModel();
        mMessageProxy = mActivityHelper.getMessageProxy();
        // The cast to T is unchecked and erased, so a wrong control type surfaces as a
        // ClassCastException where a subclass uses mControl, not here.
        mControl = (T) mActivityHelper.getControl();

    }


    /**
     * 显示加载框
     */
    public void showLoad() {
        mMessageProxy.showDialog();
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoad() {
        mMessageProxy.hideDialog();
    }

    /**
     * 通过控件的Id获取对应的控件
     */
    public <T extends View> T $(int viewId) {
        // The target type is inferred from the assignment; a mismatched view throws
        // ClassCastException at the call site, and an id not in the layout yields null.
        return (T) super.findViewById(viewId);
    }

    public <T extends View> T $(View view, int viewId) {
        return (T) view.findViewById(viewId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //结束Activity&从堆栈中移除
        AppManager.getAppManager().finishActivity(this);
    }
}
