/*
 * Keeps one Session per type string in a static map shared by all callers, creating it on first
 * acquire and reconfiguring it on later ones; the first session registered is kept as primary.
 * Both methods lock on the class.
 */
package app.sessions;

import android.content.Context;

import app.request.HttpRequest;
import app.request.RequestConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listeners.EventListener;

import core.Session;

public class SessionRegistry {

	private final static Map<String, Session> sessions = new HashMap<>();
	private static Session primary;

	public static synchronized EventListener acquire(Context context, String type, HttpRequest request, RequestConfig... configurations) {
		Session session = sessions.get(type);

		if (session != null) {
			// A reused session is handed a fresh list: the given configurations, then the request
			// as the last entry.
			List<RequestConfig> configList = new ArrayList<>(Arrays.asList(configurations));
			configList.add(request);
			session.setConfigurations(configList);
		} else {
			session = new Session(context, type, request, Arrays.asList(configurations));
			register(session);
		}

		return session.getListener();
	}

	private static synchronized boolean register(Session session) {
		boolean replaced = sessions.put(session.getType(), session) != null;

		if (primary == null) {
			primary = session;
		}

		return replaced;
	}
}
