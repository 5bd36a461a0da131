package com.velmefen.library;

/**
 * 可能为空
 */
public @interface JtNullable {
}
