/*
 * Wraps one inflated match-details layout and gives typed, non-null access to its views, so
 * callers never look them up by ID. Either inflate overload builds the view tree and hands it to
 * bind. bind can also take a tree inflated elsewhere. It looks up each required child in a fixed
 * order and passes them all to the private constructor. Every field is assigned once, so an
 * instance stays tied to the single tree it was built from. A missing child stops the build with
 * an exception naming that child's resource, so a partly filled binding is never returned.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import dalvilin.soccer.R;

public final class FragmentMatchDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RelativeLayout cardGame;

  /**
   * The same object as rootView: bind fills it by casting the root view itself, not by a child
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final LinearLayout loadingEvents;

  @NonNull
  public final RelativeLayout loadingGame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAggregate;

  @NonNull
  public final LinearLayout tvAt;

  @NonNull
  public final LinearLayout tvAtLoading;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvAwayTeamPosition;

  @NonNull
  public final TextView tvAwayTeamResults;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvHomeTeamPosition;

  @NonNull
  public final TextView tvHomeTeamResults;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ShimmerFrameLayout tvStatusLoading;

  @NonNull
  public final TextView tvVersus;

  @NonNull
  public final ViewPager2 vpDetails;

  /**
   * Private, so instances come only from bind, or from the inflate overloads that end in bind,
   * after every argument has been found non-null.
   */
  private FragmentMatchDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RelativeLayout cardGame,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivAwayTeam,
      @NonNull ImageView ivHomeTeam, @NonNull LinearLayout loadingEvents,
      @NonNull RelativeLayout loadingGame, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAggregate, @NonNull LinearLayout tvAt,
      @NonNull LinearLayout tvAtLoading, @NonNull TextView tvAwayScore,
      @NonNull TextView tvAwayTeam, @NonNull TextView tvAwayTeamPosition,
      @NonNull TextView tvAwayTeamResults, @NonNull TextView tvHomeScore,
      @NonNull TextView tvHomeTeam, @NonNull TextView tvHomeTeamPosition,
      @NonNull TextView tvHomeTeamResults, @NonNull TextView tvStatus,
      @NonNull ShimmerFrameLayout tvStatusLoading, @NonNull TextView tvVersus,
      @NonNull ViewPager2 vpDetails) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardGame = cardGame;
    this.coordinator = coordinator;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.loadingEvents = loadingEvents;
    this.loadingGame = loadingGame;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAggregate = tvAggregate;
    this.tvAt = tvAt;
    this.tvAtLoading = tvAtLoading;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvAwayTeamPosition = tvAwayTeamPosition;
    this.tvAwayTeamResults = tvAwayTeamResults;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvHomeTeamPosition = tvHomeTeamPosition;
    this.tvHomeTeamResults = tvHomeTeamResults;
    this.tvStatus = tvStatus;
    this.tvStatusLoading = tvStatusLoading;
    this.tvVersus = tvVersus;
    this.vpDetails = vpDetails;
  }

  /**
   * Meets ViewBinding by returning the root given to bind, narrowed to CoordinatorLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. When it is
   * false, parent may be null.
   */
  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants attaching. The parent still
    // supplies layout parameters, but the inflater returns the layout's own root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_match_details, parent, false);
    // Attaching is done by hand after inflation, so the returned root stays the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a missing child throws once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMatchDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup. Each check breaks out, skips the
    // return, and falls through to the throw at the end.
    missingId: {
      // id is written before each lookup, so after a break it holds the ID that was not found. For
      // example, if appbar and card_game are found but ivAwayTeam is not, the message names
      // ivAwayTeam's resource.
      id = R.id.appbar;
      // The result is cast to the declared type on assignment. A view with the right ID but
      // another class fails with ClassCastException instead of taking the missing-view path.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card_game;
      RelativeLayout cardGame = ViewBindings.findChildViewById(rootView, id);
      if (cardGame == null) {
        break missingId;
      }

      // A plain cast with no check. It is reached only after appbar and card_game are found, and a
      // root of another type throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ivAwayTeam;
      ImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivHomeTeam;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      id = R.id.loading_events;
      LinearLayout loadingEvents = ViewBindings.findChildViewById(rootView, id);
      if (loadingEvents == null) {
        break missingId;
      }

      id = R.id.loading_game;
      RelativeLayout loadingGame = ViewBindings.findChildViewById(rootView, id);
      if (loadingGame == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAggregate;
      TextView tvAggregate = ViewBindings.findChildViewById(rootView, id);
      if (tvAggregate == null) {
        break missingId;
      }

      id = R.id.tvAt;
      LinearLayout tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvAtLoading;
      LinearLayout tvAtLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLoading == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamPosition;
      TextView tvAwayTeamPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamPosition == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamResults;
      TextView tvAwayTeamResults = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamResults == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamPosition;
      TextView tvHomeTeamPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamPosition == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamResults;
      TextView tvHomeTeamResults = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamResults == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusLoading;
      ShimmerFrameLayout tvStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLoading == null) {
        break missingId;
      }

      id = R.id.tvVersus;
      TextView tvVersus = ViewBindings.findChildViewById(rootView, id);
      if (tvVersus == null) {
        break missingId;
      }

      id = R.id.vpDetails;
      ViewPager2 vpDetails = ViewBindings.findChildViewById(rootView, id);
      if (vpDetails == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The root goes in twice, as rootView
      // and as coordinator.
      return new FragmentMatchDetailsBinding((CoordinatorLayout) rootView, appbar, cardGame,
          coordinator, ivAwayTeam, ivHomeTeam, loadingEvents, loadingGame, tabLayout, toolbar,
          tvAggregate, tvAt, tvAtLoading, tvAwayScore, tvAwayTeam, tvAwayTeamPosition,
          tvAwayTeamResults, tvHomeScore, tvHomeTeam, tvHomeTeamPosition, tvHomeTeamResults,
          tvStatus, tvStatusLoading, tvVersus, vpDetails);
    }
    // Turns the numeric ID into its full resource name for a readable message. Only the first
    // missing view is reported, because lookup stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
