/*
 * Binds the preference_odds_style layout, a LinearLayout holding a TableLayout of buttons, a
 * title, a summary and two text views, into final fields so callers avoid repeated lookups. Both
 * inflate overloads end in bind, which looks up each required child by id. On success the private
 * constructor stores the root and the five children; otherwise bind throws a NullPointerException
 * naming the first id it could not find.
 */
package dalvilin.soccer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalvilin.soccer.R;

public final class PreferenceOddsStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TableLayout btns;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvDec;

    @NonNull
    public final TextView tvUs;

    private PreferenceOddsStyleBinding(@NonNull LinearLayout rootView, @NonNull TableLayout btns,
            @NonNull TextView summary, @NonNull TextView title, @NonNull TextView tvDec,
            @NonNull TextView tvUs) {
        this.rootView = rootView;
        this.btns = btns;
        this.summary = summary;
        this.title = title;
        this.tvDec = tvDec;
        this.tvUs = tvUs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceOddsStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreferenceOddsStyleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false so the returned view is the
        // layout's own root rather than parent; parent still supplies layout params, and any
        // attaching happens separately below.
        View root = inflater.inflate(R.layout.preference_odds_style, parent, false);
        if (attachToParent) {
            // A caller passing attachToParent true must also pass a non-null parent, since addView
            // is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreferenceOddsStyleBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Each lookup breaks out of this labelled block at the first child not found, leaving id
        // set to that child's id for the error below; passing every check returns the binding
        // instead.
        missingId: {
            id = R.id.btns;
            TableLayout btns = ViewBindings.findChildViewById(rootView, id);
            if (btns == null) {
                break missingId;
            }

            // Summary and title are looked up by framework ids from android.R rather than the
            // app's own R.
            id = android.R.id.summary;
            TextView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = android.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_dec;
            TextView tvDec = ViewBindings.findChildViewById(rootView, id);
            if (tvDec == null) {
                break missingId;
            }

            id = R.id.tv_us;
            TextView tvUs = ViewBindings.findChildViewById(rootView, id);
            if (tvUs == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new PreferenceOddsStyleBinding((LinearLayout) rootView, btns, summary, title,
                    tvDec, tvUs);
        }
        // getResourceName turns the numeric id into its resource name, so the message shows which
        // view the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
