/*
 * A bottom sheet that asks the user to choose edit or read-only access, and records when it opens
 * and when it is closed without a choice. onViewCreated sends an opened event and wires the two
 * buttons. Each button handler first writes a false flag into the fragment arguments, then sets
 * the view model's mode, then calls e2. onDismiss reads that flag back and sends a cancelled event
 * unless a choice was recorded. View lookups go through viewCache, which N0 empties.
 */
package com.dorterel.app.live.ui.sharebucket;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import analytics.Analytics;

import app.base.BaseBottomSheet;
import app.resources.ResourceIds;
import app.team.ShareBucketViewModel;

import com.google.android.material.button.MaterialButton;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ShareBucketBottomSheetDialogFragmentDeprecated
    extends BaseBottomSheet {
  /**
   * Arguments key read by onDismiss. A missing bundle or a missing key both count as a cancel.
   */
  private static final String ARG_IS_CANCELLING = "is_cancelling";
  private static final Companion COMPANION = new Companion(null);
  /**
   * The view model is resolved on the first getViewModel call. NONE mode does no locking, so this
   * relies on being read from a single thread.
   */
  private final Lazy<ShareBucketViewModel> viewModelLazy = LazyKt.lazy(
      LazyThreadSafetyMode.NONE, new Function0<ShareBucketViewModel>() {
    @Override
    public final ShareBucketViewModel invoke() {
      Fragment fragment = ShareBucketBottomSheetDialogFragmentDeprecated.this;
      return (ShareBucketViewModel) li.a_2.a(fragment, (yi.a_2) null,
          Reflection.getOrCreateKotlinClass(ShareBucketViewModel.class),
          (Function0) null);
    }

  });
  /**
   * Views keyed by resource id, filled lazily by findCachedView. It is cleared in N0 so that views
   * from an earlier hierarchy are not handed back.
   */
  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  private ShareBucketViewModel getViewModel() {
    return (ShareBucketViewModel) this.viewModelLazy.getValue();
  }

  /**
   * The flag is written before e2 runs, so any onDismiss that follows sees the choice as handled
   * and sends no cancelled event.
   */
  private static final void onGrantClicked(
      ShareBucketBottomSheetDialogFragmentDeprecated this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.dismissAsHandled();
    this$0.getViewModel().setEdit();
    this$0.e2();
  }

  private static final void onDenyClicked(
      ShareBucketBottomSheetDialogFragmentDeprecated this$0, View it) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.dismissAsHandled();
    this$0.getViewModel().setReadOnly();
    this$0.e2();
  }

  // Marks the dismissal as a user choice so onDismiss does not report a cancel.
  private void dismissAsHandled() {
    // setArguments swaps in this new bundle, so any other arguments the fragment held are dropped.
    Bundle bundle = new Bundle();
    bundle.putBoolean(ARG_IS_CANCELLING, false);
    setArguments(bundle);
  }

  /**
   * Returns the cached view, or looks the id up under the root view and caches a hit. It returns
   * null when there is no root view yet or no such id. Misses are not cached, so they are retried
   * on every call.
   */
  public View findCachedView(int id) {
    Map<Integer, View> map = viewCache;
    View view = map.get(id);
    if (view == null) {
      View root = getView();
      if (root != null) {
        view = root.findViewById(id);
        if (view != null) {
          map.put(id, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    return inflater.inflate(com.dorterel.app.live.R.layout.fragment_bucket_share_deprecated,
        container, false);
  }

  @Override
  public void N0() {
    super.N0();
    clearViewCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Sent on every view creation, so recreating the view sends it again.
    Analytics.Companion.track(getService(), "bucket_sharesheet_permission_opened", "account", null, 4, null);
    ((MaterialButton) findCachedView(ResourceIds.grantButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        onGrantClicked(ShareBucketBottomSheetDialogFragmentDeprecated.this,
            view);
      }

    });
    ((MaterialButton) findCachedView(ResourceIds.denyButton)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        onDenyClicked(ShareBucketBottomSheetDialogFragmentDeprecated.this,
            view);
      }

    });
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    super.onDismiss(dialog);
    Bundle arguments = getArguments();
    // The default is true. With no arguments or no key, the cancelled event is sent. After either
    // button, getBoolean returns false and nothing is sent.
    if (arguments != null ? arguments.getBoolean(ARG_IS_CANCELLING,
        true) : true) {
      Analytics.Companion.track(getService(), "bucket_sharesheet_permission_cancelled", "account", null, 4, null);
    }

  }

  @Override
  public void clearViewCache() {
    viewCache.clear();
  }

  /**
   * Holds no state. The argument key lives on the outer class.
   */
  private static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
