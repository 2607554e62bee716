/*
 * Provides typed access to the nineteen child views of the catch-up browser dialog layout, whose
 * root is a ConstraintLayout. Callers get an instance from either inflate overload or by passing
 * an existing root to bind, and every path ends in bind. bind resolves the children one by one in
 * a fixed order, running each lookup only if the previous one succeeded. It throws a
 * NullPointerException naming the first absent ID, so every field of a returned instance is
 * non-null. The instance holds no other state and does not change after construction.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

/**
 * The fields are public and final and are assigned once in the private constructor, so a binding
 * cannot be pointed at other views; using a new root means calling bind again.
 */
public final class DialogCatchupBrowserBinding {
    /**
     * Private, reached through getRoot or getRootView, and typed as ConstraintLayout because bind
     * casts the inflated root to that class.
     */
    private final ConstraintLayout rootView;
    public final TextView catchupDurationBadge;
    public final LinearLayout channelBadge;
    public final ImageView channelLogo;
    public final TextView channelName;
    public final LinearLayout dayTabsContainer;
    public final LinearLayout emptyState;
    public final ImageView heroBackdrop;
    public final FrameLayout heroContainer;
    public final TextView heroDescription;
    public final TextView heroEyebrow;
    public final LinearLayout heroMeta;
    /**
     * heroPlayButton and heroWatchlistButton are typed as TextView, so callers use TextView
     * methods on them. A layout that declares them as Button would still cast, since Button
     * extends TextView.
     */
    public final TextView heroPlayButton;
    public final LinearLayout heroTags;
    public final TextView heroTime;
    public final TextView heroTitle;
    public final TextView heroWatchlistButton;
    public final TextView programCount;
    /**
     * This is the only RecyclerView in the binding. bind returns it as found, with no adapter or
     * layout manager set, so the caller must attach those before it can show items.
     */
    public final RecyclerView programsRecycler;
    public final LinearLayout railContainer;

    /**
     * Private, so instances come only from bind after all nineteen arguments were checked for
     * null. Many parameters share a type, so swapping two TextView arguments in the call from bind
     * would compile but wire the fields to the wrong views.
     */
    private DialogCatchupBrowserBinding(ConstraintLayout rootView, TextView catchupDurationBadge,
            LinearLayout channelBadge, ImageView channelLogo, TextView channelName,
            LinearLayout dayTabsContainer, LinearLayout emptyState, ImageView heroBackdrop,
            FrameLayout heroContainer, TextView heroDescription, TextView heroEyebrow,
            LinearLayout heroMeta, TextView heroPlayButton, LinearLayout heroTags,
            TextView heroTime, TextView heroTitle, TextView heroWatchlistButton,
            TextView programCount, RecyclerView programsRecycler, LinearLayout railContainer) {
        this.rootView = rootView;
        this.catchupDurationBadge = catchupDurationBadge;
        this.channelBadge = channelBadge;
        this.channelLogo = channelLogo;
        this.channelName = channelName;
        this.dayTabsContainer = dayTabsContainer;
        this.emptyState = emptyState;
        this.heroBackdrop = heroBackdrop;
        this.heroContainer = heroContainer;
        this.heroDescription = heroDescription;
        this.heroEyebrow = heroEyebrow;
        this.heroMeta = heroMeta;
        this.heroPlayButton = heroPlayButton;
        this.heroTags = heroTags;
        this.heroTime = heroTime;
        this.heroTitle = heroTitle;
        this.heroWatchlistButton = heroWatchlistButton;
        this.programCount = programCount;
        this.programsRecycler = programsRecycler;
        this.railContainer = railContainer;
    }

