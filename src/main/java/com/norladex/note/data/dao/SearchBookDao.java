package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norladex.note.data.entities.SearchBook;

import java.util.List;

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

    /** Results of one book name (and author, when given) from every source, earliest first. */
    @Query("SELECT * FROM searchBooks WHERE name = :name AND (:author = '' OR author = :author) ORDER BY time")
    List<SearchBook> getByNameAuthor(String name, String author);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchBook... searchBooks);
}
