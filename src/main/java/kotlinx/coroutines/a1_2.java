package kotlinx.coroutines;

/**
 * kotlinx.coroutines.Dispatchers: b = IO, c = Main. The callers settle it: nearly every view model
 * runs its repository work in withContext(getMainDispatcher()), which hands out b(), and sets its
 * LiveData after it on the launch's own dispatcher, which getIoDispatcher() (c()) gives.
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
