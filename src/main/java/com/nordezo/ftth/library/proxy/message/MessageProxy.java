/*
 * Lets a control talk to its screen without touching views: messages are obtained from and sent to
 * the screen's BaseHandler, and the loading view travels inside the message so the handler can add
 * or remove it. Show and hide share one view instance per proxy, which is how a hide finds the
 * dialog a show added.
 */
package com.nordezo.ftth.library.proxy.message;

import android.os.Message;

import com.nordezo.ftth.library.proxy.handler.BaseHandler;
import com.nordezo.ftth.library.ui.view.LoadingView;
import com.velmefen.library.view.JtLoadingView;

/**
 * 控制器与界面之间的消息代理：消息都交给界面的 BaseHandler（主线程），
 * 加载框（每个代理一个 LoadingView；speedlibrary 的代理给它自己的）也由它显示和隐藏，所以工作线程可以直接调用
 */
public class MessageProxy {
    private BaseHandler mHandler;
    private final JtLoadingView mLoadingView;

    public MessageProxy(BaseHandler handler) {
        // Each proxy built this way gets its own LoadingView.
        this(handler, new LoadingView());
    }

    protected MessageProxy(BaseHandler handler, JtLoadingView loadingView) {
        mHandler = handler;
        mLoadingView = loadingView;
    }

    public Message obtionMessage(int what) {
        // Obtaining from the handler sets it as the message's target, so sendMessage delivers back
        // to the same handler.
        return mHandler.obtainMessage(what);
    }

    public void sendMessage(Message msg) {
        mHandler.sendMessage(msg);
    }

    public void showDialog() {
        sendDialogMessage(1);
    }

    public void hideDialog() {
        sendDialogMessage(0);
    }

    private void sendDialogMessage(int show) {
        // arg2 carries 1 for show and 0 for hide; obj carries the view BaseHandler casts to
        // JtLoadingView.
        Message msg = obtionMessage(MessageArg.WHAT.UI_MESSAGE);
        msg.arg1 = MessageArg.ARG1.PROGRESSDIALOG_MESSAGE;
        msg.arg2 = show;
        msg.obj = mLoadingView;
        sendMessage(msg);
    }
}
