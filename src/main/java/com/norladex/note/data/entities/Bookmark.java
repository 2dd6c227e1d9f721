/*
 * Room row for the bookmarks table. It records one marked place in a book, found by the book URL
 * and by a chapter index and position, and keeps the chapter name and content text with it. The
 * bookUrl column is indexed so that rows for one book can be looked up.
 */
package com.norladex.note.data.entities;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/** A place marked in a book, keyed by the time it was made. */
@Entity(tableName = "bookmarks", indices = {@Index("bookUrl")})
public class Bookmark {
    // Set from the clock in milliseconds when the object is built. Two bookmarks built in the same
    // millisecond get the same key, and setTime replaces the value.
    @PrimaryKey
    private long time = System.currentTimeMillis();
    // The string fields default to empty rather than null, so a new bookmark never holds null
    // until a setter passes one in.
    private String bookUrl = "";
    // Chapter index and position default to 0 until they are set.
    private int chapterIndex;
    private int chapterPos;
    private String chapterName = "";
    private String content = "";

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getChapterPos() {
        return chapterPos;
    }

    public void setChapterPos(int chapterPos) {
        this.chapterPos = chapterPos;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
