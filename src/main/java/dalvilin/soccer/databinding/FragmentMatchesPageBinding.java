/*
 * Binds fragment_matches_page, whose FrameLayout root holds the games list, a swipe-to-refresh
 * container, a no-games text and a progress indicator. inflate creates the root, optionally adds
 * it to a parent, and passes it to bind. bind resolves the four views and returns a binding only
 * when each one is present.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

/**
 * Holds the views of fragment_matches_page. bind fills every field or throws.
 */
public final class FragmentMatchesPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView gamesView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtNoGames;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  private FragmentMatchesPageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView gamesView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView txtNoGames,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.gamesView = gamesView;
    this.swipeContainer = swipeContainer;
    this.txtNoGames = txtNoGames;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params while the
    // returned view stays the layout root. Attaching is done by addView, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_matches_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesPageBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order: games_view, swipe_container, txtNoGames,
    // viewProgress. If txtNoGames is absent, id still holds its value at the break, the message
    // names it, and viewProgress is never searched.
    missingId: {
      id = R.id.games_view;
      RecyclerView gamesView = ViewBindings.findChildViewById(rootView, id);
      if (gamesView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txtNoGames;
      TextView txtNoGames = ViewBindings.findChildViewById(rootView, id);
      if (txtNoGames == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after all four lookups succeed. A wrong root type
      // therefore shows up as ClassCastException rather than as a missing-view message.
      return new FragmentMatchesPageBinding((FrameLayout) rootView, gamesView, swipeContainer,
          txtNoGames, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
