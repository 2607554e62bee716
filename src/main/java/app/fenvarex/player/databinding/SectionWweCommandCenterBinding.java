/*
 * Holds typed references to the views of the section_wwe_command_center layout so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which end in bind, or passes an already inflated view to bind directly. bind
 * looks up every ID under the root in a fixed order and wraps each of the seven horizontal section
 * containers in its own ViewWweHorizontalSectionBinding. It then hands everything to the private
 * constructor, so an instance exists only once every lookup succeeded. Fields are final and set
 * once, and the root LinearLayout is reachable through getRoot or getRootLayout.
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

/**
 * Instances are immutable view holders; nothing here inflates again or clears a reference, so one
 * instance belongs to one inflated view tree.
 */
public final class SectionWweCommandCenterBinding {
    /**
     * Kept private and exposed through getRootLayout; typed as LinearLayout because bind casts the
     * passed root to that type.
     */
    private final LinearLayout rootView;
    public final ImageView wweHeroBadge;
    public final TextView wweHeroCtaLabel;
    public final LinearLayout wweHeroCtaPrimary;
    public final TextView wweHeroEyebrow;
    public final ImageView wweHeroImage;
    public final TextView wweHeroMeta;
    public final FrameLayout wweHeroRoot;
    public final TextView wweHeroSummary;
    public final TextView wweHeroTitle;
    /**
     * Each of the seven section fields is a nested binding rather than a raw view, built in bind
     * from the matching container ID, so callers reach the parts of a section through it.
     */
    public final ViewWweHorizontalSectionBinding wweNextEventsSection;
    public final ViewWweHorizontalSectionBinding wweOtherWrestlersSection;
    public final ViewWweHorizontalSectionBinding wwePastEventsSection;
    public final ViewWweHorizontalSectionBinding wweRosterSection;
    public final ViewWweHorizontalSectionBinding wweShowsSection;
    public final TextView wweSourceNote;
    public final LinearLayout wweStoryContainer;
    public final ViewWweHorizontalSectionBinding wweTitlesSection;
    public final ViewWweHorizontalSectionBinding wweVideosSection;

    /**
     * Only bind calls this constructor, and only after every looked-up view was found non-null.
     * Parameters map one to one, in the same order, onto the public fields.
     */
    private SectionWweCommandCenterBinding(LinearLayout rootView, ImageView ivWweHeroBadge, TextView
            tvWweHeroCtaLabel, LinearLayout llWweHeroCtaPrimary, TextView tvWweHeroEyebrow, ImageView ivWweHeroImage,
            TextView tvWweHeroMeta, FrameLayout flWweHeroRoot, TextView tvWweHeroSummary, TextView tvWweHeroTitle,
            ViewWweHorizontalSectionBinding viewNextEvents, ViewWweHorizontalSectionBinding viewOtherWrestlers,
            ViewWweHorizontalSectionBinding viewPastEvents, ViewWweHorizontalSectionBinding viewRoster,
            ViewWweHorizontalSectionBinding viewShows, TextView tvWweSourceNote, LinearLayout llWweStoryContainer,
            ViewWweHorizontalSectionBinding viewTitles, ViewWweHorizontalSectionBinding viewVideos) {
        this.rootView = rootView;
        this.wweHeroBadge = ivWweHeroBadge;
        this.wweHeroCtaLabel = tvWweHeroCtaLabel;
        this.wweHeroCtaPrimary = llWweHeroCtaPrimary;
        this.wweHeroEyebrow = tvWweHeroEyebrow;
        this.wweHeroImage = ivWweHeroImage;
        this.wweHeroMeta = tvWweHeroMeta;
        this.wweHeroRoot = flWweHeroRoot;
        this.wweHeroSummary = tvWweHeroSummary;
        this.wweHeroTitle = tvWweHeroTitle;
        this.wweNextEventsSection = viewNextEvents;
        this.wweOtherWrestlersSection = viewOtherWrestlers;
        this.wwePastEventsSection = viewPastEvents;
        this.wweRosterSection = viewRoster;
        this.wweShowsSection = viewShows;
        this.wweSourceNote = tvWweSourceNote;
        this.wweStoryContainer = llWweStoryContainer;
        this.wweTitlesSection = viewTitles;
        this.wweVideosSection = viewVideos;
    }

