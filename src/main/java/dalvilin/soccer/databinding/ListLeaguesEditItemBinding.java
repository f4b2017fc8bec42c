/*
 * Gives typed access to the logo image, title text and the viewHandle and viewRemove image views
 * of the list_leagues_edit_item layout under its RelativeLayout root. It looks up the same four
 * ids as ListLeaguesAddItemBinding but inflates a different layout. inflate builds the view tree
 * and passes it to bind. bind returns a full holder only when every child is found, and otherwise
 * throws naming the first missing id.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

public final class ListLeaguesEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewHandle;

  @NonNull
  public final ImageView viewRemove;

  private ListLeaguesEditItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvTitle, @NonNull ImageView viewHandle, @NonNull ImageView viewRemove) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
    this.viewHandle = viewHandle;
    this.viewRemove = viewRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLeaguesEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeaguesEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the addView below does the attaching. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_leagues_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeaguesEditItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Children are searched as iv_logo, tv_title, viewHandle, viewRemove. The first miss ends the
    // search, so with tv_title and viewHandle both missing, the error names tv_title.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHandle;
      ImageView viewHandle = ViewBindings.findChildViewById(rootView, id);
      if (viewHandle == null) {
        break missingId;
      }

      id = R.id.viewRemove;
      ImageView viewRemove = ViewBindings.findChildViewById(rootView, id);
      if (viewRemove == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a RelativeLayout fails
      // the cast with ClassCastException.
      return new ListLeaguesEditItemBinding((RelativeLayout) rootView, ivLogo, tvTitle, viewHandle,
          viewRemove);
    }
    // The id holds the value whose lookup failed. It is rendered as package:id/entry text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
