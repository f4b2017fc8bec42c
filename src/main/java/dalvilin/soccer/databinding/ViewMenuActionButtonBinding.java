/*
 * Binds the view_menu_action_button layout, whose only view is an ImageButton that is exposed as
 * item and also returned by getRoot. inflate creates the button unattached and adds it to parent
 * on request. bind null-checks and casts the root, storing the same button in both fields.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dalvilin.soccer.R;

public final class ViewMenuActionButtonBinding implements ViewBinding {
    @NonNull
    private final ImageButton rootView;

    @NonNull
    public final ImageButton item;

    private ViewMenuActionButtonBinding(@NonNull ImageButton rootView, @NonNull ImageButton item) {
        this.rootView = rootView;
        this.item = item;
    }

    @Override
    @NonNull
    public ImageButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMenuActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMenuActionButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The button is inflated unattached so the inflate result is the ImageButton; the later
        // addView call requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_menu_action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMenuActionButtonBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass through the casts, since casting null
        // succeeds, and would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // item is the root view itself; a layout whose root is not an ImageButton throws
        // ClassCastException here.
        ImageButton item = (ImageButton) rootView;

        return new ViewMenuActionButtonBinding((ImageButton) rootView, item);
    }
}
