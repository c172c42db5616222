package sg;

/** kotlin.coroutines.intrinsics.CoroutineSingletons; the suspended marker itself is sg.b_2.c(). */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
