/*
 * Binds a match details block: a LinearLayout root holding three text views, start_time, tv and
 * venue. inflate builds the tree from R.layout.include_match_events_details, and bind resolves the
 * three text views. The root is exposed both through getRoot and as viewTvOddsLayout.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

public final class IncludeMatchEventsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView venue;

  /**
   * Not a child lookup; bind fills it with the root itself, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout viewTvOddsLayout;

  private IncludeMatchEventsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView startTime, @NonNull TextView tv, @NonNull TextView venue,
      @NonNull LinearLayout viewTvOddsLayout) {
    this.rootView = rootView;
    this.startTime = startTime;
    this.tv = tv;
    this.venue = venue;
    this.viewTvOddsLayout = viewTvOddsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMatchEventsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMatchEventsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so inflate returns the inflated view
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.include_match_events_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMatchEventsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // Checked after start_time and before venue; the first failure in that order determines the
      // ID in the message.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.venue;
      TextView venue = ViewBindings.findChildViewById(rootView, id);
      if (venue == null) {
        break missingId;
      }

      // The cast happens only after all three text views are found, so a missing text view is
      // reported even if the root is not a LinearLayout.
      LinearLayout viewTvOddsLayout = (LinearLayout) rootView;

      return new IncludeMatchEventsDetailsBinding((LinearLayout) rootView, startTime, tv, venue,
          viewTvOddsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
