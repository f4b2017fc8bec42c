/*
 * Binds fragment_onboarding_leagues, whose CoordinatorLayout root holds a floating action button,
 * the leagues list and a toolbar. inflate creates the root and passes it to bind. bind finds fab,
 * leagues_view and toolbar in that order and builds the binding once all three are present.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dalvilin.soccer.R;

/**
 * Holds the views of fragment_onboarding_leagues. bind fills every field or throws.
 */
public final class FragmentOnboardingLeaguesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView leaguesView;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentOnboardingLeaguesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull RecyclerView leaguesView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.leaguesView = leaguesView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the layout root and only uses the parent for layout
    // params. The explicit addView then attaches it, and throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_onboarding_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLeaguesBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first lookup that returns null, with id still holding that lookup's
    // value, so only the first missing view is reported. For example, leagues_view is named when
    // both it and toolbar are absent.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      // The root must be a CoordinatorLayout; any other type fails this cast with
      // ClassCastException after the lookups.
      return new FragmentOnboardingLeaguesBinding((CoordinatorLayout) rootView, fab, leaguesView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