    /**
     * Returns the same object as getRootView, widened to View for code that needs the root only as
     * a plain view.
     */
    public View getRoot() {
        return this.getRootView();
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root is inflated without layout parameters from a parent and is
     * left detached.
     */
    public static DialogCatchupBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCatchupBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root itself; with attachToRoot
        // true it would return the parent, and bind would search the wrong view. Attaching is then
        // done explicitly, which needs a non-null parent whenever attachToParent is true.
        int layout = R.layout.dialog_catchup_browser;
        View rootView = inflater.inflate(layout, parent, false);
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    /**
     * Throws NullPointerException if any of the nineteen IDs is not found under rootView, and
     * ClassCastException if a found view or the root has an unexpected class.
     */
    public static DialogCatchupBrowserBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup and never after, so when the chain falls through it
        // identifies the first failed lookup. For example, if channel_badge is found but
        // channel_logo is not, id equals R.id.channel_logo and none of the sixteen later IDs is
        // searched.
        id = R.id.catchup_duration_badge;
        TextView catchupDurationBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (catchupDurationBadge != null) {
            id = R.id.channel_badge;
            LinearLayout channelBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (channelBadge != null) {
                id = R.id.channel_logo;
                ImageView channelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (channelLogo != null) {
                    id = R.id.channel_name;
                    TextView channelName = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (channelName != null) {
                        id = R.id.day_tabs_container;
                        LinearLayout dayTabsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (dayTabsContainer != null) {
                            id = R.id.empty_state;
                            LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (emptyState != null) {
                                id = R.id.hero_backdrop;
                                ImageView heroBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (heroBackdrop != null) {
                                    id = R.id.hero_container;
                                    // Each cast matches the declared field type. If the layout
                                    // changes a view's class, the cast and the field type have to
                                    // change together, or bind throws ClassCastException.
                                    FrameLayout heroContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (heroContainer != null) {
                                        id = R.id.hero_description;
                                        TextView heroDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (heroDescription != null) {
                                            id = R.id.hero_eyebrow;
                                            TextView heroEyebrow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (heroEyebrow != null) {
                                                id = R.id.hero_meta;
                                                LinearLayout heroMeta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (heroMeta != null) {
                                                    id = R.id.hero_play_button;
                                                    TextView heroPlayButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (heroPlayButton != null) {
                                                        id = R.id.hero_tags;
                                                        LinearLayout heroTags = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (heroTags != null) {
                                                            id = R.id.hero_time;
                                                            TextView heroTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (heroTime != null) {
                                                                id = R.id.hero_title;
                                                                TextView heroTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (heroTitle != null) {
                                                                    id = R.id.hero_watchlist_button;
                                                                    TextView heroWatchlistButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (heroWatchlistButton != null) {
                                                                        id = R.id.program_count;
                                                                        TextView programCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (programCount != null) {
                                                                            id = R.id.programs_recycler;
                                                                            RecyclerView programsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (programsRecycler != null) {
                                                                                id = R.id.rail_container;
                                                                                // This is the last lookup in the chain, and only
                                                                                // when it succeeds does control reach the
                                                                                // constructor call, so a partial binding is never
                                                                                // built.
                                                                                LinearLayout railContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (railContainer != null) {
                                                                                    // The root cast happens after all child lookups, so
                                                                                    // a root of the wrong class surfaces as
                                                                                    // ClassCastException rather than as the missing-view
                                                                                    // message.
                                                                                    return new DialogCatchupBrowserBinding((ConstraintLayout) rootView, catchupDurationBadge,
                                                                                            channelBadge,
                                                                                            channelLogo,
                                                                                            channelName,
                                                                                            dayTabsContainer,
                                                                                            emptyState,
                                                                                            heroBackdrop,
                                                                                            heroContainer,
                                                                                            heroDescription,
                                                                                            heroEyebrow,
                                                                                            heroMeta,
                                                                                            heroPlayButton,
                                                                                            heroTags,
                                                                                            heroTime,
                                                                                            heroTitle,
                                                                                            heroWatchlistButton,
                                                                                            programCount,
                                                                                            programsRecycler,
                                                                                            railContainer
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nineteen lookups returned null; getResourceName expands the
        // numeric id into its full resource name and throws Resources.NotFoundException if no
        // resource has that id.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so callers need no null check on the result, but
        // bind must not be called on a root from a different layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
