/*
 * Binds an ad row whose LinearLayout root contains a single Google Mobile Ads AdView. inflate
 * creates it from R.layout.list_header_match_google_ad. bind looks up the one required child, so
 * no labeled block is needed to track which ID failed.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import dalvilin.soccer.R;

public final class ListHeaderMatchGoogleAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null once construction completes, since bind throws before calling the
   * constructor when googleAdView is absent.
   */
  @NonNull
  public final AdView googleAdView;

  private ListHeaderMatchGoogleAdBinding(@NonNull LinearLayout rootView,
      @NonNull AdView googleAdView) {
    this.rootView = rootView;
    this.googleAdView = googleAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderMatchGoogleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderMatchGoogleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_header_match_google_ad, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderMatchGoogleAdBinding bind(@NonNull View rootView) {
    int id = R.id.googleAdView;
    AdView googleAdView = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view below the root has the ID googleAdView, and the message names
    // that ID.
    if (googleAdView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other root type fails this cast after the AdView has
    // been found.
    return new ListHeaderMatchGoogleAdBinding((LinearLayout) rootView, googleAdView);
  }
}
