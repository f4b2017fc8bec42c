/*
 * Holds typed references into a standings page: a FrameLayout root containing a RecyclerView, a
 * SwipeRefreshLayout and a circular progress indicator. Inflation from
 * R.layout.fragment_standings_page feeds bind. bind checks each required child and builds the
 * unchanging binding, or throws NullPointerException naming the first ID it could not find.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

public final class FragmentStandingsPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null by construction; bind refuses to build a binding when standings_view is absent.
   */
  @NonNull
  public final RecyclerView standingsView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  private FragmentStandingsPageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView standingsView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.standingsView = standingsView;
    this.swipeContainer = swipeContainer;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStandingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the returned binding's root is already attached; otherwise the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentStandingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_standings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStandingsPageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so its absence is the one reported even if swipe_container and viewProgress
      // are also missing.
      id = R.id.standings_view;
      RecyclerView standingsView = ViewBindings.findChildViewById(rootView, id);
      if (standingsView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The lookup searches only below this rootView, so a view with the same viewProgress ID
      // elsewhere in the window is not picked up.
      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new FragmentStandingsPageBinding((FrameLayout) rootView, standingsView, swipeContainer,
          viewProgress);
    }
    // getResourceName turns the integer ID into a "package:id/name" string, for example ending in
    // "id/swipe_container" when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
