/*
 * Adds extension helpers for a BottomNavigationView. One makes reselecting the current tab do
 * nothing. The other two slide the bar out of or into view over 200 ms. The hide and show helpers
 * form a pair: hide ends with the view set to GONE, and show sets it back to VISIBLE while moving
 * it back to its laid-out position.
 */
package app.ui;

import android.view.MenuItem;
import android.view.ViewPropertyAnimator;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationExtensionsKt {
    public static final void ignoreReselection(BottomNavigationView bottomNavigationView) {
        Intrinsics.checkNotNullParameter(bottomNavigationView, "<this>");
        // The listener's body is empty. Once any reselection listener is set, BottomNavigationView
        // sends reselection of the current item to it and not to the item-selected listener, so a
        // repeat tap does nothing.
        bottomNavigationView.setOnNavigationItemReselectedListener(it -> ignoreReselection$lambda$0(it));
    }

    private static final void ignoreReselection$lambda$0(MenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    public static final void hideWithAnimation(final BottomNavigationView bottomNavigationView) {
        Intrinsics.checkNotNullParameter(bottomNavigationView, "<this>");
        bottomNavigationView.clearAnimation();
        // Moving down by the view's own height places it fully below its laid-out position. The
        // height is read when this runs, so a bar that isn't laid out yet (height 0) does not
        // move.
        ViewPropertyAnimator duration = bottomNavigationView.animate().translationY(bottomNavigationView.getHeight()).setDuration(200L);
        Intrinsics.checkNotNullExpressionValue(duration, "animate().translationY(h\u2026V_BAR_ANIMATION_DURATION)");
        // The callback fills the second slot of setAnimationListener. The mask 13 (1+4+8) marks
        // the first, third and fourth slots as taking their defaults.
        ViewExtensions.setAnimationListener$default(duration, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // 8 is View.GONE, so the bar also stops taking layout space once it is hidden.
                bottomNavigationView.setVisibility(8);
                return Unit.INSTANCE;
            }
        }, null, null, 13, null);
    }

    public static final void showWithAnimation(final BottomNavigationView bottomNavigationView) {
        Intrinsics.checkNotNullParameter(bottomNavigationView, "<this>");
        bottomNavigationView.clearAnimation();
        ViewPropertyAnimator duration = bottomNavigationView.animate().translationY(0.0f).setDuration(200L);
        Intrinsics.checkNotNullExpressionValue(duration, "animate().translationY(0\u2026V_BAR_ANIMATION_DURATION)");
        // Here the callback fills the first slot, and the mask 14 (2+4+8) marks the other three as
        // defaulted.
        ViewExtensions.setAnimationListener$default(duration, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // 0 is View.VISIBLE, which undoes the GONE set by hideWithAnimation.
                bottomNavigationView.setVisibility(0);
                return Unit.INSTANCE;
            }
        }, null, null, null, 14, null);
    }
}
