/*
 * Binds the list_leagues_header_item layout, whose root is a single TextView. inflate creates it
 * and passes it to bind. bind rejects null and exposes that one view both as getRoot and as the
 * field tv.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalvilin.soccer.R;

public final class ListLeaguesHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ListLeaguesHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLeaguesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeaguesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.list_leagues_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeaguesHeaderItemBinding bind(@NonNull View rootView) {
    // Both casts below accept null without error, so this guard is what stops a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field tv is the root view itself, not a child. A root that is not a TextView fails here
    // with ClassCastException.
    TextView tv = (TextView) rootView;

    return new ListLeaguesHeaderItemBinding((TextView) rootView, tv);
  }
}
