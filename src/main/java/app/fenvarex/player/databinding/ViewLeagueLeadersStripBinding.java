/*
 * Wraps an inflated view_league_leaders_strip root and exposes three leader cards, six views per
 * card: the card, its rows container, icon, tab, tag and title. bind looks up the eighteen views
 * in card order and throws on the first one missing. The constructor takes thirty-eight views, but
 * bind passes only nineteen distinct ones: the eighteen card views twice, once for the numbered
 * fields and once for the leaders, facts and extremes fields, plus the root for both rootView and
 * sectionRow. Each named field is therefore the same object as its numbered twin, not a separate
 * view.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * Holds the views of view_league_leaders_strip: three leader cards, each with its rows container, icon, tab, tag and title.
 */
public final class ViewLeagueLeadersStripBinding {
    /**
     * The inflated root; getRoot returns it and sectionRow points at the same object.
     */
    private final LinearLayout rootView;

    /**
     * First card; the five fields after it are its children, all found under the root rather than
     * under this card.
     */
    public final LinearLayout leaderCard1;

    public final LinearLayout leaderCard1Container;

    public final TextView leaderCard1Icon;

    /**
     * Typed as a plain View, not TextView, so its lookup in bind needs no cast; leadersAction
     * shares it.
     */
    public final View leaderCard1Tab;

    public final TextView leaderCard1Tag;

    /**
     * Same TextView as leadersTitle; setting text through either changes the one view.
     */
    public final TextView leaderCard1Title;

    /**
     * Second card; its fields mirror card 1's six in type and order.
     */
    public final LinearLayout leaderCard2;

    public final LinearLayout leaderCard2Container;

    public final TextView leaderCard2Icon;

    public final View leaderCard2Tab;

    public final TextView leaderCard2Tag;

    public final TextView leaderCard2Title;

    /**
     * Third card, last in the lookup order, so a missing card 3 view is reported only when cards 1
     * and 2 are complete.
     */
    public final LinearLayout leaderCard3;

    public final LinearLayout leaderCard3Container;

    public final TextView leaderCard3Icon;

    public final View leaderCard3Tab;

    public final TextView leaderCard3Tag;

    public final TextView leaderCard3Title;

    /**
     * The league helpers read the three cards as the leaders, facts and extremes cards: the fields
     * from here to extremesTitle are cards 1, 2 and 3 under those names (List is the container,
     * Action the tab, ValueHeader the tag); sectionRow is the root.
     */
    public final LinearLayout leadersCard;

    public final LinearLayout leadersList;

    public final TextView leadersIcon;

    public final View leadersAction;

    public final TextView leadersValueHeader;

    public final TextView leadersTitle;

    public final LinearLayout factsCard;

    public final LinearLayout factsList;

    public final TextView factsIcon;

    public final View factsAction;

    public final TextView factsValueHeader;

    public final TextView factsTitle;

    public final LinearLayout extremesCard;

    public final LinearLayout extremesList;

    public final TextView extremesIcon;

    public final View extremesAction;

    public final TextView extremesValueHeader;

    public final TextView extremesTitle;

    /**
     * Bound to the root itself, not to a child, so sectionRow == getRoot() holds for every
     * binding.
     */
    public final LinearLayout sectionRow;

    /**
     * Stores each argument as given; the parameter order must match the argument order in bind,
     * since many card views share a type and a swap would compile yet wire a field to the wrong
     * view.
     */
    private ViewLeagueLeadersStripBinding(LinearLayout rootView, LinearLayout leaderCard1, LinearLayout leaderCard1Container, TextView leaderCard1Icon, View leaderCard1Tab, TextView leaderCard1Tag, TextView leaderCard1Title, LinearLayout leaderCard2, LinearLayout leaderCard2Container, TextView leaderCard2Icon, View leaderCard2Tab, TextView leaderCard2Tag, TextView leaderCard2Title, LinearLayout leaderCard3, LinearLayout leaderCard3Container, TextView leaderCard3Icon, View leaderCard3Tab, TextView leaderCard3Tag, TextView leaderCard3Title, LinearLayout leadersCard, LinearLayout leadersList, TextView leadersIcon, View leadersAction, TextView leadersValueHeader, TextView leadersTitle, LinearLayout factsCard, LinearLayout factsList, TextView factsIcon, View factsAction, TextView factsValueHeader, TextView factsTitle, LinearLayout extremesCard, LinearLayout extremesList, TextView extremesIcon, View extremesAction, TextView extremesValueHeader, TextView extremesTitle, LinearLayout sectionRow) {
        this.rootView = rootView;
        this.leaderCard1 = leaderCard1;
        this.leaderCard1Container = leaderCard1Container;
        this.leaderCard1Icon = leaderCard1Icon;
        this.leaderCard1Tab = leaderCard1Tab;
        this.leaderCard1Tag = leaderCard1Tag;
        this.leaderCard1Title = leaderCard1Title;
        this.leaderCard2 = leaderCard2;
        this.leaderCard2Container = leaderCard2Container;
        this.leaderCard2Icon = leaderCard2Icon;
        this.leaderCard2Tab = leaderCard2Tab;
        this.leaderCard2Tag = leaderCard2Tag;
        this.leaderCard2Title = leaderCard2Title;
        this.leaderCard3 = leaderCard3;
        this.leaderCard3Container = leaderCard3Container;
        this.leaderCard3Icon = leaderCard3Icon;
        this.leaderCard3Tab = leaderCard3Tab;
        this.leaderCard3Tag = leaderCard3Tag;
        this.leaderCard3Title = leaderCard3Title;
        this.leadersCard = leadersCard;
        this.leadersList = leadersList;
        this.leadersIcon = leadersIcon;
        this.leadersAction = leadersAction;
        this.leadersValueHeader = leadersValueHeader;
        this.leadersTitle = leadersTitle;
        this.factsCard = factsCard;
        this.factsList = factsList;
        this.factsIcon = factsIcon;
        this.factsAction = factsAction;
        this.factsValueHeader = factsValueHeader;
        this.factsTitle = factsTitle;
        this.extremesCard = extremesCard;
        this.extremesList = extremesList;
        this.extremesIcon = extremesIcon;
        this.extremesAction = extremesAction;
        this.extremesValueHeader = extremesValueHeader;
        this.extremesTitle = extremesTitle;
        this.sectionRow = sectionRow;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks views up under rootView in the field order of the numbered cards, reassigning id
     * before each lookup; the first null breaks out of the labelled block with id naming that
     * view.
     */
    public static ViewLeagueLeadersStripBinding bind(View rootView) {
        int id;
        // Falling out of this block is possible only through break; a successful run returns from
        // inside it, so the throw below never runs after a full match.
        missingId: {
            id = R.id.leaderCard1;
            LinearLayout leaderCard1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard1 == null) {
                break missingId;
            }

            id = R.id.leaderCard1Container;
            LinearLayout leaderCard1Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard1Container == null) {
                break missingId;
            }

            id = R.id.leaderCard1Icon;
            TextView leaderCard1Icon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard1Icon == null) {
                break missingId;
            }

