/*
 * Filter for async methods whose accept returns 0 for every method passed in.
 */
package com.nordezo.ftth.library.proxy.filter;

import java.lang.reflect.Method;

/**
 * Description: 异步方法过滤器
 */

public class AsyncMethodFilter implements InterceptorFilter {

  @Override
  public int accept(Method method) {
    return 0;
  }
}
