/*
 * Copies a collection's elements into arrays and copes with the collection changing size while it
 * is iterated. `a` always returns an `Any?` array, and the shared empty array when there is
 * nothing to copy. `b` fills the caller's array when the elements fit and otherwise makes a new
 * one. Both take `size()` as a first guess, then grow the array by about half when more elements
 * arrive, or trim it when fewer arrive.
 */
package ah

object f_2 {
    private val a: Array<Any?> = arrayOfNulls<Any?>(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // An empty collection returns the shared zero-length array, so repeated calls allocate
        // nothing.
        if (size == 0) return a

        val it = collection.iterator()
        if (!it.hasNext()) return a

        var r = arrayOfNulls<Any?>(size)
        var i = 0

        while (true) {
            r[i++] = it.next()
            if (i >= r.size) {
                if (!it.hasNext()) return r
                // the collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE
                val newCapacity = (i * 3 + 1).ushr(1)
                r = r.copyOf(if (newCapacity > i) newCapacity else if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2)
            } else if (!it.hasNext()) {
                // The iterator ran out before `size` elements (the collection shrank), so the
                // result is trimmed to the i elements actually read.
                return r.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, emptyArray: Array<Any?>?): Array<Any?> {
        // A null target array is rejected with NullPointerException.
        var a: Array<Any?> = emptyArray ?: throw NullPointerException()
        val size = collection.size

        if (size == 0) {
            if (a.isNotEmpty()) {
                a[0] = null
            }
            return a
        }

        val it = collection.iterator()
        if (!it.hasNext()) {
            if (a.isNotEmpty()) {
                a[0] = null
            }
            return a
        }

        // The caller's array is reused when it is large enough. Otherwise reflection allocates one
        // with the same component type, so a String[] argument still yields a String[].
        var r: Array<Any?> = if (size <= a.size) {
            a
        } else {
            java.lang.reflect.Array.newInstance(
                a.javaClass.componentType,
                size
            ) as Array<Any?>
        }

        var i = 0

        while (true) {
            r[i++] = it.next()
            if (i >= r.size) {
                if (!it.hasNext()) {
                    a = r
                    return a
                }
                // the collection grew while iterating: enlarge by about half, capped near Int.MAX_VALUE
                val newCapacity = (i * 3 + 1).ushr(1)
                r = r.copyOf(if (newCapacity > i) newCapacity else if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError() else Int.MAX_VALUE - 2)
            } else if (!it.hasNext()) {
                if (r === a) {
                    // The slot right after the last element is set to null as an end marker, and i
                    // < a.size guarantees that index exists.
                    a[i] = null
                    return a
                }
                return r.copyOf(i)
            }
        }
    }
}
