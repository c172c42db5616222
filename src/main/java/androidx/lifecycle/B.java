package androidx.lifecycle;

/** ViewModel in the older shrink; c0_2 is the adapter that the newer shrink names. */
public abstract class B extends c0_2 {
}
