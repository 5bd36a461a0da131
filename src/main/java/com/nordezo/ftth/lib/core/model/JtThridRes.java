/*
 * Reply to the usage report; only result can be read back.
 */
package com.nordezo.ftth.lib.core.model;

/**
 * 上报的回复："0" 为认可
 */
public class JtThridRes {
    private String result;

    public String getResult() {
        return result;
    }
}
