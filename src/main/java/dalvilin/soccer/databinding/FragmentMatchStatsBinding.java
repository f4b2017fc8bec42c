/*
 * Gives typed, non-null access to the required views of the match-stats layout. Either inflate
 * overload inflates the layout and passes the root to bind, and bind also accepts a tree inflated
 * elsewhere. bind finds each child by ID and constructs the binding only when all are present.
 * Otherwise it throws with the first absent ID.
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

public final class FragmentMatchStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView statsView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * Private: instances come only from bind, after all three views were found.
   */
  private FragmentMatchStatsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView statsView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.statsView = statsView;
    this.swipeContainer = swipeContainer;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. The parent
    // still gives layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is stats_view, swipe_container, then viewProgress. id is set before each
    // lookup, so a break leaves the first missing ID in it for the message.
    missingId: {
      id = R.id.stats_view;
      RecyclerView statsView = ViewBindings.findChildViewById(rootView, id);
      if (statsView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a FrameLayout throws
      // ClassCastException even when every child exists.
      return new FragmentMatchStatsBinding((FrameLayout) rootView, statsView, swipeContainer,
          viewProgress);
    }
    // Reached only through a break. It turns the leftover id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
