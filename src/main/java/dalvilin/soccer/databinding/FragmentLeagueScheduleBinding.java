/*
 * Wraps the fragment_league_schedule layout: a LinearLayout root holding an AppCompatSpinner, a
 * RecyclerView of games and a CircularProgressIndicator. Inflating goes through bind, which
 * resolves the three children by id and throws a NullPointerException naming the first absent one.
 * The finished object gives fixed references that callers read instead of searching the tree
 * again.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

/**
 * The type Fragment league schedule binding.
 */
public final class FragmentLeagueScheduleBinding implements ViewBinding {
  /**
   * Reached only through getRoot, typed as LinearLayout to match the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Games view.
   */
  @NonNull
  public final RecyclerView gamesView;

  /**
   * The Spinner.
   */
  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * The View progress.
   */
  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * Private, so instances come only from bind with all three children already checked non-null.
   */
  private FragmentLeagueScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gamesView, @NonNull AppCompatSpinner spinner,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.gamesView = gamesView;
    this.spinner = spinner;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment, when requested, happens through
    // addView on parent.
    View root = inflater.inflate(R.layout.fragment_league_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueScheduleBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the resource of the missing view.
    int id;
    // Checked in the order games_view, spinner, viewProgress; for example, if spinner and
    // viewProgress were both absent, the message would name spinner.
    missingId: {
      id = R.id.games_view;
      RecyclerView gamesView = ViewBindings.findChildViewById(rootView, id);
      if (gamesView == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Casting rootView assumes a LinearLayout root; a different root class throws
      // ClassCastException rather than the missing-view error.
      return new FragmentLeagueScheduleBinding((LinearLayout) rootView, gamesView, spinner,
          viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
