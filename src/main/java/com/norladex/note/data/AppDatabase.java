/*
 * Declares the reader's Room database: the twelve entity classes that make up its schema and an
 * abstract getter for each of the twelve DAOs. Room generates the concrete subclass, and appDb in
 * AppDatabase.kt builds it under DATABASE_NAME. Callers reach every DAO through appDb.
 */
package com.norladex.note.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.norladex.note.data.dao.BookChapterDao;
import com.norladex.note.data.dao.BookDao;
import com.norladex.note.data.dao.BookGroupDao;
import com.norladex.note.data.dao.TxtTocRuleDao;
import com.norladex.note.data.dao.BookHiddenDao;
import com.norladex.note.data.dao.BookSourceDao;
import com.norladex.note.data.dao.BookmarkDao;
import com.norladex.note.data.dao.CacheDao;
import com.norladex.note.data.dao.ReadRecordDao;
import com.norladex.note.data.dao.ReplaceRuleDao;
import com.norladex.note.data.dao.SearchBookDao;
import com.norladex.note.data.dao.SearchKeywordDao;
import com.norladex.note.data.entities.Book;
import com.norladex.note.data.entities.BookChapter;
import com.norladex.note.data.entities.BookGroup;
import com.norladex.note.data.entities.BookHidden;
import com.norladex.note.data.entities.BookSource;
import com.norladex.note.data.entities.Bookmark;
import com.norladex.note.data.entities.Cache;
import com.norladex.note.data.entities.ReadRecord;
import com.norladex.note.data.entities.ReplaceRule;
import com.norladex.note.data.entities.SearchBook;
import com.norladex.note.data.entities.SearchKeyword;
import com.norladex.note.data.entities.TxtTocRule;

/** The reader's Room database; the app opens it once as appDb. */
@Database(
        entities = {Book.class, BookChapter.class, BookGroup.class, BookHidden.class, BookSource.class,
                Bookmark.class, Cache.class, ReadRecord.class, ReplaceRule.class, SearchBook.class,
                SearchKeyword.class, TxtTocRule.class},
        version = 1,
        exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // This is the file name appDb passes to Room.databaseBuilder; changing it opens a new, empty
    // database rather than renaming the old one.
    public static final String DATABASE_NAME = "reader.db";

    // Room implements each abstract getter in the generated subclass. The version is 1 and the
    // builder in AppDatabase.kt adds no migrations, so changing any listed entity's schema needs
    // the version raised and a migration added, or Room refuses to open an existing file.
    public abstract BookDao getBookDao();

    public abstract BookChapterDao getBookChapterDao();

    public abstract BookGroupDao getBookGroupDao();

    public abstract TxtTocRuleDao getTxtTocRuleDao();

    public abstract BookHiddenDao getBookHiddenDao();

    public abstract BookSourceDao getBookSourceDao();

    public abstract BookmarkDao getBookmarkDao();

    public abstract CacheDao getCacheDao();

    public abstract ReadRecordDao getReadRecordDao();

    public abstract ReplaceRuleDao getReplaceRuleDao();

    public abstract SearchBookDao getSearchBookDao();

    public abstract SearchKeywordDao getSearchKeywordDao();
}
