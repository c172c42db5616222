/*
 * Follows the same flow as BucketGridFileItemViewHolder, typed to ContentItemModel.
 * bindWithCaption resets and fills the BucketContentView, then bind draws the selection state and
 * installs tap and long-press listeners. A tap outside NORMAL toggles selection, redraws with a
 * fade and calls the select callback. In NORMAL, a tap only calls the tap callback. A long press
 * always reports the item and consumes the event.
 */
package app.recycler;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;

import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.dorterel.app.live.R;
import com.dorterel.app.live.ui.bucket.BucketContentView;

import app.contentgrid.ContentItemModel;
import app.contentgrid.SelectableGridItem;
import app.contentgrid.ContentUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BucketGridItemViewHolder extends FullSpanViewHolder {
  private final BucketContentView contentView;
  private final BucketContentView contentPreviewView;
  private final View selectionOverlay;
  private final CheckBox selectionCheckBox;
  /**
   * One 200 ms decelerating fade is created per holder and reused for every animated toggle.
   */
  private final Transition fadeTransition;

  public BucketGridItemViewHolder(View itemView) {
    super(itemView);
    contentView = itemView.findViewById(R.id.viewBucketGridItemView);
    contentPreviewView = itemView.findViewById(R.id.viewBucketGridItemView);
    selectionOverlay = itemView.findViewById(R.id.viewSelectionOverlay);
    selectionCheckBox = itemView.findViewById(R.id.viewContentStatusCheckBox);
    Transition transition = new Fade().setDuration(200L).setInterpolator(new DecelerateInterpolator());
    fadeTransition = transition;
  }

  /**
   * Runs on each bind, replacing listeners that captured a previously bound item.
   */
  public final void setClickListeners(ContentItemModel item, Function1<? super ContentItemModel, Unit> tapCallback, Function1<? super ContentItemModel, Unit> selectCallback, Function1<? super ContentItemModel, Unit> longPressCallback) {
    BucketGridItemViewHolder holder = this;
    itemView.setOnClickListener(view -> handleTap(item, holder, selectCallback, tapCallback, view));
    itemView.setOnLongClickListener(view -> handleLongPress(longPressCallback, item, view));
  }

  private static final void handleTap(ContentItemModel item, BucketGridItemViewHolder holder, Function1 selectCallback, Function1 tapCallback, View view) {
    // The model is toggled first, so selectCallback observes the updated status.
    if (item.getStatus() != ContentUiState.NORMAL) {
      holder.toggleSelection(item);
      selectCallback.invoke(item);
    } else {
      tapCallback.invoke(item);
    }
  }

  private static final boolean handleLongPress(Function1 longPressCallback, ContentItemModel item, View view) {
    longPressCallback.invoke(item);
    // true consumes the gesture, so no click follows the long press.
    return true;
  }

  private final void toggleSelection(ContentItemModel item) {
    item.toggleSelection();
    updateSelectionState(item.getStatus(), true);
  }

  /**
   * SELECTED shows the overlay and a checked box. NORMAL hides both. Other states show the
   * checkbox unchecked without the overlay.
   */
  private final void updateSelectionState(ContentUiState state, boolean animate) {
    if (animate) {
      TransitionManager.beginDelayedTransition(contentView, fadeTransition);
    }

    selectionOverlay.setVisibility(state == ContentUiState.SELECTED ? View.VISIBLE : View.GONE);
    selectionCheckBox.setVisibility(state != ContentUiState.NORMAL ? View.VISIBLE : View.GONE);
    selectionCheckBox.setChecked(state == ContentUiState.SELECTED);
  }

  public final void bind(ContentItemModel item, Function1<? super ContentItemModel, Unit> tapCallback, Function1<? super ContentItemModel, Unit> selectCallback, Function1<? super ContentItemModel, Unit> longPressCallback) {
    // Drawn without animation so recycled holders do not fade from a stale state.
    updateSelectionState(item.getStatus(), false);
    setClickListeners(item, tapCallback, selectCallback, longPressCallback);
  }

  public final void bindWithCaption(ContentItemModel item, boolean showCaption, Function1<? super ContentItemModel, Unit> tapCallback, Function1<? super ContentItemModel, Unit> selectCallback, Function1<? super ContentItemModel, Unit> longPressCallback, Function1<? super SelectableGridItem, Unit> captionTapCallback) {
    // The content view is reset, then bound to the new item, before the selection state and
    // listeners are applied.
    contentPreviewView.reset();
    contentPreviewView.bind(item, showCaption, captionTapCallback);
    bind(item, tapCallback, selectCallback, longPressCallback);
  }
}
