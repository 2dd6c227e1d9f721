/*
 * Reads, adds to or empties the table of hidden books; the Flow sends the list again after each
 * change.
 */
package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norladex.note.data.entities.BookHidden;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface BookHiddenDao {
    @Query("SELECT * FROM book_hidden")
    Flow<List<BookHidden>> flowAllHidden();

    @Query("DELETE FROM book_hidden")
    void delAllHidden();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BookHidden... books);
}
