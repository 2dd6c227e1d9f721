/*
 * Room access to the search history: watch it by last use, look up one word, save words or clear
 * everything.
 */
package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norladex.note.data.entities.SearchKeyword;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The search history, last used first. */
@Dao
public interface SearchKeywordDao {
    @Query("SELECT * FROM search_keywords ORDER BY lastUseTime DESC")
    Flow<List<SearchKeyword>> flowByTime();

    /**
     * Gives null when the word was never saved.
     */
    @Query("SELECT * FROM search_keywords WHERE word = :word")
    SearchKeyword get(String word);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchKeyword... keywords);

    @Query("DELETE FROM search_keywords")
    void deleteAll();
}
