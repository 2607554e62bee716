/*
 * Holds references to the views of an inflated layout for typed access. bind looks up each
 * required child by ID in a fixed order, wraps the seven section containers in
 * ViewWweHorizontalSectionBinding, and builds the variant 0 instance. The other constructor builds
 * variant 1 from views supplied by the caller. Several fields therefore hold different kinds of
 * objects depending on variant, while getRoot returns the same root field in both.
 */
package unnamed;

import app.fenvarex.player.databinding.ViewWweHorizontalSectionBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import kotlin.jvm.internal.Intrinsics;

// Shared by two layouts; the field names follow the hero layout.
public final class WweHeroViewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * 0 when built through the constructor taking section bindings, which bind uses, and 1 when
     * built through the constructor taking plain views; check it before casting the View,
     * ViewGroup or Object fields.
     */
    public final byte variant;
    /**
     * In variant 0 the view given to bind, cast to LinearLayout; in variant 1 the first
     * constructor argument.
     */
    public final LinearLayout root;
    /**
     * An ImageView in variant 0; in variant 1 whatever View the caller passed.
     */
    public final View heroBadge;
    public final TextView ctaLabel;
    public final LinearLayout ctaPrimary;
    public final TextView eyebrow;
    /**
     * An ImageView in variant 0 but a LinearLayout in variant 1, hence the View type.
     */
    public final View heroImage;
    public final TextView meta;
    /**
     * A FrameLayout in variant 0 and a LinearLayout in variant 1.
     */
    public final ViewGroup heroRoot;
    public final TextView summary;
    public final TextView title;
    /**
     * The section fields hold ViewWweHorizontalSectionBinding bindings when variant is 0, but the raw views passed in
     * when variant is 1. A cast must match the variant.
     */
    public final Object nextEventsSection;
    /**
     * In variant 1, otherWrestlersSection and pastEventsSection hold LinearLayouts, rosterSection,
     * titlesSection and videosSection hold TextViews, and nextEventsSection and showsSection hold
     * plain Views; in variant 0 all seven hold section bindings.
     */
    public final Object otherWrestlersSection;
    public final Object pastEventsSection;
    public final Object rosterSection;
    public final Object showsSection;
    public final TextView sourceNote;
    public final LinearLayout storyContainer;
    public final Object titlesSection;
    public final Object videosSection;

    /**
     * Builds variant 1. Its parameter order differs from the variant 0 constructor, with
     * ctaPrimary and storyContainer right after root, and many neighbouring parameters share a
     * type, so swapped arguments still compile but store the wrong views.
     */
    public WweHeroViewBinding(LinearLayout root, LinearLayout ctaPrimary, LinearLayout storyContainer, TextView ctaLabel, View heroBadge, TextView eyebrow, TextView meta, LinearLayout heroImage, LinearLayout heroRoot, TextView summary, View nextEventsSection, TextView title, TextView sourceNote, LinearLayout otherWrestlersSection, LinearLayout pastEventsSection, TextView rosterSection, View showsSection, TextView titlesSection, TextView videosSection) {
        this.variant = 1;
        this.root = root;
        this.ctaPrimary = ctaPrimary;
        this.storyContainer = storyContainer;
        this.ctaLabel = ctaLabel;
        this.heroBadge = heroBadge;
        this.eyebrow = eyebrow;
        this.meta = meta;
        this.heroImage = heroImage;
        this.heroRoot = heroRoot;
        this.summary = summary;
        this.nextEventsSection = nextEventsSection;
        this.title = title;
        this.sourceNote = sourceNote;
        this.otherWrestlersSection = otherWrestlersSection;
        this.pastEventsSection = pastEventsSection;
        this.rosterSection = rosterSection;
        this.showsSection = showsSection;
        this.titlesSection = titlesSection;
        this.videosSection = videosSection;
    }

    /**
     * Looks up each required child of view in a fixed order and stops at the first one missing.
     * The variable i always holds the ID being looked up, so the failure message names exactly
     * that view.
     */
    public static WweHeroViewBinding bind(View view) {
        int i = R.id.wweHeroBadge;
        // Each cast assumes the layout declares that ID with the named class; a view of a
        // different class fails with ClassCastException rather than the missing-view error.
        ImageView heroBadge = (ImageView) ViewBindings.findChildViewById(view, R.id.wweHeroBadge);
        if (heroBadge != null) {
            i = R.id.wweHeroCtaLabel;
            TextView ctaLabel = (TextView) ViewBindings.findChildViewById(view, i);
            if (ctaLabel != null) {
                i = R.id.wweHeroCtaPrimary;
                LinearLayout ctaPrimary = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (ctaPrimary != null) {
                    i = R.id.wweHeroEyebrow;
                    TextView eyebrow = (TextView) ViewBindings.findChildViewById(view, i);
                    if (eyebrow != null) {
                        i = R.id.wweHeroImage;
                        ImageView heroImage = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (heroImage != null) {
                            i = R.id.wweHeroMeta;
                            TextView meta = (TextView) ViewBindings.findChildViewById(view, i);
                            if (meta != null) {
                                i = R.id.wweHeroRoot;
                                FrameLayout heroRoot = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (heroRoot != null) {
                                    i = R.id.wweHeroSummary;
                                    TextView summary = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (summary != null) {
                                        i = R.id.wweHeroTitle;
                                        TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (title != null) {
                                            i = R.id.wweNextEventsSection;
                                            View nextEventsView = ViewBindings.findChildViewById(view, i);
                                            if (nextEventsView != null) {
                                                // Section containers are stored as their bindings,
                                                // not as the views that were found.
                                                ViewWweHorizontalSectionBinding nextEventsSection = ViewWweHorizontalSectionBinding.bind(nextEventsView);
                                                // Each section binding is created right after its
                                                // container is found, before the next ID is looked
                                                // up, so earlier sections are already bound when a
                                                // later view turns out to be missing.
                                                i = R.id.wweOtherWrestlersSection;
                                                View otherWrestlersView = ViewBindings.findChildViewById(view, i);
                                                if (otherWrestlersView != null) {
                                                    ViewWweHorizontalSectionBinding otherWrestlersSection = ViewWweHorizontalSectionBinding.bind(otherWrestlersView);
                                                    i = R.id.wwePastEventsSection;
                                                    View pastEventsView = ViewBindings.findChildViewById(view, i);
                                                    if (pastEventsView != null) {
                                                        ViewWweHorizontalSectionBinding pastEventsSection = ViewWweHorizontalSectionBinding.bind(pastEventsView);
                                                        i = R.id.wweRosterSection;
                                                        View rosterView = ViewBindings.findChildViewById(view, i);
                                                        if (rosterView != null) {
                                                            ViewWweHorizontalSectionBinding rosterSection = ViewWweHorizontalSectionBinding.bind(rosterView);
                                                            i = R.id.wweShowsSection;
                                                            View showsView = ViewBindings.findChildViewById(view, i);
                                                            if (showsView != null) {
                                                                ViewWweHorizontalSectionBinding showsSection = ViewWweHorizontalSectionBinding.bind(showsView);
                                                                i = R.id.wweSourceNote;
                                                                TextView sourceNote = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (sourceNote != null) {
                                                                    i = R.id.wweStoryContainer;
                                                                    LinearLayout storyContainer = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (storyContainer != null) {
                                                                        i = R.id.wweTitlesSection;
                                                                        View titlesView = ViewBindings.findChildViewById(view, i);
                                                                        if (titlesView != null) {
                                                                            ViewWweHorizontalSectionBinding titlesSection = ViewWweHorizontalSectionBinding.bind(titlesView);
                                                                            i = R.id.wweVideosSection;
                                                                            View videosView = ViewBindings.findChildViewById(view, i);
                                                                            if (videosView != null) {
                                                                                // The root must itself be a LinearLayout, and the
                                                                                // arguments follow the variant 0 constructor's
                                                                                // order, not the variant 1 one.
                                                                                return new WweHeroViewBinding((LinearLayout) view, heroBadge, ctaLabel, ctaPrimary, eyebrow, heroImage, meta, heroRoot, summary, title, nextEventsSection, otherWrestlersSection, pastEventsSection, rosterSection, showsSection, sourceNote, storyContainer, titlesSection, ViewWweHorizontalSectionBinding.bind(videosView));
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
        // throwJavaNpe throws a NullPointerException with this message, so the return below is
        // never reached; getResourceName turns i into the ID's resource name for the message.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        // Both variants keep the root in the same field, so the result is the same whichever
        // variant this is.
        byte variant = this.variant;
        return this.root;
    }

    /**
     * Builds variant 0, the one bind uses; its parameter order matches the call there, with
     * heroBadge directly after root.
     */
    public WweHeroViewBinding(LinearLayout root, ImageView heroBadge, TextView ctaLabel, LinearLayout ctaPrimary, TextView eyebrow, ImageView heroImage, TextView meta, FrameLayout heroRoot, TextView summary, TextView title, ViewWweHorizontalSectionBinding nextEventsSection, ViewWweHorizontalSectionBinding otherWrestlersSection, ViewWweHorizontalSectionBinding pastEventsSection, ViewWweHorizontalSectionBinding rosterSection, ViewWweHorizontalSectionBinding showsSection, TextView sourceNote, LinearLayout storyContainer, ViewWweHorizontalSectionBinding titlesSection, ViewWweHorizontalSectionBinding videosSection) {
        this.variant = 0;
        this.root = root;
        this.heroBadge = heroBadge;
        this.ctaLabel = ctaLabel;
        this.ctaPrimary = ctaPrimary;
        this.eyebrow = eyebrow;
        this.heroImage = heroImage;
        this.meta = meta;
        this.heroRoot = heroRoot;
        this.summary = summary;
        this.title = title;
        this.nextEventsSection = nextEventsSection;
        this.otherWrestlersSection = otherWrestlersSection;
        this.pastEventsSection = pastEventsSection;
        this.rosterSection = rosterSection;
        this.showsSection = showsSection;
        this.sourceNote = sourceNote;
        this.storyContainer = storyContainer;
        this.titlesSection = titlesSection;
        this.videosSection = videosSection;
    }
}
