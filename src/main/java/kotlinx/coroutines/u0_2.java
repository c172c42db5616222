package kotlinx.coroutines;

/** kotlinx.coroutines.DisposableHandle under its shrunk name. */
public interface u0_2 extends DisposableHandle {
}
