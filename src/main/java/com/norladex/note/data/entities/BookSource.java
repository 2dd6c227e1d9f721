package com.norladex.note.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;
import java.util.Objects;

import json.JsonParser;

/** A book source, keyed by its URL; two sources are equal when their URLs are. */
@Entity(tableName = "book_sources")
public class BookSource {
    @PrimaryKey
    @NonNull
    private String bookSourceUrl = "";
    private String bookSourceName = "";
    /** Group names joined by the group separator. */
    private String bookSourceGroup;
    /** Position in the user's order; lists are sorted by it. */
    private int customOrder;
    private boolean enabled = true;

    /** Parses a JSON array of sources. */
    public static List<BookSource> fromJsonArray(String json) {
        return JsonParser.parseArray(json, BookSource.class);
    }

    @NonNull
    public String getBookSourceUrl() {
        return bookSourceUrl;
    }

    public void setBookSourceUrl(@NonNull String bookSourceUrl) {
        this.bookSourceUrl = bookSourceUrl;
    }

    public String getBookSourceName() {
        return bookSourceName;
    }

    public void setBookSourceName(String bookSourceName) {
        this.bookSourceName = bookSourceName;
    }

    public String getBookSourceGroup() {
        return bookSourceGroup;
    }

    public void setBookSourceGroup(String bookSourceGroup) {
        this.bookSourceGroup = bookSourceGroup;
    }

    public int getCustomOrder() {
        return customOrder;
    }

    public void setCustomOrder(int customOrder) {
        this.customOrder = customOrder;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BookSource && Objects.equals(((BookSource) obj).bookSourceUrl, bookSourceUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(bookSourceUrl);
    }
}
