package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.E_2;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.AppResources;

/**
 * Typed references for dialog_catchup_browser: nineteen required children under a ConstraintLayout
 * root. The constructor runs only after every lookup succeeds, so no field is null.
 */
public final class DialogCatchupBrowserBinding {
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
    public final TextView heroPlayButton;
    public final LinearLayout heroTags;
    public final TextView heroTime;
    public final TextView heroTitle;
    public final TextView heroWatchlistButton;
    public final TextView programCount;
    public final RecyclerView programsRecycler;
    public final LinearLayout railContainer;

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
     * Returns the same object as getRootView, widened to View.
     */
    public View getRoot() {
        return this.getRootView();
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes from the XML are not applied. Pass the
     * parent when they matter.
     */
    public static DialogCatchupBrowserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCatchupBrowserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layout = AppResources.layout.dialog_catchup_browser;
        // attachToRoot is false, so layout params come from parent but attaching is left to the
        // next line.
        View rootView = inflater.inflate(layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) parent.addView(rootView);
        return bind(rootView);
    }

    public static DialogCatchupBrowserBinding bind(View rootView) {
        // Overwritten before each of the nineteen lookups. When a lookup returns null the chain
        // stops, and this still holds that id for the exception below.
        int id;
        // Lookups run in alphabetical order of id name. With two views missing, only the earlier
        // one is reported.
        id = AppResources.id.catchup_duration_badge;
        TextView catchupDurationBadge = (TextView) E_2.j(rootView, id);
        if (catchupDurationBadge != null) {
            id = AppResources.id.channel_badge;
            LinearLayout channelBadge = (LinearLayout) E_2.j(rootView, id);
            if (channelBadge != null) {
                id = AppResources.id.channel_logo;
                ImageView channelLogo = (ImageView) E_2.j(rootView, id);
                if (channelLogo != null) {
                    id = AppResources.id.channel_name;
                    TextView channelName = (TextView) E_2.j(rootView, id);
                    if (channelName != null) {
                        id = AppResources.id.day_tabs_container;
                        LinearLayout dayTabsContainer = (LinearLayout) E_2.j(rootView, id);
                        if (dayTabsContainer != null) {
                            id = AppResources.id.empty_state;
                            LinearLayout emptyState = (LinearLayout) E_2.j(rootView, id);
                            if (emptyState != null) {
                                // Each nested level checks a single view. Adding a view to the
                                // layout means adding a level here, a field and a constructor
                                // argument in the same position.
                                id = AppResources.id.hero_backdrop;
                                ImageView heroBackdrop = (ImageView) E_2.j(rootView, id);
                                if (heroBackdrop != null) {
                                    id = AppResources.id.hero_container;
                                    FrameLayout heroContainer = (FrameLayout) E_2.j(rootView, id);
                                    if (heroContainer != null) {
                                        id = AppResources.id.hero_description;
                                        TextView heroDescription = (TextView) E_2.j(rootView, id);
                                        if (heroDescription != null) {
                                            id = AppResources.id.hero_eyebrow;
                                            TextView heroEyebrow = (TextView) E_2.j(rootView, id);
                                            if (heroEyebrow != null) {
                                                id = AppResources.id.hero_meta;
                                                LinearLayout heroMeta = (LinearLayout) E_2.j(rootView, id);
                                                if (heroMeta != null) {
                                                    id = AppResources.id.hero_play_button;
                                                    TextView heroPlayButton = (TextView) E_2.j(rootView, id);
                                                    if (heroPlayButton != null) {
                                                        id = AppResources.id.hero_tags;
                                                        LinearLayout heroTags = (LinearLayout) E_2.j(rootView, id);
                                                        if (heroTags != null) {
                                                            id = AppResources.id.hero_time;
                                                            TextView heroTime = (TextView) E_2.j(rootView, id);
                                                            if (heroTime != null) {
                                                                id = AppResources.id.hero_title;
                                                                TextView heroTitle = (TextView) E_2.j(rootView, id);
                                                                if (heroTitle != null) {
                                                                    id = AppResources.id.hero_watchlist_button;
                                                                    TextView heroWatchlistButton = (TextView) E_2.j(rootView, id);
                                                                    if (heroWatchlistButton != null) {
                                                                        id = AppResources.id.program_count;
                                                                        TextView programCount = (TextView) E_2.j(rootView, id);
                                                                        if (programCount != null) {
                                                                            id = AppResources.id.programs_recycler;
                                                                            // programsRecycler must be an androidx RecyclerView.
                                                                            // Any other type fails the cast with
                                                                            // ClassCastException rather than the missing-view
                                                                            // exception.
                                                                            RecyclerView programsRecycler = (RecyclerView) E_2.j(rootView, id);
                                                                            if (programsRecycler != null) {
                                                                                id = AppResources.id.rail_container;
                                                                                LinearLayout railContainer = (LinearLayout) E_2.j(rootView, id);
                                                                                if (railContainer != null) {
                                                                                    // The root cast happens only after all children are
                                                                                    // found. A root that is not a ConstraintLayout
                                                                                    // throws ClassCastException here, after the lookups
                                                                                    // have already succeeded.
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
        // Names the first missing id as a resource name. getResourceName throws
        // Resources.NotFoundException instead if id names no resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException rather than a more specific type, so callers that catch
        // it see the view's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
