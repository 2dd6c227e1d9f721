/*
 * Maps HistoryBean to the table HISTORY_BEAN, with origin as a text primary key, translate as
 * nullable text and time as a non-null integer. DaoMaster calls the static createTable and
 * dropTable, and greenDAO calls the instance methods. bindValues writes the fields into statement
 * slots 1 to 3, while readKey and readEntity read cursor columns offset+0 to offset+2 in the same
 * order. The key comes from the entity's origin string, not from the SQLite row id.
 */
package com.norladex.note.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import common.util.text.builder.EditTextUtil;

import com.norladex.note.bean.HistoryBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class HistoryBeanDao extends AbstractDao<HistoryBean, String> {

    public static final String TABLENAME = "HISTORY_BEAN";

    /**
     * 定义字段 (Property) 及其类型和名称
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which matches the cursor offset and is one
         * less than the bind slot; true marks origin as the primary key.
         */
        public final static Property Origin = new Property(0, String.class, "origin", true, "ORIGIN");
        public final static Property Translate = new Property(1, String.class, "translate", false, "TRANSLATE");
        /**
         * A primitive long, so time can never be null, which matches the NOT NULL column and lets
         * the readers call getLong without a null check.
         */
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public HistoryBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    //创建表
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty string leaves a plain CREATE TABLE, which fails if HISTORY_BEAN already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        //这张表的字段就这三个
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_BEAN\" (" + //
                "\"ORIGIN\" TEXT PRIMARY KEY NOT NULL ," + // 0: origin
                "\"TRANSLATE\" TEXT," + // 1: translate
                "\"TIME\" INTEGER NOT NULL );"); // 2: time
    }

    //删除表
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this builds DROP TABLE IF EXISTS "HISTORY_BEAN"; with false it builds
        // DROP TABLE "HISTORY_BEAN".
        String sql = EditTextUtil.startBuilder("DROP TABLE ")
                //跟一个三目元算符放在这里可以避免两个准备语句的if else
                .append(ifExists ? "IF EXISTS " : "")
                .append("\"HISTORY_BEAN\"")
                .toString();
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HistoryBean entity) {
        // A reused statement would otherwise keep a previous row's value in a slot skipped below.
        // For example, an old translate would be written again when the current translate is null.
        stmt.clearBindings();

        String origin = entity.getOrigin();
        // A null origin leaves slot 1 as NULL, which the NOT NULL primary key rejects, so the
        // write fails.
        if (origin != null) {
            stmt.bindString(1, origin);
        }

        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(2, translate);
        }
        // Bound unconditionally because the getter returns a primitive.
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, HistoryBean entity) {
        // The same clearing and binding as above, for Android's own SQLiteStatement.
        stmt.clearBindings();

        String origin = entity.getOrigin();
        if (origin != null) {
            stmt.bindString(1, origin);
        }

        String translate = entity.getTranslate();
        if (translate != null) {
            stmt.bindString(2, translate);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 0 the key is
        // column 0, ORIGIN.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public HistoryBean readEntity(Cursor cursor, int offset) {
        // Columns are read in table order, nulls mapped for the two text columns, and the results
        // passed to the three-argument constructor.
        HistoryBean entity = new HistoryBean( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // origin
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // translate
                cursor.getLong(offset + 2) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryBean entity, int offset) {
        // Fills an existing instance instead of allocating one, overwriting all three fields from
        // the row.
        entity.setOrigin(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTranslate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
    }

    /**
     * rowId is ignored because the key is the text origin; the entity's own origin is returned
     * unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(HistoryBean entity, long rowId) {
        // Unsupported or missing PK type
        return entity.getOrigin();
    }

    @Override
    public String getKey(HistoryBean entity) {
        // Tolerates a null entity by returning null, whereas hasKey expects a non-null entity.
        if (entity != null) {
            return entity.getOrigin();
        } else {
            return null;
        }
    }

    //判断主键是否不为空
    @Override
    public boolean hasKey(HistoryBean entity) {
        // True only when origin is set, since origin is the whole key.
        return entity.getOrigin() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returns true, so greenDAO treats these entities as updatable.
        return true;
    }

}
