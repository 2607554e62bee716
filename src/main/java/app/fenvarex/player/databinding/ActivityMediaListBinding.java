/*
 * Holds typed references to the views of the activity_media_list layout, so callers reach each one
 * through a field instead of doing their own lookups. The inflate overloads build the view tree
 * from that layout and pass its root to bind. bind finds each child by resource id, checks it and
 * hands them all to the private constructor. bind throws before construction if any checked view
 * is absent, so every field except browseHeading and toolbarPillsScroller is non-null in a built
 * instance. The root must be a FrameLayout, and an instance holds nothing but these final
 * references.
 */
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
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances come only from bind, because the constructor is private. Each instance is tied to one
 * inflated tree, so calling inflate again yields a separate set of views and fields.
 */
public final class ActivityMediaListBinding {
    /**
     * Kept private and read through getRoot; it is the very view that was passed to bind, cast to
     * FrameLayout.
     */
    private final FrameLayout rootView;
    /**
     * May be null: bind looks it up but does not require it, so code that touches this field has
     * to check it first.
     */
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
    /**
     * Typed as plain View, so bind applies no cast to it, and a widget of any class with this id
     * is accepted.
     */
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
    /**
     * Like leftEdgeMask, this is held as a plain View with no cast in bind.
     */
    public final View toolbarContainer;
    public final LinearLayout toolbarPillsContainer;
    /**
     * May be null, like browseHeading, because bind does not check its lookup.
     */
    public final HorizontalScrollView toolbarPillsScroller;
    public final ShimmerFrameLayout toolbarShimmer;
    public final LinearLayout watchedPill;

    /**
     * Called only from bind, which passes the views by position in exactly this order. Many
     * neighbouring parameters share a type, such as runs of TextView and LinearLayout. Adding,
     * removing or reordering a parameter therefore needs the same change in that call, or views
     * could land in the wrong field without any compile error.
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
     * Returns the same FrameLayout that bind received; every other view held here lies inside it.
     */
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no layout params from a parent
     * and stays detached.
     */
    public static ActivityMediaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to the inflater with attachToRoot false, so its layout params shape the
     * root without adding it. The add happens here only when attachToParent is true, and in that
     * case parent must be non-null or addView fails with a NullPointerException. bind runs on the
     * root whether or not it was attached.
     */
    public static ActivityMediaListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_media_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in alphabetical field order, with one nested null check per required view.
     * Each required lookup first stores its id in id, so when a check fails and control drops out
     * of the nest, id names the first missing view. For example, if category_chevron is absent, id
     * stays R.id.category_chevron and the exception names that resource. A view that has the right
     * id but the wrong class fails at its cast with ClassCastException instead.
     */
    public static ActivityMediaListBinding bind(View rootView) {
        // Shared by every checked lookup, so the failure path below can report which one came back
        // null.
        int id;
        // No null check follows, so a layout without browse_heading still binds and leaves the
        // field null. The next line overwrites id, so this view is never the one reported as
        // missing.
        id = R.id.browse_heading; LinearLayout browseHeading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        // This is the first required lookup; from here on, each missing view ends the nest and
        // leads to the throw below.
        id = R.id.category_chevron; TextView categoryChevron = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (categoryChevron != null) {
            id = R.id.category_pill; LinearLayout categoryPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (categoryPill != null) {
                id = R.id.category_text; TextView categoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (categoryText != null) {
                    id = R.id.collections_pill; LinearLayout collectionsPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (collectionsPill != null) {
                        id = R.id.empty_state_container; LinearLayout emptyStateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (emptyStateContainer != null) {
                            id = R.id.empty_state_icon; TextView emptyStateIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (emptyStateIcon != null) {
                                id = R.id.empty_state_message; TextView emptyStateMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (emptyStateMessage != null) {
                                    id = R.id.genre_chevron; TextView genreChevron = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (genreChevron != null) {
                                        id = R.id.genre_pill; LinearLayout genrePill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (genrePill != null) {
                                            id = R.id.genre_text; TextView genreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (genreText != null) {
                                                // No cast here, to match the View-typed field.
                                                id = R.id.left_edge_mask; View leftEdgeMask = ViewBindings.findChildViewById(rootView, id);
                                                if (leftEdgeMask != null) {
                                                    id = R.id.loader; ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (loader != null) {
                                                        id = R.id.main_content_container; LinearLayout mainContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (mainContentContainer != null) {
                                                            id = R.id.media_browse_shimmer; ShimmerFrameLayout mediaBrowseShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (mediaBrowseShimmer != null) {
                                                                id = R.id.movies_fragment_container; FragmentContainerView moviesFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (moviesFragmentContainer != null) {
                                                                    id = R.id.overflow_pill; LinearLayout overflowPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (overflowPill != null) {
                                                                        id = R.id.page_count; TextView pageCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (pageCount != null) {
                                                                            id = R.id.page_title; TextView pageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (pageTitle != null) {
                                                                                id = R.id.search_pill; LinearLayout searchPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (searchPill != null) {
                                                                                    id = R.id.search_pill_icon; TextView searchPillIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (searchPillIcon != null) {
                                                                                        id = R.id.search_pill_label; TextView searchPillLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (searchPillLabel != null) {
                                                                                            id = R.id.sort_chevron; TextView sortChevron = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (sortChevron != null) {
                                                                                                id = R.id.sort_pill; LinearLayout sortPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (sortPill != null) {
                                                                                                    id = R.id.sort_text; TextView sortText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (sortText != null) {
                                                                                                        // Also uncast, because toolbarContainer is declared
                                                                                                        // as a plain View.
                                                                                                        id = R.id.toolbar_container; View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (toolbarContainer != null) {
                                                                                                            id = R.id.toolbar_pills_container; LinearLayout toolbarPillsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (toolbarPillsContainer != null) {
                                                                                                                // Neither null-checked nor stored in id, so a
                                                                                                                // missing scroller leaves the field null and cannot
                                                                                                                // be reported. id still holds
                                                                                                                // toolbar_pills_container until the next line
                                                                                                                // overwrites it.
                                                                                                                HorizontalScrollView toolbarPillsScroller = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.toolbar_pills_scroller);
                                                                                                                id = R.id.toolbar_shimmer; ShimmerFrameLayout toolbarShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (toolbarShimmer != null) {
                                                                                                                    id = R.id.watched_pill; LinearLayout watchedPill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (watchedPill != null) {
                                                                                                                        // Reached only when every checked lookup has
                                                                                                                        // succeeded. Casting the root to FrameLayout throws
                                                                                                                        // ClassCastException if the layout's top view is of
                                                                                                                        // another class.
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
        // Reached only by falling out of the nest, so id is the id of the first required view
        // found null; getResourceName turns that int into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the problem as a NullPointerException carrying the view's resource name, so a
        // layout that does not match this class fails here with the missing id named, not later on
        // a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
