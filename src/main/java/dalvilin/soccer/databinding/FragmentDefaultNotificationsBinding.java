/*
 * Exposes the save text view and notifications list of fragment_default_notifications under a
 * LinearLayout root. Either inflate overload ends in bind, so a root built elsewhere can be bound
 * the same way by calling bind directly.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

/**
 * Holds the views of fragment_default_notifications. bind fills every field or throws.
 */
public final class FragmentDefaultNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RecyclerView viewNotifications;

  private FragmentDefaultNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSave, @NonNull RecyclerView viewNotifications) {
    this.rootView = rootView;
    this.tvSave = tvSave;
    this.viewNotifications = viewNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDefaultNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDefaultNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater does not attach, it returns the new root itself, and the parent only
    // supplies layout params. addView below needs the parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_default_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDefaultNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // tv_save is looked up before view_notifications. On the first null the block is left with id
    // still set to that view's id, and getResourceName turns it into the name in the message.
    missingId: {
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_notifications;
      RecyclerView viewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifications == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException.
      return new FragmentDefaultNotificationsBinding((LinearLayout) rootView, tvSave,
          viewNotifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
