/*
 * Shows one introduction page. A factory stores an IntroductionData in the fragment's arguments,
 * and a lazy value reads it back on first use. onViewCreated then fills an image, an
 * HTML-formatted title and a description from that data. Views are found through
 * findCachedViewById, which keeps each found view in a map until onDestroyView clears it.
 */
package onboarding;

import app.base.BaseFragment;
import app.content.StringHtmlKt;
import app.resources.ResourceIds;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.live.R;

import introduction.IntroductionData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IntroductionFragment extends BaseFragment {

  /**
   * Creates instances whose arguments carry the data that the lazy reader expects.
   */
  public static final Factory factory = new Factory(null);
  /**
   * Computed once on first access, so later changes to the arguments are not seen.
   */
  private final Lazy<IntroductionData> introductionDataLazy;

  public Map<Integer, View> cachedViews = new LinkedHashMap();

  public IntroductionFragment() {
    introductionDataLazy = LazyKt.lazy(
            new Function0<IntroductionData>() {
              @Override
              public final IntroductionData invoke() {
                Bundle arguments = IntroductionFragment.this.getArguments();
                // Gives null when there are no arguments or the key is absent.
                return arguments == null ? null : (IntroductionData) arguments.getParcelable("EXTRA_INTRODUCTION_DATA");
              }
            }
    );
  }

  private final IntroductionData getIntroductionData() {
    return introductionDataLazy.getValue();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View inflated = inflater.inflate(R.layout.fragment_introduction, container, false);
    return inflated;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops references to the destroyed view hierarchy, so a recreated view is looked up afresh
    // rather than served stale.
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    cachedViews.clear();
  }

  // Looks up a view in the fragment's layout and caches it by id.
  public View findCachedViewById(int viewId) {
    Map<Integer, View> cachedViews = this.cachedViews;
    Integer key = viewId;
    View result = (View) cachedViews.get(key);
    View found;
    if (result != null) {
      found = result;
    } else {
      // getView is null before the view exists or after it is destroyed, and then null is
      // returned. Ids that are not found are never cached, so they are searched again on each
      // call.
      View view = getView();
      if (view != null) {
        found = view.findViewById(viewId);
        if (found != null) {
          cachedViews.put(key, found);
          return found;
        }
      }

      found = null;
    }

    return found;
  }

  public final boolean isTitleVisible() {
    IntroductionData data = this.getIntroductionData();
    // Gives false when no data was supplied.
    return data == null ? false : data.isTitleVisible();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    IntroductionData data = this.getIntroductionData();
    // Without data, all three views keep their inflated defaults. The title is parsed as HTML,
    // while the description is set as plain text.
    if (data != null) {
      ((ImageView) this.findCachedViewById(ResourceIds.introductionImage)).setImageResource(data.getImageResId());
      ((MaterialTextView) this.findCachedViewById(ResourceIds.titleText)).setText(StringHtmlKt.toSpanned(data.getTitle()));
      ((MaterialTextView) this.findCachedViewById(ResourceIds.descriptionText)).setText(data.getDescription());
    }

  }

  public static final class Factory {
    private Factory() {
    }

    public final IntroductionFragment newInstance(IntroductionData introductionActivityData) {
      Intrinsics.checkNotNullParameter(introductionActivityData, "introductionActivityData");
      IntroductionFragment fragment = new IntroductionFragment();
      Bundle args = new Bundle();
      args.putParcelable("EXTRA_INTRODUCTION_DATA", introductionActivityData);
      fragment.setArguments(args);
      return fragment;
    }

    public Factory(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
