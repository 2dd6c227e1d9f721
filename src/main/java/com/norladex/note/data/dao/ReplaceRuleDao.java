package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norladex.note.data.entities.ReplaceRule;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** Replace rules in their order; the replace tab lists non-block rules, the forbidden tab block ones. */
@Dao
public interface ReplaceRuleDao {
    @Query("SELECT * FROM replace_rules ORDER BY `order`")
    Flow<List<ReplaceRule>> flowAll();

    @Query("SELECT * FROM replace_rules WHERE NOT block ORDER BY `order`")
    Flow<List<ReplaceRule>> flowReplace();

    @Query("SELECT * FROM replace_rules WHERE block ORDER BY `order`")
    Flow<List<ReplaceRule>> flowForbidden();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ReplaceRule... rules);

    @Query("SELECT * FROM replace_rules ORDER BY `order`")
    List<ReplaceRule> getAll();

    @Query("SELECT * FROM replace_rules WHERE id = :id")
    ReplaceRule findById(long id);

    /** The highest order number; 0 without rules. */
    @Query("SELECT IFNULL(MAX(`order`), 0) FROM replace_rules")
    int getMaxOrder();

    @Update
    void update(ReplaceRule... rules);

    @Delete
    void delete(ReplaceRule... rules);
    /** The rules applied to chapter text, in their order. */
    @Query("SELECT * FROM replace_rules WHERE enabled ORDER BY `order`")
    List<ReplaceRule> getEnabled();
}
