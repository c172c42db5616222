/*
 * Callback that receives each non-null state passed to BroadcastStateSource.dispatch.
 */
package app.state;

import androidx.annotation.NonNull;

public interface StateListener<StateT> {
	void onStateChanged(@NonNull StateT state);
}
