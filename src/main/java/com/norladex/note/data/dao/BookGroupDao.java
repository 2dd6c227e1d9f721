/*
 * Room access to shelf groups, sorted by their order column, either as a live Flow or as a one-off
 * list.
 */
package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norladex.note.data.entities.BookGroup;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Shelf groups, in the user's order. */
@Dao
public interface BookGroupDao {
    @Query("SELECT * FROM book_groups ORDER BY `order`")
    Flow<List<BookGroup>> flowAll();

    @Query("SELECT * FROM book_groups ORDER BY `order`")
    List<BookGroup> getAll();

    /** The sum of all group ids: the bits already taken. */
    @Query("SELECT IFNULL(SUM(groupId), 0) FROM book_groups")
    long getIdsSum();

    /**
     * A group whose groupId already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookGroup... groups);

    /**
     * Rows are matched by groupId; a group that was never stored is left out.
     */
    @Update
    void update(BookGroup... groups);

    @Delete
    void delete(BookGroup... groups);
}
