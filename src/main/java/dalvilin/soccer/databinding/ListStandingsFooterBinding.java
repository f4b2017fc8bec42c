/*
 * Binds the list_standings_footer layout: a LinearLayout root holding seven required children,
 * five typed as LinearLayout and two as TextView, looked up by id. Both inflate overloads funnel
 * into bind, which checks each child in a fixed order and only then calls the private constructor,
 * so a binding always has every field set. Callers reach the views through the public final fields
 * and the root through getRoot.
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

/**
 * Field types follow the layout, not the tv prefix: tvChampionsLeague, tvChampionsLeaguePlayoff,
 * tvEuropaLeague, tvRelegation and tvRelegationPlayoff are LinearLayout, and only tvPromotion and
 * tvPromotionQualifying are TextView.
 */
public final class ListStandingsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvChampionsLeague;

  @NonNull
  public final LinearLayout tvChampionsLeaguePlayoff;

  @NonNull
  public final LinearLayout tvEuropaLeague;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvPromotionQualifying;

  @NonNull
  public final LinearLayout tvRelegation;

  @NonNull
  public final LinearLayout tvRelegationPlayoff;

  private ListStandingsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvChampionsLeague, @NonNull LinearLayout tvChampionsLeaguePlayoff,
      @NonNull LinearLayout tvEuropaLeague, @NonNull TextView tvPromotion,
      @NonNull TextView tvPromotionQualifying, @NonNull LinearLayout tvRelegation,
      @NonNull LinearLayout tvRelegationPlayoff) {
    this.rootView = rootView;
    this.tvChampionsLeague = tvChampionsLeague;
    this.tvChampionsLeaguePlayoff = tvChampionsLeaguePlayoff;
    this.tvEuropaLeague = tvEuropaLeague;
    this.tvPromotion = tvPromotion;
    this.tvPromotionQualifying = tvPromotionQualifying;
    this.tvRelegation = tvRelegation;
    this.tvRelegationPlayoff = tvRelegationPlayoff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStandingsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStandingsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.list_standings_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStandingsFooterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order and the first null breaks out, so with tv_promotion and
    // tv_relegation both missing only tv_promotion is reported, and the views after it are never
    // searched.
    missingId: {
      id = R.id.tv_champions_league;
      LinearLayout tvChampionsLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionsLeague == null) {
        break missingId;
      }

      id = R.id.tv_champions_league_playoff;
      LinearLayout tvChampionsLeaguePlayoff = ViewBindings.findChildViewById(rootView, id);
      if (tvChampionsLeaguePlayoff == null) {
        break missingId;
      }

      id = R.id.tv_europa_league;
      LinearLayout tvEuropaLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvEuropaLeague == null) {
        break missingId;
      }

      id = R.id.tv_promotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_promotion_qualifying;
      TextView tvPromotionQualifying = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionQualifying == null) {
        break missingId;
      }

      id = R.id.tv_relegation;
      LinearLayout tvRelegation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelegation == null) {
        break missingId;
      }

      id = R.id.tv_relegation_playoff;
      LinearLayout tvRelegationPlayoff = ViewBindings.findChildViewById(rootView, id);
      if (tvRelegationPlayoff == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException rather than with the missing-view error.
      return new ListStandingsFooterBinding((LinearLayout) rootView, tvChampionsLeague,
          tvChampionsLeaguePlayoff, tvEuropaLeague, tvPromotion, tvPromotionQualifying,
          tvRelegation, tvRelegationPlayoff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
