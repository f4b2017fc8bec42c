/*
 * Supplies typed references for one list_news_item card: an image, a source/date text view and a
 * title. inflate builds the card from the layout resource and passes its root to bind, which finds
 * the three children in order and wraps them with the CardView root. A binding is created only
 * when every child is present; otherwise bind throws, naming the first absent ID.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

/**
 * A view binding class for the view 'list_news_item' layout file.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ListNewsItemBinding implements ViewBinding {
    // Exposed only through getRoot, which returns it as a CardView so callers need no cast.
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView sourceDate;

    @NonNull
    public final TextView title;

    private ListNewsItemBinding(@NonNull CardView rootView, @NonNull ImageView image,
                                @NonNull TextView sourceDate, @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.sourceDate = sourceDate;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the card gets no parent's layout
        // parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListNewsItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_news_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListNewsItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up so a missing one can be reported.
        int id;
        // Example: if image and source_date resolve but title does not, id holds the title ID when
        // the break occurs, and that name goes into the exception.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.source_date;
            TextView sourceDate = ViewBindings.findChildViewById(rootView, id);
            if (sourceDate == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a CardView; otherwise a ClassCastException
            // is thrown here instead of the missing-view exception.
            return new ListNewsItemBinding((CardView) rootView, image, sourceDate, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
