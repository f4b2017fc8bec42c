/*
 * Holds typed references to every view of one list_matches_item row: team names, logos and scores
 * for both sides, plus status, aggregate, versus, odds and schedule views and the layouts around
 * them. inflate builds the layout and hands the root to bind. bind resolves fourteen children by
 * ID in a fixed sequence and reuses the root itself as relativeLayout1. If any lookup fails, no
 * binding is made and bind throws; otherwise the private constructor stores all sixteen references
 * in final fields.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

/**
 * A view binding class for the view 'list_matches_item' layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ListMatchesItemBinding implements ViewBinding {
    // Same object as relativeLayout1; both come from casting the view passed to bind.
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView aggregateTextView;

    // Typed LinearLayout. findChildViewById returns it with no explicit cast, so a different
    // widget class under atTextView would fail with a ClassCastException at the assignment in
    // bind.
    @NonNull
    public final LinearLayout atTextView;

    @NonNull
    public final TextView awayScoreTextView;

    @NonNull
    public final ImageView awayTeamImageView;

    @NonNull
    public final TextView awayTeamTextView;

    @NonNull
    public final TextView homeScoreTextView;

    @NonNull
    public final ImageView homeTeamImageView;

    @NonNull
    public final TextView homeTeamTextView;

    @NonNull
    public final ImageView ivScheduleLeague;

    // Not looked up by ID: bind casts the root to RelativeLayout for this field, so it and getRoot
    // return the same view.
    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView statusTextView;

    @NonNull
    public final TextView tvMatchOdds;

    @NonNull
    public final TextView tvScheduleDate;

    @NonNull
    public final TextView versusTextView;

    @NonNull
    public final RelativeLayout viewSchedule;

    private ListMatchesItemBinding(@NonNull RelativeLayout rootView,
                                   @NonNull TextView aggregateTextView, @NonNull LinearLayout atTextView,
                                   @NonNull TextView awayScoreTextView, @NonNull ImageView awayTeamImageView,
                                   @NonNull TextView awayTeamTextView, @NonNull TextView homeScoreTextView,
                                   @NonNull ImageView homeTeamImageView, @NonNull TextView homeTeamTextView,
                                   @NonNull ImageView ivScheduleLeague,
                                   @NonNull RelativeLayout relativeLayout1, @NonNull TextView statusTextView,
                                   @NonNull TextView tvMatchOdds, @NonNull TextView tvScheduleDate,
                                   @NonNull TextView versusTextView, @NonNull RelativeLayout viewSchedule) {
        this.rootView = rootView;
        this.aggregateTextView = aggregateTextView;
        this.atTextView = atTextView;
        this.awayScoreTextView = awayScoreTextView;
        this.awayTeamImageView = awayTeamImageView;
        this.awayTeamTextView = awayTeamTextView;
        this.homeScoreTextView = homeScoreTextView;
        this.homeTeamImageView = homeTeamImageView;
        this.homeTeamTextView = homeTeamTextView;
        this.ivScheduleLeague = ivScheduleLeague;
        this.relativeLayout1 = relativeLayout1;
        this.statusTextView = statusTextView;
        this.tvMatchOdds = tvMatchOdds;
        this.tvScheduleDate = tvScheduleDate;
        this.versusTextView = versusTextView;
        this.viewSchedule = viewSchedule;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMatchesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row's root gets no container to resolve its layout
        // attributes against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMatchesItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when the caller wants attachment. The explicit addView
        // below does that, and throws a NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.list_matches_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMatchesItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up so a missing one can be reported.
        int id;
        // Each ID is assigned to id just before its lookup. If, say, ivScheduleLeague is missing,
        // the break leaves id at that ID, and none of statusTextView through viewSchedule is
        // searched.
        missingId: {
            id = R.id.aggregateTextView;
            TextView aggregateTextView = ViewBindings.findChildViewById(rootView, id);
            if (aggregateTextView == null) {
                break missingId;
            }

            id = R.id.atTextView;
            LinearLayout atTextView = ViewBindings.findChildViewById(rootView, id);
            if (atTextView == null) {
                break missingId;
            }

            id = R.id.awayScoreTextView;
            TextView awayScoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (awayScoreTextView == null) {
                break missingId;
            }

            id = R.id.awayTeamImageView;
            ImageView awayTeamImageView = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamImageView == null) {
                break missingId;
            }

            id = R.id.awayTeamTextView;
            TextView awayTeamTextView = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamTextView == null) {
                break missingId;
            }

            id = R.id.homeScoreTextView;
            TextView homeScoreTextView = ViewBindings.findChildViewById(rootView, id);
            if (homeScoreTextView == null) {
                break missingId;
            }

            id = R.id.homeTeamImageView;
            ImageView homeTeamImageView = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamImageView == null) {
                break missingId;
            }

            id = R.id.homeTeamTextView;
            TextView homeTeamTextView = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamTextView == null) {
                break missingId;
            }

            id = R.id.ivScheduleLeague;
            ImageView ivScheduleLeague = ViewBindings.findChildViewById(rootView, id);
            if (ivScheduleLeague == null) {
                break missingId;
            }

            // No id assignment comes before this cast, so id keeps ivScheduleLeague's ID. That
            // does no harm, because the cast cannot break out of the block; it can only throw a
            // ClassCastException for a root of another type.
            RelativeLayout relativeLayout1 = (RelativeLayout) rootView;

            id = R.id.statusTextView;
            TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
            if (statusTextView == null) {
                break missingId;
            }

            id = R.id.tv_match_odds;
            TextView tvMatchOdds = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchOdds == null) {
                break missingId;
            }

            id = R.id.tvScheduleDate;
            TextView tvScheduleDate = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleDate == null) {
                break missingId;
            }

            id = R.id.versusTextView;
            TextView versusTextView = ViewBindings.findChildViewById(rootView, id);
            if (versusTextView == null) {
                break missingId;
            }

            id = R.id.viewSchedule;
            RelativeLayout viewSchedule = ViewBindings.findChildViewById(rootView, id);
            if (viewSchedule == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The argument order must match the
            // constructor's parameter order, since several adjacent parameters share the TextView
            // type and a swap would still compile.
            return new ListMatchesItemBinding((RelativeLayout) rootView, aggregateTextView, atTextView,
                    awayScoreTextView, awayTeamImageView, awayTeamTextView, homeScoreTextView,
                    homeTeamImageView, homeTeamTextView, ivScheduleLeague, relativeLayout1, statusTextView,
                    tvMatchOdds, tvScheduleDate, versusTextView, viewSchedule);
        }
        // getResourceName converts the stored ID to its full resource name, so the message
        // identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
