/*
 * Binds the fragment_league_details layout, whose CoordinatorLayout root holds an AppBarLayout, a
 * MaterialToolbar, a TabLayout and a ViewPager2. inflate builds the view tree and hands it to
 * bind, which resolves every child by id in a fixed order and either constructs the binding or
 * throws for the first one absent. The root appears twice: as the private rootView returned by
 * getRoot and as the public coordinator field.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import dalvilin.soccer.R;

/**
 * The type Fragment league details binding.
 */
public final class FragmentLeagueDetailsBinding implements ViewBinding {
  /**
   * Same object as coordinator; this copy backs getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Appbar.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The Coordinator.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The Pager details.
   */
  @NonNull
  public final ViewPager2 pagerDetails;

  /**
   * The Tab layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The Toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives the root twice, once as rootView and once as coordinator, both from the same rootView
   * passed to bind.
   */
  private FragmentLeagueDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ViewPager2 pagerDetails, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.pagerDetails = pagerDetails;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it; addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.fragment_league_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDetailsBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the resource of the missing view.
    int id;
    // Lookups stop at the first null, so the exception names the earliest missing id in the order
    // appbar, pager_details, tab_layout, toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The coordinator is the root view itself, so it needs no id lookup and cannot trigger the
      // missing-view path.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.pager_details;
      ViewPager2 pagerDetails = ViewBindings.findChildViewById(rootView, id);
      if (pagerDetails == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLeagueDetailsBinding((CoordinatorLayout) rootView, appbar, coordinator,
          pagerDetails, tabLayout, toolbar);
    }
    // getResourceName gives the full resource name of the id left by the failed lookup; for
    // example, a missing tab layout reports its tab_layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
