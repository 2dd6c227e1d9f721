/*
 * Applies one of two static helpers of AutoClosingSupportSQLiteDatabase to a database, passing the
 * stored int argument; kind 0 selects l, any other kind selects n.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ArgFunction implements Function {
    public final int kind;
    public final int argument;

    /**
     * The argument comes first and the kind second.
     */
    public ArgFunction(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(this.argument, (SupportSQLiteDatabase) obj);
        }
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.n(this.argument, (SupportSQLiteDatabase) obj);
    }
}
