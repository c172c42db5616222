package k;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

/**
 * ActionMode under its shrunk name: wraps the real mode. a_2 is the Callback; appcompat calls its
 * real members, which hand on to the shrunk ones the project implements.
 */
public final class b_2 {
    public final ActionMode real;

    public b_2(ActionMode real) {
        this.real = real;
    }

    public void r(CharSequence title) {
        real.setTitle(title);
    }

    public MenuInflater f() {
        return real.getMenuInflater();
    }

    public void k() {
        real.finish();
    }

    public interface a_2 extends ActionMode.Callback {

        boolean a(b_2 mode, MenuItem item);

        boolean b(b_2 mode, Menu menu);

        boolean c(b_2 mode, Menu menu);

        void d(b_2 mode);

        @Override
        default boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return a(new b_2(mode), item);
        }

        @Override
        default boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return b(new b_2(mode), menu);
        }

        @Override
        default boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return c(new b_2(mode), menu);
        }

        @Override
        default void onDestroyActionMode(ActionMode mode) {
            d(new b_2(mode));
        }
    }
}
