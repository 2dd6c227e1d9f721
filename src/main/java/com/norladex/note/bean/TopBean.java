/*
 * Carries one category row between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must write and read the four fields in the same order (id, type, time, top),
 * because a Parcel holds no field names. CREATOR is the entry point Android uses to rebuild the
 * object.
 */
package com.norladex.note.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A note category (table TOP_BEAN). Ids 1 to 4 are the seeded defaults; top marks a pinned one.
 */
public class TopBean implements Parcelable {

    private Long id;
    private String type;
    private long time;
    private boolean top;

    public TopBean() {
    }

    public TopBean(Long id, String type, long time, boolean top) {
        this.id = id;
        this.type = type;
        this.time = time;
        this.top = top;
    }

    protected TopBean(Parcel in) {
        // readValue pairs with writeValue, which tags the value's type, so a null id comes back as
        // null rather than 0.
        id = (Long) in.readValue(Long.class.getClassLoader());
        type = in.readString();
        time = in.readLong();
        top = in.readByte() != 0;
    }

    public static final Creator<TopBean> CREATOR = new Creator<TopBean>() {
        @Override
        public TopBean createFromParcel(Parcel in) {
            return new TopBean(in);
        }

        @Override
        public TopBean[] newArray(int size) {
            return new TopBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(type);
        dest.writeLong(time);
        // top is written as one byte, 1 or 0, and the constructor reads any non-zero byte back as
        // true.
        dest.writeByte((byte) (top ? 1 : 0));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public boolean getTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
