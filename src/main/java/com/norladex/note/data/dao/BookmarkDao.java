/*
 * Room access to bookmarks: delete or insert them, and watch one book's bookmarks as a Flow that
 * sends the list again on each change.
 */
package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norladex.note.data.entities.Bookmark;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface BookmarkDao {
    @Delete
    void delete(Bookmark... bookmarks);

    /** The book's bookmarks in reading order. */
    @Query("SELECT * FROM bookmarks WHERE bookUrl = :bookUrl ORDER BY chapterIndex, chapterPos")
    Flow<List<Bookmark>> flowByBook(String bookUrl);

    /**
     * A bookmark whose primary key already exists is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bookmark... bookmarks);
}
