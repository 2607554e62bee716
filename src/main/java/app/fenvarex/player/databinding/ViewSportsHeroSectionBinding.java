/*
 * Holds typed references to the views of the sports hero section layout, so callers can reach
 * those views without looking them up again. Both inflate overloads end in the three-argument one.
 * It inflates the layout, attaches the result to the parent only when asked, and hands the root to
 * bind. Bind looks up eighteen child views by ID in a fixed order and builds an instance only when
 * every one is found. Otherwise it throws an exception naming the first missing ID. Callers then
 * read the public fields and getRoot.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The constructor is private, so an instance can only come from bind. Every field of a built
 * binding is therefore non-null.
 */
public final class ViewSportsHeroSectionBinding {
    /**
     * This field is private and exposed through getRoot. It holds the view passed to bind, cast to
     * FrameLayout, not a child found by ID.
     */
    private final FrameLayout rootView;
    public final LinearLayout btnAddFavorites;
    public final TextView btnAddFavoritesLabel;
    public final LinearLayout btnExploreSports;
    public final TextView btnExploreSportsIcon;
    public final TextView btnExploreSportsLabel;
    public final LinearLayout btnViewEvent;
    public final TextView btnViewEventLabel;
    public final LinearLayout carouselState;
    public final LinearLayout ctaButtons;
    public final LinearLayout dotIndicators;
    /**
     * This class only holds the pager reference. Nothing here sets its adapter, orientation or
     * page callbacks.
     */
    public final ViewPager2 heroCarousel;
    public final FrameLayout heroCarouselWrapper;
    public final LinearLayout heroContent;
    /**
     * Only the reference to the shimmer container is kept here. Starting or stopping its animation
     * is left to whoever holds the binding.
     */
    public final ShimmerFrameLayout heroShimmer;
    /**
     * This field is typed as the project's own panel class. The layout must declare exactly that
     * class under this ID, or the cast in bind fails.
     */
    public final MyTeamsPanel myTeamsPanel;
    public final TextView tvHeroBrand;
    public final TextView tvWelcomeGreeting;
    public final LinearLayout welcomeState;

    /**
     * Stores views that bind has already checked for null. The constructor does no checks of its
     * own, and because it is private, no code outside bind can hand it nulls.
     */
    private ViewSportsHeroSectionBinding(
            FrameLayout rootView,
            LinearLayout btnAddFavorites,
            TextView btnAddFavoritesLabel,
            LinearLayout btnExploreSports,
            TextView btnExploreSportsIcon,
            TextView btnExploreSportsLabel,
            LinearLayout btnViewEvent,
            TextView btnViewEventLabel,
            LinearLayout carouselState,
            LinearLayout ctaButtons,
            LinearLayout dotIndicators,
            ViewPager2 heroCarousel,
            FrameLayout heroCarouselWrapper,
            LinearLayout heroContent,
            ShimmerFrameLayout heroShimmer,
            MyTeamsPanel myTeamsPanel,
            TextView tvHeroBrand,
            TextView tvWelcomeGreeting,
            LinearLayout welcomeState) {
        this.rootView = rootView;
        this.btnAddFavorites = btnAddFavorites;
        this.btnAddFavoritesLabel = btnAddFavoritesLabel;
        this.btnExploreSports = btnExploreSports;
        this.btnExploreSportsIcon = btnExploreSportsIcon;
        this.btnExploreSportsLabel = btnExploreSportsLabel;
        this.btnViewEvent = btnViewEvent;
        this.btnViewEventLabel = btnViewEventLabel;
        this.carouselState = carouselState;
        this.ctaButtons = ctaButtons;
        this.dotIndicators = dotIndicators;
        this.heroCarousel = heroCarousel;
        this.heroCarouselWrapper = heroCarouselWrapper;
        this.heroContent = heroContent;
        this.heroShimmer = heroShimmer;
        this.myTeamsPanel = myTeamsPanel;
        this.tvHeroBrand = tvHeroBrand;
        this.tvWelcomeGreeting = tvWelcomeGreeting;
        this.welcomeState = welcomeState;
    }

