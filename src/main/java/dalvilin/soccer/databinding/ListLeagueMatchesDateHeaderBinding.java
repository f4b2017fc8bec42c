/*
 * Binds the list_league_matches_date_header layout: a LinearLayout root holding one date TextView.
 * inflate creates the tree and hands it to bind. bind takes the root itself as the day container
 * and looks up only the date text by id, throwing if it is absent.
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

public final class ListLeagueMatchesDateHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout scheduleDayView;

  @NonNull
  public final TextView tvScheduleDate;

  private ListLeagueMatchesDateHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scheduleDayView, @NonNull TextView tvScheduleDate) {
    this.rootView = rootView;
    this.scheduleDayView = scheduleDayView;
    this.tvScheduleDate = tvScheduleDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLeagueMatchesDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLeagueMatchesDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. If attachToParent is true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_league_matches_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLeagueMatchesDateHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // scheduleDayView is the root itself, not a looked-up child, so it is the same object
      // getRoot returns and cannot be missing. A root of another type fails here with
      // ClassCastException.
      LinearLayout scheduleDayView = (LinearLayout) rootView;

      // tv_schedule_date is the only lookup, so it is the only id that can reach the error below.
      id = R.id.tv_schedule_date;
      TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDate == null) {
        break missingId;
      }

      return new ListLeagueMatchesDateHeaderBinding((LinearLayout) rootView, scheduleDayView,
          tvScheduleDate);
    }
    // Builds the error text from the resource name of the missing id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
