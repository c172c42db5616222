/*
 * Shows the first, static introduction page. It inflates its layout and sets the title from a
 * string resource, rendered as HTML via toSpanned. View lookups go through an id-to-view cache
 * that onDestroyView empties.
 */
package onboarding;

import app.base.BaseFragment;
import app.content.StringHtmlKt;
import app.resources.ResourceIds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;
import com.dorterel.app.live.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class IntroductionLandingFragment extends BaseFragment {

  public Map<Integer, View> cachedViews = new LinkedHashMap();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View inflated = inflater.inflate(R.layout.fragment_introduction_landing, container, false);
    return inflated;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Forgets views of the destroyed hierarchy so they are not reused after recreation.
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
      // Null before the view exists or after it is destroyed, and lookups that miss are not
      // cached.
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

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    TextView titleView = (MaterialTextView)this.findCachedViewById(ResourceIds.titleText);
    String title = this.getString(R.string.introduction_title_0);
    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.introduction_title_0)");
    // toSpanned turns HTML markup in the resource string into styled text.
    titleView.setText(StringHtmlKt.toSpanned(title));
  }
}
