/*
 * Wraps one CommitInfoRequest, held by reference through a plain getter and setter.
 */
package com.nordezo.ftth.library.entity;

public class VisitRequest {
    private CommitInfoRequest info;

    public CommitInfoRequest getInfo() {
        return info;
    }

    public void setInfo(CommitInfoRequest info) {
        this.info = info;
    }
}
