/*
 * Binds one row of the list_standings_item layout: a LinearLayout root with an ImageView, nine
 * TextViews and a plain View divider, all required. Either inflate overload inflates the row and
 * passes its root to bind. bind finds the eleven children by id in a fixed order and then calls
 * the private constructor. The root is exposed twice, through getRoot and through
 * viewStandingsItem, and both are the same LinearLayout object.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

public final class ListStandingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvGfa;

  @NonNull
  public final TextView tvL;

  @NonNull
  public final TextView tvMp;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvPts;

  @NonNull
  public final TextView tvTeam;

  @NonNull
  public final TextView tvW;

  /**
   * viewDivider is typed as plain View, so any view class in the layout that carries the
   * view_divider id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * viewStandingsItem is not looked up by id; bind assigns it the root itself, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout viewStandingsItem;

  private ListStandingsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvD, @NonNull TextView tvDiff, @NonNull TextView tvGfa,
      @NonNull TextView tvL, @NonNull TextView tvMp, @NonNull TextView tvPos,
      @NonNull TextView tvPts, @NonNull TextView tvTeam, @NonNull TextView tvW,
      @NonNull View viewDivider, @NonNull LinearLayout viewStandingsItem) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvD = tvD;
    this.tvDiff = tvDiff;
    this.tvGfa = tvGfa;
    this.tvL = tvL;
    this.tvMp = tvMp;
    this.tvPos = tvPos;
    this.tvPts = tvPts;
    this.tvTeam = tvTeam;
    this.tvW = tvW;
    this.viewDivider = viewDivider;
    this.viewStandingsItem = viewStandingsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStandingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStandingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView follows when attachToParent is true,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_standings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStandingsItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Eleven lookups run from iv_logo to view_divider. A miss on, say, tv_pts leaves id at
    // R.id.tv_pts and skips tv_team, tv_w and view_divider entirely.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_d;
      TextView tvD = ViewBindings.findChildViewById(rootView, id);
      if (tvD == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_gfa;
      TextView tvGfa = ViewBindings.findChildViewById(rootView, id);
      if (tvGfa == null) {
        break missingId;
      }

      id = R.id.tv_l;
      TextView tvL = ViewBindings.findChildViewById(rootView, id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tv_mp;
      TextView tvMp = ViewBindings.findChildViewById(rootView, id);
      if (tvMp == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      id = R.id.tv_pts;
      TextView tvPts = ViewBindings.findChildViewById(rootView, id);
      if (tvPts == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      id = R.id.tv_w;
      TextView tvW = ViewBindings.findChildViewById(rootView, id);
      if (tvW == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root doubles as the viewStandingsItem field, so it needs no lookup and can never be
      // the reported missing view; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout viewStandingsItem = (LinearLayout) rootView;

      return new ListStandingsItemBinding((LinearLayout) rootView, ivLogo, tvD, tvDiff, tvGfa, tvL,
          tvMp, tvPos, tvPts, tvTeam, tvW, viewDivider, viewStandingsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
