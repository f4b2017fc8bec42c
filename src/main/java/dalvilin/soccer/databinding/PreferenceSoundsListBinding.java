/*
 * Binds the preference_sounds_list layout, a LinearLayout holding one ListView, so callers reach
 * the list through a field. The inflate overloads inflate the layout and hand its root to bind.
 * bind checks for the list by id and either builds the binding or throws a NullPointerException
 * naming the id.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

public final class PreferenceSoundsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView soundsListView;

    private PreferenceSoundsListBinding(@NonNull LinearLayout rootView,
            @NonNull ListView soundsListView) {
        this.rootView = rootView;
        this.soundsListView = soundsListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceSoundsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceSoundsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root itself; attaching to parent,
        // when requested, happens afterwards and needs parent to be non-null.
        View root = inflater.inflate(R.layout.preference_sounds_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceSoundsListBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // The block exits early only when the ListView is absent, reaching the throw with id still
        // set to R.id.soundsListView.
        missingId: {
            id = R.id.soundsListView;
            ListView soundsListView = ViewBindings.findChildViewById(rootView, id);
            if (soundsListView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of a different view type fails here with
            // ClassCastException.
            return new PreferenceSoundsListBinding((LinearLayout) rootView, soundsListView);
        }
        // The numeric id is turned into its resource name so the exception message identifies the
        // view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
