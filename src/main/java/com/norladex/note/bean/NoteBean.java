/*
 * Moves one note between screens as a Parcelable. writeToParcel flattens the eight fields, and
 * CREATOR rebuilds a note through the Parcel constructor, which reads them back in the same order.
 * The boxed id and typeId may be null; the other fields are primitives or strings.
 */
package com.norladex.note.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One note (table NOTE_BEAN). typeId points at TopBean's id; type is a copy of that category's name.
 * bac is -1 for the default background or a drawable id. equals and hashCode stay identity-based.
 */
public class NoteBean implements Parcelable {

    private Long id;
    private String title;
    private String content;
    private long time;
    private String type;
    /**
     * May be null, unlike bac, time and isLock, which always carry a value.
     */
    private Long typeId;
    private int bac;
    private boolean isLock;

    /**
     * Leaves every field at its Java default: null strings and ids, time 0, bac 0 and isLock
     * false.
     */
    public NoteBean() {
    }

    public NoteBean(Long id, String title, String content, long time, String type, Long typeId,
                    int bac, boolean isLock) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.time = time;
        this.type = type;
        this.typeId = typeId;
        this.bac = bac;
        this.isLock = isLock;
    }

    /**
     * Reads the fields back in exactly writeToParcel's sequence; swapping two reads would give
     * each field the other's data or fail the Long cast.
     */
    protected NoteBean(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        content = in.readString();
        time = in.readLong();
        type = in.readString();
        typeId = (Long) in.readValue(Long.class.getClassLoader());
        bac = in.readInt();
        isLock = in.readByte() != 0;
    }

    public static final Creator<NoteBean> CREATOR = new Creator<NoteBean>() {
        @Override
        public NoteBean createFromParcel(Parcel in) {
            return new NoteBean(in);
        }

        @Override
        public NoteBean[] newArray(int size) {
            // Used when a NoteBean array is read from a parcel; the array starts filled with
            // nulls.
            return new NoteBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the note holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id or typeId null; the order must match NoteBean(Parcel).
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeLong(time);
        dest.writeString(type);
        dest.writeValue(typeId);
        dest.writeInt(bac);
        // For example, a locked note writes 1, which the reader's != 0 test turns back into true;
        // an unlocked one writes 0.
        dest.writeByte((byte) (isLock ? 1 : 0));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getTypeId() {
        return typeId;
    }

    public void setTypeId(Long typeId) {
        this.typeId = typeId;
    }

    public int getBac() {
        return bac;
    }

    public void setBac(int bac) {
        this.bac = bac;
    }

    public boolean getIsLock() {
        return isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }
}
