/*
 * Wraps an inflated hero layout in typed fields: bind looks up each required child below the given
 * FrameLayout root by id, in a fixed order, and the private constructor stores each with the root.
 * The views fall into containers, the two next-up slots with their badge rows, six image slots,
 * text views and a divider. The first view not found stops the lookups and ends in a
 * NullPointerException naming it. heroContent and heroRoot get no lookup of their own and reuse
 * views bind already holds.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * Holds the views of view_league_ufc_hero: the hero content, its slide, the primary call to action and the two next-up slots.
 */
public final class ViewLeagueUfcHeroBinding {
    /**
     * Taken from the cast of the view passed to bind, so bind throws ClassCastException when the
     * layout's root is not a FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Found by id content among the root's descendants, skipping the root itself.
     */
    public final FrameLayout content;

    /**
     * Must be a LinearLayout; a view with this id of another class makes bind throw
     * ClassCastException instead of the missing-view error.
     */
    public final LinearLayout ufcHeroCtaPrimary;

    /**
     * Each next-up slot has its own container plus a badge row, badge, title and subtitle, all
     * bound as separate fields, and bind requires every piece of both slots.
     */
    public final LinearLayout ufcHeroNextUpSlot1;

    public final LinearLayout ufcHeroNextUpSlot2;

    public final LinearLayout ufcHeroSlideContent;

    /**
     * The hero slide views that SportsUiUtils fills; heroContent is content and heroRoot the root.
     */
    public final FrameLayout heroFrame;

    public final LinearLayout heroHeaderRow;

    public final LinearLayout heroNextUpSection;

    public final LinearLayout nextUpSlot1BadgeRow;

    public final LinearLayout nextUpSlot2BadgeRow;

    /**
     * The six ImageView fields from heroBackdrop to heroSecondaryImage are all required by bind,
     * so a layout without one of them cannot be bound.
     */
    public final ImageView heroBackdrop;

    public final ImageView heroBanner;

    public final ImageView heroFallbackLogo;

    public final ImageView heroImage;

    public final ImageView heroLogo;

    public final ImageView heroSecondaryImage;

    /**
     * Text fields from heroDetail to heroTitle are declared and looked up in alphabetical order,
     * so a missing text view is reported in that order.
     */
    public final TextView heroDetail;

    public final TextView heroHeader;

    public final TextView heroInfo1;

    public final TextView heroInfo2;

    public final TextView heroInfo3;

    public final TextView heroLine1;

    public final TextView heroLine2;

    public final TextView heroMeta;

    public final TextView heroName;

    public final TextView heroRating;

    public final TextView heroStatus;

    public final TextView heroSubtitle;

    public final TextView heroTitle;

    public final TextView nextUpSlot1Badge;

    public final TextView nextUpSlot1Subtitle;

    public final TextView nextUpSlot1Title;

    public final TextView nextUpSlot2Badge;

    public final TextView nextUpSlot2Subtitle;

    public final TextView nextUpSlot2Title;

    /**
     * Typed as plain View, and bind stores it without a cast, so any view class under this id is
     * accepted.
     */
    public final View heroSubtitleDivider;

    /**
     * No lookup sets this field; bind fills it from the content lookup, so removing or renaming
     * the content id breaks both fields at once.
     */
    public final FrameLayout heroContent;

    /**
     * Likewise not looked up; a change to how bind casts the root affects this field and getRoot
     * together.
     */
    public final FrameLayout heroRoot;

