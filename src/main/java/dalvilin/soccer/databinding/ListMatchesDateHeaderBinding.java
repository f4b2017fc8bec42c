/*
 * Binds the list_matches_date_header layout, exposing its date text view and also the root
 * LinearLayout under a second field name. inflate creates the view tree and delegates to bind,
 * which casts the root and then looks up the single tvDate child. The resulting holder cannot be
 * changed and refers only to views inside that one tree.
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
 * A view binding class for the view 'list_matches_date_header' layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ListMatchesDateHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // Points at the very same object as rootView; bind fills both from one cast.
    @NonNull
    public final LinearLayout leagueHeaderView;

    @NonNull
    public final TextView tvDate;

    private ListMatchesDateHeaderBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout leagueHeaderView, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.leagueHeaderView = leagueHeaderView;
        this.tvDate = tvDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMatchesDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMatchesDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent passed here only supplies layout parameters; attaching is left to addView, so
        // the same path serves both cases.
        View root = inflater.inflate(R.layout.list_matches_date_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMatchesDateHeaderBinding bind(@NonNull View rootView) {
        // The root view itself serves as the league header view.
        LinearLayout leagueHeaderView = (LinearLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a LinearLayout throws a
        // ClassCastException before tvDate is searched. With only one lookup, an early exit can
        // only report tvDate.
        int id;
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            return new ListMatchesDateHeaderBinding((LinearLayout) rootView, leagueHeaderView, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
