package timing;

import app.model.Endpoint;

import java.util.concurrent.TimeUnit;

/**
 * A length of time given as a value and its unit.
 */
public class Duration implements Endpoint {
    public final long value;
    public final TimeUnit unit;

    public Duration(long value, TimeUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    @Override
    public long toMillis() {
        return unit.toMillis(value);
    }
}
