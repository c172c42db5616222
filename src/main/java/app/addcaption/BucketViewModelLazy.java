/*
 * Supplies the BucketViewModel for a given owner: invoke passes the stored owner, qualifier and
 * parameters, together with the BucketViewModel class reference, to li.b_2.a and returns the
 * result. ContentAddedDialogFragment builds it with itself as owner and null qualifier and
 * parameters.
 */
package app.addcaption;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import app.bucket.BucketViewModel;

public final class BucketViewModelLazy extends ah.m_2<ViewModel> implements zg.a_2<ViewModel> {
    final /* synthetic */ f0_2 owner;
    final /* synthetic */ yi.a_2 qualifier;
    final /* synthetic */ zg.a_2 parameters;

    public BucketViewModelLazy(f0_2 owner, yi.a_2 qualifier, zg.a_2 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        f0_2 storeOwner = owner;
        yi.a_2 qualifier = this.qualifier;
        zg.a_2 parameters = this.parameters;
        return li.b_2.a(storeOwner, qualifier, ah.s_2.b(BucketViewModel.class), parameters);
    }
}
