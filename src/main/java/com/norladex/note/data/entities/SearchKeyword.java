/*
 * Room row for the search_keywords table. Each searched word is stored once as the key, with the
 * time it was last used.
 */
package com.norladex.note.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A word searched for, kept for the search history. */
@Entity(tableName = "search_keywords")
public class SearchKeyword {
    /**
     * The word is the key, so searching the same word again refers to the same row rather than
     * adding one.
     */
    @PrimaryKey
    @NonNull
    private String word = "";
    /**
     * Taken from the clock when the object is built. setLastUseTime replaces it.
     */
    private long lastUseTime = System.currentTimeMillis();

    @NonNull
    public String getWord() {
        return word;
    }

    public void setWord(@NonNull String word) {
        this.word = word;
    }

    public long getLastUseTime() {
        return lastUseTime;
    }

    public void setLastUseTime(long lastUseTime) {
        this.lastUseTime = lastUseTime;
    }
}
