/*
 * Gives typed, non-null access to the required views of the match-odds layout: option buttons with
 * their group, club images, a list, a refresh container and a progress indicator. Either inflate
 * overload inflates the layout and hands the root to bind, and bind also accepts a tree inflated
 * elsewhere. bind finds every child by ID in a fixed order and calls the private constructor only
 * when none is missing. The first missing ID stops the attempt with an exception naming it. Each
 * field is final, so the binding stays tied to one view tree.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

public final class FragmentMatchOddsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btn1stHalf, btn2ndHalf and btnFull are found by their own IDs, separately from rgOdds. bind
   * does not check that the buttons sit inside that group.
   */
  @NonNull
  public final RadioButton btn1stHalf;

  @NonNull
  public final RadioButton btn2ndHalf;

  @NonNull
  public final RadioButton btnFull;

  @NonNull
  public final ImageView ivAwayClub;

  /**
   * The club images come as two pairs, plain and Spread, each with its own ID. All four must exist
   * for bind to succeed.
   */
  @NonNull
  public final ImageView ivAwayClubSpread;

  @NonNull
  public final ImageView ivHomeClub;

  @NonNull
  public final ImageView ivHomeClubSpread;

  @NonNull
  public final RecyclerView oddsView;

  @NonNull
  public final RadioGroup rgOdds;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * Private: reachable only from bind, after all eleven lookups returned non-null views.
   */
  private FragmentMatchOddsBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton btn1stHalf, @NonNull RadioButton btn2ndHalf,
      @NonNull RadioButton btnFull, @NonNull ImageView ivAwayClub,
      @NonNull ImageView ivAwayClubSpread, @NonNull ImageView ivHomeClub,
      @NonNull ImageView ivHomeClubSpread, @NonNull RecyclerView oddsView,
      @NonNull RadioGroup rgOdds, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.btn1stHalf = btn1stHalf;
    this.btn2ndHalf = btn2ndHalf;
    this.btnFull = btnFull;
    this.ivAwayClub = ivAwayClub;
    this.ivAwayClubSpread = ivAwayClubSpread;
    this.ivHomeClub = ivHomeClub;
    this.ivHomeClubSpread = ivHomeClubSpread;
    this.oddsView = oddsView;
    this.rgOdds = rgOdds;
    this.swipeContainer = swipeContainer;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than the parent.
    // The parent still provides layout parameters, and it must be non-null when attachToParent is
    // true because of the addView below.
    View root = inflater.inflate(R.layout.fragment_match_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchOddsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and reaching the throw.
    // id is updated before each lookup, so it names the first missing view. For example, if
    // btn_1st_half is found but btn_2nd_half is not, the message names btn_2nd_half and the later
    // IDs are never checked.
    missingId: {
      id = R.id.btn_1st_half;
      // The lookup result is cast to RadioButton on assignment, so a view with this ID but another
      // class throws ClassCastException.
      RadioButton btn1stHalf = ViewBindings.findChildViewById(rootView, id);
      if (btn1stHalf == null) {
        break missingId;
      }

      id = R.id.btn_2nd_half;
      RadioButton btn2ndHalf = ViewBindings.findChildViewById(rootView, id);
      if (btn2ndHalf == null) {
        break missingId;
      }

      id = R.id.btn_full;
      RadioButton btnFull = ViewBindings.findChildViewById(rootView, id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.iv_away_club;
      ImageView ivAwayClub = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayClub == null) {
        break missingId;
      }

      id = R.id.iv_away_club_spread;
      ImageView ivAwayClubSpread = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayClubSpread == null) {
        break missingId;
      }

      id = R.id.iv_home_club;
      ImageView ivHomeClub = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeClub == null) {
        break missingId;
      }

      id = R.id.iv_home_club_spread;
      ImageView ivHomeClubSpread = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeClubSpread == null) {
        break missingId;
      }

      id = R.id.odds_view;
      RecyclerView oddsView = ViewBindings.findChildViewById(rootView, id);
      if (oddsView == null) {
        break missingId;
      }

      id = R.id.rg_odds;
      RadioGroup rgOdds = ViewBindings.findChildViewById(rootView, id);
      if (rgOdds == null) {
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

      // Reached only when all lookups succeed. The root is cast to FrameLayout without a check, so
      // another root type throws ClassCastException here.
      return new FragmentMatchOddsBinding((FrameLayout) rootView, btn1stHalf, btn2ndHalf, btnFull,
          ivAwayClub, ivAwayClubSpread, ivHomeClub, ivHomeClubSpread, oddsView, rgOdds,
          swipeContainer, viewProgress);
    }
    // Only reached after a break. It turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
