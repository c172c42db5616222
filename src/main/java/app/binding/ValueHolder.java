/*
 * Immutable wrapper exposing one ContentSource through a public final field.
 */
package app.binding;

import app.repository.ContentSource;

public class ValueHolder {
    public final ContentSource value;

    public ValueHolder(ContentSource contentSource) {
        this.value = contentSource;
    }
}
