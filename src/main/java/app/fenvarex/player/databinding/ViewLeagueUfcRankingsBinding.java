/*
 * Wraps R.layout.view_league_ufc_rankings in an object whose final fields point at its
 * LinearLayout root and 22 child views. Both inflate overloads build the view tree and pass it to
 * bind, which can also be called on a tree inflated elsewhere. bind looks up each child by id in a
 * fixed order and throws at the first one it cannot find, so a returned binding has every field
 * set. The fields are assigned once in the private constructor and never change, so each binding
 * stays tied to one view tree.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class ViewLeagueUfcRankingsBinding {
    /**
     * Kept private and exposed through getRootLayout and getRoot; bind casts it to LinearLayout,
     * so the layout's top element has to be one.
     */
    private final LinearLayout rootView;

    /**
     * The one field of a Material library type; bind casts the found view to MaterialCardView, so
     * the element with this id must be that class or a subclass, or binding fails with
     * ClassCastException.
     */
    public final MaterialCardView ufcChampionCard;

    public final ImageView ufcChampionFlag;

    public final TextView ufcChampionLabel;

    public final TextView ufcChampionName;

    public final ImageView ufcChampionPhoto;

    public final TextView ufcChampionRecord;

    public final TextView ufcChampionRecordSub;

    public final LinearLayout ufcChampionsColumn;

    public final LinearLayout ufcChampionsList;

    public final LinearLayout ufcContendersColumn;

    public final TextView ufcFactDivisions;

    public final TextView ufcFactEvents;

    public final TextView ufcFactFounded;

    /**
     * Spelled with lowercase p4p, unlike ufcP4PColumn and ufcP4PList; ids are matched exactly, so
     * an id renamed in the layout no longer matches the R.id constant used in bind.
     */
    public final TextView ufcFactP4p;

    public final LinearLayout ufcFactsCard;

    public final TextView ufcFactsTitle;

    public final LinearLayout ufcMethodLegend;

    public final LinearLayout ufcP4PColumn;

    public final LinearLayout ufcP4PList;

    public final LinearLayout ufcRankList;

    public final LinearLayout ufcWeightPicker;

    public final HorizontalScrollView ufcWeightScroll;

    /**
     * Only bind calls this, and only after all 22 lookups returned non-null views, so no field of
     * a constructed binding is null.
     */
    private ViewLeagueUfcRankingsBinding(LinearLayout rootView, MaterialCardView ufcChampionCard,
            ImageView ufcChampionFlag, TextView ufcChampionLabel, TextView ufcChampionName,
            ImageView ufcChampionPhoto, TextView ufcChampionRecord, TextView ufcChampionRecordSub,
            LinearLayout ufcChampionsColumn, LinearLayout ufcChampionsList,
            LinearLayout ufcContendersColumn, TextView ufcFactDivisions, TextView ufcFactEvents,
            TextView ufcFactFounded, TextView ufcFactP4p, LinearLayout ufcFactsCard,
            TextView ufcFactsTitle, LinearLayout ufcMethodLegend, LinearLayout ufcP4PColumn,
            LinearLayout ufcP4PList, LinearLayout ufcRankList, LinearLayout ufcWeightPicker,
            HorizontalScrollView ufcWeightScroll) {
        this.rootView = rootView;
        this.ufcChampionCard = ufcChampionCard;
        this.ufcChampionFlag = ufcChampionFlag;
        this.ufcChampionLabel = ufcChampionLabel;
        this.ufcChampionName = ufcChampionName;
        this.ufcChampionPhoto = ufcChampionPhoto;
        this.ufcChampionRecord = ufcChampionRecord;
        this.ufcChampionRecordSub = ufcChampionRecordSub;
        this.ufcChampionsColumn = ufcChampionsColumn;
        this.ufcChampionsList = ufcChampionsList;
        this.ufcContendersColumn = ufcContendersColumn;
        this.ufcFactDivisions = ufcFactDivisions;
        this.ufcFactEvents = ufcFactEvents;
        this.ufcFactFounded = ufcFactFounded;
        this.ufcFactP4p = ufcFactP4p;
        this.ufcFactsCard = ufcFactsCard;
        this.ufcFactsTitle = ufcFactsTitle;
        this.ufcMethodLegend = ufcMethodLegend;
        this.ufcP4PColumn = ufcP4PColumn;
        this.ufcP4PList = ufcP4PList;
        this.ufcRankList = ufcRankList;
        this.ufcWeightPicker = ufcWeightPicker;
        this.ufcWeightScroll = ufcWeightScroll;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Delegates to getRootLayout, so both getters return the same instance, once typed as View and
     * once as LinearLayout.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Uses no parent and does not attach, so the root gets no layout params from a container and
     * the caller must add getRoot to one itself.
     */
    public static ViewLeagueUfcRankingsBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, null, false);
    }

    public static ViewLeagueUfcRankingsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the inflater returns the layout's own root,
        // which bind needs, rather than parent; parent, when given, still supplies the root's
        // layout params, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.view_league_ufc_rankings, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException; with false, parent may be null.
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a LinearLayout root holding all 22 ids below; it inflates nothing itself.
     */
    public static ViewLeagueUfcRankingsBinding bind(View rootView) {
        // Set just before each lookup, so after a break it still holds the id that was not found.
        int id;
        // Labeled block acting as a single failure exit: a missing view breaks out to the code
        // after the block, while success returns from inside it, so that code runs only on
        // failure.
        missingId: {
            // Lookups stop at the first miss; for example, if the layout lacks ufcChampionLabel,
            // the card and flag are found, id becomes R.id.ufcChampionLabel, its lookup returns
            // null, and only that id is reported even if later ones are also missing.
            id = R.id.ufcChampionCard;
            // A view of another type under this id fails this cast with ClassCastException before
            // the null check, not with the missing-view exception below.
            MaterialCardView ufcChampionCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (ufcChampionCard == null) {
                break missingId;
            }

            id = R.id.ufcChampionFlag;
            ImageView ufcChampionFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ufcChampionFlag == null) {
                break missingId;
            }

            id = R.id.ufcChampionLabel;
            TextView ufcChampionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcChampionLabel == null) {
                break missingId;
            }

            id = R.id.ufcChampionName;
            TextView ufcChampionName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcChampionName == null) {
                break missingId;
            }

            id = R.id.ufcChampionPhoto;
            ImageView ufcChampionPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ufcChampionPhoto == null) {
                break missingId;
            }

            id = R.id.ufcChampionRecord;
            TextView ufcChampionRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcChampionRecord == null) {
                break missingId;
            }

            id = R.id.ufcChampionRecordSub;
            TextView ufcChampionRecordSub = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcChampionRecordSub == null) {
                break missingId;
            }

            id = R.id.ufcChampionsColumn;
            LinearLayout ufcChampionsColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcChampionsColumn == null) {
                break missingId;
            }

            id = R.id.ufcChampionsList;
            LinearLayout ufcChampionsList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcChampionsList == null) {
                break missingId;
            }

            id = R.id.ufcContendersColumn;
            LinearLayout ufcContendersColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcContendersColumn == null) {
                break missingId;
            }

            id = R.id.ufcFactDivisions;
            TextView ufcFactDivisions = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcFactDivisions == null) {
                break missingId;
            }

            id = R.id.ufcFactEvents;
            TextView ufcFactEvents = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcFactEvents == null) {
                break missingId;
            }

            id = R.id.ufcFactFounded;
            TextView ufcFactFounded = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcFactFounded == null) {
                break missingId;
            }

            id = R.id.ufcFactP4p;
            TextView ufcFactP4p = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcFactP4p == null) {
                break missingId;
            }

            id = R.id.ufcFactsCard;
            LinearLayout ufcFactsCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcFactsCard == null) {
                break missingId;
            }

            id = R.id.ufcFactsTitle;
            TextView ufcFactsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ufcFactsTitle == null) {
                break missingId;
            }

            id = R.id.ufcMethodLegend;
            LinearLayout ufcMethodLegend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcMethodLegend == null) {
                break missingId;
            }

            id = R.id.ufcP4PColumn;
            LinearLayout ufcP4PColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcP4PColumn == null) {
                break missingId;
            }

            id = R.id.ufcP4PList;
            LinearLayout ufcP4PList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcP4PList == null) {
                break missingId;
            }

            id = R.id.ufcRankList;
            LinearLayout ufcRankList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcRankList == null) {
                break missingId;
            }

            id = R.id.ufcWeightPicker;
            LinearLayout ufcWeightPicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcWeightPicker == null) {
                break missingId;
            }

            id = R.id.ufcWeightScroll;
            HorizontalScrollView ufcWeightScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (ufcWeightScroll == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded; the root cast still throws
            // ClassCastException if the layout's top element is not a LinearLayout.
            return new ViewLeagueUfcRankingsBinding((LinearLayout) rootView, ufcChampionCard,
                    ufcChampionFlag, ufcChampionLabel, ufcChampionName, ufcChampionPhoto,
                    ufcChampionRecord, ufcChampionRecordSub, ufcChampionsColumn, ufcChampionsList,
                    ufcContendersColumn, ufcFactDivisions, ufcFactEvents, ufcFactFounded,
                    ufcFactP4p, ufcFactsCard, ufcFactsTitle, ufcMethodLegend, ufcP4PColumn,
                    ufcP4PList, ufcRankList, ufcWeightPicker, ufcWeightScroll);
        }
        // getResourceName turns the failed integer id into a name of the form package:type/entry,
        // such as one ending in id/ufcChampionLabel.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
