/*
 * Inflates the riders section and caches the featured-rider card's child views, looked up inside
 * that card, along with the grid container. It holds a two-argument click callback and a last-key
 * string for outside code. countryFlag maps a country name to a fixed string for each known
 * country, or to a shared fallback string.
 */
package app.fenvarex.player.ui.sports.leaguedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.Locale;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Riders section of the MotoGP league-detail page: a featured rider card and a grid
 * of the other riders.
 */
public final class MotogpRidersSection extends LinearLayout {

    public final View featuredRider;
    public final TextView featuredNumber;
    public final TextView featuredName;
    public final TextView featuredMeta;
    public final LinearLayout featuredStatsRow;
    public final LinearLayout ridersGrid;

    /**
     * Holds a key for the last riders bound; nothing in this class reads or writes it.
     */
    public String lastRidersKey;

    public final Function2 getOnRiderClick() {
        return onRiderClick;
    }

    public final void setOnRiderClick(Function2 c) {
        this.onRiderClick = c;
    }

    public Function2 onRiderClick;

    public MotogpRidersSection(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_motogp_riders_section, this, true);

        featuredRider = findViewById(R.id.featuredRider);
        // These lookups search only inside the featured card, so the ids resolve within that
        // card's subtree.
        featuredNumber = featuredRider.findViewById(R.id.tvFeaturedNumber);
        featuredName = featuredRider.findViewById(R.id.tvFeaturedName);
        featuredMeta = featuredRider.findViewById(R.id.tvFeaturedMeta);
        featuredStatsRow = featuredRider.findViewById(R.id.featuredStatsRow);
        ridersGrid = findViewById(R.id.ridersGrid);
    }

    public static String countryFlag(String country) {
        // Lowercases with the root locale and then trims, so "  Italy " becomes "italy" and
        // matches its case.
        String c = country != null ? StringsKt.trim(country.toLowerCase(Locale.ROOT)).toString() : null;
        if (c != null) {
            switch (c) {
                // Both names share one result, as do the two names for the United States below.
                case "united kingdom":
                case "england":
                    return "\uD83C\uDDEC\uD83C\uDDE7";
                case "germany":
                    return "\uD83C\uDDE9\uD83C\uDDEA";
                case "italy":
                    return "\uD83C\uDDEE\uD83C\uDDF9";
                case "spain":
                    return "\uD83C\uDDEA\uD83C\uDDF8";
                case "france":
                    return "\uD83C\uDDEB\uD83C\uDDF7";
                case "usa":
                case "united states":
                    return "\uD83C\uDDFA\uD83C\uDDF8";
                case "netherlands":
                    return "\uD83C\uDDF3\uD83C\uDDF1";
                case "portugal":
                    return "\uD83C\uDDF5\uD83C\uDDF9";
                case "australia":
                    return "\uD83C\uDDE6\uD83C\uDDFA";
                case "argentina":
                    return "\uD83C\uDDE6\uD83C\uDDF7";
                case "japan":
                    return "\uD83C\uDDEF\uD83C\uDDF5";
                case "thailand":
                    return "\uD83C\uDDF9\uD83C\uDDED";
                case "south africa":
                    return "\uD83C\uDDFF\uD83C\uDDE6";
                // Any unlisted name, like a null country, gets the same fallback string.
                default:
                    return "\uD83C\uDFC1";
            }
        }
        return "\uD83C\uDFC1";
    }
}
