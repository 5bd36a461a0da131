/*
 * Stores a WAN name alongside the command type, which goes to the CMDBeanWithToken constructor.
 * The name sits in a private field with no accessor.
 */
package com.nordezo.ftth.speedlibrary.entity.wan;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

/**
 * @class describe 获取wan参数
 */

public class ParameterWANInfoBean extends CMDBeanWithToken {


    public ParameterWANInfoBean(String WANName, String cmdType){
        super(cmdType);
        this.WANName = WANName;
    }

    private String WANName;


}
