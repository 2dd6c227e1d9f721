/*
 * Holds one target and serves several callback roles, each casting target to its own type. An item
 * click posts the clicked book's name on the "GO_SEARCH" bus, and edit() returns an object or null
 * depending on a filter. invoke() forwards either a state value or a presenter event, and kind
 * only affects invoke().
 */
package commonutil;

import android.view.View;

import app.callbacks.Presenter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norladex.note.base.BaseListAdapter;
import com.norladex.note.ui.main.fenlei.FenLeiChildActivity;

import events.EventDispatcher;

import player.StateHolder;
import player.ViewContract;
import player.ViewState;
import player.ViewStateMapper;

import kotlin.jvm.internal.Intrinsics;

import support.ItemClickCallback;
import support.ItemFilter;

public final class ItemClickListener implements ItemClickCallback, EventDispatcher.DispatchListener, StateHolder.Observer, BaseListAdapter.OnItemClickListener {

    public final int kind;

    public final Object target;

    public ItemClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onItemClick(View view, int i) {
        FenLeiChildActivity fenLeiChildActivity = (FenLeiChildActivity) this.target;
        Intrinsics.checkNotNullParameter(fenLeiChildActivity, "this$0");
        // The click position is used directly as an index into books, so the adapter's positions
        // must stay in step with that list.
        String name = fenLeiChildActivity.books.get(i).getName();
        LiveEventBus.get("GO_SEARCH").post(name);
    }

    @Override // support.ItemClickCallback
    public Object edit(Object obj) {
        // Returns obj itself when the filter accepts it, and null otherwise.
        return !((ItemFilter) this.target).accept(obj) ? null : obj;
    }

    @Override
    public void invoke(Object obj) {
        // Kind 1 forwards the ViewState's stateValue. Every other kind passes target, as a
        // Presenter.Event, to dispatchEvent.
        switch (this.kind) {
            case 1:
                {
                    ViewState viewState = (ViewState) this.target;
                    ViewContract.Listener listener = (ViewContract.Listener) obj;
                    listener.onStateValueChanged(viewState.stateValue);
                    break;
                }
            default:
                {
                    Presenter.Event event = (Presenter.Event) this.target;
                    ((Presenter) obj).dispatchEvent(event);
                    break;
                }
        }
    }
}
