/*
 * Wraps a startup screen whose RelativeLayout root holds a splash image, a loading text and a
 * circular progress indicator. Inflation from R.layout.fragment_startup leads to bind. bind
 * resolves the children by ID and exposes them through final fields set once, together with the
 * root under two names.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

public final class FragmentStartupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icSplash;

  @NonNull
  public final TextView loadingTextView;

  /**
   * Same object as rootView and getRoot(); bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  private FragmentStartupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icSplash,
      @NonNull TextView loadingTextView, @NonNull RelativeLayout mainLayout,
      @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.icSplash = icSplash;
    this.loadingTextView = loadingTextView;
    this.mainLayout = mainLayout;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the root itself; attaching happens
    // afterwards through addView when requested.
    View root = inflater.inflate(R.layout.fragment_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view among ic_splash, loadingTextView and
   * viewProgress, checked in that order.
   */
  @NonNull
  public static FragmentStartupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_splash;
      ImageView icSplash = ViewBindings.findChildViewById(rootView, id);
      if (icSplash == null) {
        break missingId;
      }

      id = R.id.loadingTextView;
      TextView loadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingTextView == null) {
        break missingId;
      }

      // Placed between lookups, so if ic_splash or loadingTextView is missing, the
      // NullPointerException is thrown before the root's type is ever checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // If only viewProgress is absent, the cast above has already run and id now names
      // viewProgress for the message below.
      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new FragmentStartupBinding((RelativeLayout) rootView, icSplash, loadingTextView,
          mainLayout, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
