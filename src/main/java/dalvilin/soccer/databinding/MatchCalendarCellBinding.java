/*
 * Binds the match_calendar_cell layout, a LinearLayout root holding two required TextViews, txtDay
 * and txtGamesNum. inflate creates the cell and passes its root to bind. bind finds both children
 * by id and builds the binding, or throws if either is absent.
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

public final class MatchCalendarCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtGamesNum;

  private MatchCalendarCellBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDay,
      @NonNull TextView txtGamesNum) {
    this.rootView = rootView;
    this.txtDay = txtDay;
    this.txtGamesNum = txtGamesNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCalendarCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCalendarCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater is told false so that parent only
    // supplies layout params and addView does the attaching.
    View root = inflater.inflate(R.layout.match_calendar_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCalendarCellBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // txt_day is checked first, so if both views are missing the error names txt_day;
    // txt_games_num is searched only after txt_day has been found.
    missingId: {
      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_games_num;
      TextView txtGamesNum = ViewBindings.findChildViewById(rootView, id);
      if (txtGamesNum == null) {
        break missingId;
      }

      return new MatchCalendarCellBinding((LinearLayout) rootView, txtDay, txtGamesNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
