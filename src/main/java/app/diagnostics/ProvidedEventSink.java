/*
 * Delegates each EventSink call to whatever sink the injected provider returns at the moment of
 * the call. When the provider yields null, recording calls do nothing and queries fall back to
 * fixed answers: allowed is true, suppressed is false, blocked is true, and getSessionFiles
 * returns a shared files object whose getters all return null. Nothing is cached, so successive
 * calls may reach different sinks or switch between forwarding and the defaults.
 */
package app.diagnostics;

import app.inject.Provider;

import java.io.File;

/**
 * Forwards every call to the provided sink, or falls back to defaults when none is available.
 */
public final class ProvidedEventSink implements EventSink {

	/**
	 * One stateless instance, shared by every wrapper and handed out whenever no sink is
	 * available.
	 */
	private static final SessionFiles noOpFiles = new NullSessionFiles();
	private final Provider<EventSink> provider;

	public ProvidedEventSink(Provider<EventSink> eventSinkProvider){
		provider = eventSinkProvider;
	}

	@Override
	public boolean isAllowed(String sessionId){
		// Fetched on every call rather than once in the constructor, so whatever the provider
		// returns now is what this call uses.
		EventSink eventSink = provider.get();
		if (eventSink != null){
			return eventSink.isAllowed(sessionId);
		}
		return true;
	}

	@Override
	public SessionFiles getSessionFiles(String sessionId){
		EventSink eventSink = provider.get();
		if (eventSink != null){
			return eventSink.getSessionFiles(sessionId);
		}
		return noOpFiles;
	}

	@Override
	public void logEvent(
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
	){
		EventSink eventSink = provider.get();
		if (eventSink != null){
			eventSink.logEvent(
					sessionId,
					eventType,
					eventName,
					priority,
					startTime,
					endTime,
					success,
					attempt,
					details,
					extra
			);
		}
	}

	@Override
	public void logFailure(
			String sessionId,
			String type,
			String name,
			String message,
			String details,
			int code,
			String extra
	){
		EventSink eventSink = provider.get();
		if (eventSink != null){
			eventSink.logFailure(
					sessionId,
					type,
					name,
					message,
					details,
					code,
					extra
			);
		}
	}

	@Override
	public void recordDuration(String sessionId, String name, long duration){
		EventSink eventSink = provider.get();
		if (eventSink != null){
			eventSink.recordDuration(
					sessionId,
					name,
					duration
			);
		}
	}

	@Override
	public void setOptedIn(
			String sessionId,
			String name,
			String value,
			boolean optedIn
	){
		EventSink eventSink = provider.get();
		if (eventSink != null){
			eventSink.setOptedIn(
					sessionId,
					name,
					value,
					optedIn
			);
		}
	}

	@Override
	public boolean isSuppressed(String sessionId){
		EventSink eventSink = provider.get();
		if (eventSink != null){
			return eventSink.isSuppressed(sessionId);
		}
		return false;
	}

	@Override
	public boolean isBlocked(String sessionId){
		EventSink eventSink = provider.get();
		if (eventSink != null){
			return eventSink.isBlocked(sessionId);
		}
		// The fallback is true here, while isSuppressed falls back to false.
		return true;
	}

	/**
	 * Every getter returns null, so code using getSessionFiles must handle null files when no sink
	 * is provided.
	 */
	private static final class NullSessionFiles implements SessionFiles {

		@Override
		public File getDataFile(){
			return null;
		}

		@Override
		public File getCacheFile(){
			return null;
		}

		@Override
		public File getLogDirectory(){
			return null;
		}

		@Override
		public File getReportFile(){
			return null;
		}

		@Override
		public File getMetaFile(){
			return null;
		}

		@Override
		public File getTempFile(){
			return null;
		}

	}

}
