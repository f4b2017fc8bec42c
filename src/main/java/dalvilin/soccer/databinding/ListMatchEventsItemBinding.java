/*
 * Holds typed references to the views of one list_match_events_item row: a play-time label, home
 * and away description and icon views, and an inner eventView container. Callers get an instance
 * through either inflate overload, or through bind on a tree they already inflated. Every path
 * ends in bind, which checks six child IDs in sequence before calling the private constructor.
 * Because all fields are final and assigned once, a binding stays tied to the single tree it was
 * built from.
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
 * A view binding class for the view 'list_match_events_item' layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ListMatchEventsItemBinding implements ViewBinding {
    // Typed as LinearLayout because bind casts the supplied root to that class; any other root
    // type fails with a ClassCastException before the constructor runs.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awayEventDesc;

    @NonNull
    public final ImageView awayEventIcon;

    @NonNull
    public final TextView eventPlayTime;

    @NonNull
    public final LinearLayout eventView;

    @NonNull
    public final TextView homeEventDesc;

    @NonNull
    public final ImageView homeEventIcon;

    private ListMatchEventsItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView awayEventDesc, @NonNull ImageView awayEventIcon,
                                       @NonNull TextView eventPlayTime, @NonNull LinearLayout eventView,
                                       @NonNull TextView homeEventDesc, @NonNull ImageView homeEventIcon) {
        this.rootView = rootView;
        this.awayEventDesc = awayEventDesc;
        this.awayEventIcon = awayEventIcon;
        this.eventPlayTime = eventPlayTime;
        this.eventView = eventView;
        this.homeEventDesc = homeEventDesc;
        this.homeEventIcon = homeEventIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListMatchEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for callers with no parent: no layout parameters come from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListMatchEventsItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true the row is added with
        // addView instead, which needs a non-null parent or throws a NullPointerException.
        View root = inflater.inflate(R.layout.list_match_events_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListMatchEventsItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up so a missing one can be reported.
        int id;
        // Lookups run in declaration order and stop at the first miss. If event_play_time is
        // absent, id still holds its ID when the break lands below, so the message names
        // event_play_time even if later views are missing too.
        missingId: {
            id = R.id.away_event_desc;
            TextView awayEventDesc = ViewBindings.findChildViewById(rootView, id);
            if (awayEventDesc == null) {
                break missingId;
            }

            id = R.id.away_event_icon;
            ImageView awayEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (awayEventIcon == null) {
                break missingId;
            }

            id = R.id.event_play_time;
            TextView eventPlayTime = ViewBindings.findChildViewById(rootView, id);
            if (eventPlayTime == null) {
                break missingId;
            }

            id = R.id.event_view;
            LinearLayout eventView = ViewBindings.findChildViewById(rootView, id);
            if (eventView == null) {
                break missingId;
            }

            id = R.id.home_event_desc;
            TextView homeEventDesc = ViewBindings.findChildViewById(rootView, id);
            if (homeEventDesc == null) {
                break missingId;
            }

            id = R.id.home_event_icon;
            ImageView homeEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeEventIcon == null) {
                break missingId;
            }

            return new ListMatchEventsItemBinding((LinearLayout) rootView, awayEventDesc, awayEventIcon,
                    eventPlayTime, eventView, homeEventDesc, homeEventIcon);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
