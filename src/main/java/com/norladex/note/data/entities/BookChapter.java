/*
 * Room row for one chapter; the key is the pair url and bookUrl, so the same chapter URL can
 * appear under different books, and bookUrl is indexed for the per-book queries.
 */
package com.norladex.note.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;

/** One chapter of a book's table of contents; index is its position there. */
@Entity(tableName = "chapters", primaryKeys = {"url", "bookUrl"}, indices = {@Index("bookUrl")})
public class BookChapter {
    @NonNull
    private String url = "";
    @NonNull
    private String bookUrl = "";
    private String title = "";
    private int index;

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    @NonNull
    public String getBookUrl() {
        return bookUrl;
    }

    public void setBookUrl(@NonNull String bookUrl) {
        this.bookUrl = bookUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIndex() {
        return index;
    }

    // The chapter DAO both sorts chapters and looks them up by this value.
    public void setIndex(int index) {
        this.index = index;
    }
}
