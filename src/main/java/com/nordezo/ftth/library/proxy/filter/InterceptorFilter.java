package com.nordezo.ftth.library.proxy.filter;

import java.lang.reflect.Method;

/**
 * Description: 过滤器接口
 */

public interface InterceptorFilter extends com.nordezo.ftth.speedlibrary.proxy.filter.InterceptorFilter {

  /**
   * 方法将被拦截
   */
  public int accept(Method method);
}
