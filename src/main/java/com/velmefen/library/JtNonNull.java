package com.velmefen.library;

/**
 * 非空标识
 */
public @interface JtNonNull {
}
