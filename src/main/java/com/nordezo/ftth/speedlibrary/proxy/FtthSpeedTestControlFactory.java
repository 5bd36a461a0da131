package com.nordezo.ftth.speedlibrary.proxy;

import com.nordezo.ftth.library.proxy.ControlFactory;

/**
 * 测速控制器工厂：即 library 的 ControlFactory（init、getControlInstance）。控制器由 Enhancer（dexmaker）
 * 生成子类，@AsyncMethod 的方法放到工作线程；生成的 dex 无法加载时（如 Robolectric 下的 JVM），
 * 直接构造控制器类本身，调用就在调用方线程上执行。
 */
public class FtthSpeedTestControlFactory extends ControlFactory {
}
