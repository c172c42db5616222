package clock;

/**
 * The wall clock, through one shared instance.
 */
public final class Clock {
	private static final Clock INSTANCE = new Clock();

	private Clock() {
	}

	public static Clock getInstance() {
		return INSTANCE;
	}

	public long currentTimeMillis() {
		return System.currentTimeMillis();
	}
}
