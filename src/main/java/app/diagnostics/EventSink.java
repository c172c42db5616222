/*
 * Declares a session-keyed diagnostics sink: three yes/no checks per session (allowed, suppressed,
 * blocked), a lookup of the session's files, and recording of events, failures, durations and
 * opt-in values, each taking the session id as its first argument.
 */
package app.diagnostics;

public interface EventSink {

	boolean isAllowed(String sessionId);

	SessionFiles getSessionFiles(String sessionId);

	void logEvent(
			String sessionId,
			int eventType,
			String eventName,
			int priority,
			long startTime,
			long endTime,
			boolean success,
			int attempt,
			String details,
			String extra
	);

	void logFailure(
			String sessionId,
			String type,
			String name,
			String message,
			String details,
			int code,
			String extra
	);

	void recordDuration(String sessionId, String name, long duration);

	void setOptedIn(
			String sessionId,
			String name,
			String value,
			boolean optedIn
	);

	boolean isSuppressed(String sessionId);

	boolean isBlocked(String sessionId);

}
