/*
 * Room row for a shelf group that can also travel in a Parcel; books use its id as a bit in their
 * group mask, and order sets its place in lists.
 */
package com.norladex.note.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A shelf group. Its id is a power of two, so a book's group field holds the sum of its groups'
 * ids.
 */
@Entity(tableName = "book_groups")
public class BookGroup implements Parcelable {
    @PrimaryKey
    private long groupId;
    private String groupName = "";
    private int order;

    public static final Creator<BookGroup> CREATOR = new Creator<BookGroup>() {
        @Override
        public BookGroup createFromParcel(Parcel in) {
            // Reads id, name and order in the same order writeToParcel writes them; changing only
            // one side garbles the fields read back.
            BookGroup group = new BookGroup();
            group.groupId = in.readLong();
            group.groupName = in.readString();
            group.order = in.readInt();
            return group;
        }

        @Override
        public BookGroup[] newArray(int size) {
            return new BookGroup[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(groupName);
        dest.writeInt(order);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