    /**
     * Inflates with no parent. The root's layout attributes are therefore not turned into
     * container layout params, and the view is not attached anywhere; the caller must add getRoot
     * to a hierarchy itself.
     */
    public static ViewSportsHeroSectionBinding inflate(LayoutInflater inflater) { return inflate(inflater, null, false); }

    public static ViewSportsHeroSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to it. Attachment stays
        // false in this call so that bind receives the inflated root rather than the parent, which
        // the inflater would return if it attached.
        View root = inflater.inflate(R.layout.view_sports_hero_section, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child under rootView, with one nested null check per view, and
     * returns a binding only when all eighteen are present. id is reassigned just before each
     * lookup. When a check fails, control drops out of the nesting with id still naming that first
     * missing view.
     */
    public static ViewSportsHeroSectionBinding bind(View rootView) {
        int id = R.id.btnAddFavorites;
        // findChildViewById returns null when rootView is not a ViewGroup. A root that is not a
        // container therefore fails on this first ID.
        LinearLayout btnAddFavorites = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnAddFavorites != null) {
            id = R.id.btnAddFavoritesLabel;
            TextView btnAddFavoritesLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnAddFavoritesLabel != null) {
                id = R.id.btnExploreSports;
                LinearLayout btnExploreSports = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnExploreSports != null) {
                    id = R.id.btnExploreSportsIcon;
                    TextView btnExploreSportsIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnExploreSportsIcon != null) {
                        id = R.id.btnExploreSportsLabel;
                        TextView btnExploreSportsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (btnExploreSportsLabel != null) {
                            id = R.id.btnViewEvent;
                            LinearLayout btnViewEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (btnViewEvent != null) {
                                id = R.id.btnViewEventLabel;
                                TextView btnViewEventLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (btnViewEventLabel != null) {
                                    id = R.id.carouselState;
                                    LinearLayout carouselState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (carouselState != null) {
                                        id = R.id.ctaButtons;
                                        LinearLayout ctaButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (ctaButtons != null) {
                                            id = R.id.dotIndicators;
                                            LinearLayout dotIndicators = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (dotIndicators != null) {
                                                id = R.id.heroCarousel;
                                                // Each cast assumes the layout declares the matching
                                                // view class under that ID. A different class under
                                                // the same ID throws ClassCastException here instead
                                                // of the missing-view error below.
                                                ViewPager2 heroCarousel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                if (heroCarousel != null) {
                                                    id = R.id.heroCarouselWrapper;
                                                    FrameLayout heroCarouselWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (heroCarouselWrapper != null) {
                                                        id = R.id.heroContent;
                                                        LinearLayout heroContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (heroContent != null) {
                                                            id = R.id.heroShimmer;
                                                            ShimmerFrameLayout heroShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (heroShimmer != null) {
                                                                id = R.id.myTeamsPanel;
                                                                MyTeamsPanel myTeamsPanel = (MyTeamsPanel) ViewBindings.findChildViewById(rootView, id);
                                                                if (myTeamsPanel != null) {
                                                                    id = R.id.tvHeroBrand;
                                                                    TextView tvHeroBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvHeroBrand != null) {
                                                                        id = R.id.tvWelcomeGreeting;
                                                                        TextView tvWelcomeGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvWelcomeGreeting != null) {
                                                                            id = R.id.welcomeState;
                                                                            LinearLayout welcomeState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (welcomeState != null) {
                                                                                // If the layout's root is not a FrameLayout, this
                                                                                // cast throws ClassCastException even after every
                                                                                // child was found.
                                                                                return new ViewSportsHeroSectionBinding((FrameLayout) rootView, btnAddFavorites, btnAddFavoritesLabel, btnExploreSports, btnExploreSportsIcon, btnExploreSportsLabel, btnViewEvent, btnViewEventLabel, carouselState, ctaButtons, dotIndicators, heroCarousel, heroCarouselWrapper, heroContent, heroShimmer, myTeamsPanel, tvHeroBrand, tvWelcomeGreeting, welcomeState);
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
        // Reached only when some lookup returned null. getResourceName turns the stored ID into a
        // package:type/entry string. For example, a missing carouselState yields a message ending
        // in id/carouselState after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // The method never returns null; any missing view ends in this exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same root that bind received. After inflate with attachToParent true, this is
     * the view just added to parent.
     */
    public FrameLayout getRoot() { return rootView; }
}
