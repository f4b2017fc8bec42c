/*
 * Collects the club image, four text views and a LinearLayout container of the list_leaders_item
 * layout under its RelativeLayout root. inflate creates the tree and forwards it to bind, the one
 * place a binding is built. bind resolves the six children in a fixed order and returns a holder
 * only if all are found. If any is missing, it throws an exception naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

public final class ListLeadersItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final LinearLayout viewPlayer;

  private ListLeadersItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClub,
      @NonNull TextView tvClub, @NonNull TextView tvPlayer, @NonNull TextView tvPosition,
      @NonNull TextView tvScore, @NonNull LinearLayout viewPlayer) {
    this.rootView = rootView;
    this.ivClub = ivClub;
    this.tvClub = tvClub;
    this.tvPlayer = tvPlayer;
    this.tvPosition = tvPosition;
    this.tvScore = tvScore;
    this.viewPlayer = viewPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLeadersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeadersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attached takes layout params from the parent; the addView
    // that follows does the attaching. That addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_leaders_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeadersItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the child that failed.
    // Later children are never searched once one is missing.
    missingId: {
      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_player;
      TextView tvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // findChildViewById returns a generic view type that is assigned here to LinearLayout. A
      // view with this id of another class therefore fails with ClassCastException at this line
      // rather than returning null.
      id = R.id.view_player;
      LinearLayout viewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayer == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The root must be a RelativeLayout or the cast
      // throws.
      return new ListLeadersItemBinding((RelativeLayout) rootView, ivClub, tvClub, tvPlayer,
          tvPosition, tvScore, viewPlayer);
    }
    // Converts the stored integer id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
