/*
 * Binds the list_standings_header layout, a LinearLayout root whose eleven required children are
 * one ImageView, nine TextViews and one LinearLayout, to public final fields. inflate builds the
 * view tree and hands its root to bind. bind resolves each child by id in a fixed order and either
 * builds the binding with all eleven references or throws, naming the first id it could not find.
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

public final class ListStandingsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivLeagueLogo, tvLeague and viewLeague are all found by id under the root in bind; none of them
   * has to be a direct child of the root.
   */
  @NonNull
  public final ImageView ivLeagueLogo;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView txtD;

  @NonNull
  public final TextView txtDiff;

  @NonNull
  public final TextView txtDivisionName;

  @NonNull
  public final TextView txtGf;

  @NonNull
  public final TextView txtL;

  @NonNull
  public final TextView txtMp;

  @NonNull
  public final TextView txtPts;

  @NonNull
  public final TextView txtW;

  @NonNull
  public final LinearLayout viewLeague;

  private ListStandingsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeagueLogo, @NonNull TextView tvLeague, @NonNull TextView txtD,
      @NonNull TextView txtDiff, @NonNull TextView txtDivisionName, @NonNull TextView txtGf,
      @NonNull TextView txtL, @NonNull TextView txtMp, @NonNull TextView txtPts,
      @NonNull TextView txtW, @NonNull LinearLayout viewLeague) {
    this.rootView = rootView;
    this.ivLeagueLogo = ivLeagueLogo;
    this.tvLeague = tvLeague;
    this.txtD = txtD;
    this.txtDiff = txtDiff;
    this.txtDivisionName = txtDivisionName;
    this.txtGf = txtGf;
    this.txtL = txtL;
    this.txtMp = txtMp;
    this.txtPts = txtPts;
    this.txtW = txtW;
    this.viewLeague = viewLeague;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout's own root; passing true would
    // return parent instead, and bind would then cast the wrong view, so attaching is done
    // separately with addView.
    View root = inflater.inflate(R.layout.list_standings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStandingsHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw.
    // Eleven lookups run in order from iv_league_logo through the txt_ ids to view_league, and the
    // first miss fixes which name the exception shows.
    missingId: {
      id = R.id.iv_league_logo;
      ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeagueLogo == null) {
        break missingId;
      }

      id = R.id.tv_league;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.txt_d;
      TextView txtD = ViewBindings.findChildViewById(rootView, id);
      if (txtD == null) {
        break missingId;
      }

      id = R.id.txt_diff;
      TextView txtDiff = ViewBindings.findChildViewById(rootView, id);
      if (txtDiff == null) {
        break missingId;
      }

      id = R.id.txt_division_name;
      TextView txtDivisionName = ViewBindings.findChildViewById(rootView, id);
      if (txtDivisionName == null) {
        break missingId;
      }

      id = R.id.txt_gf;
      TextView txtGf = ViewBindings.findChildViewById(rootView, id);
      if (txtGf == null) {
        break missingId;
      }

      id = R.id.txt_l;
      TextView txtL = ViewBindings.findChildViewById(rootView, id);
      if (txtL == null) {
        break missingId;
      }

      id = R.id.txt_mp;
      TextView txtMp = ViewBindings.findChildViewById(rootView, id);
      if (txtMp == null) {
        break missingId;
      }

      id = R.id.txt_pts;
      TextView txtPts = ViewBindings.findChildViewById(rootView, id);
      if (txtPts == null) {
        break missingId;
      }

      id = R.id.txt_w;
      TextView txtW = ViewBindings.findChildViewById(rootView, id);
      if (txtW == null) {
        break missingId;
      }

      id = R.id.view_league;
      LinearLayout viewLeague = ViewBindings.findChildViewById(rootView, id);
      if (viewLeague == null) {
        break missingId;
      }

      return new ListStandingsHeaderBinding((LinearLayout) rootView, ivLeagueLogo, tvLeague, txtD,
          txtDiff, txtDivisionName, txtGf, txtL, txtMp, txtPts, txtW, viewLeague);
    }
    // getResourceName gives the name in package:type/entry form, ending in id/txt_gf when txt_gf
    // is the first missing view, so the message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
