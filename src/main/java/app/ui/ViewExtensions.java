/*
 * View helpers: toggle the activated state, hide the keyboard, check visibility, and color a
 * SwipeRefreshLayout from the theme through ContextExtensions.resolveThemeAttribute.
 * setAnimationListener adapts four Kotlin blocks into an Animator listener. Its $default variant
 * fills each omitted block with one of the NoOp singletons, because the listener calls every block
 * without a null check.
 */
package app.ui;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewExtensions {

    public static final void activate(View view) {
        view.setActivated(true);
    }

    public static final void setAnimationListener(ViewPropertyAnimator viewPropertyAnimator, final Function0<Unit> onAnimationStart, final Function0<Unit> onAnimationEnd, final Function0<Unit> onAnimationRepeat, final Function0<Unit> onAnimationCancel) {
        // setListener replaces any listener this animator already had. Each callback invokes its
        // block directly, so a null block throws NullPointerException when that event fires.
        viewPropertyAnimator.setListener(new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationRepeat(Animator animator) {
                onAnimationRepeat.invoke();
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                onAnimationEnd.invoke();
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationCancel(Animator animator) {
                onAnimationCancel.invoke();
            }

            @Override // android.animation.Animator.AnimatorListener
            public void onAnimationStart(Animator animator) {
                onAnimationStart.invoke();
            }
        });
    }

    public static void setAnimationListener$default(ViewPropertyAnimator viewPropertyAnimator, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int mask, Object obj) {
        // Mask bits map to the callbacks: 1 start, 2 end, 4 repeat, 8 cancel. For example, mask 13
        // replaces start, repeat and cancel with no-ops and keeps only the caller's
        // onAnimationEnd.
        if ((mask & 1) != 0) {
            function0 = ViewExtensions$NoOp1.INSTANCE;
        }
        if ((mask & 2) != 0) {
            function02 = ViewExtensions$NoOp2.INSTANCE;
        }
        if ((mask & 4) != 0) {
            function03 = ViewExtensions$NoOp3.INSTANCE;
        }
        if ((mask & 8) != 0) {
            function04 = ViewExtensions$NoOp4.INSTANCE;
        }
        setAnimationListener(viewPropertyAnimator, function0, function02, function03, function04);
    }

    public static final void applyThemeColors(SwipeRefreshLayout swipeRefreshLayout) {
        Context context = swipeRefreshLayout.getContext();
        // Both theme attributes resolve to resource ids, and the ids are passed as color resources
        // in order: colorPrimary first, then colorSecondary.
        int colorPrimaryRes = ContextExtensions.resolveThemeAttribute(context, R.attr.colorPrimary);
        Context context2 = swipeRefreshLayout.getContext();
        swipeRefreshLayout.setColorSchemeResources(colorPrimaryRes, ContextExtensions.resolveThemeAttribute(context2, R.attr.colorSecondary));
    }

    public static final void deactivate(View view) {
        view.setActivated(false);
    }

    public static final void hideKeyboard(View view) {
        Context context = view.getContext();
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
        // With no InputMethodManager available, nothing happens. The request uses this view's
        // window token with flags 0.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final boolean isVisible(View view) {
        // 0 is View.VISIBLE, so INVISIBLE and GONE both give false.
        return view.getVisibility() == 0;
    }
}
