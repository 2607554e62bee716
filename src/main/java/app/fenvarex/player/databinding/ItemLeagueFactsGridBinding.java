/*
 * Binds the facts grid layout: four numbered cells, each a LinearLayout holding a label TextView
 * and a value TextView, plus one wide tile with a label, a value and a logo image. inflate builds
 * R.layout.item_league_facts_grid and forwards it to bind, which resolves all sixteen children
 * under the root in a fixed order. The first lookup that returns null breaks out with its id kept,
 * and that id's resource name goes into the thrown NullPointerException, so a returned binding
 * holds every view.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemLeagueFactsGridBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the container of the first cell. Its label and value are looked up from the root,
     * not from this cell, so bind only needs them to be somewhere under the root.
     */
    @NonNull
    public final LinearLayout factCell0;

    @NonNull
    public final TextView factCell0Label;

    @NonNull
    public final TextView factCell0Value;

    @NonNull
    public final LinearLayout factCell1;

    @NonNull
    public final TextView factCell1Label;

    @NonNull
    public final TextView factCell1Value;

    @NonNull
    public final LinearLayout factCell2;

    @NonNull
    public final TextView factCell2Label;

    @NonNull
    public final TextView factCell2Value;

    @NonNull
    public final LinearLayout factCell3;

    @NonNull
    public final TextView factCell3Label;

    @NonNull
    public final TextView factCell3Value;

    /**
     * In bind the wide tile's members are resolved in the order label, logo, tile, value, not
     * container first. A missing tile is therefore reported only after its label and logo have
     * been found.
     */
    @NonNull
    public final TextView factWideLabel;

    @NonNull
    public final ImageView factWideLogo;

    @NonNull
    public final LinearLayout factWideTile;

    @NonNull
    public final TextView factWideValue;

    private ItemLeagueFactsGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout factCell0,
            @NonNull TextView factCell0Label, @NonNull TextView factCell0Value,
            @NonNull LinearLayout factCell1, @NonNull TextView factCell1Label,
            @NonNull TextView factCell1Value, @NonNull LinearLayout factCell2,
            @NonNull TextView factCell2Label, @NonNull TextView factCell2Value,
            @NonNull LinearLayout factCell3, @NonNull TextView factCell3Label,
            @NonNull TextView factCell3Value, @NonNull TextView factWideLabel,
            @NonNull ImageView factWideLogo, @NonNull LinearLayout factWideTile,
            @NonNull TextView factWideValue) {
        this.rootView = rootView;
        this.factCell0 = factCell0;
        this.factCell0Label = factCell0Label;
        this.factCell0Value = factCell0Value;
        this.factCell1 = factCell1;
        this.factCell1Label = factCell1Label;
        this.factCell1Value = factCell1Value;
        this.factCell2 = factCell2;
        this.factCell2Label = factCell2Label;
        this.factCell2Value = factCell2Value;
        this.factCell3 = factCell3;
        this.factCell3Label = factCell3Label;
        this.factCell3Value = factCell3Value;
        this.factWideLabel = factWideLabel;
        this.factWideLogo = factWideLogo;
        this.factWideTile = factWideTile;
        this.factWideValue = factWideValue;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeagueFactsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeagueFactsGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here, and the add is done by hand below. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_league_facts_grid, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeagueFactsGridBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that its last assigned value survives a
        // break and can name the missing view.
        int id;
        missingId: {
            // Cells are resolved in index order, each as container, then label, then value. For
            // example, with factCell2Label absent, the seven lookups before it succeed, the error
            // names factCell2Label, and the remaining eight lookups are never tried.
            id = R.id.factCell0;
            LinearLayout factCell0 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (factCell0 == null) {
                break missingId;
            }

            id = R.id.factCell0Label;
            TextView factCell0Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factCell0Label == null) {
                break missingId;
            }

            id = R.id.factCell0Value;
            TextView factCell0Value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factCell0Value == null) {
                break missingId;
            }

            id = R.id.factCell1;
            LinearLayout factCell1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (factCell1 == null) {
                break missingId;
            }

            id = R.id.factCell1Label;
            TextView factCell1Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factCell1Label == null) {
                break missingId;
            }

            id = R.id.factCell1Value;
            TextView factCell1Value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factCell1Value == null) {
                break missingId;
            }

            id = R.id.factCell2;
            LinearLayout factCell2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (factCell2 == null) {
                break missingId;
            }

            id = R.id.factCell2Label;
            TextView factCell2Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factCell2Label == null) {
                break missingId;
            }

            id = R.id.factCell2Value;
            TextView factCell2Value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factCell2Value == null) {
                break missingId;
            }

            id = R.id.factCell3;
            LinearLayout factCell3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (factCell3 == null) {
                break missingId;
            }

            id = R.id.factCell3Label;
            TextView factCell3Label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factCell3Label == null) {
                break missingId;
            }

            id = R.id.factCell3Value;
            TextView factCell3Value = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factCell3Value == null) {
                break missingId;
            }

            id = R.id.factWideLabel;
            TextView factWideLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factWideLabel == null) {
                break missingId;
            }

            id = R.id.factWideLogo;
            // The logo is the only ImageView in this grid. A view of another type under this id
            // fails the cast with ClassCastException instead of producing the missing-view
            // message.
            ImageView factWideLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (factWideLogo == null) {
                break missingId;
            }

            id = R.id.factWideTile;
            LinearLayout factWideTile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (factWideTile == null) {
                break missingId;
            }

            id = R.id.factWideValue;
            TextView factWideValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (factWideValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child has been found. A root of
            // another type passes all sixteen lookups and then fails here with ClassCastException.
            return new ItemLeagueFactsGridBinding((LinearLayout) rootView, factCell0, factCell0Label,
                    factCell0Value, factCell1, factCell1Label, factCell1Value, factCell2, factCell2Label,
                    factCell2Value, factCell3, factCell3Label, factCell3Value, factWideLabel, factWideLogo,
                    factWideTile, factWideValue);
        }
        // getResourceName returns the full package:type/entry name. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
