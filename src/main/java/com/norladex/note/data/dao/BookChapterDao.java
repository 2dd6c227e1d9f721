/*
 * Room queries over the chapters table, each limited to one book by its URL; lists come sorted by
 * chapter index, either as live Flows or as one-off lists.
 */
package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norladex.note.data.entities.BookChapter;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Tables of contents, in chapter order. */
@Dao
public interface BookChapterDao {
    @Query("SELECT * FROM chapters WHERE bookUrl = :bookUrl ORDER BY `index`")
    Flow<List<BookChapter>> flowByBook(String bookUrl);

    @Query("SELECT * FROM chapters WHERE bookUrl = :bookUrl ORDER BY `index`")
    List<BookChapter> getChapterList(String bookUrl);

    /**
     * Gives null when the book has no chapter at that index, as Room does for a single-row query
     * with no match.
     */
    @Query("SELECT * FROM chapters WHERE bookUrl = :bookUrl AND `index` = :index")
    BookChapter getChapter(String bookUrl, int index);

    /** The book's chapters whose title contains key. */
    @Query("SELECT * FROM chapters WHERE bookUrl = :bookUrl AND instr(title, :key) > 0 ORDER BY `index`")
    Flow<List<BookChapter>> flowSearch(String bookUrl, String key);

    /**
     * A chapter with the same url and bookUrl overwrites the stored row, so saving a table of
     * contents again updates it in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookChapter... chapters);

    @Query("DELETE FROM chapters WHERE bookUrl = :bookUrl")
    void delByBook(String bookUrl);

    @Query("SELECT count(*) FROM chapters WHERE bookUrl = :bookUrl")
    int getChapterCount(String bookUrl);
}
