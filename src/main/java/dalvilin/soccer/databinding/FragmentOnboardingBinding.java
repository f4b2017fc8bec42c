/*
 * Binds fragment_onboarding: a LinearLayout root with a page button, a DotsIndicator, done and
 * skip texts, and the onboarding ViewPager2. Both inflate overloads lead into bind, which finds
 * the five views in order and creates the binding only once all are found. A root passed straight
 * to bind is handled the same way.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import dalvilin.soccer.R;

/**
 * Holds the views of fragment_onboarding. bind fills every field or throws.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPage;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 vpOnboarding;

  private FragmentOnboardingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnPage,
      @NonNull DotsIndicator dotsIndicator, @NonNull TextView tvDone, @NonNull TextView tvSkip,
      @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.btnPage = btnPage;
    this.dotsIndicator = dotsIndicator;
    this.tvDone = tvDone;
    this.tvSkip = tvSkip;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Since the inflater does not attach, it returns the
    // layout root, and the manual addView attaches it, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and the block is left at the first null, so the message
    // names exactly one view. For a layout lacking both tvDone and tvSkip, it names tvDone, the
    // earlier of the two.
    missingId: {
      id = R.id.btnPage;
      MaterialButton btnPage = ViewBindings.findChildViewById(rootView, id);
      if (btnPage == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpOnboarding;
      ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded. The LinearLayout cast is the only
      // remaining way bind can fail, with ClassCastException.
      return new FragmentOnboardingBinding((LinearLayout) rootView, btnPage, dotsIndicator, tvDone,
          tvSkip, vpOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
