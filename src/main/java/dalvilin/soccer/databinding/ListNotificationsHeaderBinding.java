/*
 * Wraps the list_notifications_header layout, giving typed access to its one header text view
 * alongside the root LinearLayout. Both inflate overloads end in bind, which finds headerTextView
 * by ID and builds the holder, or throws if that view is absent.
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

/**
 * A view binding class for the view 'list_notifications_header' layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ListNotificationsHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // Never null once construction succeeds, since bind only returns after finding it.
    @NonNull
    public final TextView headerTextView;

    private ListNotificationsHeaderBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView headerTextView) {
        this.rootView = rootView;
        this.headerTextView = headerTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNotificationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout parameters here. Attaching happens through
        // addView, which fails with a NullPointerException if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.list_notifications_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNotificationsHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.headerTextView;
            TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            // A root other than a LinearLayout throws a ClassCastException at this cast, even
            // though the lookup succeeded.
            return new ListNotificationsHeaderBinding((LinearLayout) rootView, headerTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
