/*
 * Holds typed references for one list_notifications_item row: a title, a description and a
 * SwitchMaterial toggle inside a RelativeLayout root, which is also exposed as LinearLayout01.
 * inflate builds the row and hands its root to bind, which casts the root first and then looks up
 * the three children in order. All references are final, so the toggle and labels a caller changes
 * always belong to the one tree this binding was made from.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dalvilin.soccer.R;

/**
 * A view binding class for the view 'list_notifications_item' layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ListNotificationsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    // Holds the root RelativeLayout itself, not a child; it is the same object getRoot returns.
    @NonNull
    public final RelativeLayout LinearLayout01;

    @NonNull
    public final TextView descriptionTextView;

    // Typed as SwitchMaterial, so the layout must declare that class or a subclass under
    // selectedCheckBox; any other widget type fails with a ClassCastException when bind assigns
    // it.
    @NonNull
    public final SwitchMaterial selectedCheckBox;

    @NonNull
    public final TextView titleTextView;

    private ListNotificationsItemBinding(@NonNull RelativeLayout rootView,
                                         @NonNull RelativeLayout LinearLayout01, @NonNull TextView descriptionTextView,
                                         @NonNull SwitchMaterial selectedCheckBox,
                                         @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.LinearLayout01 = LinearLayout01;
        this.descriptionTextView = descriptionTextView;
        this.selectedCheckBox = selectedCheckBox;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNotificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNotificationsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_notifications_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNotificationsItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            // The cast runs before any id assignment. If the root is not a RelativeLayout it
            // throws a ClassCastException here, and the missing-view path, which reads id, is
            // never reached.
            RelativeLayout LinearLayout01 = (RelativeLayout) rootView;

            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.selectedCheckBox;
            SwitchMaterial selectedCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectedCheckBox == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ListNotificationsItemBinding((RelativeLayout) rootView, LinearLayout01,
                    descriptionTextView, selectedCheckBox, titleTextView);
        }
        // Only a failed lookup leads here, so id is one of the three child IDs, never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
