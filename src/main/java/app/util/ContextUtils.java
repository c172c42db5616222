package app.util;

import android.content.Context;

public final class ContextUtils {
	private ContextUtils(){
	}

	/**
	 * The application context of the given context, or the context itself when it has none (as in
	 * some tests).
	 */
	public static Context getApplicationContext(Context context){
		Context applicationContext = context.getApplicationContext();
		return applicationContext != null ? applicationContext : context;
	}
}
