/*
 * Binds the fragment_line_moves layout: a LinearLayout root with home and away club ImageViews, a
 * close ImageView, a draw TextView, a WebView for lines and a CircularProgressIndicator. The
 * inflate overloads create the tree and pass it to bind, which finds the six children by id one
 * after another. When all are present, bind builds a binding whose public final fields give direct
 * access to them; otherwise it throws for the first absent view.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import dalvilin.soccer.R;

/**
 * The type Fragment line moves binding.
 */
public final class FragmentLineMovesBinding implements ViewBinding {
  /**
   * Returned by getRoot as the layout's LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Iv away club.
   */
  @NonNull
  public final ImageView ivAwayClub;

  /**
   * The Iv close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The Iv home club.
   */
  @NonNull
  public final ImageView ivHomeClub;

  /**
   * The Tv draw.
   */
  @NonNull
  public final TextView tvDraw;

  /**
   * The View lines.
   */
  @NonNull
  public final WebView viewLines;

  /**
   * The View progress.
   */
  @NonNull
  public final CircularProgressIndicator viewProgress;

  /**
   * The parameters follow the order of the fields, and only bind supplies them, all non-null.
   */
  private FragmentLineMovesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAwayClub,
      @NonNull ImageView ivClose, @NonNull ImageView ivHomeClub, @NonNull TextView tvDraw,
      @NonNull WebView viewLines, @NonNull CircularProgressIndicator viewProgress) {
    this.rootView = rootView;
    this.ivAwayClub = ivAwayClub;
    this.ivClose = ivClose;
    this.ivHomeClub = ivHomeClub;
    this.tvDraw = tvDraw;
    this.viewLines = viewLines;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineMovesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineMovesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; with attachToParent true, the root is added
    // via addView before binding, so bind works on an attached tree.
    View root = inflater.inflate(R.layout.fragment_line_moves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineMovesBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the resource of the missing view.
    int id;
    // Six lookups run in the order iv_away_club, iv_close, iv_home_club, tv_draw, view_lines,
    // viewProgress; this sequence decides which id the error names when several are absent, for
    // example iv_close ahead of view_lines.
    missingId: {
      id = R.id.iv_away_club;
      ImageView ivAwayClub = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayClub == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_home_club;
      ImageView ivHomeClub = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeClub == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.view_lines;
      // The WebView is looked up like any other child; a null here stops binding before
      // viewProgress is checked.
      WebView viewLines = ViewBindings.findChildViewById(rootView, id);
      if (viewLines == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      CircularProgressIndicator viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout would fail this cast with a ClassCastException instead
      // of the missing-view error.
      return new FragmentLineMovesBinding((LinearLayout) rootView, ivAwayClub, ivClose, ivHomeClub,
          tvDraw, viewLines, viewProgress);
    }
    // Resolved through the root's Resources so the message shows the resource name rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
