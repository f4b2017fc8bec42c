/*
 * Binds the spinner_dropdown_item layout, which is a single CheckedTextView serving as both the
 * root and the text1 field. The inflate overloads inflate that layout without attaching it,
 * optionally add it to a parent, and pass it to bind, which null-checks and casts it.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalvilin.soccer.R;

public final class SpinnerDropdownItemBinding implements ViewBinding {
    @NonNull
    private final CheckedTextView rootView;

    @NonNull
    public final CheckedTextView text1;

    private SpinnerDropdownItemBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params and attaching afterwards keeps the returned view
        // the CheckedTextView rather than parent; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerDropdownItemBinding bind(@NonNull View rootView) {
        // An explicit check turns a null root into a NullPointerException labelled rootView,
        // instead of letting the casts accept null and build a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 is the root itself cast to CheckedTextView; there is no findViewById step because
        // the layout has no children to search.
        CheckedTextView text1 = (CheckedTextView) rootView;

        return new SpinnerDropdownItemBinding((CheckedTextView) rootView, text1);
    }
}
