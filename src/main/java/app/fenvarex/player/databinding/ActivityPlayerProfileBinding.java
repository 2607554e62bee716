/*
 * Wraps the view tree of the activity_player_profile layout in one object whose final fields give
 * typed access to thirty-three child views. One of these fields, overviewSection, is itself a
 * nested FragmentPlayerOverviewBinding built from an included sub-tree. The inflate overloads
 * build the tree, optionally add it to a parent, and always finish in bind. bind checks each
 * required id in a fixed order, binds the included section as soon as its view is found, and calls
 * the private constructor only when every lookup has succeeded. Any missing view stops the chain
 * with an exception that names the first absent id.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.common.DiagonalHatchView;
import app.fenvarex.player.ui.common.OutlinedTextView;
import app.fenvarex.player.ui.common.TvScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityPlayerProfileBinding {
    /**
     * Kept private and exposed through getRoot and getRootFrame, which both return this same
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout btnFollow;

    @NonNull
    public final TextView btnFollowIcon;

    @NonNull
    public final TextView btnFollowLabel;

    @NonNull
    public final Button btnRetry;

    /**
     * Typed as the project's own scroll view class, so bind casts the found view to it and callers
     * use its API without a further cast.
     */
    @NonNull
    public final TvScrollView contentContainer;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final FrameLayout heroAbout;

    /**
     * Declared as plain View, so bind applies no cast to this lookup and any view type carrying
     * this id is accepted.
     */
    @NonNull
    public final View heroBottomFade;

    @NonNull
    public final LinearLayout heroChips;

    /**
     * Like heroBottomFade, stored as a plain View with no cast in bind, so the layout may use any
     * view class for it.
     */
    @NonNull
    public final View heroCinematicBg;

    @NonNull
    public final LinearLayout heroContent;

    /**
     * A ConstraintLayout Guideline still has to exist as a child view with this id, because bind
     * treats a null lookup here like any other missing view.
     */
    @NonNull
    public final Guideline heroContentStartGuide;

    @NonNull
    public final LinearLayout heroEyebrow;

    /**
     * Typed as the project's own view class; bind casts the found view to it, so the layout must
     * declare that exact class or a subclass for this id.
     */
    @NonNull
    public final DiagonalHatchView heroHatch;

    @NonNull
    public final ConstraintLayout heroRoot;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivCrestBackdrop;

    @NonNull
    public final ImageView ivRender;

    @NonNull
    public final ImageView ivTeamCrestSmall;

    /**
     * Holds a binding object rather than a View. bind builds it from the included sub-tree, so the
     * nested section's views are resolved in the same bind call as this class's own fields.
     */
    @NonNull
    public final FragmentPlayerOverviewBinding overviewSection;

    @NonNull
    public final FrameLayout playerPageContent;

    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final LinearLayout statStrip;

    @NonNull
    public final HorizontalScrollView statStripScroll;

    /**
     * Typed as the project's own text view class, so the cast in bind fails if the layout uses a
     * plain TextView for this id.
     */
    @NonNull
    public final OutlinedTextView tvBigNumber;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvEyebrowNumber;

    @NonNull
    public final TextView tvEyebrowPos;

    @NonNull
    public final TextView tvHeroAboutText;

    @NonNull
    public final TextView tvPlayerName;

    @NonNull
    public final TextView tvTeamCrestFallback;

    @NonNull
    public final TextView tvTeamName;

    @NonNull
    public final TextView tvWordmark;

    /**
     * Private, so instances exist only through bind. Most parameters share types (seventeen are
     * TextView, ImageView or LinearLayout), so the argument order in bind must match this list
     * exactly; swapping two same-typed arguments would still compile but would wire the fields to
     * the wrong views.
     */
    private ActivityPlayerProfileBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout btnFollow,
            @NonNull TextView btnFollowIcon,
            @NonNull TextView btnFollowLabel,
            @NonNull Button btnRetry,
            @NonNull TvScrollView contentContainer,
            @NonNull LinearLayout errorLayout,
            @NonNull FrameLayout heroAbout,
            @NonNull View heroBottomFade,
            @NonNull LinearLayout heroChips,
            @NonNull View heroCinematicBg,
            @NonNull LinearLayout heroContent,
            @NonNull Guideline heroContentStartGuide,
            @NonNull LinearLayout heroEyebrow,
            @NonNull DiagonalHatchView heroHatch,
            @NonNull ConstraintLayout heroRoot,
            @NonNull ImageView ivBackground,
            @NonNull ImageView ivCrestBackdrop,
            @NonNull ImageView ivRender,
            @NonNull ImageView ivTeamCrestSmall,
            @NonNull FragmentPlayerOverviewBinding overviewSection,
            @NonNull FrameLayout playerPageContent,
            @NonNull ShimmerFrameLayout shimmerView,
            @NonNull LinearLayout statStrip,
            @NonNull HorizontalScrollView statStripScroll,
            @NonNull OutlinedTextView tvBigNumber,
            @NonNull TextView tvError,
            @NonNull TextView tvEyebrowNumber,
            @NonNull TextView tvEyebrowPos,
            @NonNull TextView tvHeroAboutText,
            @NonNull TextView tvPlayerName,
            @NonNull TextView tvTeamCrestFallback,
            @NonNull TextView tvTeamName,
            @NonNull TextView tvWordmark) {
        // Each assignment stores the already-checked reference as is; nothing here re-validates or
        // replaces a view.
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.btnFollowIcon = btnFollowIcon;
        this.btnFollowLabel = btnFollowLabel;
        this.btnRetry = btnRetry;
        this.contentContainer = contentContainer;
        this.errorLayout = errorLayout;
        this.heroAbout = heroAbout;
        this.heroBottomFade = heroBottomFade;
        this.heroChips = heroChips;
        this.heroCinematicBg = heroCinematicBg;
        this.heroContent = heroContent;
        this.heroContentStartGuide = heroContentStartGuide;
        this.heroEyebrow = heroEyebrow;
        this.heroHatch = heroHatch;
        this.heroRoot = heroRoot;
        this.ivBackground = ivBackground;
        this.ivCrestBackdrop = ivCrestBackdrop;
        this.ivRender = ivRender;
        this.ivTeamCrestSmall = ivTeamCrestSmall;
        this.overviewSection = overviewSection;
        this.playerPageContent = playerPageContent;
        this.shimmerView = shimmerView;
        this.statStrip = statStrip;
        this.statStripScroll = statStripScroll;
        this.tvBigNumber = tvBigNumber;
        this.tvError = tvError;
        this.tvEyebrowNumber = tvEyebrowNumber;
        this.tvEyebrowPos = tvEyebrowPos;
        this.tvHeroAboutText = tvHeroAboutText;
        this.tvPlayerName = tvPlayerName;
        this.tvTeamCrestFallback = tvTeamCrestFallback;
        this.tvTeamName = tvTeamName;
        this.tvWordmark = tvWordmark;
    }

    /**
     * Delegates to getRootFrame, so the generic View accessor and the FrameLayout accessor always
     * return the same object.
     */
    @NonNull
    public View getRoot() {
        return getRootFrame();
    }

    @NonNull
    public FrameLayout getRootFrame() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the inflated root's layout params are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attachment is
        // always false here and is handled by the addView that follows. Precondition: parent must
        // be non-null when attachToParent is true, since addView is called on it directly.
        View view = inflater.inflate(R.layout.activity_player_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Bind runs after the optional addView, so the returned object refers to the views now
        // attached to the parent.
        return bind(view);
    }

    /**
     * Checks the ids in the order of the constructor's parameters, stopping at the first null. The
     * last lookup to run decides the error message: if, say, ivRender were missing, the first
     * seventeen lookups would pass, id would be left at R.id.ivRender, and the final throw would
     * name that id.
     */
    @NonNull
    public static ActivityPlayerProfileBinding bind(@NonNull View view) {
        // Declared at the top as a raw View because the included section is found first as a plain
        // view and only afterwards wrapped in its own binding type.
        View overviewSection;
        // Shared by every step so that, after any failed lookup, it still holds the id that was
        // being checked and the throw at the end can name it.
        int id;
        id = R.id.btnFollow;
        LinearLayout btnFollow = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (btnFollow != null) {
            id = R.id.btnFollowIcon;
            TextView btnFollowIcon = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnFollowIcon != null) {
                id = R.id.btnFollowLabel;
                TextView btnFollowLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (btnFollowLabel != null) {
                    id = R.id.btnRetry;
                    // Cast to Button, so the layout must declare this id on a Button or a subclass
                    // of it.
                    Button btnRetry = (Button) ViewBindings.findChildViewById(view, id);
                    if (btnRetry != null) {
                        id = R.id.contentContainer;
                        TvScrollView contentContainer = (TvScrollView) ViewBindings.findChildViewById(view, id);
                        if (contentContainer != null) {
                            id = R.id.errorLayout;
                            LinearLayout errorLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (errorLayout != null) {
                                id = R.id.heroAbout;
                                FrameLayout heroAbout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                if (heroAbout != null) {
                                    id = R.id.heroBottomFade;
                                    // Looked up without a cast, matching the plain View field.
                                    View heroBottomFade = ViewBindings.findChildViewById(view, id);
                                    if (heroBottomFade != null) {
                                        id = R.id.heroChips;
                                        LinearLayout heroChips = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (heroChips != null) {
                                            id = R.id.heroCinematicBg;
                                            View heroCinematicBg = ViewBindings.findChildViewById(view, id);
                                            if (heroCinematicBg != null) {
                                                id = R.id.heroContent;
                                                LinearLayout heroContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (heroContent != null) {
                                                    id = R.id.heroContentStartGuide;
                                                    // The Guideline cast fails with ClassCastException
                                                    // if this id is attached to any other view class.
                                                    Guideline heroContentStartGuide = (Guideline) ViewBindings.findChildViewById(view, id);
                                                    if (heroContentStartGuide != null) {
                                                        id = R.id.heroEyebrow;
                                                        LinearLayout heroEyebrow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (heroEyebrow != null) {
                                                            id = R.id.heroHatch;
                                                            DiagonalHatchView heroHatch = (DiagonalHatchView) ViewBindings.findChildViewById(view, id);
                                                            if (heroHatch != null) {
                                                                id = R.id.heroRoot;
                                                                // The hero container is looked up as a descendant of
                                                                // the root like every other field; the nested if
                                                                // chain does not depend on where it sits in the
                                                                // tree.
                                                                ConstraintLayout heroRoot = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                if (heroRoot != null) {
                                                                    id = R.id.ivBackground;
                                                                    ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                    if (ivBackground != null) {
                                                                        id = R.id.ivCrestBackdrop;
                                                                        ImageView ivCrestBackdrop = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (ivCrestBackdrop != null) {
                                                                            id = R.id.ivRender;
                                                                            ImageView ivRender = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                            if (ivRender != null) {
                                                                                id = R.id.ivTeamCrestSmall;
                                                                                ImageView ivTeamCrestSmall = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                if (ivTeamCrestSmall != null) {
                                                                                    id = R.id.overviewSection;
                                                                                    // Finds the root of the included overview section;
                                                                                    // only its presence is checked here, and its inner
                                                                                    // views are resolved by the nested bind below.
                                                                                    overviewSection = ViewBindings.findChildViewById(view, id);
                                                                                    if (overviewSection != null) {
                                                                                        // The nested binding is built immediately, before
                                                                                        // the remaining ids are checked. If this call
                                                                                        // throws, the exception leaves this bind directly,
                                                                                        // so the message comes from the nested binding
                                                                                        // rather than from the throw at the end of this
                                                                                        // method.
                                                                                        FragmentPlayerOverviewBinding overviewSectionBinding = FragmentPlayerOverviewBinding.bind(overviewSection);
                                                                                        // Checks for this class's own views resume only
                                                                                        // after the nested section has bound successfully.
                                                                                        id = R.id.playerPageContent;
                                                                                        FrameLayout playerPageContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (playerPageContent != null) {
                                                                                            id = R.id.shimmerView;
                                                                                            ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (shimmerView != null) {
                                                                                                id = R.id.statStrip;
                                                                                                LinearLayout statStrip = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                if (statStrip != null) {
                                                                                                    id = R.id.statStripScroll;
                                                                                                    // Cast to HorizontalScrollView, so a plain
                                                                                                    // ScrollView or another scrolling container with
                                                                                                    // this id would fail here.
                                                                                                    HorizontalScrollView statStripScroll = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (statStripScroll != null) {
                                                                                                        id = R.id.tvBigNumber;
                                                                                                        // Cast to the project's outlined text view class; a
                                                                                                        // plain TextView carrying this id would fail the
                                                                                                        // cast.
                                                                                                        OutlinedTextView tvBigNumber = (OutlinedTextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvBigNumber != null) {
                                                                                                            id = R.id.tvError;
                                                                                                            TextView tvError = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvError != null) {
                                                                                                                id = R.id.tvEyebrowNumber;
                                                                                                                TextView tvEyebrowNumber = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvEyebrowNumber != null) {
                                                                                                                    id = R.id.tvEyebrowPos;
                                                                                                                    TextView tvEyebrowPos = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvEyebrowPos != null) {
                                                                                                                        id = R.id.tvHeroAboutText;
                                                                                                                        TextView tvHeroAboutText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvHeroAboutText != null) {
                                                                                                                            id = R.id.tvPlayerName;
                                                                                                                            TextView tvPlayerName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (tvPlayerName != null) {
                                                                                                                                id = R.id.tvTeamCrestFallback;
                                                                                                                                TextView tvTeamCrestFallback = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (tvTeamCrestFallback != null) {
                                                                                                                                    id = R.id.tvTeamName;
                                                                                                                                    TextView tvTeamName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tvTeamName != null) {
                                                                                                                                        id = R.id.tvWordmark;
                                                                                                                                        TextView tvWordmark = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tvWordmark != null) {
                                                                                                                                            // Reached only when all thirty-three lookups and the
                                                                                                                                            // nested bind succeeded. The root must be a
                                                                                                                                            // FrameLayout for this cast, and the constructor
                                                                                                                                            // receives overviewSectionBinding instead of the raw
                                                                                                                                            // overviewSection view.
                                                                                                                                            return new ActivityPlayerProfileBinding((FrameLayout) view,
                                                                                                                                                    btnFollow, btnFollowIcon,
                                                                                                                                                    btnFollowLabel, btnRetry,
                                                                                                                                                    contentContainer, errorLayout,
                                                                                                                                                    heroAbout, heroBottomFade,
                                                                                                                                                    heroChips, heroCinematicBg,
                                                                                                                                                    heroContent,
                                                                                                                                                    heroContentStartGuide,
                                                                                                                                                    heroEyebrow, heroHatch, heroRoot,
                                                                                                                                                    ivBackground, ivCrestBackdrop,
                                                                                                                                                    ivRender, ivTeamCrestSmall,
                                                                                                                                                    overviewSectionBinding,
                                                                                                                                                    playerPageContent,
                                                                                                                                                    shimmerView, statStrip,
                                                                                                                                                    statStripScroll, tvBigNumber,
                                                                                                                                                    tvError, tvEyebrowNumber,
                                                                                                                                                    tvEyebrowPos,
                                                                                                                                                    tvHeroAboutText,
                                                                                                                                                    tvPlayerName,
                                                                                                                                                    tvTeamCrestFallback,
                                                                                                                                                    tvTeamName, tvWordmark);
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
                }
            }
        }
        // Reached only when one of this class's own lookups returned null. Because lookups stop at
        // the first failure, a layout missing several ids reports them one at a time, each on a
        // later bind once the earlier one is present.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
