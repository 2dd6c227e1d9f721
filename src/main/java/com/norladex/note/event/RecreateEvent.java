package com.norladex.note.event;

/**
 * Posted on the EventBus when the theme colour changes, so open screens recreate.
 */
public class RecreateEvent {

    public final boolean recreate;

    public RecreateEvent(boolean recreate) {
        this.recreate = recreate;
    }
}
