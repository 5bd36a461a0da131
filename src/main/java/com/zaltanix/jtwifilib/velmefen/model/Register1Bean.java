/*
 * Holds one log record's command type, status and message as strings, filled only through setters,
 * with no checks.
 */
package com.zaltanix.jtwifilib.velmefen.model;

/**
 * 一条日志的内容
 */
public class Register1Bean {
    private String cmdType;
    private String status;
    private String msg;

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
