/*
 * Wraps an inflated notification-settings screen and holds typed references to its close and save
 * labels, its list and its progress indicator. The static inflate methods build the view tree from
 * R.layout.fragment_set_notifications and pass it to bind. bind looks up each required child by ID
 * and either returns a binding or throws. Callers reach the tree through the public final fields
 * and getRoot, all fixed at construction.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

public final class FragmentSetNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind casts the root itself rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RecyclerView viewNotifications;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * Private, so bind is the only way to create an instance, and every view it receives has already
   * been checked for null.
   */
  private FragmentSetNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull TextView tvClose, @NonNull TextView tvSave,
      @NonNull RecyclerView viewNotifications, @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.tvClose = tvClose;
    this.tvSave = tvSave;
    this.viewNotifications = viewNotifications;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater derive layout parameters from
    // the parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_set_notifications, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child is reported.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // Lookups run in field order; if both tv_close and tv_save are absent, the message names
      // tv_close only.
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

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

      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new FragmentSetNotificationsBinding((LinearLayout) rootView, mainLayout, tvClose,
          tvSave, viewNotifications, viewProgress);
    }
    // Reached only through a break, so id holds the last ID assigned, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
