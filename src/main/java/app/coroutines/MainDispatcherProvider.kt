/*
 * Builds a main-looper coroutine dispatcher whose Handler is made asynchronous through reflection
 * where the platform allows it.
 */
package app.coroutines

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

object MainDispatcherProvider {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Dispatcher backed by an asynchronous [Handler] on the main looper, or `null` if it could not be created.
     */
    @JvmField
    val mainDispatcher: HandlerDispatcher? = runCatching {
        // Reflection failures from createMainHandler on API 28 and above surface here, and
        // runCatching turns them into null.
        HandlerContext(
            handler = createMainHandler(Looper.getMainLooper(), true)
        )
    }.getOrNull()

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createMainHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // From API 28 the static createAsync factory is looked up, and its reflection
            // exceptions are not caught here, so they reach the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return handler.invoke(null, looper) as Handler
            }
            // Older API levels try the hidden (Looper, Callback, boolean) constructor, passing a
            // null callback and async set to true.
            try {
                return Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                ).newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to a sync handler.
            }
        }
        return Handler(looper)
    }
}
