package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.norladex.note.data.entities.ReadRecord;

import java.util.List;

@Dao
public interface ReadRecordDao {
    @Query("SELECT * FROM readRecord")
    List<ReadRecord> getAll();

    @Query("DELETE FROM readRecord")
    void clear();
}
