package com.norladex.note.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The reading record of a book, by name; readTime is when it was last read. */
@Entity(tableName = "readRecord")
public class ReadRecord {
    @PrimaryKey
    @NonNull
    private String bookName = "";
    private long readTime;

    @NonNull
    public String getBookName() {
        return bookName;
    }

    public void setBookName(@NonNull String bookName) {
        this.bookName = bookName;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
