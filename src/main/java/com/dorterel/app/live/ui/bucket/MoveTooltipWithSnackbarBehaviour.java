/*
 * CoordinatorLayout behaviour that keeps a TooltipWidget above a FloatingActionButton sibling. The
 * button is registered as a dependency, and each time it changes, the tooltip's vertical
 * translation is set from the button's translation and height, never moving the tooltip below its
 * laid-out position.
 */
package com.dorterel.app.live.ui.bucket;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorterel.app.design.widgets.TooltipWidget;

public final class MoveTooltipWithSnackbarBehaviour extends androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<TooltipWidget> {
    public MoveTooltipWithSnackbarBehaviour(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        ah.Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean layoutDependsOn(androidx.coordinatorlayout.widget.CoordinatorLayout parent, TooltipWidget child, android.view.View dependency) {
        ah.Intrinsics.checkNotNullParameter(parent, "parent");
        ah.Intrinsics.checkNotNullParameter(child, "child");
        ah.Intrinsics.checkNotNullParameter(dependency, "dependency");
        // Only FloatingActionButton siblings trigger onDependentViewChanged.
        return dependency instanceof FloatingActionButton;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onDependentViewChanged(androidx.coordinatorlayout.widget.CoordinatorLayout parent, TooltipWidget child, android.view.View dependency) {
        ah.Intrinsics.checkNotNullParameter(parent, "parent");
        ah.Intrinsics.checkNotNullParameter(child, "child");
        ah.Intrinsics.checkNotNullParameter(dependency, "dependency");
        // For example, translationY 0 and height 56 give -56, lifting the tooltip 56 px, while
        // translationY 100 gives 44, which is clamped to 0.
        float y = dependency.getTranslationY() - dependency.getHeight();
        child.setTranslationY(Math.min(0.0f, y));
        return false;
    }
}
