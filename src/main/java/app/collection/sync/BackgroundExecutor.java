/*
 * Runs submitted Kotlin blocks one after another, in submission order, on one background thread
 * shared by every caller.
 */
package app.collection.sync;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import og.s_2;

public final class BackgroundExecutor {
	private static final ExecutorService executor = Executors.newSingleThreadExecutor();

	public static void execute(final kotlin.jvm.functions.Function0<?> block) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				block.invoke();
			}
		});
	}
}