    /**
     * Parameters follow the order of bind's argument list position by position; many share a type,
     * so swapping two of the same type would compile and put views in the wrong fields.
     */
    private ViewLeagueUfcHeroBinding(FrameLayout rootView, FrameLayout content, LinearLayout ufcHeroCtaPrimary, LinearLayout ufcHeroNextUpSlot1, LinearLayout ufcHeroNextUpSlot2, LinearLayout ufcHeroSlideContent, FrameLayout heroFrame, LinearLayout heroHeaderRow, LinearLayout heroNextUpSection, LinearLayout nextUpSlot1BadgeRow, LinearLayout nextUpSlot2BadgeRow, ImageView heroBackdrop, ImageView heroBanner, ImageView heroFallbackLogo, ImageView heroImage, ImageView heroLogo, ImageView heroSecondaryImage, TextView heroDetail, TextView heroHeader, TextView heroInfo1, TextView heroInfo2, TextView heroInfo3, TextView heroLine1, TextView heroLine2, TextView heroMeta, TextView heroName, TextView heroRating, TextView heroStatus, TextView heroSubtitle, TextView heroTitle, TextView nextUpSlot1Badge, TextView nextUpSlot1Subtitle, TextView nextUpSlot1Title, TextView nextUpSlot2Badge, TextView nextUpSlot2Subtitle, TextView nextUpSlot2Title, View heroSubtitleDivider, FrameLayout heroContent, FrameLayout heroRoot) {
        this.rootView = rootView;
        this.content = content;
        this.ufcHeroCtaPrimary = ufcHeroCtaPrimary;
        this.ufcHeroNextUpSlot1 = ufcHeroNextUpSlot1;
        this.ufcHeroNextUpSlot2 = ufcHeroNextUpSlot2;
        this.ufcHeroSlideContent = ufcHeroSlideContent;
        this.heroFrame = heroFrame;
        this.heroHeaderRow = heroHeaderRow;
        this.heroNextUpSection = heroNextUpSection;
        this.nextUpSlot1BadgeRow = nextUpSlot1BadgeRow;
        this.nextUpSlot2BadgeRow = nextUpSlot2BadgeRow;
        this.heroBackdrop = heroBackdrop;
        this.heroBanner = heroBanner;
        this.heroFallbackLogo = heroFallbackLogo;
        this.heroImage = heroImage;
        this.heroLogo = heroLogo;
        this.heroSecondaryImage = heroSecondaryImage;
        this.heroDetail = heroDetail;
        this.heroHeader = heroHeader;
        this.heroInfo1 = heroInfo1;
        this.heroInfo2 = heroInfo2;
        this.heroInfo3 = heroInfo3;
        this.heroLine1 = heroLine1;
        this.heroLine2 = heroLine2;
        this.heroMeta = heroMeta;
        this.heroName = heroName;
        this.heroRating = heroRating;
        this.heroStatus = heroStatus;
        this.heroSubtitle = heroSubtitle;
        this.heroTitle = heroTitle;
        this.nextUpSlot1Badge = nextUpSlot1Badge;
        this.nextUpSlot1Subtitle = nextUpSlot1Subtitle;
        this.nextUpSlot1Title = nextUpSlot1Title;
        this.nextUpSlot2Badge = nextUpSlot2Badge;
        this.nextUpSlot2Subtitle = nextUpSlot2Subtitle;
        this.nextUpSlot2Title = nextUpSlot2Title;
        this.heroSubtitleDivider = heroSubtitleDivider;
        this.heroContent = heroContent;
        this.heroRoot = heroRoot;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Runs 36 findChildViewById lookups: ten layouts, six images, nineteen text views and the
     * divider. id is reassigned before each, so when the first nine are found but
     * nextUpSlot2BadgeRow is not, the block is left with id equal to R.id.nextUpSlot2BadgeRow, the
     * exception names it, and the remaining 26 lookups never run.
     */
    public static ViewLeagueUfcHeroBinding bind(View rootView) {
        int id;
        missingId: {
            // The search covers descendants of rootView only, so a root that itself carries the id
            // content does not satisfy this lookup.
            id = R.id.content;
            FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ufcHeroCtaPrimary;
            LinearLayout ufcHeroCtaPrimary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcHeroCtaPrimary == null) {
                break missingId;
            }

            id = R.id.ufcHeroNextUpSlot1;
            LinearLayout ufcHeroNextUpSlot1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcHeroNextUpSlot1 == null) {
                break missingId;
            }

            id = R.id.ufcHeroNextUpSlot2;
            LinearLayout ufcHeroNextUpSlot2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcHeroNextUpSlot2 == null) {
                break missingId;
            }

