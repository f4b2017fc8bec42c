/*
 * Binds the navigation_header layout, whose root is a RelativeLayout rather than a LinearLayout,
 * to eight required child views. inflate creates the header and defers to bind. bind finds an
 * ImageView, a LinearLayout and six TextViews by id in a fixed order, and calls the private
 * constructor only when all of them are present. getRoot returns the RelativeLayout type, so
 * callers get that class without a cast.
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

public final class NavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFavorites;

  /**
   * The six TextViews pair up by name: tvAlerts with tvAlertsDesc, tvFavorites with
   * tvFavoritesDesc, tvLives with tvLivesDesc. bind requires all six, so a layout that drops one
   * pair fails even when the other pairs are intact.
   */
  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvAlertsDesc;

  @NonNull
  public final TextView tvFavorites;

  @NonNull
  public final TextView tvFavoritesDesc;

  @NonNull
  public final TextView tvLives;

  @NonNull
  public final TextView tvLivesDesc;

  private NavigationHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llFavorites, @NonNull TextView tvAlerts, @NonNull TextView tvAlertsDesc,
      @NonNull TextView tvFavorites, @NonNull TextView tvFavoritesDesc, @NonNull TextView tvLives,
      @NonNull TextView tvLivesDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llFavorites = llFavorites;
    this.tvAlerts = tvAlerts;
    this.tvAlertsDesc = tvAlertsDesc;
    this.tvFavorites = tvFavorites;
    this.tvFavoritesDesc = tvFavoritesDesc;
    this.tvLives = tvLives;
    this.tvLivesDesc = tvLivesDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the header's own root, which bind casts to
    // RelativeLayout; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The first missing id in the order iv_icon, ll_favorites, tv_alerts, tv_alerts_desc,
    // tv_favorites, tv_favorites_desc, tv_lives, tv_lives_desc is the one reported; e.g. a layout
    // missing both ll_favorites and tv_lives yields a message naming ll_favorites.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_favorites;
      LinearLayout llFavorites = ViewBindings.findChildViewById(rootView, id);
      if (llFavorites == null) {
        break missingId;
      }

      id = R.id.tv_alerts;
      TextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tv_alerts_desc;
      TextView tvAlertsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertsDesc == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      TextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_favorites_desc;
      TextView tvFavoritesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesDesc == null) {
        break missingId;
      }

      id = R.id.tv_lives;
      TextView tvLives = ViewBindings.findChildViewById(rootView, id);
      if (tvLives == null) {
        break missingId;
      }

      id = R.id.tv_lives_desc;
      TextView tvLivesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLivesDesc == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root in the layout would raise
      // ClassCastException here.
      return new NavigationHeaderBinding((RelativeLayout) rootView, ivIcon, llFavorites, tvAlerts,
          tvAlertsDesc, tvFavorites, tvFavoritesDesc, tvLives, tvLivesDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
