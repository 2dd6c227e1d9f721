/*
 * Applies one of three single-step operations, chosen by kind, to a database or a compiled
 * statement through a Function.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqlFunction implements Function {

    /**
     * These three shared instances cover kinds 0 to 2.
     */
    public static final SqlFunction DB_CLOSE = new SqlFunction(0);
    public static final SqlFunction DB_LOCKED_CHECK = new SqlFunction(1);
    public static final SqlFunction UPDATE_DELETE = new SqlFunction(2);
    public final int kind;

    public SqlFunction(int kind) {
        this.kind = kind;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // Kind 0 returns whatever AutoClosingSupportSQLiteDatabase.m gives for the database.
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.m((SupportSQLiteDatabase) obj);
        }
        if (i == 1) {
            // Kind 1 boxes the lock check into a Boolean for the Object return type.
            return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
        }
        // Any other kind expects a statement, not a database, and returns the number of rows
        // changed as an Integer.
        return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
    }
}
