package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.CoroutineScope under its shrunk name: k = getCoroutineContext. */
public interface l0_2 extends CoroutineScope {
    CoroutineContext k();

    @Override
    default CoroutineContext getCoroutineContext() {
        return k();
    }
}
