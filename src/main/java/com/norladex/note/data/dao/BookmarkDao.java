package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;

import com.norladex.note.data.entities.Bookmark;

@Dao
public interface BookmarkDao {
    @Delete
    void delete(Bookmark... bookmarks);
}
