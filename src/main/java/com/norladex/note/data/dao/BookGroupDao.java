package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;

import com.norladex.note.data.entities.BookGroup;

@Dao
public interface BookGroupDao {
    @Delete
    void delete(BookGroup... groups);
}
