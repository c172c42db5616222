/*
 * Shows one content item in the bucket grid with a selection overlay and checkbox. bindWithCaption
 * resets and fills the BucketContentView, then bind draws the item's current ContentUiState
 * without animation and installs listeners. A tap in any state other than NORMAL toggles selection
 * on the model, redraws with a fade and notifies the select callback. In NORMAL, a tap only calls
 * the tap callback. A long press always reports the item and consumes the event.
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

import app.contentgrid.BucketContentItemModel;
import app.contentgrid.SelectableGridItem;
import app.contentgrid.ContentUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BucketGridFileItemViewHolder extends FullSpanViewHolder {
  private final BucketContentView contentView;
  private final BucketContentView contentPreviewView;
  private final View selectionOverlay;
  private final CheckBox selectionCheckBox;
  /**
   * Built once per holder and reused for every animated state change: a 200 ms fade with a
   * decelerating interpolator.
   */
  private final Transition fadeTransition;

  public BucketGridFileItemViewHolder(View itemView) {
    super(itemView);
    contentView = itemView.findViewById(R.id.viewBucketGridItemView);
    contentPreviewView = itemView.findViewById(R.id.viewBucketGridItemView);
    selectionOverlay = itemView.findViewById(R.id.viewSelectionOverlay);
    selectionCheckBox = itemView.findViewById(R.id.viewContentStatusCheckBox);
    Transition transition = new Fade().setDuration(200L).setInterpolator(new DecelerateInterpolator());
    fadeTransition = transition;
  }

  /**
   * Called from bind each time, so listeners capturing an old item are replaced when the holder is
   * recycled.
   */
  public final void setClickListeners(BucketContentItemModel item, Function1<? super BucketContentItemModel, Unit> tapCallback, Function1<? super BucketContentItemModel, Unit> selectCallback, Function1<? super BucketContentItemModel, Unit> longPressCallback) {
    BucketGridFileItemViewHolder holder = this;
    itemView.setOnClickListener(view -> handleTap(item, holder, selectCallback, tapCallback, view));
    itemView.setOnLongClickListener(view -> handleLongPress(longPressCallback, item, view));
  }

  private static final void handleTap(BucketContentItemModel item, BucketGridFileItemViewHolder holder, Function1 selectCallback, Function1 tapCallback, View view) {
    // The model is toggled before selectCallback runs, so the callback sees the new status.
    if (item.getStatus() != ContentUiState.NORMAL) {
      holder.toggleSelection(item);
      selectCallback.invoke(item);
    } else {
      tapCallback.invoke(item);
    }
  }

  private static final boolean handleLongPress(Function1 longPressCallback, BucketContentItemModel item, View view) {
    longPressCallback.invoke(item);
    // Returning true consumes the long press, so the click listener does not also fire for the
    // same gesture.
    return true;
  }

  private final void toggleSelection(BucketContentItemModel item) {
    item.toggleSelection();
    updateSelectionState(item.getStatus(), true);
  }

  /**
   * NORMAL hides both the overlay and the checkbox. SELECTED shows both and checks the box. Any
   * other state shows only the unchecked checkbox.
   */
  private final void updateSelectionState(ContentUiState state, boolean animate) {
    if (animate) {
      TransitionManager.beginDelayedTransition(contentView, fadeTransition);
    }

    selectionOverlay.setVisibility(state == ContentUiState.SELECTED ? View.VISIBLE : View.GONE);
    selectionCheckBox.setVisibility(state != ContentUiState.NORMAL ? View.VISIBLE : View.GONE);
    selectionCheckBox.setChecked(state == ContentUiState.SELECTED);
  }

  public final void bind(BucketContentItemModel item, Function1<? super BucketContentItemModel, Unit> tapCallback, Function1<? super BucketContentItemModel, Unit> selectCallback, Function1<? super BucketContentItemModel, Unit> longPressCallback) {
    // No animation here, so a newly bound or recycled holder jumps straight to the item's state
    // instead of fading from the previous one.
    updateSelectionState(item.getStatus(), false);
    setClickListeners(item, tapCallback, selectCallback, longPressCallback);
  }

  public final void bindWithCaption(BucketContentItemModel item, boolean showCaption, Function1<? super BucketContentItemModel, Unit> tapCallback, Function1<? super BucketContentItemModel, Unit> selectCallback, Function1<? super BucketContentItemModel, Unit> longPressCallback, Function1<? super SelectableGridItem, Unit> captionTapCallback) {
    // reset runs before the view is bound to the new item, and both run before the selection state
    // is drawn.
    contentPreviewView.reset();
    contentPreviewView.bind(item, showCaption, captionTapCallback);
    bind(item, tapCallback, selectCallback, longPressCallback);
  }
}
