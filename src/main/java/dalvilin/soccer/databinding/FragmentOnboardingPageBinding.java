/*
 * Binds one onboarding page layout: an image and two text views, title and description, under a
 * LinearLayout root. inflate builds the root and hands it to bind. bind looks up ivContent,
 * tvDescription and tvTitle in that order and returns a binding only if all are found.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

/**
 * Holds the views of fragment_onboarding_page. bind fills every field or throws.
 */
public final class FragmentOnboardingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentOnboardingPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it is the view the inflater
    // returns. addView attaches it afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the break leaves it on the first view not found.
    // getResourceName then turns that id into the name shown in the exception message.
    missingId: {
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups, so a layout missing a view reports that view
      // even if its root type is also wrong.
      return new FragmentOnboardingPageBinding((LinearLayout) rootView, ivContent, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
