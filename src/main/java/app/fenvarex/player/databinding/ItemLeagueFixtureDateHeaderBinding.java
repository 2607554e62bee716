/*
 * Wraps the fixture date header layout, whose root is a single TextView. inflate builds
 * R.layout.item_league_fixture_date_header and hands it to bind, which does no child lookups; it
 * only checks for null and casts.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.fenvarex.player.R;

public final class ItemLeagueFixtureDateHeaderBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFixtureDateHeader;

    private ItemLeagueFixtureDateHeaderBinding(@NonNull TextView rootView,
            @NonNull TextView tvFixtureDateHeader) {
        this.rootView = rootView;
        this.tvFixtureDateHeader = tvFixtureDateHeader;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueFixtureDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeagueFixtureDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, because attaching is done by hand below. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_league_fixture_date_header,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeagueFixtureDateHeaderBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException whose message is "rootView". A root
        // that is not a TextView instead fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is itself the header TextView, so it fills both members.
        return new ItemLeagueFixtureDateHeaderBinding((TextView) rootView, (TextView) rootView);
    }
}
