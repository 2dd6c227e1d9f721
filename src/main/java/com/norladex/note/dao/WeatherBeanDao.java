/*
 * Handles greenDAO persistence for WeatherBean, stored as a single _id INTEGER PRIMARY KEY column.
 * A bean's id goes in through bindValues as parameter 1 and comes out through readKey and
 * readEntity at cursor column offset. An insert with a null id lets SQLite choose the row id.
 * updateKeyAfterInsert then stores that id on the bean, so hasKey reports the bean as saved
 * afterwards.
 */
package com.norladex.note.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norladex.note.bean.WeatherBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for the unused WEATHER_BEAN table, which holds only its id.
 */
public class WeatherBeanDao extends AbstractDao<WeatherBean, Long> {

    public static final String TABLENAME = "WEATHER_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    public WeatherBeanDao(DaoConfig config) {
        super(config);
    }

    public WeatherBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Without IF NOT EXISTS, the statement fails if the table is already present.
        db.execSQL("CREATE TABLE " + constraint + "\"WEATHER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WEATHER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WeatherBean entity) {
        // Clearing resets parameter 1, so a reused statement does not insert the previous bean's
        // id for a bean whose id is null.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WeatherBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL column gives a null key; getLong alone would return 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WeatherBean readEntity(Cursor cursor, int offset) {
        WeatherBean entity = new WeatherBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WeatherBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(WeatherBean entity, long rowId) {
        // rowId is the id SQLite reported for the insert; returning it also gives the base class
        // the key for the new row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WeatherBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WeatherBean entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

}
