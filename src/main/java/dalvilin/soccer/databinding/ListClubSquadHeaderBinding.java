/*
 * Binds a squad list header with a RelativeLayout root and two text views, tv_assists and
 * tv_squad_header. inflate creates it from R.layout.list_club_squad_header, and bind checks both
 * text views. The root is also exposed as leagueHeaderView.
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

public final class ListClubSquadHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Another handle on the root; bind casts rootView rather than finding a child, so it always
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout leagueHeaderView;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvSquadHeader;

  private ListClubSquadHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leagueHeaderView, @NonNull TextView tvAssists,
      @NonNull TextView tvSquadHeader) {
    this.rootView = rootView;
    this.leagueHeaderView = leagueHeaderView;
    this.tvAssists = tvAssists;
    this.tvSquadHeader = tvSquadHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListClubSquadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListClubSquadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_club_squad_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListClubSquadHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when both text views exist.
      RelativeLayout leagueHeaderView = (RelativeLayout) rootView;

      // The squad item row uses the same ID; lookups are scoped to this rootView, so each binding
      // gets its own view.
      id = R.id.tv_assists;
      TextView tvAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }

      id = R.id.tv_squad_header;
      TextView tvSquadHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSquadHeader == null) {
        break missingId;
      }

      return new ListClubSquadHeaderBinding((RelativeLayout) rootView, leagueHeaderView, tvAssists,
          tvSquadHeader);
    }
    // Reaching here means one of the two lookups returned null, and id tells which: for example
    // tv_squad_header when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
