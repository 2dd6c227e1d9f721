/*
 * Five static methods each read one value from the object returned by b_2.nr(), wrap it in a new
 * c, and return c's a applied to the caller's flag.
 */
package com.velbeno.kuaishou.addfp.android.b;

import com.kwad.sdk.c.b_2;

public class d_2 {
    public static String a(boolean z) {
        return new c(b_2.nr().ng()).a(z);
    }

    public static String b(boolean z) {
        return new c(b_2.nr().nf()).a(z);
    }

    public static String c(boolean z) {
        return new c(b_2.nr().nh()).a(z);
    }

    public static String d(boolean z) {
        return new c(b_2.nr().getOaid()).a(z);
    }

    public static String e(boolean z) {
        return new c(b_2.nr().getIccId()).a(z);
    }
}
