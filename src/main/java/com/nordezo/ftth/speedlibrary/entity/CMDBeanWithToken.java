/*
 * Request base whose constructor fills in the command type, a fresh sequence id and the speed-test
 * token, so every subclass built through super(cmdType) carries all three.
 */
package com.nordezo.ftth.speedlibrary.entity;

import com.nordezo.ftth.library.utils.StringUtil;
import com.nordezo.ftth.speedlibrary.common.StCommon;

/**
 * 带 Token 的请求基类：字段同 library 的 CMDBeanWithToken，Token 取测速登录写入的 StCommon.token
 */
public class CMDBeanWithToken extends com.nordezo.ftth.library.entity.CMDBeanWithToken {

    public CMDBeanWithToken() {
    }

    public CMDBeanWithToken(String cmdType) {
        setCmdType(cmdType);
        setSequenceId(StringUtil.getString16());
        // The token is read when the object is built, so a request made before login keeps the
        // value StCommon.token held at that time.
        setToken(StCommon.token);
    }
}
