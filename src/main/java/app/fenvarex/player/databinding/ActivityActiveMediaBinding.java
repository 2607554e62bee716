/*
 * Wraps the activity_active_media layout in a holder of typed references, so callers reach each
 * view through a field instead of repeated lookups. Callers get an instance through inflate, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a hierarchy they
 * already hold. bind resolves every required view by resource id in a fixed order. It builds the
 * holder only once all of them are present; the first absent view ends the process with a
 * NullPointerException that names its id. The instance never changes after that, and getRoot
 * returns the top LinearLayout that every field lives under.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.TouchFriendlyVerticalGridView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field that bind
 * looks up has passed a non-null check before construction.
 */
public final class ActivityActiveMediaBinding {
    /**
     * This is the top of the inflated hierarchy, kept private and exposed through getRoot. It is
     * the same object that is later stored in liveTvRoot, because bind casts the root itself for
     * that field instead of searching beneath it.
     */
    private final LinearLayout rootView;
    public final ImageView backdrop;
    public final TextView backdropLoadingHint;
    public final RecyclerView categoryRecycler;
    public final LottieAnimationView emptyWatchlistAnimation;
    public final TextView emptyWatchlistButton;
    public final LinearLayout emptyWatchlistContainer;
    public final TextView emptyWatchlistHeader;
    public final TextView emptyWatchlistSubtext;
    public final FrameLayout epgFrame;
    /**
     * Typed to the app's TouchFriendlyVerticalGridView, so bind's cast succeeds only if the layout
     * declares that class or a subclass for this id. Any other class there raises a
     * ClassCastException in bind, not the missing-view exception.
     */
    public final TouchFriendlyVerticalGridView epgRecycler;
    /**
     * Typed as plain View, so bind takes whatever view carries this id without a cast, and
     * changing its class in the layout never breaks binding.
     */
    public final View gradientOverlay;
    /**
     * Filled from the root itself, not from a child lookup, so it aliases rootView. Changes made
     * through either reference affect the same LinearLayout.
     */
    public final LinearLayout liveTvRoot;
    public final ImageButton miniPlayerClose;
    public final FrameLayout miniPlayerContainer;
    public final TextView miniPlayerHint;
    public final PlayerView miniPlayerView;
    public final TextView programChannelName;
    public final TextView programDesc;
    public final CardView programInfoCard;
    public final FrameLayout programInfoContainer;
    /**
     * Holds a nested binding for an included sub-layout, not a single view. bind finds the
     * include's root by id and passes it to ProgramInfoShimmerBinding.bind, so the inner views are
     * reached as this object's own fields.
     */
    public final ProgramInfoShimmerBinding programInfoShimmerView;
    public final TextView programMeta;
    public final TextView programTitle;
    public final MaterialCardView remindersClearAllButton;
    public final LinearLayout remindersContainer;
    public final LinearLayout remindersHeader;
    public final RecyclerView remindersRecycler;
    public final MaterialCardView remindersSelectButton;
    public final TextView remindersSelectText;
    public final RecyclerView timeBarRecycler;

    /**
     * Called only from bind after every lookup has succeeded, and it stores each argument exactly
     * as given, with no checks of its own. Many neighbouring parameters share a type (TextView,
     * LinearLayout, RecyclerView), so reordering them here without matching the call in bind would
     * still compile but wire views to the wrong fields.
     */
    private ActivityActiveMediaBinding(LinearLayout rootView, ImageView backdrop,
            TextView backdropLoadingHint, RecyclerView categoryRecycler,
            LottieAnimationView emptyWatchlistAnimation, TextView emptyWatchlistButton,
            LinearLayout emptyWatchlistContainer, TextView emptyWatchlistHeader,
            TextView emptyWatchlistSubtext, FrameLayout epgFrame,
            TouchFriendlyVerticalGridView epgRecycler, View gradientOverlay,
            LinearLayout liveTvRoot, ImageButton miniPlayerClose,
            FrameLayout miniPlayerContainer, TextView miniPlayerHint,
            PlayerView miniPlayerView, TextView programChannelName,
            TextView programDesc, CardView programInfoCard,
            FrameLayout programInfoContainer, ProgramInfoShimmerBinding programInfoShimmerView,
            TextView programMeta, TextView programTitle,
            MaterialCardView remindersClearAllButton, LinearLayout remindersContainer,
            LinearLayout remindersHeader, RecyclerView remindersRecycler,
            MaterialCardView remindersSelectButton, TextView remindersSelectText,
            RecyclerView timeBarRecycler) {
        this.rootView = rootView;
        this.backdrop = backdrop;
        this.backdropLoadingHint = backdropLoadingHint;
        this.categoryRecycler = categoryRecycler;
        this.emptyWatchlistAnimation = emptyWatchlistAnimation;
        this.emptyWatchlistButton = emptyWatchlistButton;
        this.emptyWatchlistContainer = emptyWatchlistContainer;
        this.emptyWatchlistHeader = emptyWatchlistHeader;
        this.emptyWatchlistSubtext = emptyWatchlistSubtext;
        this.epgFrame = epgFrame;
        this.epgRecycler = epgRecycler;
        this.gradientOverlay = gradientOverlay;
        this.liveTvRoot = liveTvRoot;
        this.miniPlayerClose = miniPlayerClose;
        this.miniPlayerContainer = miniPlayerContainer;
        this.miniPlayerHint = miniPlayerHint;
        this.miniPlayerView = miniPlayerView;
        this.programChannelName = programChannelName;
        this.programDesc = programDesc;
        this.programInfoCard = programInfoCard;
        this.programInfoContainer = programInfoContainer;
        this.programInfoShimmerView = programInfoShimmerView;
        this.programMeta = programMeta;
        this.programTitle = programTitle;
        this.remindersClearAllButton = remindersClearAllButton;
        this.remindersContainer = remindersContainer;
        this.remindersHeader = remindersHeader;
        this.remindersRecycler = remindersRecycler;
        this.remindersSelectButton = remindersSelectButton;
        this.remindersSelectText = remindersSelectText;
        this.timeBarRecycler = timeBarRecycler;
    }

