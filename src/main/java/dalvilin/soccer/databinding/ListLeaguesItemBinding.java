/*
 * Wraps one inflated list_leagues_item layout and hands out typed references to its logo image and
 * title text, so callers need no repeated ID lookups. Either inflate overload builds the layout
 * and then passes its root to bind. bind resolves each child by ID in a fixed order and builds the
 * holder only once every one is found. The references are final and set once in the private
 * constructor, so a binding always points at the views of a single tree.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

/**
 * A view binding class for the view 'list_leagues_item' layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ListLeaguesItemBinding implements ViewBinding {
    // Returned by getRoot and taken from the view given to bind, which casts it; a root that is
    // not a RelativeLayout fails there with a ClassCastException.
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvTitle;

    private ListLeaguesItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListLeaguesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListLeaguesItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when asked, so the parent only supplies layout
        // parameters. The addView below does any attaching, and a null parent with attachToParent
        // true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.list_leagues_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListLeaguesItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up so a missing one can be reported.
        int id;
        // The first lookup to fail breaks out with id still holding that view's ID, so the
        // exception names iv_logo even when tv_title is missing too.
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ListLeaguesItemBinding((RelativeLayout) rootView, ivLogo, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
