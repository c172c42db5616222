/*
 * Holds share state: an event stream returned typed as LiveData, the current list of shared
 * ContentItems and a processing flag. emitInitialState passes an Event wrapping Idle to the events
 * object's o method, and startProcessing and stopProcessing set the flag that isProcessing reads.
 */
package app.share;

import ah.IntrinsicsKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.u_2;

import app.ui.Event;

import com.dorterel.app.domain.model.ContentItem;

import java.util.ArrayList;
import java.util.List;

public final class ShareViewModel extends c0_2 {

	private final u_2<Event<ShareScreenEvent>> events = new u_2<>();
	private final List<ContentItem> sharedContent = new ArrayList<>();
	private boolean processing = false;

	public final void emitInitialState() {
		events.o(new Event<>(ShareScreenEvent.Idle.INSTANCE));
	}

	public final void stopProcessing() {
		processing = false;
	}

	public final List<ContentItem> getSharedContent() {
		// Returns the same list object that setSharedContent clears and refills, so a held
		// reference sees later replacements.
		return sharedContent;
	}

	public final LiveData<Event<ShareScreenEvent>> getEvents() {
		return events;
	}

	public final boolean isProcessing() {
		return processing;
	}

	public final void startProcessing() {
		processing = true;
	}

	public final void setSharedContent(List<? extends ContentItem> sharedContent) {
		IntrinsicsKt.checkNotNullParameter(sharedContent, "sharedContent");
		this.sharedContent.clear();
		this.sharedContent.addAll(sharedContent);
	}
}
