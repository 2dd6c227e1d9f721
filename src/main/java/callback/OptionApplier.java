/*
 * Holds two operands and reads them for two unrelated callbacks. onComplete() builds an
 * EventBundle from the flags and the collector's event table and hands it, with the view, to a
 * presenter. onOptionMatched() delegates the option check to the capture-request builder.
 */
package callback;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

import app.callbacks.EventCollector;
import app.callbacks.Presenter;

import events.EventDispatcher;
import events.EventFlags;

import player.ViewContract;

public final class OptionApplier implements Config.OptionMatcher, EventDispatcher.CompletionListener {

    public final Object first;

    public final Object second;

    public OptionApplier(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onComplete(Object obj, EventFlags flags) {
        // Here first must be the EventCollector and second the ViewContract. onOptionMatched reads
        // the same fields as a builder and a Config, so an instance can only serve the role its
        // operands fit.
        EventCollector collector = (EventCollector) this.first;
        ViewContract view = (ViewContract) this.second;
        ((Presenter) obj).onEvents(view, new Presenter.EventBundle(flags, collector.eventTable));
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public boolean onOptionMatched(Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }
}
