/*
 * Holds the reply to a login challenge-code request and can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor handle the same six string fields in
 * the same order. Only the two challenge codes have getters.
 */
package com.nordezo.ftth.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录随机码 返回（BIND_SEARCH）
 */
public class LoginChallengeCodeBean implements Parcelable, ParserBean {
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String FailReason;
    private String ChallengeCode;
    private String ChallengeCode1;

    public String getChallengeCode() {
        return ChallengeCode;
    }

    public String getChallengeCode1() {
        return ChallengeCode1;
    }

    public LoginChallengeCodeBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name. This write order must therefore match
        // the reads in the Parcel constructor exactly, or every field after a mismatch is read
        // into the wrong field.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.FailReason);
        dest.writeString(this.ChallengeCode);
        dest.writeString(this.ChallengeCode1);
    }

    protected LoginChallengeCodeBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.FailReason = in.readString();
        this.ChallengeCode = in.readString();
        this.ChallengeCode1 = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel. It delegates to the
     * protected constructor and sizes arrays for array reads.
     */
    public static final Creator<LoginChallengeCodeBean> CREATOR = new Creator<LoginChallengeCodeBean>() {
        @Override
        public LoginChallengeCodeBean createFromParcel(Parcel source) {
            return new LoginChallengeCodeBean(source);
        }

        @Override
        public LoginChallengeCodeBean[] newArray(int size) {
            return new LoginChallengeCodeBean[size];
        }
    };
}
