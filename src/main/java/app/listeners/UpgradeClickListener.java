/*
 * Shared click listener that marks the App instance as initialized and loaded, then runs
 * Beta.checkAppUpgrade.
 */
package app.listeners;

import android.view.View;

import com.norladex.note.App;
import com.norladex.note.ui.main.my.MyFragment;
import com.tencent.bugly.beta.Beta;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeClickListener implements View.OnClickListener {
    public static final UpgradeClickListener instance = new UpgradeClickListener();

    @Override
    public final void onClick(View view) {
        App app = App.instance;
        // Throws if App.instance has not been assigned yet, before either flag changes or the
        // check runs.
        Intrinsics.checkNotNull(app);
        app.setInitialized(true);
        App current = App.instance;
        Intrinsics.checkNotNull(current);
        current.setLoaded(true);
        Beta.checkAppUpgrade();
    }
}
