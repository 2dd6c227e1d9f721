/*
 * Room row naming one hidden book by name and author; the database assigns the id on insert when
 * it is left at 0.
 */
package com.norladex.note.data.entities;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A book kept out of search results, from the server's hidden-books list. */
@Entity(tableName = "book_hidden")
public class BookHidden {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String author;

    public long getId() {
        return id;
    }

    /**
     * A non-zero id makes an insert replace the row with that id, under the DAO's REPLACE rule.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
