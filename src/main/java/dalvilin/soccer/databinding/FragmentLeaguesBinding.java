/*
 * Binds the fragment_leagues layout, whose CoordinatorLayout root contains an AppBarLayout, a
 * MaterialToolbar, a leagues RecyclerView and a CircularProgressIndicator. inflate creates the
 * tree and passes it to bind, which checks each child id in turn. It either wraps the children in
 * a new binding or throws a NullPointerException with the resource name of the first absent id.
 * Every child field is public and final, set once by the private constructor.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

/**
 * The type Fragment leagues binding.
 */
public final class FragmentLeaguesBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The Appbar.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * The Leagues view.
   */
  @NonNull
  public final RecyclerView leaguesView;

  /**
   * The Toolbar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The View progress.
   */
  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * Only bind calls this, with a non-null view for every parameter.
   */
  private FragmentLeaguesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView leaguesView,
      @NonNull MaterialToolbar toolbar, @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.leaguesView = leaguesView;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; adding the root to it
    // is left to the addView step below.
    View root = inflater.inflate(R.layout.fragment_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguesBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the resource of the missing view.
    int id;
    // Four lookups run in the order appbar, leagues_view, toolbar, viewProgress; for example, a
    // layout lacking only toolbar passes the first two and fails on the third.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.leagues_view;
      RecyclerView leaguesView = ViewBindings.findChildViewById(rootView, id);
      if (leaguesView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The CoordinatorLayout cast holds only when the layout root is that class; otherwise a
      // ClassCastException is thrown here.
      return new FragmentLeaguesBinding((CoordinatorLayout) rootView, appbar, leaguesView, toolbar,
          viewProgress);
    }
    // The failure is an unchecked NullPointerException, so it surfaces from either inflate
    // overload as well as from bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
