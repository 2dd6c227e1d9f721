/*
 * Persists TopBean categories in the TOP_BEAN table through greenDAO. Properties, createTable,
 * bindValues and readEntity share one column order (id, type, time, top), with bind index ordinal
 * + 1 and cursor column offset + ordinal. type may be NULL, while time and top are primitives that
 * are always bound and sit in NOT NULL columns. After an insert, updateKeyAfterInsert writes the
 * row id back into the bean, which is how a category added without an id learns it.
 */
package com.norladex.note.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norladex.note.bean.TopBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TopBeanDao extends AbstractDao<TopBean, Long> {

    public static final String TABLENAME = "TOP_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Top = new Property(3, boolean.class, "top", false, "TOP");
    }

    public TopBeanDao(DaoConfig config) {
        super(config);
    }

    public TopBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Plain INTEGER PRIMARY KEY (no AUTOINCREMENT): the seeded rows get ids 1 to 4 on a fresh table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOP_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"TIME\" INTEGER NOT NULL ," + // 2: time
                "\"TOP\" INTEGER NOT NULL );"); // 3: top
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOP_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TopBean entity) {
        // Clearing first keeps a null type or id from inheriting a value bound for an earlier
        // category on the same statement. An unbound id lets SQLite choose the row id, normally
        // one above the largest present.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        stmt.bindLong(3, entity.getTime());
        // top is stored as 1 for a pinned category and 0 otherwise.
        stmt.bindLong(4, entity.getTop() ? 1L : 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TopBean entity) {
        // This overload must bind exactly as the overload above, since either can be used for the
        // same entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
        stmt.bindLong(3, entity.getTime());
        stmt.bindLong(4, entity.getTop() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // NULL is kept as null because getLong would report it as 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TopBean readEntity(Cursor cursor, int offset) {
        // A stored top of any non-zero value reads back as pinned.
        TopBean entity = new TopBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
                cursor.getLong(offset + 2), // time
                cursor.getShort(offset + 3) != 0 // top
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TopBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setTop(cursor.getShort(offset + 3) != 0);
    }

    @Override
    public final Long updateKeyAfterInsert(TopBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TopBean entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TopBean entity) {
        // A category with a null id is treated as new, so greenDAO's save inserts it rather than
        // updating it.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
