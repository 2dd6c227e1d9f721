/*
 * Adapts one stored target to three callback interfaces. invoke() forwards a state or an event to
 * a listener, onClose() puts a dialog's view-model title back on its toolbar, and
 * attachCompleter() hands a completer to the camera control. Only invoke() looks at kind; the
 * other two methods cast target directly.
 */
package callback;

import androidx.appcompat.widget.SearchView;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.callbacks.Presenter;

import com.norladex.note.ui.book.changesource.ChangeChapterSourceDialog;

import events.EventDispatcher;

import player.ViewContract;
import player.ViewState;
import player.ViewStateMapper;


import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback whose {@link #invoke(Object)} action is selected by {@code kind}.
 */
public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, EventDispatcher.DispatchListener, SearchView.OnCloseListener {

    public final int kind;

    public final Object target;

    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 1 maps the stored ViewState through ViewStateMapper before delivering it. Every
        // other kind treats target as a Presenter.Event and passes it unchanged to handleEvent.
        switch (kind) {
            case 1:
                {
                    ViewState state = (ViewState) target;
                    ((ViewContract.Listener) obj).onMappedState(ViewStateMapper.mapState(state));
                    break;
                }
            default:
                {
                    Presenter.Event event = (Presenter.Event) target;
                    ((Presenter) obj).handleEvent(event);
                    break;
                }
        }
    }

    @Override
    public boolean onClose() {
        ChangeChapterSourceDialog changeChapterSourceDialog = (ChangeChapterSourceDialog) target;
        Intrinsics.checkNotNullParameter(changeChapterSourceDialog, "this$0");
        changeChapterSourceDialog.getBinding().toolBar.setTitle(changeChapterSourceDialog.getViewModel().title);
        // Returning false lets the SearchView carry out its default close behaviour after the
        // title has been reset.
        return false;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Camera2CameraControl.f((Camera2CameraControl) target, completer);
    }
}
