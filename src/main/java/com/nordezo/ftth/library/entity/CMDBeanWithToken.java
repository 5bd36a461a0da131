/*
 * Base request bean carrying a command type, a sequence ID and a session token; ParameterRegister1
 * extends it with its own fields. The one-argument constructor fills all three at once from
 * StringUtil.getString16() and the shared Common.token. The no-argument constructor and the
 * setters let a caller or parser fill them later instead. The three fields are parcelled as
 * strings in a fixed order.
 */
package com.nordezo.ftth.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.utils.StringUtil;

/**
 * 最基类
 */
public class CMDBeanWithToken implements Parcelable,ParserBean {
    /**
     * {
     * "CmdType": "HeartBeat",  //心跳类型
     * "SequenceId": "2rr3dfasdfas"  //16位流水号
     * }
     * TOKEN: xxxxxxxxxx
     * CMDTYPE:Hearbeat
     */
    private String CmdType;
    private String SequenceId;
    private String Token;

    public void setCmdType(String cmdType) {
        CmdType = cmdType;
    }

    public void setSequenceId(String sequenceId) {
        SequenceId = sequenceId;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getCmdType() {
        return CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public String getToken() {
        return Token;
    }

    /**
     * Leaves all three fields null for a parser or the setters to fill.
     */
    public CMDBeanWithToken() {
    }

    /**
     * The token is read from Common.token at construction, so later changes to Common.token do not
     * reach an existing object; build requests after the token is set.
     */
    public CMDBeanWithToken(String cmdType) {
        this.SequenceId = StringUtil.getString16();
        this.Token = Common.token;
        this.CmdType = cmdType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here must match the Parcel constructor below: CmdType, SequenceId, Token.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Token);
    }

    protected CMDBeanWithToken(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Token = in.readString();
    }

    public static final Creator<CMDBeanWithToken> CREATOR = new Creator<CMDBeanWithToken>() {
        @Override
        public CMDBeanWithToken createFromParcel(Parcel source) {
            return new CMDBeanWithToken(source);
        }

        @Override
        public CMDBeanWithToken[] newArray(int size) {
            return new CMDBeanWithToken[size];
        }
    };
}