    /**
     * Returns the LinearLayout that bind received. When inflate ran with attachToParent true, it
     * is already inside that parent; otherwise the caller still has to place it in a hierarchy.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater builds no LayoutParams for the root, so layout_ attributes on
     * the root element have no container to apply to. The root is also left unattached, and the
     * caller must add it somewhere.
     */
    public static ActivityActiveMediaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attaching is requested. The parent then serves
     * only to build the root's LayoutParams, and the root is added with addView as a separate
     * step. Because of this, bind always receives the layout's own root, never the parent that an
     * attaching inflate would return. Passing attachToParent true with a null parent throws a
     * NullPointerException at addView.
     */
    public static ActivityActiveMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_active_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent when attachToParent is
        // true, and the exception does not remove it again.
        return bind(root);
    }

    /**
     * Looks up each required view beneath rootView with ViewBindings.findChildViewById and casts
     * it to its field's type. Each next lookup sits inside the previous non-null check, so
     * construction happens only at the innermost level. Any null skips all remaining nesting and
     * falls through to the throw after the labelled block. rootView must be a LinearLayout, since
     * it is cast to one for liveTvRoot and for the stored root.
     */
    public static ActivityActiveMediaBinding bind(View rootView) {
        // Holds the id most recently looked up. Every lookup assigns it first, so at the throw it
        // names the first view that came back null. Example: if backdrop and backdropLoadingHint
        // are found but categoryRecycler is not, id is still R.id.categoryRecycler when control
        // falls out, and the message reports that name.
        int id;
        missingId: {
            // Lookups run in field order. That order decides only which id is reported when
            // several views are absent, because the first null stops all later lookups.
            id = R.id.backdrop;
            ImageView backdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backdrop != null) {
                id = R.id.backdropLoadingHint;
                TextView backdropLoadingHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (backdropLoadingHint != null) {
                    id = R.id.categoryRecycler;
                    RecyclerView categoryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (categoryRecycler != null) {
                        id = R.id.emptyWatchlistAnimation;
                        LottieAnimationView emptyWatchlistAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                        if (emptyWatchlistAnimation != null) {
                            id = R.id.emptyWatchlistButton;
                            TextView emptyWatchlistButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (emptyWatchlistButton != null) {
                                id = R.id.emptyWatchlistContainer;
                                LinearLayout emptyWatchlistContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (emptyWatchlistContainer != null) {
                                    id = R.id.emptyWatchlistHeader;
                                    TextView emptyWatchlistHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (emptyWatchlistHeader != null) {
                                        id = R.id.emptyWatchlistSubtext;
                                        TextView emptyWatchlistSubtext = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (emptyWatchlistSubtext != null) {
                                            id = R.id.epgFrame;
                                            FrameLayout epgFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (epgFrame != null) {
                                                id = R.id.epgRecycler;
                                                TouchFriendlyVerticalGridView epgRecycler = (TouchFriendlyVerticalGridView) ViewBindings.findChildViewById(rootView, id);
                                                if (epgRecycler != null) {
                                                    id = R.id.gradientOverlay;
                                                    // There is no cast here, so the null check is the
                                                    // only requirement on this view.
                                                    View gradientOverlay = ViewBindings.findChildViewById(rootView, id);
                                                    if (gradientOverlay != null) {
                                                        // No lookup and no null check: the root itself fills
                                                        // this field. A root that is not a LinearLayout
                                                        // fails right here with a ClassCastException, before
                                                        // any later view is looked up.
                                                        LinearLayout liveTvRoot = (LinearLayout) rootView;
                                                        id = R.id.mini_player_close;
                                                        ImageButton miniPlayerClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                        if (miniPlayerClose != null) {
                                                            id = R.id.mini_player_container;
                                                            FrameLayout miniPlayerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (miniPlayerContainer != null) {
                                                                id = R.id.mini_player_hint;
                                                                TextView miniPlayerHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (miniPlayerHint != null) {
                                                                    id = R.id.mini_player_view;
                                                                    PlayerView miniPlayerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (miniPlayerView != null) {
                                                                        id = R.id.programChannelName;
                                                                        TextView programChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (programChannelName != null) {
                                                                            id = R.id.programDesc;
                                                                            TextView programDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (programDesc != null) {
                                                                                id = R.id.program_info_card;
                                                                                CardView programInfoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (programInfoCard != null) {
                                                                                    id = R.id.program_info_container;
                                                                                    FrameLayout programInfoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (programInfoContainer != null) {
                                                                                        id = R.id.program_info_shimmer_view;
                                                                                        // The include's root is found like any other view
                                                                                        // before its own binding is built. If the include
                                                                                        // tag is absent, id still holds
                                                                                        // R.id.program_info_shimmer_view, and that is the
                                                                                        // name the exception reports.
                                                                                        View programInfoShimmerViewRoot = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (programInfoShimmerViewRoot != null) {
                                                                                            // Any exception thrown by the nested bind propagates
                                                                                            // out of this method unchanged, and the lookups
                                                                                            // after this point do not run.
                                                                                            ProgramInfoShimmerBinding programInfoShimmerView = ProgramInfoShimmerBinding.bind(programInfoShimmerViewRoot);
                                                                                            id = R.id.programMeta;
                                                                                            TextView programMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (programMeta != null) {
                                                                                                id = R.id.programTitle;
                                                                                                TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (programTitle != null) {
                                                                                                    id = R.id.reminders_clear_all_button;
                                                                                                    MaterialCardView remindersClearAllButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (remindersClearAllButton != null) {
                                                                                                        id = R.id.remindersContainer;
                                                                                                        LinearLayout remindersContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (remindersContainer != null) {
                                                                                                            id = R.id.remindersHeader;
                                                                                                            LinearLayout remindersHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (remindersHeader != null) {
                                                                                                                id = R.id.remindersRecycler;
                                                                                                                RecyclerView remindersRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (remindersRecycler != null) {
                                                                                                                    id = R.id.reminders_select_button;
                                                                                                                    MaterialCardView remindersSelectButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (remindersSelectButton != null) {
                                                                                                                        id = R.id.reminders_select_text;
                                                                                                                        TextView remindersSelectText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (remindersSelectText != null) {
                                                                                                                            id = R.id.timeBarRecycler;
                                                                                                                            RecyclerView timeBarRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (timeBarRecycler != null) {
                                                                                                                                // Reached only when every lookup returned non-null.
                                                                                                                                // The first argument and liveTvRoot are the same
                                                                                                                                // root object, cast twice.
                                                                                                                                return new ActivityActiveMediaBinding((LinearLayout) rootView,
                                                                                                                                        backdrop, backdropLoadingHint, categoryRecycler,
                                                                                                                                        emptyWatchlistAnimation, emptyWatchlistButton,
                                                                                                                                        emptyWatchlistContainer, emptyWatchlistHeader,
                                                                                                                                        emptyWatchlistSubtext, epgFrame, epgRecycler,
                                                                                                                                        gradientOverlay, liveTvRoot, miniPlayerClose,
                                                                                                                                        miniPlayerContainer, miniPlayerHint,
                                                                                                                                        miniPlayerView, programChannelName, programDesc,
                                                                                                                                        programInfoCard, programInfoContainer,
                                                                                                                                        programInfoShimmerView, programMeta, programTitle,
                                                                                                                                        remindersClearAllButton, remindersContainer,
                                                                                                                                        remindersHeader, remindersRecycler,
                                                                                                                                        remindersSelectButton, remindersSelectText,
                                                                                                                                        timeBarRecycler);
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

        // Reached whenever a lookup returned null. getResourceName turns the int id into its
        // readable package:type/entry name, using the root's own Resources, so the message names
        // the view rather than a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
