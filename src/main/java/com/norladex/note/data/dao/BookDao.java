package com.norladex.note.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norladex.note.data.entities.Book;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The shelf. Lists come last read first; the shelf screens sort them again by their setting. */
@Dao
public interface BookDao {
    @Query("SELECT * FROM books ORDER BY durChapterTime DESC")
    Flow<List<Book>> flowAll();

    /** Books imported from local files. */
    default Flow<List<Book>> flowLocal() {
        return flowByOrigin(Book.LOCAL_ORIGIN);
    }

    default Flow<List<Book>> flowAudio() {
        return flowByType(Book.TYPE_AUDIO);
    }

    @Query("SELECT * FROM books WHERE origin = :origin ORDER BY durChapterTime DESC")
    Flow<List<Book>> flowByOrigin(String origin);

    @Query("SELECT * FROM books WHERE type = :type ORDER BY durChapterTime DESC")
    Flow<List<Book>> flowByType(int type);

    /** Books in no group. */
    @Query("SELECT * FROM books WHERE `group` = 0 ORDER BY durChapterTime DESC")
    Flow<List<Book>> flowNoGroup();

    /** Books in the group, whose id is one bit of a book's group field. */
    @Query("SELECT * FROM books WHERE (`group` & :groupId) > 0 ORDER BY durChapterTime DESC")
    Flow<List<Book>> flowByGroup(long groupId);

    @Query("SELECT * FROM books WHERE (`group` & :groupId) > 0")
    List<Book> getBooksByGroup(long groupId);

    @Query("SELECT * FROM books WHERE name = :name")
    List<Book> findByName(String name);

    @Query("SELECT * FROM books WHERE bookUrl = :bookUrl")
    Book getBook(String bookUrl);

    @Query("SELECT * FROM books WHERE name = :name AND author = :author LIMIT 1")
    Book getBook(String name, String author);

    @Query("SELECT bookUrl FROM books")
    List<String> getAllBookUrls();

    @Query("SELECT * FROM books")
    List<Book> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Book... books);

    @Update
    void update(Book... books);

    @Delete
    void delete(Book... books);
}
