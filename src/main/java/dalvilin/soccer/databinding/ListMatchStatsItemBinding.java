/*
 * Gives typed access to one list_match_stats_item row, which shows a stat title and icon together
 * with a home value and an away value. inflate builds the layout from resources and passes the
 * root to bind. bind can also be called directly on a view that is already inflated. Every route
 * ends in the same four lookups, and an instance exists only when all four views were found.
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
 * A view binding class for the view 'list_match_stats_item' layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ListMatchStatsItemBinding implements ViewBinding {
    // The same object that was passed to bind, narrowed to LinearLayout; getRoot hands it back
    // unchanged.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awayStat;

    @NonNull
    public final TextView homeStat;

    @NonNull
    public final ImageView statIcon;

    @NonNull
    public final TextView statTitle;

    private ListMatchStatsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView awayStat,
                                      @NonNull TextView homeStat, @NonNull ImageView statIcon,
                                      @NonNull TextView statTitle) {
        this.rootView = rootView;
        this.awayStat = awayStat;
        this.homeStat = homeStat;
        this.statIcon = statIcon;
        this.statTitle = statTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMatchStatsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // parent may be null only when attachToParent is false, since the attach step calls
    // parent.addView directly.
    @NonNull
    public static ListMatchStatsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_match_stats_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMatchStatsItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up so a missing one can be reported.
        int id;
        // Example trace: with away_stat and home_stat present but stat_icon absent, id is set to
        // stat_icon's ID, the null check breaks out, and stat_title is never looked up.
        missingId: {
            id = R.id.away_stat;
            TextView awayStat = ViewBindings.findChildViewById(rootView, id);
            if (awayStat == null) {
                break missingId;
            }

            id = R.id.home_stat;
            TextView homeStat = ViewBindings.findChildViewById(rootView, id);
            if (homeStat == null) {
                break missingId;
            }

            id = R.id.stat_icon;
            ImageView statIcon = ViewBindings.findChildViewById(rootView, id);
            if (statIcon == null) {
                break missingId;
            }

            id = R.id.stat_title;
            TextView statTitle = ViewBindings.findChildViewById(rootView, id);
            if (statTitle == null) {
                break missingId;
            }

            return new ListMatchStatsItemBinding((LinearLayout) rootView, awayStat, homeStat, statIcon,
                    statTitle);
        }
        // Reached only through a break, so id always holds the ID of the one missing view; the
        // failure surfaces as a NullPointerException carrying that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
