/*
 * A row with no state, so every instance equals every other, and all instances share the class's
 * hash code.
 */
package app.buckets.model;

public final class EmptyStateModel implements ListItemModel {
    @Override
    public boolean equals(Object other) {
        return other instanceof EmptyStateModel;
    }

    @Override
    public int hashCode() {
        return EmptyStateModel.class.hashCode();
    }
}
