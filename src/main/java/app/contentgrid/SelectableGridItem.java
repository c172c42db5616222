/*
 * Declares the read surface and status operations shared by the two content models, with
 * DefaultImpls holding the toggle logic that both delegate to.
 */
package app.contentgrid;

import com.dorterel.app.domain.model.ContentItem;
import kotlin.jvm.internal.Intrinsics;

public interface SelectableGridItem extends AdapterModel {

    String getSubTitle();

    ContentUiState getStatus();

    String getAspectRatio();

    boolean isPlayable();

    /**
     * ContentItemModel and BucketContentItemModel return a new copy here, while setStatus changes
     * the receiver.
     */
    SelectableGridItem withStatus(ContentUiState contentUiState);

    ContentItem getContent();

    void setStatus(ContentUiState contentUiState);

    String getFavIconUrl();

    String getTitle();

    boolean isShowContentDetails();

    public static final class DefaultImpls {
        /**
         * Sets the same thing as the previous status but inverse, for example SELECTED -> UNSELECTED or UNSELECTED -> SELECTED
         */
        public static void toggleSelected(SelectableGridItem selectableGridItem) {
            Intrinsics.checkNotNullParameter(selectableGridItem, "this");
            ContentUiState status = selectableGridItem.getStatus();
            ContentUiState contentUiState = ContentUiState.SELECTED;
            // Any status other than SELECTED, including NORMAL, becomes SELECTED.
            selectableGridItem.setStatus(status == contentUiState ? ContentUiState.UNSELECTED : contentUiState);
        }
    }
}