            // The tab is fetched as a View with no cast, so its layout element may be of any view
            // type; the icon, tag and title lookups cast to TextView and throw ClassCastException
            // if the layout declares another type.
            id = R.id.leaderCard1Tab;
            View leaderCard1Tab = ViewBindings.findChildViewById(rootView, id);
            if (leaderCard1Tab == null) {
                break missingId;
            }

            id = R.id.leaderCard1Tag;
            TextView leaderCard1Tag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard1Tag == null) {
                break missingId;
            }

            id = R.id.leaderCard1Title;
            TextView leaderCard1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard1Title == null) {
                break missingId;
            }

            // Card 2 is checked only after all six views of card 1 were found, so a layout missing
            // views in both cards reports a card 1 id.
            id = R.id.leaderCard2;
            LinearLayout leaderCard2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard2 == null) {
                break missingId;
            }

            id = R.id.leaderCard2Container;
            LinearLayout leaderCard2Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard2Container == null) {
                break missingId;
            }

            id = R.id.leaderCard2Icon;
            TextView leaderCard2Icon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard2Icon == null) {
                break missingId;
            }

            id = R.id.leaderCard2Tab;
            View leaderCard2Tab = ViewBindings.findChildViewById(rootView, id);
            if (leaderCard2Tab == null) {
                break missingId;
            }

            id = R.id.leaderCard2Tag;
            TextView leaderCard2Tag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard2Tag == null) {
                break missingId;
            }

            id = R.id.leaderCard2Title;
            TextView leaderCard2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard2Title == null) {
                break missingId;
            }

            // Card 3 follows the same six-step pattern; for example, if only leaderCard3Tag is
            // absent, the exception names leaderCard3Tag after sixteen successful lookups.
            id = R.id.leaderCard3;
            LinearLayout leaderCard3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard3 == null) {
                break missingId;
            }

            id = R.id.leaderCard3Container;
            LinearLayout leaderCard3Container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard3Container == null) {
                break missingId;
            }

            id = R.id.leaderCard3Icon;
            TextView leaderCard3Icon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard3Icon == null) {
                break missingId;
            }

            id = R.id.leaderCard3Tab;
            View leaderCard3Tab = ViewBindings.findChildViewById(rootView, id);
            if (leaderCard3Tab == null) {
                break missingId;
            }

            id = R.id.leaderCard3Tag;
            TextView leaderCard3Tag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard3Tag == null) {
                break missingId;
            }

            id = R.id.leaderCard3Title;
            TextView leaderCard3Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leaderCard3Title == null) {
                break missingId;
            }

            // Passes the eighteen found views twice, numbered fields first and named fields
            // second, then the root again for sectionRow; for example, argument 20 is leaderCard1
            // again, landing in leadersCard.
            return new ViewLeagueLeadersStripBinding((LinearLayout) rootView, leaderCard1, leaderCard1Container, leaderCard1Icon, leaderCard1Tab, leaderCard1Tag, leaderCard1Title, leaderCard2, leaderCard2Container, leaderCard2Icon, leaderCard2Tab, leaderCard2Tag, leaderCard2Title, leaderCard3, leaderCard3Container, leaderCard3Icon, leaderCard3Tab, leaderCard3Tag, leaderCard3Title, leaderCard1, leaderCard1Container, leaderCard1Icon, leaderCard1Tab, leaderCard1Tag, leaderCard1Title, leaderCard2, leaderCard2Container, leaderCard2Icon, leaderCard2Tab, leaderCard2Tag, leaderCard2Title, leaderCard3, leaderCard3Container, leaderCard3Icon, leaderCard3Tab, leaderCard3Tag, leaderCard3Title, (LinearLayout) rootView);
        }
        // getResourceName gives the full package:type/entry form, so a missing card 2 tab yields a
        // message ending in id/leaderCard2Tab.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so callers never receive a partly bound strip.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
