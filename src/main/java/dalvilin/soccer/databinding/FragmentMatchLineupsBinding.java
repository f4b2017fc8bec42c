/*
 * Gives typed, non-null access to the required views of the match-lineups layout. Most of these
 * views are LinearLayout containers, found alongside a swipe-refresh container and a progress
 * indicator. Either inflate overload builds the tree and passes its root to bind, and bind can
 * also take a tree inflated elsewhere. bind looks up every child in a fixed order and constructs
 * the binding only once all are found. The first absent ID ends the attempt with an exception
 * naming it. Fields are final, so the binding always points at the one tree it came from.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

public final class FragmentMatchLineupsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout awayTeamView;

  @NonNull
  public final LinearLayout homeTeamView;

  /**
   * substitutesView, substitutesViewLeft and substitutesViewRight are each found by their own ID.
   * bind does not check how they are nested, only that each exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout substitutesView;

  @NonNull
  public final LinearLayout substitutesViewLeft;

  @NonNull
  public final LinearLayout substitutesViewRight;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * Private: the only route to an instance is bind, which calls this after all seven lookups
   * return non-null.
   */
  private FragmentMatchLineupsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout awayTeamView, @NonNull LinearLayout homeTeamView,
      @NonNull LinearLayout substitutesView, @NonNull LinearLayout substitutesViewLeft,
      @NonNull LinearLayout substitutesViewRight, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.awayTeamView = awayTeamView;
    this.homeTeamView = homeTeamView;
    this.substitutesView = substitutesView;
    this.substitutesViewLeft = substitutesViewLeft;
    this.substitutesViewRight = substitutesViewRight;
    this.swipeContainer = swipeContainer;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchLineupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLineupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the layout root that bind expects,
    // not the parent. Attaching, if asked for, is done next by addView and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_match_lineups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchLineupsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed check breaks out of this block, skipping the return and reaching the throw. id is
    // assigned before each lookup, so it still holds the failing ID. For example, if
    // away_team_view and home_team_view are found but substitutes_view is not, the error names
    // substitutes_view.
    missingId: {
      id = R.id.away_team_view;
      // The lookup result is cast to LinearLayout on assignment, so a view with this ID but
      // another class throws ClassCastException instead.
      LinearLayout awayTeamView = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamView == null) {
        break missingId;
      }

      id = R.id.home_team_view;
      LinearLayout homeTeamView = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamView == null) {
        break missingId;
      }

      id = R.id.substitutes_view;
      LinearLayout substitutesView = ViewBindings.findChildViewById(rootView, id);
      if (substitutesView == null) {
        break missingId;
      }

      id = R.id.substitutes_view_left;
      LinearLayout substitutesViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (substitutesViewLeft == null) {
        break missingId;
      }

      id = R.id.substitutes_view_right;
      LinearLayout substitutesViewRight = ViewBindings.findChildViewById(rootView, id);
      if (substitutesViewRight == null) {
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

      // The root is cast to FrameLayout without a check, so a root of another type throws
      // ClassCastException even though every child was found.
      return new FragmentMatchLineupsBinding((FrameLayout) rootView, awayTeamView, homeTeamView,
          substitutesView, substitutesViewLeft, substitutesViewRight, swipeContainer, viewProgress);
    }
    // Converts the leftover numeric id to its resource name so the message is readable. Only the
    // first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
