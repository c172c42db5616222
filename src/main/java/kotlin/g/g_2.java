package kotlin.g;

/** kotlin.reflect.KProperty in the older shrink. */
public interface g_2<V> extends kotlin.reflect.KProperty<V> {
}
