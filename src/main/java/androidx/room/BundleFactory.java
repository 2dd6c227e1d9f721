/*
 * One class serving three roles, picked by kind: an extractor factory, a restorer of objects from
 * a Bundle, and a database or statement function. The six shared instances differ only in kind,
 * and each role reads it separately.
 */
package androidx.room;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.a_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import b2.l_2;

import java.util.Map;

import u1.b1_2;
import u1.n_2;
import u1.q0_2;
import u1.s1_2;

public final class BundleFactory implements Function, u1.h_2.a_2, l_2 {

    public static final BundleFactory KIND_0 = new BundleFactory(0);
    public static final BundleFactory KIND_1 = new BundleFactory(1);
    public static final BundleFactory KIND_2 = new BundleFactory(2);
    public static final BundleFactory KIND_3 = new BundleFactory(3);
    public static final BundleFactory KIND_4 = new BundleFactory(4);
    public static final BundleFactory KIND_5 = new BundleFactory(5);
    public final int kind;

    public BundleFactory(int kind) {
        this.kind = kind;
    }

    @Override // b2.l_2
    public b2.h_2[] a(Uri uri, Map map) {
        // The uri and map are ignored, and every call returns a fresh array holding one k2.e_2
        // built with 0.
        return defaultExtractors();
    }

    public b2.h_2[] defaultExtractors() {
        return new b2.h_2[]{new k2.e_2(0)};
    }

    @Override // u1.h_2.a_2
    public u1.h_2 e(Bundle bundle) {
        // Kinds 0, 1 and 5, and any other value, fall through to the default branch.
        switch (this.kind) {
            case 2:
                // Each of the three ints defaults to 0 when its key is missing.
                return new n_2(bundle.getInt(n_2.a(0), 0), bundle.getInt(n_2.a(1), 0), bundle.getInt(n_2.a(2), 0));
            case 3:
                return new b1_2(bundle);
            case 4: {
                Bundle itemBundle = bundle.getBundle(s1_2.d_2.c(1));
                // A missing item bundle leaves the item null, and the window is still built with
                // it.
                q0_2 item = itemBundle != null ? (q0_2) ((a_2) q0_2.g).e(itemBundle) : null;
                // Missing time values default to -9223372036854775807L, while defaultPosition and
                // firstOffset default to 0.
                long startTimeMs = bundle.getLong(s1_2.d_2.c(2), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(s1_2.d_2.c(3), -9223372036854775807L);
                long offsetMs = bundle.getLong(s1_2.d_2.c(4), -9223372036854775807L);
                boolean seekable = bundle.getBoolean(s1_2.d_2.c(5), false);
                boolean dynamic = bundle.getBoolean(s1_2.d_2.c(6), false);
                Bundle configBundle = bundle.getBundle(s1_2.d_2.c(7));
                q0_2.f_2 config = null;
                if (configBundle != null) {
                    q0_2.f_2 unsetConfig = q0_2.f_2.f;
                    // Config is decoded only when its bundle is present and stays null otherwise.
                    config = (q0_2.f_2) androidx.constraintlayout.core.state.e_2.d.e(configBundle);
                }
                boolean placeholder = bundle.getBoolean(s1_2.d_2.c(8), false);
                long defaultPosition = bundle.getLong(s1_2.d_2.c(9), 0L);
                long duration = bundle.getLong(s1_2.d_2.c(10), -9223372036854775807L);
                int firstIndex = bundle.getInt(s1_2.d_2.c(11), 0);
                int lastIndex = bundle.getInt(s1_2.d_2.c(12), 0);
                long firstOffset = bundle.getLong(s1_2.d_2.c(13), 0L);
                s1_2.d_2 window = new s1_2.d_2();
                window.d(s1_2.d_2.s, item, null, startTimeMs, windowStartTimeMs, offsetMs, seekable, dynamic, config, defaultPosition, duration, firstIndex, lastIndex, firstOffset);
                // The placeholder flag is set after d(), because d() takes no parameter for it.
                window.l = placeholder;
                return window;
            }
            default: {
                g3.e_2.d_2 defaults = g3.e_2.d_2.U;
                // The default branch restores a g3.e_2.e_3 from the bundle and returns the result
                // of its e().
                return new g3.e_2.e_3(bundle, null).e();
            }
        }
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        if (this.kind == 0) {
            // Kind 0 expects a database; any other kind expects a statement and returns its single
            // string result.
            return ((SupportSQLiteDatabase) obj).getAttachedDbs();
        }
        return ((SupportSQLiteStatement) obj).simpleQueryForString();
    }
}
