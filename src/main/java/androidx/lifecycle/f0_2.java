package androidx.lifecycle;

/**
 * ViewModelStoreOwner under its shrunk name.
 */
public interface f0_2 extends ViewModelStoreOwner {
}
