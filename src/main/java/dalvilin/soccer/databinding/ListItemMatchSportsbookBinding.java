/*
 * Gives typed access to the eight TextViews of the list_item_match_sportsbook layout, held under
 * one LinearLayout root. inflate creates the view tree and forwards it to bind; bind can also be
 * called directly on a view that already has this layout. bind resolves every child by id, one
 * after another. It either returns a holder with all fields filled or throws, naming the first id
 * it could not find. Fields are final and set only in the private constructor, so a binding never
 * changes which views it points to.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

public final class ListItemMatchSportsbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAwayMoney;

  @NonNull
  public final TextView tvAwaySpread;

  @NonNull
  public final TextView tvHomeMoney;

  @NonNull
  public final TextView tvHomeSpread;

  @NonNull
  public final TextView tvMoneyDraw;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvSportsbook;

  @NonNull
  public final TextView tvUnder;

  private ListItemMatchSportsbookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAwayMoney, @NonNull TextView tvAwaySpread,
      @NonNull TextView tvHomeMoney, @NonNull TextView tvHomeSpread,
      @NonNull TextView tvMoneyDraw, @NonNull TextView tvOver, @NonNull TextView tvSportsbook,
      @NonNull TextView tvUnder) {
    this.rootView = rootView;
    this.tvAwayMoney = tvAwayMoney;
    this.tvAwaySpread = tvAwaySpread;
    this.tvHomeMoney = tvHomeMoney;
    this.tvHomeSpread = tvHomeSpread;
    this.tvMoneyDraw = tvMoneyDraw;
    this.tvOver = tvOver;
    this.tvSportsbook = tvSportsbook;
    this.tvUnder = tvUnder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMatchSportsbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMatchSportsbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater take layout params from it. The
    // addView below does the attaching, so attachToParent true needs a non-null parent or it
    // throws.
    View root = inflater.inflate(R.layout.list_item_match_sportsbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMatchSportsbookBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in the fixed order below, and the first failure stops the search. If several
    // children are missing, only the earliest one is reported. For example, with tv_over and
    // tv_under both absent, the search breaks at tv_over and never tries tv_sportsbook or
    // tv_under, so the message names tv_over.
    missingId: {
      id = R.id.tv_away_money;
      TextView tvAwayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayMoney == null) {
        break missingId;
      }

      id = R.id.tv_away_spread;
      TextView tvAwaySpread = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaySpread == null) {
        break missingId;
      }

      id = R.id.tv_home_money;
      TextView tvHomeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMoney == null) {
        break missingId;
      }

      id = R.id.tv_home_spread;
      TextView tvHomeSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSpread == null) {
        break missingId;
      }

      id = R.id.tv_money_draw;
      TextView tvMoneyDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDraw == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_sportsbook;
      TextView tvSportsbook = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsbook == null) {
        break missingId;
      }

      id = R.id.tv_under;
      TextView tvUnder = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout, even when every child was present.
      return new ListItemMatchSportsbookBinding((LinearLayout) rootView, tvAwayMoney, tvAwaySpread,
          tvHomeMoney, tvHomeSpread, tvMoneyDraw, tvOver, tvSportsbook, tvUnder);
    }
    // The id still holds the value set just before the failed lookup. getResourceName turns it
    // into package:id/entry text so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
