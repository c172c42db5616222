package androidx.lifecycle;

/** ViewModelProvider in the older shrink: a = get; b_2 is its Factory. */
public class C extends ViewModelProvider {

    public C(ViewModelStoreOwner owner, Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    /** ViewModelProvider.Factory in the older shrink. */
    public interface b_2 extends Factory {
    }
}
