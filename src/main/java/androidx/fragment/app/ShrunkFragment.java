package androidx.fragment.app;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.f0_2;

/**
 * Adapter, not a library class: Fragment with the shrunk member names the project's fragments use
 * (app.base.BaseFragment extends it). Members the project overrides (A0, G0, L0, N0, U0, Y0, d1,
 * e1) are called by the framework through the real ones; members the project only calls hand on
 * to the real ones. Like e_2 it also stands as the shrunk ViewModelStoreOwner f0_2.
 */
public class ShrunkFragment extends Fragment implements f0_2 {

    public void A0(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        A0(savedInstanceState);
    }

    public void G0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        G0(savedInstanceState);
    }

    public void L0() {
        super.onDestroy();
    }

    @Override
    public void onDestroy() {
        L0();
    }

    public void N0() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        N0();
    }

    public boolean U0(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return U0(item);
    }

    public void Y0(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Y0(menu);
    }

    public void d1() {
        super.onStart();
    }

    @Override
    public void onStart() {
        d1();
    }

    public void e1() {
        super.onStop();
    }

    @Override
    public void onStop() {
        e1();
    }

    public final FragmentManager V() {
        return getParentFragmentManager();
    }

    public View l0() {
        return getView();
    }

    public void P1(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }
}
