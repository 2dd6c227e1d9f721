/*
 * Maps WeatherListBean to its single-column table for greenDAO's AbstractDao. Writing goes through
 * bindValues, which binds the id to parameter 1 or leaves it NULL. Reading goes through
 * readEntity, which takes column offset + 0 from the cursor. updateKeyAfterInsert, getKey and
 * hasKey let the base class attach ids after an insert and tell new beans from stored ones.
 */
package com.norladex.note.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norladex.note.bean.WeatherListBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for the unused WEATHER_LIST_BEAN table, which holds only its id.
 */
public class WeatherListBeanDao extends AbstractDao<WeatherListBean, Long> {

    public static final String TABLENAME = "WEATHER_LIST_BEAN";

    public static class Properties {
        /**
         * Property ordinal 0 is the _id column and the primary key; its position sets both the
         * cursor column and the bind index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public WeatherListBeanDao(DaoConfig config) {
        super(config);
    }

    public WeatherListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_LIST_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does nothing instead of
        // failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WeatherListBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WeatherListBean entity) {
        // This overload is kept the same as the DatabaseStatement overload; both clear first, so
        // no id from an earlier bean stays bound.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WeatherListBean readEntity(Cursor cursor, int offset) {
        WeatherListBean entity = new WeatherListBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WeatherListBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(WeatherListBean entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WeatherListBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeatherListBean entity) {
        // A bean whose id is still null has not been inserted, so greenDAO's save will insert it.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
