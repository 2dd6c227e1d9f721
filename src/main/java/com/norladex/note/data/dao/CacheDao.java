package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface CacheDao {
    /** Deletes values whose deadline has passed by now; deadline 0 never expires. */
    @Query("DELETE FROM caches WHERE deadline > 0 AND deadline < :now")
    void clearDeadline(long now);
}
