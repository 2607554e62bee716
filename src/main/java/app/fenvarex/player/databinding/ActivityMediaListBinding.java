package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.E_2;

import app.fenvarex.player.AppResources;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Typed references to the views of the media list layout, created only through inflate or bind.
 * Every field is non-null except browseHeading and toolbarPillsScroller, which bind stores without
 * a null check.
 */
public final class ActivityMediaListBinding {
    private final FrameLayout rootView;
    public final LinearLayout browseHeading;
    public final TextView categoryChevron;
    public final LinearLayout categoryPill;
    public final TextView categoryText;
    public final LinearLayout collectionsPill;
    public final LinearLayout emptyStateContainer;
    public final TextView emptyStateIcon;
    public final TextView emptyStateMessage;
    public final TextView genreChevron;
    public final LinearLayout genrePill;
    public final TextView genreText;
    public final View leftEdgeMask;
    public final ProgressBar loader;
    public final LinearLayout mainContentContainer;
    public final ShimmerFrameLayout mediaBrowseShimmer;
    public final FragmentContainerView moviesFragmentContainer;
    public final LinearLayout overflowPill;
    public final TextView pageCount;
    public final TextView pageTitle;
    public final LinearLayout searchPill;
    public final TextView searchPillIcon;
    public final TextView searchPillLabel;
    public final TextView sortChevron;
    public final LinearLayout sortPill;
    public final TextView sortText;
    public final View toolbarContainer;
    public final LinearLayout toolbarPillsContainer;
    public final HorizontalScrollView toolbarPillsScroller;
    public final ShimmerFrameLayout toolbarShimmer;
    public final LinearLayout watchedPill;

    /**
     * Private so that instances come only from bind, after the required views have passed their
     * null checks.
     */
    private ActivityMediaListBinding(FrameLayout rootView, LinearLayout browseHeading, TextView categoryChevron, LinearLayout categoryPill, TextView categoryText, LinearLayout collectionsPill, LinearLayout emptyStateContainer, TextView emptyStateIcon, TextView emptyStateMessage, TextView genreChevron, LinearLayout genrePill, TextView genreText, View leftEdgeMask, ProgressBar loader, LinearLayout mainContentContainer, ShimmerFrameLayout mediaBrowseShimmer, FragmentContainerView moviesFragmentContainer, LinearLayout overflowPill, TextView pageCount, TextView pageTitle, LinearLayout searchPill, TextView searchPillIcon, TextView searchPillLabel, TextView sortChevron, LinearLayout sortPill, TextView sortText, View toolbarContainer, LinearLayout toolbarPillsContainer, HorizontalScrollView toolbarPillsScroller, ShimmerFrameLayout toolbarShimmer, LinearLayout watchedPill) {
        this.rootView = rootView;
        this.browseHeading = browseHeading;
        this.categoryChevron = categoryChevron;
        this.categoryPill = categoryPill;
        this.categoryText = categoryText;
        this.collectionsPill = collectionsPill;
        this.emptyStateContainer = emptyStateContainer;
        this.emptyStateIcon = emptyStateIcon;
        this.emptyStateMessage = emptyStateMessage;
        this.genreChevron = genreChevron;
        this.genrePill = genrePill;
        this.genreText = genreText;
        this.leftEdgeMask = leftEdgeMask;
        this.loader = loader;
        this.mainContentContainer = mainContentContainer;
        this.mediaBrowseShimmer = mediaBrowseShimmer;
        this.moviesFragmentContainer = moviesFragmentContainer;
        this.overflowPill = overflowPill;
        this.pageCount = pageCount;
        this.pageTitle = pageTitle;
        this.searchPill = searchPill;
        this.searchPillIcon = searchPillIcon;
        this.searchPillLabel = searchPillLabel;
        this.sortChevron = sortChevron;
        this.sortPill = sortPill;
        this.sortText = sortText;
        this.toolbarContainer = toolbarContainer;
        this.toolbarPillsContainer = toolbarPillsContainer;
        this.toolbarPillsScroller = toolbarPillsScroller;
        this.toolbarShimmer = toolbarShimmer;
        this.watchedPill = watchedPill;
    }

