/*
 * Binds the list_leagues_add_header layout, whose root is itself a TextView. inflate creates that
 * view and passes it to bind. bind checks for null and exposes the root under two names, getRoot
 * and tvContinent.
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

public final class ListLeaguesAddHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContinent;

  private ListLeaguesAddHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvContinent) {
    this.rootView = rootView;
    this.tvContinent = tvContinent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLeaguesAddHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeaguesAddHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.list_leagues_add_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeaguesAddHeaderBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass both casts silently and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContinent and the root are one object. Setting text through either changes the same view,
    // and a non-TextView root fails here with ClassCastException.
    TextView tvContinent = (TextView) rootView;

    return new ListLeaguesAddHeaderBinding((TextView) rootView, tvContinent);
  }
}
