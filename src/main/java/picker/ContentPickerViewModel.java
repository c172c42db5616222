package picker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.bucket.state.ContentPick;
import app.ui.Event;

import com.dorterel.app.domain.model.ContentItem;

import java.util.List;

/**
 * Content picked in the picker sheet, and the contents waiting for a target bucket.
 */
public abstract class ContentPickerViewModel extends ViewModel {

    public abstract LiveData<Event<ContentPick>> getContentPicked();

    public abstract LiveData<List<ContentItem>> getContents();

    public abstract void setContents(List<? extends ContentItem> contents);
}