            id = R.id.ufcHeroSlideContent;
            LinearLayout ufcHeroSlideContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ufcHeroSlideContent == null) {
                break missingId;
            }

            // heroFrame is cast to FrameLayout, while the slot and row containers around it are
            // cast to LinearLayout; each id must match its declared class.
            id = R.id.heroFrame;
            FrameLayout heroFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (heroFrame == null) {
                break missingId;
            }

            id = R.id.heroHeaderRow;
            LinearLayout heroHeaderRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (heroHeaderRow == null) {
                break missingId;
            }

            id = R.id.heroNextUpSection;
            LinearLayout heroNextUpSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (heroNextUpSection == null) {
                break missingId;
            }

            id = R.id.nextUpSlot1BadgeRow;
            LinearLayout nextUpSlot1BadgeRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextUpSlot1BadgeRow == null) {
                break missingId;
            }

            id = R.id.nextUpSlot2BadgeRow;
            LinearLayout nextUpSlot2BadgeRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextUpSlot2BadgeRow == null) {
                break missingId;
            }

            // Image lookups start here, and all six are cast to ImageView.
            id = R.id.heroBackdrop;
            ImageView heroBackdrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroBackdrop == null) {
                break missingId;
            }

            id = R.id.heroBanner;
            ImageView heroBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroBanner == null) {
                break missingId;
            }

            id = R.id.heroFallbackLogo;
            ImageView heroFallbackLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroFallbackLogo == null) {
                break missingId;
            }

            id = R.id.heroImage;
            ImageView heroImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            id = R.id.heroLogo;
            ImageView heroLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroLogo == null) {
                break missingId;
            }

            id = R.id.heroSecondaryImage;
            ImageView heroSecondaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (heroSecondaryImage == null) {
                break missingId;
            }

            // Text lookups start here and run to nextUpSlot2Title, each cast to TextView.
            id = R.id.heroDetail;
            TextView heroDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroDetail == null) {
                break missingId;
            }

            id = R.id.heroHeader;
            TextView heroHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroHeader == null) {
                break missingId;
            }

            id = R.id.heroInfo1;
            TextView heroInfo1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroInfo1 == null) {
                break missingId;
            }

            id = R.id.heroInfo2;
            TextView heroInfo2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroInfo2 == null) {
                break missingId;
            }

            id = R.id.heroInfo3;
            TextView heroInfo3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroInfo3 == null) {
                break missingId;
            }

            id = R.id.heroLine1;
            TextView heroLine1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroLine1 == null) {
                break missingId;
            }

            id = R.id.heroLine2;
            TextView heroLine2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroLine2 == null) {
                break missingId;
            }

            id = R.id.heroMeta;
            TextView heroMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroMeta == null) {
                break missingId;
            }

            id = R.id.heroName;
            TextView heroName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroName == null) {
                break missingId;
            }

            id = R.id.heroRating;
            TextView heroRating = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroRating == null) {
                break missingId;
            }

            id = R.id.heroStatus;
            TextView heroStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroStatus == null) {
                break missingId;
            }

            id = R.id.heroSubtitle;
            TextView heroSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroSubtitle == null) {
                break missingId;
            }

            id = R.id.heroTitle;
            TextView heroTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (heroTitle == null) {
                break missingId;
            }

            // Slot 1's badge, subtitle and title are searched before slot 2's, so with both slots
            // incomplete the error points at slot 1.
            id = R.id.nextUpSlot1Badge;
            TextView nextUpSlot1Badge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextUpSlot1Badge == null) {
                break missingId;
            }

            id = R.id.nextUpSlot1Subtitle;
            TextView nextUpSlot1Subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextUpSlot1Subtitle == null) {
                break missingId;
            }

            id = R.id.nextUpSlot1Title;
            TextView nextUpSlot1Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextUpSlot1Title == null) {
                break missingId;
            }

            id = R.id.nextUpSlot2Badge;
            TextView nextUpSlot2Badge = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextUpSlot2Badge == null) {
                break missingId;
            }

            id = R.id.nextUpSlot2Subtitle;
            TextView nextUpSlot2Subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextUpSlot2Subtitle == null) {
                break missingId;
            }

            id = R.id.nextUpSlot2Title;
            TextView nextUpSlot2Title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nextUpSlot2Title == null) {
                break missingId;
            }

            // No cast follows this lookup, so any view class passes and only absence fails.
            id = R.id.heroSubtitleDivider;
            View heroSubtitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (heroSubtitleDivider == null) {
                break missingId;
            }

            // content and the root each appear twice in this call, as the last two arguments fill
            // heroContent and heroRoot; the root is cast to FrameLayout at both places.
            return new ViewLeagueUfcHeroBinding((FrameLayout) rootView, content, ufcHeroCtaPrimary, ufcHeroNextUpSlot1, ufcHeroNextUpSlot2, ufcHeroSlideContent, heroFrame, heroHeaderRow, heroNextUpSection, nextUpSlot1BadgeRow, nextUpSlot2BadgeRow, heroBackdrop, heroBanner, heroFallbackLogo, heroImage, heroLogo, heroSecondaryImage, heroDetail, heroHeader, heroInfo1, heroInfo2, heroInfo3, heroLine1, heroLine2, heroMeta, heroName, heroRating, heroStatus, heroSubtitle, heroTitle, nextUpSlot1Badge, nextUpSlot1Subtitle, nextUpSlot1Title, nextUpSlot2Badge, nextUpSlot2Subtitle, nextUpSlot2Title, heroSubtitleDivider, content, (FrameLayout) rootView);
        }
        // getResourceName gives the full resource name of the failing id for the message, and it
        // runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
