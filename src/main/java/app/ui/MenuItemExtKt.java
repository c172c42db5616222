/*
 * Installs expand and collapse callbacks on a MenuItem through one OnActionExpandListener. The
 * $default variant substitutes the empty actions for omitted callbacks, so a caller can supply
 * just one of them.
 */
package app.ui;

import ah.Intrinsics;

import android.view.MenuItem;

import base.Unit;
import functions.Function1;

public final class MenuItemExtKt {

    // Bits 1 and 2 of mask replace the listeners with no-op actions.
    public static void setExpandCollapseListeners$default(MenuItem $this$setExpandCollapseListeners, Function1 onExpand, Function1 onCollapse, int mask, Object marker) {
        if ((mask & 1) != 0) {
            onExpand = EmptyExpandAction.INSTANCE;
        }
        if ((mask & 2) != 0) {
            onCollapse = EmptyCollapseAction.INSTANCE;
        }
        setExpandCollapseListeners($this$setExpandCollapseListeners, onExpand, onCollapse);
    }

    public static final void setExpandCollapseListeners(MenuItem $this$setExpandCollapseListeners, Function1<? super MenuItem, Unit> onExpand, Function1<? super MenuItem, Unit> onCollapse) {
        Intrinsics.checkNotNullParameter($this$setExpandCollapseListeners, "<this>");
        Intrinsics.checkNotNullParameter(onExpand, "onExpand");
        Intrinsics.checkNotNullParameter(onCollapse, "onCollapse");
        // Setting a listener replaces any previous one, so calling this twice keeps only the
        // second pair of callbacks.
        $this$setExpandCollapseListeners.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                if (menuItem != null) {
                    onExpand.invoke(menuItem);
                }
                // Both handlers return true even when the item is null, so the action view is
                // always allowed to expand and collapse; the callbacks cannot veto it.
                return true;
            }

            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                if (menuItem != null) {
                    onCollapse.invoke(menuItem);
                }
                return true;
            }
        });
    }
}
