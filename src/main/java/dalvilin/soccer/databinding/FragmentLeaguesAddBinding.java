/*
 * Maps the fragment_leagues_add layout to typed fields: a LinearLayout root with an AppBarLayout,
 * a leagues RecyclerView, a close TextView and a CircularProgressIndicator. Both inflate overloads
 * funnel into bind, which finds the four children by id and either builds the binding or stops at
 * the first absent one and throws. Fields are final and assigned once in the constructor, so a
 * binding always refers to one view tree.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

/**
 * The type Fragment leagues add binding.
 */
public final class FragmentLeaguesAddBinding implements ViewBinding {
  /**
   * The inflated top-level view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * The Tv close.
   */
  @NonNull
  public final TextView tvClose;

  /**
   * The View progress.
   */
  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * Called only after bind has confirmed that all four children exist.
   */
  private FragmentLeaguesAddBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView leaguesView, @NonNull TextView tvClose,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.leaguesView = leaguesView;
    this.tvClose = tvClose;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguesAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root rather than the parent; if
    // attachToParent is true, addView adds the root afterwards, and bind always receives the root
    // itself.
    View root = inflater.inflate(R.layout.fragment_leagues_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguesAddBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the resource of the missing view.
    int id;
    // Lookup order is appbar, leagues_view, tv_close, viewProgress, and only the first null is
    // reported.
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

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new FragmentLeaguesAddBinding((LinearLayout) rootView, appbar, leaguesView, tvClose,
          viewProgress);
    }
    // Resolving the name here, not earlier, costs a resource lookup only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
