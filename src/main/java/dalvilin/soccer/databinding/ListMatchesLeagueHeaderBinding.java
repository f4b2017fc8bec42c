/*
 * Wraps one list_matches_league_header view tree, giving typed access to the league logo and
 * league name views. It exposes the root LinearLayout twice, as rootView and as leagueHeaderView.
 * inflate produces the tree and calls bind, which looks up ivLeagueLogo, casts the root, then
 * looks up tvLeague. Construction happens only after both lookups succeed, so a returned binding
 * never has a null field.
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
 * A view binding class for the view 'list_matches_league_header' layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ListMatchesLeagueHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeagueLogo;

    // Not a separate child: the same LinearLayout object as the root.
    @NonNull
    public final LinearLayout leagueHeaderView;

    @NonNull
    public final TextView tvLeague;

    private ListMatchesLeagueHeaderBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView ivLeagueLogo, @NonNull LinearLayout leagueHeaderView,
                                           @NonNull TextView tvLeague) {
        this.rootView = rootView;
        this.ivLeagueLogo = ivLeagueLogo;
        this.leagueHeaderView = leagueHeaderView;
        this.tvLeague = tvLeague;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMatchesLeagueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMatchesLeagueHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root while attachToRoot
        // stays false. The explicit addView below does any attaching, and it throws a
        // NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.list_matches_league_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMatchesLeagueHeaderBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.ivLeagueLogo;
            ImageView ivLeagueLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLeagueLogo == null) {
                break missingId;
            }

            // This cast sits between the two lookups, so a root of the wrong class throws a
            // ClassCastException only after ivLeagueLogo was found, while id is still set to
            // ivLeagueLogo's ID.
            LinearLayout leagueHeaderView = (LinearLayout) rootView;

            id = R.id.tvLeague;
            TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
            if (tvLeague == null) {
                break missingId;
            }

            return new ListMatchesLeagueHeaderBinding((LinearLayout) rootView, ivLeagueLogo,
                    leagueHeaderView, tvLeague);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
