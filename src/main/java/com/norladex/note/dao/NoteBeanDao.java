/*
 * Reads and writes NoteBean objects as rows of the note table for greenDAO. The Properties
 * ordinals fix the column order that createTable declares, that bindValues binds (index = ordinal
 * + 1) and that readEntity reads (cursor column = offset + ordinal), so adding or moving a column
 * means changing all four together. Nullable object fields are stored as SQL NULL when unset,
 * while the primitive fields time, bac and isLock are always written and back NOT NULL columns.
 * The base class uses updateKeyAfterInsert, getKey and hasKey to attach row ids to entities.
 */
package com.norladex.note.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norladex.note.bean.NoteBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NoteBeanDao extends AbstractDao<NoteBean, Long> {

    public static final String TABLENAME = "NOTE_BEAN";

    /**
     * The columns are listed in the order the table declares them; Bac is an int and IsLock a
     * boolean stored as 0 or 1.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property TypeId = new Property(5, Long.class, "typeId", false, "TYPE_ID");
        public final static Property Bac = new Property(6, int.class, "bac", false, "BAC");
        public final static Property IsLock = new Property(7, boolean.class, "isLock", false, "IS_LOCK");
    }

    public NoteBeanDao(DaoConfig config) {
        super(config);
    }

    public NoteBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT makes SQLite hand out ids larger than any it has used before, so a deleted
        // note's id is never given to a new note.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT," + // 2: content
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"TYPE\" TEXT," + // 4: type
                "\"TYPE_ID\" INTEGER," + // 5: typeId
                "\"BAC\" INTEGER NOT NULL ," + // 6: bac
                "\"IS_LOCK\" INTEGER NOT NULL );"); // 7: isLock
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, NoteBean entity) {
        // Without this clear, values from an earlier note would stay on a reused statement for any
        // nullable column skipped below, such as a title that is now null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        // time is a primitive long, so it is bound every time, and a note left at 0 stores 0, not
        // NULL.
        stmt.bindLong(4, entity.getTime());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        Long typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(6, typeId);
        }
        stmt.bindLong(7, entity.getBac());
        // isLock goes in as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(8, entity.getIsLock() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, NoteBean entity) {
        // This overload must bind exactly as the DatabaseStatement overload above, since either
        // can bind the same entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
        stmt.bindLong(4, entity.getTime());

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }

        Long typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindLong(6, typeId);
        }
        stmt.bindLong(7, entity.getBac());
        stmt.bindLong(8, entity.getIsLock() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so joined queries can read it
        // from the middle of a row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NoteBean readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order; NULL in title, content, type or
        // typeId becomes null, so a note with no category has typeId null.
        NoteBean entity = new NoteBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
                cursor.getLong(offset + 3), // time
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // typeId
                cursor.getInt(offset + 6), // bac
                cursor.getShort(offset + 7) != 0 // isLock
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NoteBean entity, int offset) {
        // Refreshes an existing instance in place, using the same column mapping as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTypeId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setBac(cursor.getInt(offset + 6));
        entity.setIsLock(cursor.getShort(offset + 7) != 0);
    }

    /**
     * A new note gets the row id SQLite assigned.
     */
    @Override
    public final Long updateKeyAfterInsert(NoteBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NoteBean entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoteBean entity) {
        // A note without an id counts as unsaved, so greenDAO's save inserts it instead of
        // updating it.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
