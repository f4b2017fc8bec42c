/*
 * Binds fragment_matches_pager: a LinearLayout root with three ad header includes, date navigation
 * buttons and a date text, a filter button, all and live text views, a calendar container and the
 * matches ViewPager2. inflate creates and optionally attaches the root, then bind resolves each id
 * in a fixed order. Each include is found as a plain view and passed to its own binding's bind, so
 * this binding holds nested bindings for the ads rather than raw views. A missing view stops
 * binding with an exception.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import dalvilin.soccer.R;

/**
 * Holds the views of fragment_matches_pager. The three ad headers are included layouts, so their
 * fields are the bindings of those layouts, bound to the include roots. bind fills every field or
 * throws.
 */
public final class FragmentMatchesPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListHeaderMatchAdBinding ad;

  @NonNull
  public final ListHeaderMatchGoogleAdBinding adGoogle;

  @NonNull
  public final ListHeaderMatchSbAppAdBinding adSb;

  @NonNull
  public final TextView allView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final LinearLayout calendarContentView;

  @NonNull
  public final ImageButton ibFilter;

  @NonNull
  public final TextView liveView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ViewPager2 vpMatches;

  private FragmentMatchesPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ListHeaderMatchAdBinding ad, @NonNull ListHeaderMatchGoogleAdBinding adGoogle,
      @NonNull ListHeaderMatchSbAppAdBinding adSb, @NonNull TextView allView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrevious,
      @NonNull LinearLayout calendarContentView, @NonNull ImageButton ibFilter,
      @NonNull TextView liveView, @NonNull TextView tvDate, @NonNull ViewPager2 vpMatches) {
    this.rootView = rootView;
    this.ad = ad;
    this.adGoogle = adGoogle;
    this.adSb = adSb;
    this.allView = allView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.calendarContentView = calendarContentView;
    this.ibFilter = ibFilter;
    this.liveView = liveView;
    this.tvDate = tvDate;
    this.vpMatches = vpMatches;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchesPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view the layout root, and the parent, if given, only shapes
    // layout params. The parent must be non-null when attachToParent asks addView to attach.
    View root = inflater.inflate(R.layout.fragment_matches_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchesPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so at the break it names the first missing view. The
    // three includes are checked first, then allView through vpMatches in declaration order.
    missingId: {
      id = R.id.ad;
      View ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }
      // The ad include becomes its own binding as soon as it is found. Anything that call throws
      // propagates straight out of this method before adGoogle and the later views are looked up.
      ListHeaderMatchAdBinding binding_ad = ListHeaderMatchAdBinding.bind(ad);

      id = R.id.adGoogle;
      View adGoogle = ViewBindings.findChildViewById(rootView, id);
      if (adGoogle == null) {
        break missingId;
      }
      // Like ad, this include is turned into its own binding right away, so the later lookups run
      // only if this step returns.
      ListHeaderMatchGoogleAdBinding binding_adGoogle =
          ListHeaderMatchGoogleAdBinding.bind(adGoogle);

      id = R.id.adSb;
      View adSb = ViewBindings.findChildViewById(rootView, id);
      if (adSb == null) {
        break missingId;
      }
      ListHeaderMatchSbAppAdBinding binding_adSb = ListHeaderMatchSbAppAdBinding.bind(adSb);

      id = R.id.allView;
      TextView allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.calendarContentView;
      LinearLayout calendarContentView = ViewBindings.findChildViewById(rootView, id);
      if (calendarContentView == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      ImageButton ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

      id = R.id.liveView;
      TextView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // vpMatches is the last lookup, so a layout missing both ibFilter and vpMatches reports
      // ibFilter.
      id = R.id.vpMatches;
      ViewPager2 vpMatches = ViewBindings.findChildViewById(rootView, id);
      if (vpMatches == null) {
        break missingId;
      }

      // Every argument here is non-null, because each null lookup left the block. The cast of the
      // root to LinearLayout is the last step that can still fail.
      return new FragmentMatchesPagerBinding((LinearLayout) rootView, binding_ad, binding_adGoogle,
          binding_adSb, allView, btnNext, btnPrevious, calendarContentView, ibFilter, liveView,
          tvDate, vpMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
