package com.nordezo.ftth.speedlibrary.entity.speedtest;

/**
 * 错误上报的回复：只记日志，不读字段
 */
public class ErrInfoResponse {
}
