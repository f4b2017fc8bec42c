/*
 * Holds typed references to the views of the fragment_leaders_goals layout: a FrameLayout root
 * containing a RecyclerView, a SwipeRefreshLayout and a CircularProgressIndicator. Both inflate
 * methods end in bind, which looks each child up by id and either builds the binding or throws,
 * naming the first absent view. Callers get the root through getRoot and reach the children
 * through the public final fields, which do not change after construction.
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
 * The type Fragment leaders goals binding.
 */
public final class FragmentLeadersGoalsBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, typed as the layout's FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Goals view.
   */
  @NonNull
  public final RecyclerView goalsView;

  /**
   * The Swipe container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The View progress.
   */
  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private FragmentLeadersGoalsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView goalsView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.goalsView = goalsView;
    this.swipeContainer = swipeContainer;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadersGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadersGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent to build layout params,
    // and attaching is done separately by addView when requested.
    View root = inflater.inflate(R.layout.fragment_leaders_goals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadersGoalsBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the resource of the missing view.
    int id;
    // Each lookup runs in turn and the first null jumps out of the block, so with several views
    // missing only the earliest in the order goals_view, swipe_container, viewProgress is
    // reported.
    missingId: {
      id = R.id.goals_view;
      RecyclerView goalsView = ViewBindings.findChildViewById(rootView, id);
      if (goalsView == null) {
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

      // The cast assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new FragmentLeadersGoalsBinding((FrameLayout) rootView, goalsView, swipeContainer,
          viewProgress);
    }
    // Turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
