package com.nordezo.ftth.speedlibrary.proxy.handler;

/**
 * Description: 主线程上处理控制器发来的消息，同 library 的 BaseHandler：吐司、按名回调界面的无参公有方法、
 * 显示/隐藏加载框
 */
public abstract class BaseHandler<T> extends com.nordezo.ftth.library.proxy.handler.BaseHandler<T> implements IContext {

    public BaseHandler(T t) {
        super(t);
    }
}
