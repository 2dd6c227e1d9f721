/*
 * Reads every chapter-title rule sorted by id, and saves rules, replacing any with the same
 * primary key.
 */
package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norladex.note.data.entities.TxtTocRule;

import java.util.List;

/** The chapter-title rules for local text files, oldest first. */
@Dao
public interface TxtTocRuleDao {
    @Query("SELECT * FROM txtTocRules ORDER BY id")
    List<TxtTocRule> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TxtTocRule... rules);
}
