/*
 * Binds the UFC event detail screen layout to typed Java fields, so callers can reach each view
 * without doing their own id lookups. Callers get an instance from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a tree that is
 * already inflated. bind resolves every required id under the root and casts each result to its
 * declared widget type. It wraps the four section label views in nested ViewUfcSectionLabelBinding
 * objects and hands everything to the private constructor. If any lookup comes back null, no
 * instance is built and a NullPointerException naming the missing id is thrown instead.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.common.TvScrollView;

/** ViewBinding for {@code activity_ufc_event_detail.xml}. */
public final class ActivityUfcEventDetailBinding {

    /**
     * The layout's top-level view, cast to FrameLayout in bind; it is kept private and exposed
     * through getRoot and getRootLayout.
     */
    private final FrameLayout rootView;
    public final LinearLayout broadcastChips;
    public final LinearLayout earlyPrelimsRows;
    public final TextView eventClockDays;
    public final TextView eventClockHours;
    public final TextView eventClockMins;
    public final TextView eventClockSecs;
    public final LinearLayout eventCountdownClock;
    public final TextView eventCrumbLeague;
    public final TextView eventCrumbName;
    public final LinearLayout eventCtaWatchNow;
    public final ImageView eventHeroBackdrop;
    public final TextView eventHeroBadge;
    public final LinearLayout eventHeroFactRow1;
    public final LinearLayout eventHeroFactRow2;
    public final TextView eventHeroGhost;
    public final FrameLayout eventHeroRoot;
    public final TextView eventHeroSublink;
    public final TextView eventHeroTitleAccent;
    public final TextView eventHeroTitleTop;
    public final TvScrollView eventScroll;
    public final LinearLayout mainCardRows;
    public final LinearLayout prelimsRows;
    public final LinearLayout sectionBroadcast;
    /**
     * This field and the other three ...Label fields hold nested bindings instead of raw views, so
     * the label's own children are reached through them rather than by a separate lookup; each is
     * paired by name with a section LinearLayout field.
     */
    public final ViewUfcSectionLabelBinding sectionBroadcastLabel;
    public final LinearLayout sectionEarlyPrelims;
    public final ViewUfcSectionLabelBinding sectionEarlyPrelimsLabel;
    public final LinearLayout sectionMainCard;
    public final ViewUfcSectionLabelBinding sectionMainCardLabel;
    public final LinearLayout sectionPrelims;
    public final ViewUfcSectionLabelBinding sectionPrelimsLabel;

    /**
     * Private, so bind is the only path to an instance; by the time this runs, every argument has
     * already passed bind's null check, which lets callers use the public fields without testing
     * them for null.
     */
    private ActivityUfcEventDetailBinding(
            FrameLayout rootView,
            LinearLayout broadcastChips,
            LinearLayout earlyPrelimsRows,
            TextView eventClockDays,
            TextView eventClockHours,
            TextView eventClockMins,
            TextView eventClockSecs,
            LinearLayout eventCountdownClock,
            TextView eventCrumbLeague,
            TextView eventCrumbName,
            LinearLayout eventCtaWatchNow,
            ImageView eventHeroBackdrop,
            TextView eventHeroBadge,
            LinearLayout eventHeroFactRow1,
            LinearLayout eventHeroFactRow2,
            TextView eventHeroGhost,
            FrameLayout eventHeroRoot,
            TextView eventHeroSublink,
            TextView eventHeroTitleAccent,
            TextView eventHeroTitleTop,
            TvScrollView eventScroll,
            LinearLayout mainCardRows,
            LinearLayout prelimsRows,
            LinearLayout sectionBroadcast,
            ViewUfcSectionLabelBinding sectionBroadcastLabel,
            LinearLayout sectionEarlyPrelims,
            ViewUfcSectionLabelBinding sectionEarlyPrelimsLabel,
            LinearLayout sectionMainCard,
            ViewUfcSectionLabelBinding sectionMainCardLabel,
            LinearLayout sectionPrelims,
            ViewUfcSectionLabelBinding sectionPrelimsLabel) {
        // Plain reference assignments: the binding holds the same view objects that live in the
        // inflated hierarchy, so changes made through these fields act on the views on screen.
        this.rootView = rootView;
        this.broadcastChips = broadcastChips;
        this.earlyPrelimsRows = earlyPrelimsRows;
        this.eventClockDays = eventClockDays;
        this.eventClockHours = eventClockHours;
        this.eventClockMins = eventClockMins;
        this.eventClockSecs = eventClockSecs;
        this.eventCountdownClock = eventCountdownClock;
        this.eventCrumbLeague = eventCrumbLeague;
        this.eventCrumbName = eventCrumbName;
        this.eventCtaWatchNow = eventCtaWatchNow;
        this.eventHeroBackdrop = eventHeroBackdrop;
        this.eventHeroBadge = eventHeroBadge;
        this.eventHeroFactRow1 = eventHeroFactRow1;
        this.eventHeroFactRow2 = eventHeroFactRow2;
        this.eventHeroGhost = eventHeroGhost;
        this.eventHeroRoot = eventHeroRoot;
        this.eventHeroSublink = eventHeroSublink;
        this.eventHeroTitleAccent = eventHeroTitleAccent;
        this.eventHeroTitleTop = eventHeroTitleTop;
        this.eventScroll = eventScroll;
        this.mainCardRows = mainCardRows;
        this.prelimsRows = prelimsRows;
        this.sectionBroadcast = sectionBroadcast;
        this.sectionBroadcastLabel = sectionBroadcastLabel;
        this.sectionEarlyPrelims = sectionEarlyPrelims;
        this.sectionEarlyPrelimsLabel = sectionEarlyPrelimsLabel;
        this.sectionMainCard = sectionMainCard;
        this.sectionMainCardLabel = sectionMainCardLabel;
        this.sectionPrelims = sectionPrelims;
        this.sectionPrelimsLabel = sectionPrelimsLabel;
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View for callers that only need a
     * View, such as an Activity's setContentView.
     */
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Typed accessor for the root, for when FrameLayout methods are needed.
     */
    public FrameLayout getRootLayout() {
        return rootView;
    }

    /**
     * Shorthand with no parent, so the inflater has no container from which to derive the root's
     * layout params.
     */
    public static ActivityUfcEventDetailBinding inflate(LayoutInflater inf) {
        return inflate(inf, null, false);
    }

    public static ActivityUfcEventDetailBinding inflate(
            LayoutInflater inf, ViewGroup parent, boolean attach) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent; a non-null parent still supplies layout params for that root, and
        // attaching happens separately below so bind always receives the inflated root.
        View v = inf.inflate(R.layout.activity_ufc_event_detail, parent, false);
        // When attach is true, parent must be non-null, because addView is called on it directly;
        // a null parent here throws NullPointerException.
        if (attach) parent.addView(v);
        return bind(v);
    }

