package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norladex.note.data.entities.SearchBook;

/** Stored search results. */
@Dao
public interface SearchBookDao {
    /** Deletes results found before time. */
    @Query("DELETE FROM searchBooks WHERE time < :time")
    void clearExpired(long time);

    @Query("SELECT * FROM searchBooks WHERE bookUrl = :bookUrl")
    SearchBook getSearchBook(String bookUrl);

    /** The earliest found result with this name and author. */
    @Query("SELECT * FROM searchBooks WHERE name = :name AND author = :author ORDER BY time LIMIT 1")
    SearchBook getFirstByNameAuthor(String name, String author);
}
