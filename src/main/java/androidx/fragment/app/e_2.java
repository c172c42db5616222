/*
 * Lets the project's dialog fragments override lifecycle hooks under short names. A0, N0 and j2 by
 * default call the DialogFragment implementation, so a subclass that overrides one must call super
 * to keep the library's behaviour, such as the dialog j2 would otherwise return. The remaining
 * short methods call the public fragment API directly.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f0_2;

/**
 * DialogFragment under its shrunk name. Members the project overrides (A0, N0, j2, l0) are called by
 * the framework through the real ones; members the project only calls hand on to the real ones.
 */
public class e_2 extends DialogFragment implements f0_2 {

    public void A0(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        A0(savedInstanceState);
    }

    public void N0() {
        super.onDestroyView();
    }

    @Override
    public void onDestroyView() {
        N0();
    }

    public Dialog j2(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return j2(savedInstanceState);
    }

    public View l0() {
        return super.getView();
    }

    /**
     * Every getView call, the library's own included, goes through l0, so an override of l0
     * changes what the fragment reports as its view.
     */
    @Override
    public View getView() {
        return l0();
    }

    public View K0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public void f1(View view, Bundle savedInstanceState) {
        onViewCreated(view, savedInstanceState);
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached.
     */
    public final Context H1() {
        return requireContext();
    }

    public LifecycleOwner m0() {
        return getViewLifecycleOwner();
    }

    public void o2(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void e2() {
        dismiss();
    }

    public void r2(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
