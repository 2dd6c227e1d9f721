/*
 * Provides one adapter object for several unrelated callback interfaces, each method casting the
 * shared target to the type that callback needs. An instance only works for the interface whose
 * expected target type it was built with, and any other use throws ClassCastException.
 */
package androidx.camera.core.impl.utils.futures;

import android.content.Context;
import android.widget.EditText;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.preference.EditTextPreference;

import app.theme.ThemeColors;

import com.qq.e.comm.listeners.NegativeFeedbackListener;
import com.norladex.note.ui.adapter.HistoryAdapter;
import com.norladex.note.ui.config.BackupConfigFragment;
import com.norladex.note.ui.main.fenlei.RankTopMaleAdapter;
import com.norladex.note.utils.ViewExtensionsKt;

import j3.k_2;
import j3.p_2;

import app.util2.AlphaAnimator;

import u1.e1_2;

public final class DelegatingListener implements CallbackToFutureAdapter.Resolver, EditTextPreference.OnBindEditTextListener, HistoryAdapter.Callback, p_2.b_2, AlphaAnimator.Callback2, NegativeFeedbackListener, RankTopMaleAdapter.ItemClickListener {
    /**
     * Its real type depends on which callback the instance serves, such as e1_2,
     * BackupConfigFragment or n4.a_2.
     */
    public final Object target;

    public DelegatingListener(Object target) {
        this.target = target;
    }

    @Override // j3.p_2.b_2
    public void a(Object listener, k_2 flags) {
        // Wraps the flags in e1_2.d_2 and hands them, with the target as the player, to the
        // listener's m().
        e1_2 player = (e1_2) this.target;
        ((e1_2.c) listener).m(player, new e1_2.d_2(flags));
    }

    @Override
    public final void onBindEditText(EditText editText) {
        BackupConfigFragment fragment = (BackupConfigFragment) this.target;
        Context context = fragment.requireContext();
        // Tints the field with the theme's accent color before its input type is set.
        ViewExtensionsKt.applyTint(editText, ThemeColors.accentColor(context), false, 2);
        // text password input
        editText.setInputType(129);
    }

    @Override
    public final void onComplainSuccess() {
        // nothing to do after a complaint was sent
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Passes the completer on to Futures.a with the target as its n4.a_2 input, and returns
        // that call's result as the resolver's tag.
        return Futures.a((n4.a_2) this.target, completer);
    }
}
