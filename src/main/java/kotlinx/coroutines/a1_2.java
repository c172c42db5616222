package kotlinx.coroutines;

/**
 * kotlinx.coroutines.Dispatchers under its shrunk name: b = IO, c = Main.
 */
public final class a1_2 {
    private a1_2() {
    }

    public static CoroutineDispatcher b() {
        return Dispatchers.getIO();
    }

    public static CoroutineDispatcher c() {
        return Dispatchers.getMain();
    }
}
