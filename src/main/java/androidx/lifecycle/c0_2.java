package androidx.lifecycle;

/**
 * ViewModel under its shrunk name: the project overrides e, the framework calls onCleared.
 */
public abstract class c0_2 extends ViewModel {

    protected void e() {
        super.onCleared();
    }

    @Override
    protected void onCleared() {
        e();
    }
}
