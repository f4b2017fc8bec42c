/*
 * Holds the five text views of one squad list row inside a RelativeLayout root. inflate builds the
 * row from R.layout.list_club_squad_item. bind finds each text view in turn, then returns a fixed
 * binding or throws on the first absent ID.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

public final class ListClubSquadItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvPlayerCountry;

  @NonNull
  public final TextView tvPosition;

  /**
   * Receives views that have already been checked; being private, it cannot be called with nulls
   * from outside bind.
   */
  private ListClubSquadItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAssists,
      @NonNull TextView tvGoals, @NonNull TextView tvPlayer, @NonNull TextView tvPlayerCountry,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvAssists = tvAssists;
    this.tvGoals = tvGoals;
    this.tvPlayer = tvPlayer;
    this.tvPlayerCountry = tvPlayerCountry;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListClubSquadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the row gets layout parameters from the parent but is
   * left for the caller to attach.
   */
  @NonNull
  public static ListClubSquadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_club_squad_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs five lookups; the first that returns null breaks out of the block, skipping the remaining
   * lookups and the constructor.
   */
  @NonNull
  public static ListClubSquadItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_assists;
      TextView tvAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }

      id = R.id.tv_goals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_player_country;
      TextView tvPlayerCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCountry == null) {
        break missingId;
      }

      // Last lookup; if only tv_position is missing, the four earlier views are found and
      // discarded, and the message names tv_position.
      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five text views have been found.
      return new ListClubSquadItemBinding((RelativeLayout) rootView, tvAssists, tvGoals, tvPlayer,
          tvPlayerCountry, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
