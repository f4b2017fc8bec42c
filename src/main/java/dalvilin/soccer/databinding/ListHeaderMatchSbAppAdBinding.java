/*
 * Holds direct references to the install button and two text views of the
 * list_header_match_sb_app_ad layout, so callers never repeat id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id and throws if
 * any is missing; otherwise it builds the holder. The constructor is private and only bind calls
 * it, after every lookup succeeded, so each field is set once and is never null.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dalvilin.soccer.R;

public final class ListHeaderMatchSbAppAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSbAppAdInstall;

  @NonNull
  public final TextView tvSbAppAdText;

  @NonNull
  public final TextView tvSbAppAdTitle;

  private ListHeaderMatchSbAppAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSbAppAdInstall, @NonNull TextView tvSbAppAdText,
      @NonNull TextView tvSbAppAdTitle) {
    this.rootView = rootView;
    this.btnSbAppAdInstall = btnSbAppAdInstall;
    this.tvSbAppAdText = tvSbAppAdText;
    this.tvSbAppAdTitle = tvSbAppAdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderMatchSbAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderMatchSbAppAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view; attaching happens separately below. With attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.list_header_match_sb_app_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderMatchSbAppAdBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSbAppAdInstall;
      MaterialButton btnSbAppAdInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnSbAppAdInstall == null) {
        break missingId;
      }

      id = R.id.tvSbAppAdText;
      TextView tvSbAppAdText = ViewBindings.findChildViewById(rootView, id);
      if (tvSbAppAdText == null) {
        break missingId;
      }

      id = R.id.tvSbAppAdTitle;
      TextView tvSbAppAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSbAppAdTitle == null) {
        break missingId;
      }

      // Reached only when all three children were found. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ListHeaderMatchSbAppAdBinding((ConstraintLayout) rootView, btnSbAppAdInstall,
          tvSbAppAdText, tvSbAppAdTitle);
    }
    // getResourceName returns a name of the form package:id/entry. The exception message therefore
    // names the failing view in a readable form instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
