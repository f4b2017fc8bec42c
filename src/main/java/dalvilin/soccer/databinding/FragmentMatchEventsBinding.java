/*
 * Gives typed, non-null access to the required views of the match-events layout. Either inflate
 * overload inflates the layout and passes the root to bind, and bind also accepts a tree inflated
 * elsewhere. bind finds each child by ID and builds the binding only when all are present.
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

public final class FragmentMatchEventsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView eventsView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * Private: instances come only from bind, after all three views were found.
   */
  private FragmentMatchEventsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView eventsView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.eventsView = eventsView;
    this.swipeContainer = swipeContainer;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back for bind. The
    // parent still supplies layout parameters, and a non-null parent is needed when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_match_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is events_view, swipe_container, then viewProgress. id is set before each
    // lookup, so a break leaves the first missing ID in it for the message below.
    missingId: {
      id = R.id.events_view;
      RecyclerView eventsView = ViewBindings.findChildViewById(rootView, id);
      if (eventsView == null) {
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
      return new FragmentMatchEventsBinding((FrameLayout) rootView, eventsView, swipeContainer,
          viewProgress);
    }
    // Reached only through a break. It turns the leftover id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
