/*
 * Runs an action on the Android main thread by emitting it as the single item of an RxJava
 * Observable that is observed on the main-thread scheduler.
 */
package app.util2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainThreadUtils {
    public interface Action {
        void invoke();
    }
    public static void runOnMainThread(Action action) {
        Observable.just(action)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action::invoke);
    }
}
