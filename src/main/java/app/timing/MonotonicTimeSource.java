/*
 * Singleton time source backed by System.nanoTime, whose readings are meaningful only as
 * differences within one running JVM.
 */
package app.timing;

public final class MonotonicTimeSource extends AbstractTimeSource {

    public static final MonotonicTimeSource instance = new MonotonicTimeSource();

    private MonotonicTimeSource() {
        super(DurationUnit.NANOSECONDS);
    }

    @Override
    protected long readNanoTime() {
        return System.nanoTime();
    }

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
