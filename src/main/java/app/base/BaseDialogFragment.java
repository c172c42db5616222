/*
 * Base dialog fragment whose dialog is a builder-made alert dialog wrapping the fragment's own
 * content view. It gets Analytics through a DialogServiceProvider and empties its view map in N0.
 */
package app.base;

import ah.l_2;

import analytics.Analytics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import og.j_2;

public abstract class BaseDialogFragment extends androidx.fragment.app.e_2 {

    private final og.f_2 serviceLazy = og.g_2.a(j_2.SYNCHRONIZED, new DialogServiceProvider(this, null, null));

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private View contentView;

    @Override
    public void N0() {
        super.N0();
        clearViewCache();
    }

    @Override
    public Dialog j2(Bundle savedInstanceState) {
        t7.b_2 builder = new t7.b_2(H1());
        // Inflate the content view and store it
        contentView = K0(LayoutInflater.from(H1()), null, savedInstanceState);
        // f1 is skipped when K0 returns null, but setView still receives that null.
        if (contentView != null) {
            f1(contentView, savedInstanceState);
        }
        builder.setView(contentView);
        androidx.appcompat.app.AlertDialog create = builder.create();
        // The string is only a label passed to l_2.e together with the created dialog.
        l_2.e(create, "MaterialAlertDialogBuild…gView)\n        }.create()");
        return create;
    }
    // The dialog's content view stands in as the fragment's view
    @Override
    public View l0() {
        return contentView;
    }
    public void clearViewCache() {
        viewCache.clear();
    }

    protected final Analytics getService() {
        return (Analytics) serviceLazy.getValue();
    }
}
