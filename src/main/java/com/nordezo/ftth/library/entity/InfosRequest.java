/*
 * Request body for an upload: a list of records plus a time stamp string. Only the list can be
 * read back.
 */
package com.nordezo.ftth.library.entity;

import java.util.List;

/**
 * 上报请求：排队的访问记录和加密后的时间戳
 */
public class InfosRequest {
    private List<CommitInfoRequest> data;
    private String timeStamp;

    public List<CommitInfoRequest> getData() {
        return data;
    }

    public void setData(List<CommitInfoRequest> data) {
        this.data = data;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
