package app.callbacks;

import j3.EventDispatcher;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.optimizer.OptRuntime;

// Serves two roles: as a dispatch listener the fields hold a callback and an error,
// as a context action they hold the script arguments and the script.
public final class ScriptRunAction
implements EventDispatcher.DispatchListener,
ContextAction {
    public final Object sourceArgs;
    public final Object script;

    public ScriptRunAction(Object object, Object object2) {
        this.sourceArgs = object;
        this.script = object2;
    }

    /**
     * Needs a Presenter.Callback and an Exception in the fields; otherwise the casts throw
     * ClassCastException.
     */
    @Override
    public void invoke(Object object) {
        Presenter.Callback callback = (Presenter.Callback) this.sourceArgs;
        Exception exception = (Exception) this.script;
        ((Presenter)object).onError(callback, exception);
    }

    /**
     * Needs a String array and a Script in the fields; otherwise the casts throw
     * ClassCastException.
     */
    @Override
    public Object run(Context context) {
        Object object = this.sourceArgs;
        String[] args = (String[]) object;
        Script script = (Script) this.script;
        return OptRuntime.a(args, script, context);
    }
}
