/*
 * Reapplies the AutoSize global density conversion to the fragment's host activity whenever the
 * dialog it is set on is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.norladex.note.ui.main.my.MyFragment;

import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.AutoSize;

public final class MyFragmentDismissListener implements DialogInterface.OnDismissListener {
    public final MyFragment fragment;

    public MyFragmentDismissListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws IllegalStateException if the fragment has already detached when
        // the dialog closes.
        AutoSize.autoConvertDensityOfGlobal(fragment.requireActivity());
    }
}
