package ui;

import app.ui.Event;

/**
 * app.ui.Event under the name the picker view model uses, so observers that cast its values to
 * Event keep working.
 */
public final class OneTimeEvent<T> extends Event<T> {

    public OneTimeEvent(T content) {
        super(content);
    }
}
