/*
 * Room queries over book sources, sorted by customOrder; the group queries match a substring of
 * the joined group text, not an exact group name.
 */
package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norladex.note.data.entities.BookSource;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Book sources, in the user's order. */
@Dao
public interface BookSourceDao {
    @Query("SELECT * FROM book_sources ORDER BY customOrder")
    Flow<List<BookSource>> flowAll();

    @Query("SELECT * FROM book_sources ORDER BY customOrder")
    List<BookSource> getAllSources();

    /**
     * Only rows whose enabled flag is set; SQLite stores the boolean as 0 or 1.
     */
    @Query("SELECT * FROM book_sources WHERE enabled ORDER BY customOrder")
    List<BookSource> getAllEnabled();

    @Query("SELECT * FROM book_sources ORDER BY customOrder")
    List<BookSource> getAll();

    /** Enabled sources whose group text contains the group name. */
    @Query("SELECT * FROM book_sources WHERE enabled AND instr(bookSourceGroup, :group) > 0 ORDER BY customOrder")
    List<BookSource> getEnabledByGroup(String group);

    /** Each distinct non-blank group text; one may hold several groups. */
    @Query("SELECT DISTINCT bookSourceGroup FROM book_sources WHERE length(trim(bookSourceGroup)) > 0")
    Flow<List<String>> flowGroup();

    /**
     * Gives null when no source has this URL.
     */
    @Query("SELECT * FROM book_sources WHERE bookSourceUrl = :url")
    BookSource getBookSource(String url);

    /**
     * A source whose bookSourceUrl already exists is overwritten whole, so importing the same
     * source again replaces all its rules.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookSource... bookSources);

    @Update
    void update(BookSource... bookSources);
}
