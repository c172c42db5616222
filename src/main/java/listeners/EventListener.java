/*
 * Callback interface extending BaseListener; implementers receive Event objects through onEvent.
 */
package listeners;

import base.BaseListener;

import events.Event;

public interface EventListener extends BaseListener {
    void onEvent(Event event);
}
