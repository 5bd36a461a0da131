/*
 * Ties a handler to a new speed-test LoadingView; each proxy gets its own LoadingView, so proxies
 * never share a dialog.
 */
package com.nordezo.ftth.speedlibrary.proxy.message;

import com.nordezo.ftth.speedlibrary.proxy.handler.BaseHandler;
import com.nordezo.ftth.speedlibrary.ui.view.LoadingView;

/**
 * 控制器与界面之间的消息代理，同 library 的 MessageProxy；加载框是测速的 LoadingView
 */
public class MessageProxy extends com.nordezo.ftth.library.proxy.message.MessageProxy {

    public MessageProxy(BaseHandler handler) {
        super(handler, new LoadingView());
    }
}
