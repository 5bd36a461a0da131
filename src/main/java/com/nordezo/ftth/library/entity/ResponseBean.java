/*
 * Holds a numeric result, a long ID and a string parameter, and carries them across Android
 * Parcels in one fixed order: int, then long, then string.
 */
package com.nordezo.ftth.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseBean implements Parcelable {
    private int Result;

    private long ID;

    private String return_Parameter;

    public void setResult(int Result) {
        this.Result = Result;
    }

    public long getID() {
        return ID;
    }

    public void setID(long ID) {
        this.ID = ID;
    }

    public void setReturn_Parameter(String return_Parameter) {
        this.return_Parameter = return_Parameter;
    }

    public int getResult() {
        return Result;
    }

    public String getReturn_Parameter() {
        return return_Parameter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads; Parcel values carry no names, so
     * reordering only one side shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Result);
        dest.writeLong(this.ID);
        dest.writeString(this.return_Parameter);
    }

    public ResponseBean() {
    }

    protected ResponseBean(Parcel in) {
        this.Result = in.readInt();
        this.ID = in.readLong();
        this.return_Parameter = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild ResponseBean from a Parcel; newArray returns
     * an array whose slots are all null.
     */
    public static final Parcelable.Creator<ResponseBean> CREATOR = new Creator<ResponseBean>() {
        @Override
        public ResponseBean createFromParcel(Parcel source) {
            return new ResponseBean(source);
        }

        @Override
        public ResponseBean[] newArray(int size) {
            return new ResponseBean[size];
        }
    };
}
