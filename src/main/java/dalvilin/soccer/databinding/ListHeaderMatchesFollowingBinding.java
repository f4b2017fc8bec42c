/*
 * Wraps the list_header_matches_following layout, whose root is a LinearLayout with no child views
 * exposed, so the binding only hands back that root. inflate creates the tree and passes it to
 * bind, which checks the root and casts it.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalvilin.soccer.R;

public final class ListHeaderMatchesFollowingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListHeaderMatchesFollowingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderMatchesFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderMatchesFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.list_header_matches_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderMatchesFollowingBinding bind(@NonNull View rootView) {
    // Casting null raises no error, so without this guard a null root would produce a binding
    // whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListHeaderMatchesFollowingBinding((LinearLayout) rootView);
  }
}