    /**
     * Works on any view tree that holds these ids, not only one from inflate. Lookups run in field
     * order and stop at the first null, so only the earliest missing id is reported even if
     * several are absent. A view with the right id but a different widget type fails its cast with
     * ClassCastException instead of the missing-id error.
     */
    public static ActivityUfcEventDetailBinding bind(View rootView) {
        // Set before each lookup and left untouched on failure, so after a break it still holds
        // the id that came back null.
        int id;
        // A labelled block used as a jump target: any break lands after the block on the error
        // path, while a full pass returns from inside the block and never reaches that path.
        missingId:
        {
            // Example: if the layout lacks eventClockHours, the first three lookups succeed, id
            // becomes R.id.eventClockHours, its lookup returns null, and the break skips all
            // remaining lookups and goes straight to the exception.
            id = R.id.broadcastChips;
            LinearLayout broadcastChips = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (broadcastChips == null) break missingId;
            id = R.id.earlyPrelimsRows;
            LinearLayout earlyPrelimsRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (earlyPrelimsRows == null) break missingId;
            id = R.id.eventClockDays;
            TextView eventClockDays = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventClockDays == null) break missingId;
            id = R.id.eventClockHours;
            TextView eventClockHours = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventClockHours == null) break missingId;
            id = R.id.eventClockMins;
            TextView eventClockMins = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventClockMins == null) break missingId;
            id = R.id.eventClockSecs;
            TextView eventClockSecs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventClockSecs == null) break missingId;
            id = R.id.eventCountdownClock;
            LinearLayout eventCountdownClock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (eventCountdownClock == null) break missingId;
            id = R.id.eventCrumbLeague;
            TextView eventCrumbLeague = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventCrumbLeague == null) break missingId;
            id = R.id.eventCrumbName;
            TextView eventCrumbName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventCrumbName == null) break missingId;
            id = R.id.eventCtaWatchNow;
            LinearLayout eventCtaWatchNow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (eventCtaWatchNow == null) break missingId;
            id = R.id.eventHeroBackdrop;
            ImageView eventHeroBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (eventHeroBackdrop == null) break missingId;
            id = R.id.eventHeroBadge;
            TextView eventHeroBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventHeroBadge == null) break missingId;
            id = R.id.eventHeroFactRow1;
            LinearLayout eventHeroFactRow1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (eventHeroFactRow1 == null) break missingId;
            id = R.id.eventHeroFactRow2;
            LinearLayout eventHeroFactRow2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (eventHeroFactRow2 == null) break missingId;
            id = R.id.eventHeroGhost;
            TextView eventHeroGhost = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventHeroGhost == null) break missingId;
            id = R.id.eventHeroRoot;
            FrameLayout eventHeroRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (eventHeroRoot == null) break missingId;
            id = R.id.eventHeroSublink;
            TextView eventHeroSublink = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventHeroSublink == null) break missingId;
            id = R.id.eventHeroTitleAccent;
            TextView eventHeroTitleAccent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventHeroTitleAccent == null) break missingId;
            id = R.id.eventHeroTitleTop;
            TextView eventHeroTitleTop = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eventHeroTitleTop == null) break missingId;
            id = R.id.eventScroll;
            // Cast to the project's TvScrollView, so the layout must declare that class for this
            // id.
            TvScrollView eventScroll = (TvScrollView) ViewBindings.findChildViewById(rootView, id);
            if (eventScroll == null) break missingId;
            id = R.id.mainCardRows;
            LinearLayout mainCardRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainCardRows == null) break missingId;
            id = R.id.prelimsRows;
            LinearLayout prelimsRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (prelimsRows == null) break missingId;
            id = R.id.sectionBroadcast;
            LinearLayout sectionBroadcast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionBroadcast == null) break missingId;
            id = R.id.sectionBroadcastLabel;
            // Kept as a plain View because it is only handed on to the nested binding; no
            // widget-type cast is done here.
            View sectionBroadcastLabel = ViewBindings.findChildViewById(rootView, id);
            if (sectionBroadcastLabel == null) break missingId;
            // The nested binding is created as soon as its root is found, and it is the value
            // stored in sectionBroadcastLabel; the same pattern repeats for the other three labels
            // below.
            ViewUfcSectionLabelBinding sectionBroadcastLabelBinding =
                    ViewUfcSectionLabelBinding.bind(sectionBroadcastLabel);
            id = R.id.sectionEarlyPrelims;
            LinearLayout sectionEarlyPrelims = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionEarlyPrelims == null) break missingId;
            id = R.id.sectionEarlyPrelimsLabel;
            View sectionEarlyPrelimsLabel = ViewBindings.findChildViewById(rootView, id);
            if (sectionEarlyPrelimsLabel == null) break missingId;
            ViewUfcSectionLabelBinding sectionEarlyPrelimsLabelBinding =
                    ViewUfcSectionLabelBinding.bind(sectionEarlyPrelimsLabel);
            id = R.id.sectionMainCard;
            LinearLayout sectionMainCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionMainCard == null) break missingId;
            id = R.id.sectionMainCardLabel;
            View sectionMainCardLabel = ViewBindings.findChildViewById(rootView, id);
            if (sectionMainCardLabel == null) break missingId;
            ViewUfcSectionLabelBinding sectionMainCardLabelBinding =
                    ViewUfcSectionLabelBinding.bind(sectionMainCardLabel);
            id = R.id.sectionPrelims;
            LinearLayout sectionPrelims = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sectionPrelims == null) break missingId;
            id = R.id.sectionPrelimsLabel;
            View sectionPrelimsLabel = ViewBindings.findChildViewById(rootView, id);
            if (sectionPrelimsLabel == null) break missingId;
            ViewUfcSectionLabelBinding sectionPrelimsLabelBinding =
                    ViewUfcSectionLabelBinding.bind(sectionPrelimsLabel);
            // Reached only after every lookup has succeeded. The root itself is cast to
            // FrameLayout, so a layout whose top element is another type throws ClassCastException
            // here even though every child was found.
            return new ActivityUfcEventDetailBinding(
                    (FrameLayout) rootView,
                    broadcastChips,
                    earlyPrelimsRows,
                    eventClockDays,
                    eventClockHours,
                    eventClockMins,
                    eventClockSecs,
                    eventCountdownClock,
                    eventCrumbLeague,
                    eventCrumbName,
                    eventCtaWatchNow,
                    eventHeroBackdrop,
                    eventHeroBadge,
                    eventHeroFactRow1,
                    eventHeroFactRow2,
                    eventHeroGhost,
                    eventHeroRoot,
                    eventHeroSublink,
                    eventHeroTitleAccent,
                    eventHeroTitleTop,
                    eventScroll,
                    mainCardRows,
                    prelimsRows,
                    sectionBroadcast,
                    sectionBroadcastLabelBinding,
                    sectionEarlyPrelims,
                    sectionEarlyPrelimsLabelBinding,
                    sectionMainCard,
                    sectionMainCardLabelBinding,
                    sectionPrelims,
                    sectionPrelimsLabelBinding);
        }
        // getResourceName turns the numeric id into a readable name of the form package:id/entry;
        // in the example above it would end in id/eventClockHours, which points at the missing
        // layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException with the resolved name appended, so callers of both
        // inflate and bind receive this same exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
