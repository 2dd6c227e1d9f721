/*
 * Reads, inserts or wipes all reading records; an insert replaces a record whose primary key
 * already exists.
 */
package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norladex.note.data.entities.ReadRecord;

import java.util.List;

@Dao
public interface ReadRecordDao {
    @Query("SELECT * FROM readRecord")
    List<ReadRecord> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReadRecord... records);

    @Query("DELETE FROM readRecord")
    void clear();
}
