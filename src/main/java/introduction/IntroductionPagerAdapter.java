/*
 * Supplies a fixed list of five onboarding fragments to a pager: a landing page, three feature
 * pages built from string and drawable resources, and a closing page. The constructor resolves the
 * strings through the Context, builds the three page descriptions and creates every fragment at
 * once, so c() and m() only read from that list. showLastPage is passed only to the closing
 * fragment.
 */
package introduction;

import ah.l_2;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.v_2;

import app.base.BaseFragment;

import com.dorterel.app.live.R;

import intro.IntroductionPage;

import java.util.List;

import onboarding.IntroductionFragment;
import onboarding.IntroductionLandingFragment;
import onboarding.IntroductionReadyFragment;

import pg.o_2;

public final class IntroductionPagerAdapter extends v_2 {
  private final boolean showLastPage;

  private final Context context;

  private final List<IntroductionPage> introPages;

  private final List<BaseFragment> fragments;

  public IntroductionPagerAdapter(FragmentManager manager, Context context, boolean showLastPage) {
    super(manager, 1);
    l_2.f(manager, "manager");
    l_2.f(context, "context");
    this.context = context;
    this.showLastPage = showLastPage;
    // Only the third page passes true as its fourth value; the other two pass false plus two
    // trailing arguments.
    this.introPages = o_2.j(new IntroductionPage[] {
        new IntroductionPage(resolveString(R.string.introduction_title_1),
        resolveString(R.string.introduction_message_1),
        R.drawable.intro_feature_2,
        false, 8, null),
        new IntroductionPage(resolveString(R.string.introduction_title_2),
        resolveString(R.string.introduction_message_2),
        R.drawable.intro_feature_3,
        false, 8, null),
        new IntroductionPage(resolveString(R.string.introduction_title_3),
        resolveString(R.string.introduction_message_3),
        R.drawable.intro_feature_4,
        true)
    });
    // This order is the pager order: index 0 is the landing page, indexes 1 to 3 map to introPages
    // 0 to 2, and index 4 is the closing page.
    this.fragments = o_2.j(new BaseFragment[] {
        new IntroductionLandingFragment(),
        IntroductionFragment.factory.newInstance(this.introPages.get(0)),
        IntroductionFragment.factory.newInstance(this.introPages.get(1)),
        IntroductionFragment.factory.newInstance(this.introPages.get(2)),
        IntroductionReadyFragment.factory.newInstance(this.showLastPage)
    });
  }

  private final String resolveString(int resId) {
    // Uses the Context given to the constructor, so that field must be assigned before any page is
    // built.
    String string = this.context.getString(resId);
    l_2.e(string, "context.getString(resourceId)");
    return string;
  }

  @Override
  public int c() {
    return fragments.size();
  }

  @Override
  public Fragment m(int position) {
    // Returns the instance built in the constructor, never a new one; by the List contract, a
    // position outside 0 to 4 throws IndexOutOfBoundsException.
    return fragments.get(position);
  }
}
