/*
 * Binds a standings pager screen: a LinearLayout root containing a ViewPager and a TabLayout. Both
 * inflate overloads end in bind. bind requires both children and returns an unchanging holder for
 * them plus the root.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import dalvilin.soccer.R;

public final class FragmentStandingsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held for the binding's lifetime; bind guarantees it is non-null.
   */
  @NonNull
  public final ViewPager pagerStandings;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentStandingsPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pagerStandings, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pagerStandings = pagerStandings;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): a detached root with no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStandingsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_standings_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingsPagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The pager is looked up before the tabs, so when both are absent the exception names
      // pager_standings.
      id = R.id.pager_standings;
      ViewPager pagerStandings = ViewBindings.findChildViewById(rootView, id);
      if (pagerStandings == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is deferred to here, after both lookups succeed.
      return new FragmentStandingsPagerBinding((LinearLayout) rootView, pagerStandings, tabLayout);
    }
    // id still holds whichever of the two IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