    /**
     * Returns the layout's top-level FrameLayout, the view to hand to setContentView or to add to
     * a parent.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout_
     * attributes from the XML are not applied until the view is attached somewhere.
     */
    public static ActivityMediaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws a
     * NullPointerException.
     */
    public static ActivityMediaListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because with true the inflater returns the parent
        // instead of the inflated root. bind needs the inflated root so it can cast it to
        // FrameLayout and search beneath it.
        View root = inflater.inflate(AppResources.layout.activity_media_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks a required ID throws here, after the view may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Fails fast if the layout no longer matches this class. It throws ClassCastException when the
     * root or any found view has a different type, and NullPointerException when a required ID is
     * missing.
     */
    public static ActivityMediaListBinding bind(View rootView) {
        // Holds the ID of the most recent lookup. When a null check fails, control drops out of
        // the nest with id still naming the missing view, and the error message is built from it.
        // Each assignment must stay before its lookup.
        int id;
        // This result is never null-checked, so the field may be null. Its id value is overwritten
        // by the next line, so it never reaches the error message.
        id = AppResources.id.browse_heading; LinearLayout browseHeading = (LinearLayout) E_2.j(rootView, id);
        id = AppResources.id.category_chevron; TextView categoryChevron = (TextView) E_2.j(rootView, id);
        // Each later lookup runs only if the previous one succeeded, so only the first missing
        // view is reported.
        if (categoryChevron != null) {
            id = AppResources.id.category_pill; LinearLayout categoryPill = (LinearLayout) E_2.j(rootView, id);
            if (categoryPill != null) {
                id = AppResources.id.category_text; TextView categoryText = (TextView) E_2.j(rootView, id);
                if (categoryText != null) {
                    id = AppResources.id.collections_pill; LinearLayout collectionsPill = (LinearLayout) E_2.j(rootView, id);
                    if (collectionsPill != null) {
                        id = AppResources.id.empty_state_container; LinearLayout emptyStateContainer = (LinearLayout) E_2.j(rootView, id);
                        if (emptyStateContainer != null) {
                            id = AppResources.id.empty_state_icon; TextView emptyStateIcon = (TextView) E_2.j(rootView, id);
                            if (emptyStateIcon != null) {
                                id = AppResources.id.empty_state_message; TextView emptyStateMessage = (TextView) E_2.j(rootView, id);
                                if (emptyStateMessage != null) {
                                    id = AppResources.id.genre_chevron; TextView genreChevron = (TextView) E_2.j(rootView, id);
                                    if (genreChevron != null) {
                                        id = AppResources.id.genre_pill; LinearLayout genrePill = (LinearLayout) E_2.j(rootView, id);
                                        if (genrePill != null) {
                                            id = AppResources.id.genre_text; TextView genreText = (TextView) E_2.j(rootView, id);
                                            if (genreText != null) {
                                                // Stored as a plain View with no cast, so any view
                                                // type under this ID is accepted.
                                                id = AppResources.id.left_edge_mask; View leftEdgeMask = E_2.j(rootView, id);
                                                if (leftEdgeMask != null) {
                                                    id = AppResources.id.loader; ProgressBar loader = (ProgressBar) E_2.j(rootView, id);
                                                    if (loader != null) {
                                                        id = AppResources.id.main_content_container; LinearLayout mainContentContainer = (LinearLayout) E_2.j(rootView, id);
                                                        if (mainContentContainer != null) {
                                                            id = AppResources.id.media_browse_shimmer; ShimmerFrameLayout mediaBrowseShimmer = (ShimmerFrameLayout) E_2.j(rootView, id);
                                                            if (mediaBrowseShimmer != null) {
                                                                id = AppResources.id.movies_fragment_container; FragmentContainerView moviesFragmentContainer = (FragmentContainerView) E_2.j(rootView, id);
                                                                if (moviesFragmentContainer != null) {
                                                                    id = AppResources.id.overflow_pill; LinearLayout overflowPill = (LinearLayout) E_2.j(rootView, id);
                                                                    if (overflowPill != null) {
                                                                        id = AppResources.id.page_count; TextView pageCount = (TextView) E_2.j(rootView, id);
                                                                        if (pageCount != null) {
                                                                            id = AppResources.id.page_title; TextView pageTitle = (TextView) E_2.j(rootView, id);
                                                                            if (pageTitle != null) {
                                                                                id = AppResources.id.search_pill; LinearLayout searchPill = (LinearLayout) E_2.j(rootView, id);
                                                                                if (searchPill != null) {
                                                                                    id = AppResources.id.search_pill_icon; TextView searchPillIcon = (TextView) E_2.j(rootView, id);
                                                                                    if (searchPillIcon != null) {
                                                                                        id = AppResources.id.search_pill_label; TextView searchPillLabel = (TextView) E_2.j(rootView, id);
                                                                                        if (searchPillLabel != null) {
                                                                                            id = AppResources.id.sort_chevron; TextView sortChevron = (TextView) E_2.j(rootView, id);
                                                                                            if (sortChevron != null) {
                                                                                                id = AppResources.id.sort_pill; LinearLayout sortPill = (LinearLayout) E_2.j(rootView, id);
                                                                                                if (sortPill != null) {
                                                                                                    id = AppResources.id.sort_text; TextView sortText = (TextView) E_2.j(rootView, id);
                                                                                                    if (sortText != null) {
                                                                                                        // Also uncast, like leftEdgeMask.
                                                                                                        id = AppResources.id.toolbar_container; View toolbarContainer = E_2.j(rootView, id);
                                                                                                        if (toolbarContainer != null) {
                                                                                                            id = AppResources.id.toolbar_pills_container; LinearLayout toolbarPillsContainer = (LinearLayout) E_2.j(rootView, id);
                                                                                                            if (toolbarPillsContainer != null) {
                                                                                                                // Looked up without assigning id and without a null
                                                                                                                // check. This view is optional, and its absence can
                                                                                                                // never appear in the error message.
                                                                                                                HorizontalScrollView toolbarPillsScroller = (HorizontalScrollView) E_2.j(rootView, AppResources.id.toolbar_pills_scroller);
                                                                                                                id = AppResources.id.toolbar_shimmer; ShimmerFrameLayout toolbarShimmer = (ShimmerFrameLayout) E_2.j(rootView, id);
                                                                                                                if (toolbarShimmer != null) {
                                                                                                                    id = AppResources.id.watched_pill; LinearLayout watchedPill = (LinearLayout) E_2.j(rootView, id);
                                                                                                                    if (watchedPill != null) {
                                                                                                                        // Reached only when every checked view is non-null.
                                                                                                                        // A root that is not a FrameLayout fails here with
                                                                                                                        // ClassCastException.
                                                                                                                        return new ActivityMediaListBinding((FrameLayout) rootView, browseHeading, categoryChevron, categoryPill, categoryText, collectionsPill, emptyStateContainer, emptyStateIcon, emptyStateMessage, genreChevron, genrePill, genreText, leftEdgeMask, loader, mainContentContainer, mediaBrowseShimmer, moviesFragmentContainer, overflowPill, pageCount, pageTitle, searchPill, searchPillIcon, searchPillLabel, sortChevron, sortPill, sortText, toolbarContainer, toolbarPillsContainer, toolbarPillsScroller, toolbarShimmer, watchedPill);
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
        // Reached only when a null check failed. getResourceName gives the full package:type/entry
        // name of the ID held in id, which identifies the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type callers see for a layout that does not match, not for a
        // null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
