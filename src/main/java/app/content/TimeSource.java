/*
 * Supplies the current time in epoch milliseconds, read from a new Date.
 */
package app.content;

import java.util.Date;

public final class TimeSource {
    public final long currentTimeMillis() {
        return new Date().getTime();
    }
}
