package app.log;

/**
 * Receives the tracker's log output when assigned to AppPreferences.reporter.
 */
public interface Reporter {
}
