/*
 * Collects the squad list, swipe-to-refresh container and progress indicator of
 * fragment_club_squad from an inflated FrameLayout root. inflate produces the root and passes it
 * to bind. bind resolves the three ids one after another and builds the binding only when all are
 * found.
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

/**
 * Holds the views of fragment_club_squad. bind fills every field or throws.
 */
public final class FragmentClubSquadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView squadView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  private FragmentClubSquadBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView squadView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.squadView = squadView;
    this.swipeContainer = swipeContainer;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and addView does the attaching, so the
    // returned root is the layout root and never the parent. A true attachToParent with a null
    // parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_club_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubSquadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run squad_view, then swipe_container, then viewProgress, and id keeps the one that
    // failed. For example, a layout lacking only swipe_container gets a message naming
    // swipe_container, and viewProgress is never searched.
    missingId: {
      id = R.id.squad_view;
      RecyclerView squadView = ViewBindings.findChildViewById(rootView, id);
      if (squadView == null) {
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

      // The FrameLayout cast happens last, after every child is found, and throws
      // ClassCastException for any other root type.
      return new FragmentClubSquadBinding((FrameLayout) rootView, squadView, swipeContainer,
          viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
