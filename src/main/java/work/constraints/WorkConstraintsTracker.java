/*
 * Combines seven constraint controllers into one verdict per work spec id and forwards that
 * verdict to a callback. Controllers call back into this tracker when their constraints change.
 * Met notifications are filtered so that only ids no controller still constrains get passed on,
 * while not-met notifications are passed straight through. All access to the controllers and the
 * callback is serialized on one private lock.
 */
package work.constraints;

import a2.a_2;
import a2.b_2;
import a2.d_2;
import a2.e_2;
import a2.f_2;
import a2.g_2;
import a2.h_2;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.ConstraintController;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

import u1.o_2;

public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    private static final String TAG = o_2.f("WorkConstraintsTracker");
    private final ConstraintController<?>[] mConstraintControllers;
    private final WorkConstraintsCallback mCallback;
    private final Object mLock;

    public WorkConstraintsTracker(Context context, f2.a_2 taskExecutor, WorkConstraintsCallback callback) {
        // Uses the application context so the controllers do not hold on to a shorter-lived
        // context.
        context = context.getApplicationContext();
        mCallback = callback;
        mConstraintControllers = new ConstraintController[]{
                new a_2(context, taskExecutor),
                new b_2(context, taskExecutor),
                new h_2(context, taskExecutor),
                new d_2(context, taskExecutor),
                new g_2(context, taskExecutor),
                new f_2(context, taskExecutor),
                new e_2(context, taskExecutor)
        };
        mLock = new Object();
    }

    @Override
    public void onConstraintMet(List<String> list) {
        synchronized (mLock) {
            List<String> arrayList = new ArrayList<>();
            for (String workSpecId : list) {
                // areConstraintsMet takes the same lock again, which Java monitors allow for the
                // owning thread; the callback may receive an empty list.
                if (areConstraintsMet(workSpecId)) {
                    o_2.c().a(TAG, String.format("Constraints met for %s", new Object[]{workSpecId}));
                    arrayList.add(workSpecId);
                }
            }
            // With a null callback the results are computed but dropped.
            if (mCallback != null) {
                mCallback.onAllConstraintsMet(arrayList);
            }
        }
    }

    @Override
    public void onConstraintNotMet(List<String> list) {
        synchronized (mLock) {
            if (mCallback != null) {
                // No filtering here: the list is forwarded exactly as the controller reported it.
                mCallback.onAllConstraintsNotMet(list);
            }
        }
    }

    public boolean areConstraintsMet(String workSpecId) {
        synchronized (mLock) {
            for (ConstraintController<?> controller : mConstraintControllers) {
                // Stops at the first controller that constrains the id; true is returned only when
                // every controller reports the id as unconstrained.
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    o_2.c().a(TAG, String.format("Work %s constrained by %s", new Object[]{workSpecId, controller.getClass().getSimpleName()}));
                    return false;
                }
            }
            return true;
        }
    }

    public void replaceAll(Iterable<WorkSpec> iterable) {
        synchronized (mLock) {
            for (ConstraintController<?> controller : mConstraintControllers) {
                // Callbacks are detached for the whole swap, so no controller reports to this
                // tracker while others still hold the old specs. The iterable is walked once per
                // controller and so must be re-iterable.
                controller.setCallback(null);
            }
            for (ConstraintController<?> controller : mConstraintControllers) {
                controller.replace(iterable);
            }
            for (ConstraintController<?> controller : mConstraintControllers) {
                controller.setCallback(this);
            }
        }
    }

    public void reset() {
        synchronized (mLock) {
            for (ConstraintController<?> controller : mConstraintControllers) {
                controller.reset();
            }
        }
    }
}
