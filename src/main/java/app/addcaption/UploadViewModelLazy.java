package app.addcaption;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.garvevel.args.GarveVelViewModel;

/**
 * Lazy initializer that resolves the GarveVelViewModel for the given fragment.
 * ContentAddedDialogFragment passes a null qualifier and null parameters.
 */
public final class UploadViewModelLazy extends ah.m_2<ViewModel> implements zg.a_2<ViewModel> {
    final /* synthetic */ Fragment owner;
    final /* synthetic */ yi.a_2 qualifier;
    final /* synthetic */ zg.a_2 parameters;

    public UploadViewModelLazy(Fragment fragment, yi.a_2 qualifier, zg.a_2 parameters) {
        super(0);
        owner = fragment;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        Fragment fragment = owner;
        yi.a_2 qualifier = this.qualifier;
        zg.a_2 parameters = this.parameters;
        return li.a_2.a(fragment, qualifier, ah.s_2.b(GarveVelViewModel.class), parameters);
    }
}
