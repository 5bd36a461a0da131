package com.nordezo.ftth.library.proxy.exception;

/**
 * Description: 自定义异常类, 让所有异常继承此接口, 表示此异常是FTTH自定义异常
 */

public interface FTTHException {
}
