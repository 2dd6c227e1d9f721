/*
 * Room row for the caches table. It maps a non-null string key, empty by default, to a string
 * value and a deadline in milliseconds.
 */
package com.norladex.note.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A cached value; deadline is when it expires, 0 is never. */
@Entity(tableName = "caches")
public class Cache {
    @PrimaryKey
    @NonNull
    private String key = "";
    /**
     * Has no default, so it stays null until setValue is called.
     */
    private String value;
    private long deadline;

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getDeadline() {
        return deadline;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }
}
