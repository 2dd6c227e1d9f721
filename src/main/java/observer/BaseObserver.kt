package observer

import io.reactivex.Observer

/** An Rx observer for one-shot requests: completion needs no handling. */
abstract class BaseObserver<T> : Observer<T> {
    override fun onComplete() {}
}
