/*
 * Binds an ad header row: a ConstraintLayout root with an arrow image plus title and body text
 * views. inflate creates it from R.layout.list_header_match_ad. bind resolves the three views by
 * ID and throws if any is absent.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

public final class ListHeaderMatchAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdArrow;

  @NonNull
  public final TextView tvAdText;

  @NonNull
  public final TextView tvAdTitle;

  private ListHeaderMatchAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdArrow,
      @NonNull TextView tvAdText, @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.ivAdArrow = ivAdArrow;
    this.tvAdText = tvAdText;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderMatchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderMatchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the row itself; addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.list_header_match_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderMatchAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivAdArrow;
      ImageView ivAdArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAdArrow == null) {
        break missingId;
      }

      // If ivAdArrow was found but tvAdText is absent, id now holds tvAdText and that name appears
      // in the exception.
      id = R.id.tvAdText;
      TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvAdText == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // all three lookups succeed.
      return new ListHeaderMatchAdBinding((ConstraintLayout) rootView, ivAdArrow, tvAdText,
          tvAdTitle);
    }
    // Converts the integer ID into its "package:id/name" form so the failure names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
