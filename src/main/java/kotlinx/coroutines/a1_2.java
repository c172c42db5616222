package kotlinx.coroutines;

/** kotlinx.coroutines.Dispatchers: b = Main, c = IO. */
public final class a1_2 {
    private a1_2() {
    }

    public static CoroutineDispatcher b() {
        return Dispatchers.getMain();
    }

    public static CoroutineDispatcher c() {
        return Dispatchers.getIO();
    }
}
