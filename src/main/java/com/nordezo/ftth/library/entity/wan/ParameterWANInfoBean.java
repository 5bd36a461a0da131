package com.nordezo.ftth.library.entity.wan;

import com.nordezo.ftth.library.entity.CMDBeanWithToken;

/**
 * 功能描述：获取已设置的WAN接口名称 <br/>
 */
public class ParameterWANInfoBean extends CMDBeanWithToken {

    private String WANName;

    /**
     * The command type is passed to CMDBeanWithToken. WANName has no getter in this class.
     */
    public ParameterWANInfoBean(String WANName, String cmdType) {
        super(cmdType);
        this.WANName = WANName;
    }
}