    /**
     * Returns the same object as getRootLayout, widened to View for callers that only need the
     * general type.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters from the XML root element are not generated
     * against any container, and the view is left detached.
     */
    public static SectionWweCommandCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SectionWweCommandCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        // The inflater is always told not to attach, and attaching happens below by addView. This
        // way bind receives the inflated layout root itself rather than the parent, which inflate
        // returns when it attaches. A non-null parent still supplies layout parameters to the
        // root.
        View view = inflater.inflate(R.layout.section_wwe_command_center, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Expects the root view of this layout; the cast to LinearLayout in the return fails with
     * ClassCastException for any other root type. Lookups run in the order written, so when
     * several IDs are absent the exception names the first one, for example wweHeroBadge rather
     * than wweHeroTitle.
     */
    public static SectionWweCommandCenterBinding bind(View rootView) {
        // findChildViewById searches the views beneath rootView; the cast assumes the layout
        // declares this ID on an ImageView, and a different view type would throw
        // ClassCastException here.
        ImageView ivWweHeroBadge = (ImageView) ViewBindings.findChildViewById(rootView, R.id.wweHeroBadge);
        if (ivWweHeroBadge == null) {
            // The message joins the fixed prefix with the full resource name of the ID, taken from
            // rootView's resources, which tells which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweHeroBadge)));
        }
        TextView tvWweHeroCtaLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.wweHeroCtaLabel);
        if (tvWweHeroCtaLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweHeroCtaLabel)));
        }
        LinearLayout llWweHeroCtaPrimary = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wweHeroCtaPrimary);
        if (llWweHeroCtaPrimary == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweHeroCtaPrimary)));
        }
        TextView tvWweHeroEyebrow = (TextView) ViewBindings.findChildViewById(rootView, R.id.wweHeroEyebrow);
        if (tvWweHeroEyebrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweHeroEyebrow)));
        }
        ImageView ivWweHeroImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.wweHeroImage);
        if (ivWweHeroImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweHeroImage)));
        }
        TextView tvWweHeroMeta = (TextView) ViewBindings.findChildViewById(rootView, R.id.wweHeroMeta);
        if (tvWweHeroMeta == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweHeroMeta)));
        }
        FrameLayout flWweHeroRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.wweHeroRoot);
        if (flWweHeroRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweHeroRoot)));
        }
        TextView tvWweHeroSummary = (TextView) ViewBindings.findChildViewById(rootView, R.id.wweHeroSummary);
        if (tvWweHeroSummary == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweHeroSummary)));
        }
        TextView tvWweHeroTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.wweHeroTitle);
        if (tvWweHeroTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweHeroTitle)));
        }
        // Section containers are looked up as plain View because their concrete type is left to
        // ViewWweHorizontalSectionBinding.bind. That call runs right after each null check, so any
        // failure inside it surfaces before the later IDs are looked up.
        View viewNextEvents = ViewBindings.findChildViewById(rootView, R.id.wweNextEventsSection);
        if (viewNextEvents == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweNextEventsSection)));
        }
        ViewWweHorizontalSectionBinding viewNextEventsBinding = ViewWweHorizontalSectionBinding.bind(viewNextEvents);
        View viewOtherWrestlers = ViewBindings.findChildViewById(rootView, R.id.wweOtherWrestlersSection);
        if (viewOtherWrestlers == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweOtherWrestlersSection)));
        }
        ViewWweHorizontalSectionBinding viewOtherWrestlersBinding = ViewWweHorizontalSectionBinding.bind(
                viewOtherWrestlers);
        View viewPastEvents = ViewBindings.findChildViewById(rootView, R.id.wwePastEventsSection);
        if (viewPastEvents == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wwePastEventsSection)));
        }
        ViewWweHorizontalSectionBinding viewPastEventsBinding = ViewWweHorizontalSectionBinding.bind(viewPastEvents);
        View viewRoster = ViewBindings.findChildViewById(rootView, R.id.wweRosterSection);
        if (viewRoster == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweRosterSection)));
        }
        ViewWweHorizontalSectionBinding viewRosterBinding = ViewWweHorizontalSectionBinding.bind(viewRoster);
        View viewShows = ViewBindings.findChildViewById(rootView, R.id.wweShowsSection);
        if (viewShows == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweShowsSection)));
        }
        ViewWweHorizontalSectionBinding viewShowsBinding = ViewWweHorizontalSectionBinding.bind(viewShows);
        TextView tvWweSourceNote = (TextView) ViewBindings.findChildViewById(rootView, R.id.wweSourceNote);
        if (tvWweSourceNote == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweSourceNote)));
        }
        LinearLayout llWweStoryContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.wweStoryContainer);
        if (llWweStoryContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweStoryContainer)));
        }
        View viewTitles = ViewBindings.findChildViewById(rootView, R.id.wweTitlesSection);
        if (viewTitles == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                    .getResourceName(R.id.wweTitlesSection)));
        }
        ViewWweHorizontalSectionBinding viewTitlesBinding = ViewWweHorizontalSectionBinding.bind(viewTitles);
        View viewVideos = ViewBindings.findChildViewById(rootView, R.id.wweVideosSection);
        // The check is inverted for the last ID. On success the constructor runs with the video
        // section bound inline as its final argument; otherwise control falls through to the throw
        // below, which uses the same message format as the other checks.
        if (viewVideos != null) {
            return new SectionWweCommandCenterBinding((LinearLayout) rootView, ivWweHeroBadge, tvWweHeroCtaLabel,
                    llWweHeroCtaPrimary, tvWweHeroEyebrow, ivWweHeroImage, tvWweHeroMeta, flWweHeroRoot,
                    tvWweHeroSummary, tvWweHeroTitle, viewNextEventsBinding, viewOtherWrestlersBinding,
                    viewPastEventsBinding, viewRosterBinding, viewShowsBinding, tvWweSourceNote, llWweStoryContainer,
                    viewTitlesBinding, ViewWweHorizontalSectionBinding.bind(viewVideos));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(R.id.wweVideosSection)));
    }
}
