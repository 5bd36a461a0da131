package com.nordezo.ftth.library.entity;

/**
 * json  parser 封装类
 */
public interface ParserBean {

}
