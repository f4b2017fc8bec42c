/*
 * Gives typed, non-null access to the games list and progress indicator of fragment_club_schedule
 * from an inflated FrameLayout root. Both inflate overloads go through bind, which looks up each
 * id in order and stops at the first one not found.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

/**
 * Holds the views of fragment_club_schedule. bind fills every field or throws.
 */
public final class FragmentClubScheduleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView gamesView;

  @NonNull
  public final CircularProgressIndicator viewProgress;

  private FragmentClubScheduleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView gamesView, @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.gamesView = gamesView;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater size the root for that parent without
    // adding it. The explicit addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_club_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubScheduleBinding bind(@NonNull View rootView) {
    int id;
    // games_view is looked up first, then viewProgress. If both are missing, only games_view is
    // named in the exception, because the block is left at the first null.
    missingId: {
      id = R.id.games_view;
      RecyclerView gamesView = ViewBindings.findChildViewById(rootView, id);
      if (gamesView == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails with ClassCastException here, after both lookups
      // succeed.
      return new FragmentClubScheduleBinding((FrameLayout) rootView, gamesView, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
