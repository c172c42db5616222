/*
 * Directions made of an action id with no arguments. a and b return the wrapped
 * ActionOnlyNavDirections' arguments and id, which t_2's default methods expose as getArguments
 * and getActionId.
 */
package d1;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * ActionOnlyNavDirections under its shrunk name.
 */
public final class a_2 implements t_2 {
    private final ActionOnlyNavDirections real;

    public a_2(int actionId) {
        this.real = new ActionOnlyNavDirections(actionId);
    }

    @Override
    public Bundle a() {
        return real.getArguments();
    }

    @Override
    public int b() {
        return real.getActionId();
    }
}
