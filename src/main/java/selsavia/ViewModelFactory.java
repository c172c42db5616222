package selsavia;

import ah.m_2;
import ah.s_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import authorization.AuthResultHandler;

import zg.a_2;

/**
 * Builds AccountSyncViewModel through li.a_2.a, tied to the captured Fragment.
 * SelsaViaDialogFragment passes null qualifier and parameters, and callers cast the returned
 * ViewModel.
 */
public final class ViewModelFactory extends m_2 implements a_2 {
    final Fragment $this_viewModel;
    final yi.a_2 $qualifier;
    final a_2 $parameters;

    public ViewModelFactory(Fragment $receiver, yi.a_2 $qualifier, a_2 $parameters) {
        super(0);
        this.$this_viewModel = $receiver;
        this.$qualifier = $qualifier;
        this.$parameters = $parameters;
    }

    @Override
    public final ViewModel invoke() {
        Fragment $receiver$iv = this.$this_viewModel;
        yi.a_2 qualifier$iv = this.$qualifier;
        a_2 parameters$iv = this.$parameters;
        return li.a_2.a($receiver$iv, qualifier$iv, s_2.b(AuthResultHandler.class), parameters$iv);
    }
}
