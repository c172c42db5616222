/*
 * Base view model that also acts as a coroutine scope. The constructor stores the
 * DispatcherProvider and creates one CompletableJob. k adds that job to the main dispatcher, and e
 * passes the job to u1_2.a_2.a before the superclass e runs.
 */
package app.base;

import ah.l_2;

import app.contracts.DispatcherProvider;

import androidx.lifecycle.c0_2;

import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.l0_2;
import kotlinx.coroutines.u1_2;
import kotlinx.coroutines.x1_2;

public abstract class BaseViewModel extends c0_2 implements l0_2 {

    private final DispatcherProvider dispatcherProvider;
    private final kotlinx.coroutines.CompletableJob job;

    public BaseViewModel(DispatcherProvider dispatchers) {
        super();
        l_2.f(dispatchers, "dispatchers");
        this.dispatcherProvider = dispatchers;
        this.job = x1_2.b(null, 1, null);
    }

    @Override
    protected void e() {
        u1_2.a_2.a(this.job, null, 1, null);
        super.e();
    }

    @Override
    public kotlin.coroutines.CoroutineContext k() {
        // The provider is asked again on every k call, so each context combines its current main
        // dispatcher with the one shared job.
        kotlin.coroutines.CoroutineContext main = dispatcherProvider.getMainDispatcher();
        // The main dispatcher combined with this instance's job.
        return main.plus(this.job);
    }
}
