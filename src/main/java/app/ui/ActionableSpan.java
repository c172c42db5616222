/*
 * Holds the text, color and click action of a clickable text span as an immutable value. Two spans
 * are equal only when all three fields match.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionableSpan {
    private final Function0<Unit> action;
    private final int color;
    private final String text;

    public ActionableSpan(String text, int color, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "action");
        this.text = text;
        this.color = color;
        this.action = action;
    }

    public final Function0<Unit> getAction() {
        return this.action;
    }

    public final int getColor() {
        return this.color;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionableSpan)) {
            return false;
        }
        ActionableSpan actionableSpan = (ActionableSpan) obj;
        // The action is compared with its own equals. Two spans built from separate lambda objects
        // with the same body are therefore equal only if those objects report equality.
        return Intrinsics.areEqual(this.text, actionableSpan.text) && this.color == actionableSpan.color && Intrinsics.areEqual(this.action, actionableSpan.action);
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the multiplier 31 in the same order equals compares them.
        // For example, a text hash of 1 and color 2 with action hash 3 gives (1*31+2)*31+3 = 1026.
        return (((this.text.hashCode() * 31) + this.color) * 31) + this.action.hashCode();
    }

    @Override
    public String toString() {
        return "ActionableSpan(text=" + this.text + ", color=" + this.color + ", action=" + this.action + ')';
    }
}
