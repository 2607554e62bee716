/*
 * Maps the player overview layout to typed view references, so callers reach each view through a
 * field instead of looking it up by id. Both inflate overloads build the view tree from
 * R.layout.fragment_player_overview, attach it to a parent only on request, and pass the root to
 * bind. bind looks up the ids one after another, casting each hit to its declared type, and only
 * when every lookup succeeds does it call the private constructor, which stores them in public
 * final fields. A missing id stops bind with an exception that names that id, so a caller gets
 * either a fully filled binding or none. getRoot and getRootLayout both return the same root
 * LinearLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * View binding for {@code fragment_player_overview}.
 *
 * <p>{@link #bind(View)} resolves every view id of the layout and throws if any of them is missing.
 */
public final class FragmentPlayerOverviewBinding {

    /**
     * The inflated layout root itself, not a result of an id lookup. bind casts it to
     * LinearLayout, and both getRoot and getRootLayout return this one object.
     */
    private final LinearLayout rootView;

    /**
     * Each public field is assigned once, in the constructor, from a lookup in bind that was
     * checked for null. After construction no field is null, and no field can be reassigned. The
     * views all belong to the tree under rootView, so holding a binding keeps that whole tree
     * reachable.
     */
    public final LinearLayout btnLastNextAction;
    public final FrameLayout careerRailFrame;
    public final FrameLayout careerRailHost;
    /**
     * Declared as plain View, and bind does not cast this lookup. Any view type that carries this
     * id satisfies it, so the layout can change this element's class without breaking bind.
     */
    public final View careerRailLine;
    public final HorizontalScrollView careerScrollView;
    public final FrameLayout gameLogCard;
    public final ImageView ivStorySignatureOppCrest;
    public final FrameLayout lastNextLastSlot;
    public final FrameLayout lastNextNextSlot;
    public final FrameLayout lastNextThirdSlot;
    public final LinearLayout llGameLog;
    public final LinearLayout llGameLogHeader;
    public final LinearLayout llGolfScorecards;
    public final LinearLayout llNews;
    public final LinearLayout llOverviewCareer;
    public final LinearLayout llOverviewHonours;
    public final LinearLayout llOverviewMedia;
    public final LinearLayout llQuickFacts;
    public final LinearLayout llSeasonAverages;
    public final LinearLayout llStoryAccolades;
    public final LinearLayout llStoryMilestones;
    public final LinearLayout llStorySignatureMini;
    public final LinearLayout llYearByYear;
    public final LinearLayout llYearByYearHeader;
    public final FrameLayout newsCard;
    public final ScrollView newsScroll;
    public final FrameLayout quickFactsCard;
    public final FrameLayout sectionCareerCard;
    public final LinearLayout sectionGolfScorecards;
    public final FrameLayout sectionHonoursCard;
    public final LinearLayout sectionLastNext;
    public final LinearLayout sectionOverviewCareer;
    public final LinearLayout sectionOverviewMedia;
    public final LinearLayout sectionPlayerStory;
    public final LinearLayout sectionSeasonAverages;
    public final LinearLayout sectionSeasonAveragesCard;
    /**
     * Typed as View like careerRailLine, and bind does not cast its lookup. Callers get only the
     * View API unless they cast it themselves.
     */
    public final View sectionTrio;
    public final LinearLayout sectionYearByYear;
    public final FrameLayout storyAccoladesCard;
    public final FrameLayout storyAccoladesWinnerRow;
    public final FrameLayout storyMilestoneCard;
    public final FrameLayout storySignatureBody;
    public final FrameLayout storySignatureCard;
    public final TextView tvGameLogMore;
    public final TextView tvGameLogTitle;
    public final TextView tvHonoursCount;
    public final TextView tvLastNextActionIcon;
    public final TextView tvLastNextActionLabel;
    public final TextView tvMediaCount;
    public final TextView tvNewsCount;
    public final TextView tvNewsEmpty;
    public final TextView tvPlayerStorySeason;
    public final TextView tvSeasonAveragesLabel;
    public final TextView tvSeasonSnapshotFoot;
    public final TextView tvStoryAccoladesSub;
    public final TextView tvStoryAccoladesSubIcon;
    public final TextView tvStoryAccoladesTag;
    public final TextView tvStoryAccoladesTitle;
    public final TextView tvStorySignatureOpp;
    public final TextView tvStorySignatureUnit;
    public final TextView tvStorySignatureValue;
    public final TextView tvStorySignatureVs;
    public final TextView tvYearByYearMore;
    public final FrameLayout yearByYearCard;

    /**
     * Passes a null parent and no attachment. With no parent, the inflater has nothing to build
     * LayoutParams from, so the root's layout_ attributes in the XML are not applied. The caller
     * must attach the returned root somewhere itself.
     */
    public static FragmentPlayerOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Use this overload when the view will live inside parent. It lets the parent supply
     * LayoutParams and optionally adds the root to it.
     */
    public static FragmentPlayerOverviewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed, but attachToRoot is always false. With false, LayoutInflater
        // returns the inflated root rather than the parent, and bind needs the root. Passing the
        // parent still lets it generate LayoutParams from the root's layout_ attributes.
        final View root = inflater.inflate(R.layout.fragment_player_overview, parent, false);
        // Attachment is done by hand after inflation, so the returned binding still wraps the
        // inflated root when attachToParent is true.
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws a
            // NullPointerException before bind runs. The root is added before bind checks any ids.
            // If bind then throws for a missing view, the root stays attached to parent.
            parent.addView(root);
        }
        // Whichever path was taken, the root is handed to bind, so both inflate overloads share
        // the same lookup checks and exceptions.
        return bind(root);
    }

    /**
     * Also usable on its own, for a view tree that was already inflated elsewhere. root must be a
     * LinearLayout, and every looked-up id must exist beneath it. ViewBindings.findChildViewById
     * searches the descendants of root, not root itself, so an id placed on the root view would
     * not be found.
     */
    public static FragmentPlayerOverviewBinding bind(View root) {
        // Holds the id currently being resolved so a missing view can be reported by name.
        int id;
        // The labeled block can be left only by the return at its end or by one of the break
        // statements. So the code after the block runs only when some lookup returned null. At
        // that point id still holds the id of that failed lookup.
        missingId: {
            // id is assigned before each lookup, not after. If the order were reversed, a failure
            // would report the id of the previous, successful lookup instead of the missing one.
            id = R.id.btnLastNextAction;
            // Each found view is cast to its field's declared type. If a view with this id exists
            // but has a different class, a ClassCastException is thrown here instead of the
            // missing-view message.
            LinearLayout btnLastNextAction = (LinearLayout) ViewBindings.findChildViewById(root, id);
            // Lookups run in the order written, so only the first missing id is reported. For
            // example, if btnLastNextAction is present but careerRailFrame is not, the break
            // happens at the second check, and the exception names careerRailFrame, even if later
            // ids are missing too.
            if (btnLastNextAction == null) break missingId;

            id = R.id.careerRailFrame;
            FrameLayout careerRailFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (careerRailFrame == null) break missingId;

            id = R.id.careerRailHost;
            FrameLayout careerRailHost = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (careerRailHost == null) break missingId;

            id = R.id.careerRailLine;
            // No cast here, because careerRailLine is declared as View. Only its absence, never
            // its class, can stop bind at this step.
            View careerRailLine = ViewBindings.findChildViewById(root, id);
            if (careerRailLine == null) break missingId;

            id = R.id.careerScrollView;
            // This cast requires a HorizontalScrollView. If the layout switched this element to a
            // vertical ScrollView, bind would fail here with a ClassCastException, not with a
            // missing-view exception.
            HorizontalScrollView careerScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(root, id);
            if (careerScrollView == null) break missingId;

            id = R.id.gameLogCard;
            FrameLayout gameLogCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (gameLogCard == null) break missingId;

            id = R.id.ivStorySignatureOppCrest;
            ImageView ivStorySignatureOppCrest = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivStorySignatureOppCrest == null) break missingId;

            id = R.id.lastNextLastSlot;
            FrameLayout lastNextLastSlot = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (lastNextLastSlot == null) break missingId;

            id = R.id.lastNextNextSlot;
            FrameLayout lastNextNextSlot = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (lastNextNextSlot == null) break missingId;

            id = R.id.lastNextThirdSlot;
            FrameLayout lastNextThirdSlot = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (lastNextThirdSlot == null) break missingId;

            id = R.id.llGameLog;
            // The ll fields are LinearLayout containers. Callers can add or remove children in
            // them directly through these fields.
            LinearLayout llGameLog = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llGameLog == null) break missingId;

            id = R.id.llGameLogHeader;
            LinearLayout llGameLogHeader = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llGameLogHeader == null) break missingId;

            id = R.id.llGolfScorecards;
            LinearLayout llGolfScorecards = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llGolfScorecards == null) break missingId;

            id = R.id.llNews;
            LinearLayout llNews = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llNews == null) break missingId;

            id = R.id.llOverviewCareer;
            LinearLayout llOverviewCareer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llOverviewCareer == null) break missingId;

            id = R.id.llOverviewHonours;
            LinearLayout llOverviewHonours = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llOverviewHonours == null) break missingId;

            id = R.id.llOverviewMedia;
            LinearLayout llOverviewMedia = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llOverviewMedia == null) break missingId;

            id = R.id.llQuickFacts;
            LinearLayout llQuickFacts = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llQuickFacts == null) break missingId;

            id = R.id.llSeasonAverages;
            LinearLayout llSeasonAverages = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llSeasonAverages == null) break missingId;

            id = R.id.llStoryAccolades;
            LinearLayout llStoryAccolades = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llStoryAccolades == null) break missingId;

            id = R.id.llStoryMilestones;
            LinearLayout llStoryMilestones = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llStoryMilestones == null) break missingId;

            id = R.id.llStorySignatureMini;
            LinearLayout llStorySignatureMini = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llStorySignatureMini == null) break missingId;

            id = R.id.llYearByYear;
            LinearLayout llYearByYear = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llYearByYear == null) break missingId;

            id = R.id.llYearByYearHeader;
            LinearLayout llYearByYearHeader = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llYearByYearHeader == null) break missingId;

            id = R.id.newsCard;
            FrameLayout newsCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (newsCard == null) break missingId;

            id = R.id.newsScroll;
            // Cast to ScrollView. The same rule as for careerScrollView applies: changing the
            // element's class in the layout requires changing the field type to match.
            ScrollView newsScroll = (ScrollView) ViewBindings.findChildViewById(root, id);
            if (newsScroll == null) break missingId;

            id = R.id.quickFactsCard;
            FrameLayout quickFactsCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (quickFactsCard == null) break missingId;

            id = R.id.sectionCareerCard;
            FrameLayout sectionCareerCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (sectionCareerCard == null) break missingId;

            id = R.id.sectionGolfScorecards;
            LinearLayout sectionGolfScorecards = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sectionGolfScorecards == null) break missingId;

            id = R.id.sectionHonoursCard;
            FrameLayout sectionHonoursCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (sectionHonoursCard == null) break missingId;

            id = R.id.sectionLastNext;
            LinearLayout sectionLastNext = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sectionLastNext == null) break missingId;

            id = R.id.sectionOverviewCareer;
            LinearLayout sectionOverviewCareer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sectionOverviewCareer == null) break missingId;

            id = R.id.sectionOverviewMedia;
            LinearLayout sectionOverviewMedia = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sectionOverviewMedia == null) break missingId;

            id = R.id.sectionPlayerStory;
            LinearLayout sectionPlayerStory = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sectionPlayerStory == null) break missingId;

            id = R.id.sectionSeasonAverages;
            LinearLayout sectionSeasonAverages = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sectionSeasonAverages == null) break missingId;

            id = R.id.sectionSeasonAveragesCard;
            LinearLayout sectionSeasonAveragesCard = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sectionSeasonAveragesCard == null) break missingId;

            id = R.id.sectionTrio;
            // Like careerRailLine, this lookup is not cast. It can fail only when the id is
            // absent.
            View sectionTrio = ViewBindings.findChildViewById(root, id);
            if (sectionTrio == null) break missingId;

            id = R.id.sectionYearByYear;
            LinearLayout sectionYearByYear = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (sectionYearByYear == null) break missingId;

            id = R.id.storyAccoladesCard;
            FrameLayout storyAccoladesCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (storyAccoladesCard == null) break missingId;

            id = R.id.storyAccoladesWinnerRow;
            FrameLayout storyAccoladesWinnerRow = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (storyAccoladesWinnerRow == null) break missingId;

            id = R.id.storyMilestoneCard;
            FrameLayout storyMilestoneCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (storyMilestoneCard == null) break missingId;

            id = R.id.storySignatureBody;
            FrameLayout storySignatureBody = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (storySignatureBody == null) break missingId;

            id = R.id.storySignatureCard;
            FrameLayout storySignatureCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (storySignatureCard == null) break missingId;

            id = R.id.tvGameLogMore;
            // The TextView lookups from here onward have the same rule: any view whose class is
            // TextView or a subclass passes the cast.
            TextView tvGameLogMore = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvGameLogMore == null) break missingId;

            id = R.id.tvGameLogTitle;
            TextView tvGameLogTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvGameLogTitle == null) break missingId;

            id = R.id.tvHonoursCount;
            TextView tvHonoursCount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvHonoursCount == null) break missingId;

            id = R.id.tvLastNextActionIcon;
            TextView tvLastNextActionIcon = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLastNextActionIcon == null) break missingId;

            id = R.id.tvLastNextActionLabel;
            TextView tvLastNextActionLabel = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvLastNextActionLabel == null) break missingId;

            id = R.id.tvMediaCount;
            TextView tvMediaCount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMediaCount == null) break missingId;

            id = R.id.tvNewsCount;
            TextView tvNewsCount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNewsCount == null) break missingId;

            id = R.id.tvNewsEmpty;
            TextView tvNewsEmpty = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNewsEmpty == null) break missingId;

            id = R.id.tvPlayerStorySeason;
            TextView tvPlayerStorySeason = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPlayerStorySeason == null) break missingId;

            id = R.id.tvSeasonAveragesLabel;
            TextView tvSeasonAveragesLabel = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSeasonAveragesLabel == null) break missingId;

            id = R.id.tvSeasonSnapshotFoot;
            TextView tvSeasonSnapshotFoot = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSeasonSnapshotFoot == null) break missingId;

            id = R.id.tvStoryAccoladesSub;
            TextView tvStoryAccoladesSub = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStoryAccoladesSub == null) break missingId;

            id = R.id.tvStoryAccoladesSubIcon;
            TextView tvStoryAccoladesSubIcon = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStoryAccoladesSubIcon == null) break missingId;

            id = R.id.tvStoryAccoladesTag;
            TextView tvStoryAccoladesTag = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStoryAccoladesTag == null) break missingId;

            id = R.id.tvStoryAccoladesTitle;
            TextView tvStoryAccoladesTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStoryAccoladesTitle == null) break missingId;

            id = R.id.tvStorySignatureOpp;
            TextView tvStorySignatureOpp = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStorySignatureOpp == null) break missingId;

            id = R.id.tvStorySignatureUnit;
            TextView tvStorySignatureUnit = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStorySignatureUnit == null) break missingId;

            id = R.id.tvStorySignatureValue;
            TextView tvStorySignatureValue = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStorySignatureValue == null) break missingId;

            id = R.id.tvStorySignatureVs;
            TextView tvStorySignatureVs = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStorySignatureVs == null) break missingId;

            id = R.id.tvYearByYearMore;
            TextView tvYearByYearMore = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvYearByYearMore == null) break missingId;

            id = R.id.yearByYearCard;
            // This is the last of 64 lookups, one for each public field.
            FrameLayout yearByYearCard = (FrameLayout) ViewBindings.findChildViewById(root, id);
            // Passing this check means all 64 lookups found a view. Control then reaches the
            // return, and the failure path below is skipped.
            if (yearByYearCard == null) break missingId;

            // root is cast to LinearLayout only here, after every lookup has succeeded. If root
            // has a different class, the ClassCastException comes after a complete, successful
            // lookup pass. Arguments are positional, and many share a type: 20 LinearLayouts,
            // including the root, and 19 TextViews. Swapping two same-typed arguments would still
            // compile but would bind the wrong views, so this list must stay in the constructor's
            // parameter order.
            return new FragmentPlayerOverviewBinding(
                    (LinearLayout) root,
                    btnLastNextAction,
                    careerRailFrame,
                    careerRailHost,
                    careerRailLine,
                    careerScrollView,
                    gameLogCard,
                    ivStorySignatureOppCrest,
                    lastNextLastSlot,
                    lastNextNextSlot,
                    lastNextThirdSlot,
                    llGameLog,
                    llGameLogHeader,
                    llGolfScorecards,
                    llNews,
                    llOverviewCareer,
                    llOverviewHonours,
                    llOverviewMedia,
                    llQuickFacts,
                    llSeasonAverages,
                    llStoryAccolades,
                    llStoryMilestones,
                    llStorySignatureMini,
                    llYearByYear,
                    llYearByYearHeader,
                    newsCard,
                    newsScroll,
                    quickFactsCard,
                    sectionCareerCard,
                    sectionGolfScorecards,
                    sectionHonoursCard,
                    sectionLastNext,
                    sectionOverviewCareer,
                    sectionOverviewMedia,
                    sectionPlayerStory,
                    sectionSeasonAverages,
                    sectionSeasonAveragesCard,
                    sectionTrio,
                    sectionYearByYear,
                    storyAccoladesCard,
                    storyAccoladesWinnerRow,
                    storyMilestoneCard,
                    storySignatureBody,
                    storySignatureCard,
                    tvGameLogMore,
                    tvGameLogTitle,
                    tvHonoursCount,
                    tvLastNextActionIcon,
                    tvLastNextActionLabel,
                    tvMediaCount,
                    tvNewsCount,
                    tvNewsEmpty,
                    tvPlayerStorySeason,
                    tvSeasonAveragesLabel,
                    tvSeasonSnapshotFoot,
                    tvStoryAccoladesSub,
                    tvStoryAccoladesSubIcon,
                    tvStoryAccoladesTag,
                    tvStoryAccoladesTitle,
                    tvStorySignatureOpp,
                    tvStorySignatureUnit,
                    tvStorySignatureValue,
                    tvStorySignatureVs,
                    tvYearByYearMore,
                    yearByYearCard);
        }
        // getResourceName returns the full resource name, in the form package:id/entry. For
        // example, a missing llNews gives a message ending in :id/llNews. The id always comes from
        // R.id, so it is a resource the app defines.
        String resourceName = root.getResources().getResourceName(id);
        // The exception is unchecked. It passes through either inflate overload to the caller, and
        // no binding object is created. Code catching it should expect a NullPointerException, not
        // a resource or inflation exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so bind is the only place instances are created. Every argument except rootView has
     * already been checked for null, and rootView is the object bind was given. The parameter
     * order must match the argument list in bind exactly, because neither the compiler nor bind
     * can detect swapped views of the same type.
     */
    private FragmentPlayerOverviewBinding(
            LinearLayout rootView,
            LinearLayout btnLastNextAction,
            FrameLayout careerRailFrame,
            FrameLayout careerRailHost,
            View careerRailLine,
            HorizontalScrollView careerScrollView,
            FrameLayout gameLogCard,
            ImageView ivStorySignatureOppCrest,
            FrameLayout lastNextLastSlot,
            FrameLayout lastNextNextSlot,
            FrameLayout lastNextThirdSlot,
            LinearLayout llGameLog,
            LinearLayout llGameLogHeader,
            LinearLayout llGolfScorecards,
            LinearLayout llNews,
            LinearLayout llOverviewCareer,
            LinearLayout llOverviewHonours,
            LinearLayout llOverviewMedia,
            LinearLayout llQuickFacts,
            LinearLayout llSeasonAverages,
            LinearLayout llStoryAccolades,
            LinearLayout llStoryMilestones,
            LinearLayout llStorySignatureMini,
            LinearLayout llYearByYear,
            LinearLayout llYearByYearHeader,
            FrameLayout newsCard,
            ScrollView newsScroll,
            FrameLayout quickFactsCard,
            FrameLayout sectionCareerCard,
            LinearLayout sectionGolfScorecards,
            FrameLayout sectionHonoursCard,
            LinearLayout sectionLastNext,
            LinearLayout sectionOverviewCareer,
            LinearLayout sectionOverviewMedia,
            LinearLayout sectionPlayerStory,
            LinearLayout sectionSeasonAverages,
            LinearLayout sectionSeasonAveragesCard,
            View sectionTrio,
            LinearLayout sectionYearByYear,
            FrameLayout storyAccoladesCard,
            FrameLayout storyAccoladesWinnerRow,
            FrameLayout storyMilestoneCard,
            FrameLayout storySignatureBody,
            FrameLayout storySignatureCard,
            TextView tvGameLogMore,
            TextView tvGameLogTitle,
            TextView tvHonoursCount,
            TextView tvLastNextActionIcon,
            TextView tvLastNextActionLabel,
            TextView tvMediaCount,
            TextView tvNewsCount,
            TextView tvNewsEmpty,
            TextView tvPlayerStorySeason,
            TextView tvSeasonAveragesLabel,
            TextView tvSeasonSnapshotFoot,
            TextView tvStoryAccoladesSub,
            TextView tvStoryAccoladesSubIcon,
            TextView tvStoryAccoladesTag,
            TextView tvStoryAccoladesTitle,
            TextView tvStorySignatureOpp,
            TextView tvStorySignatureUnit,
            TextView tvStorySignatureValue,
            TextView tvStorySignatureVs,
            TextView tvYearByYearMore,
            FrameLayout yearByYearCard) {
        // Plain reference assignments with no copying or checks. The order does not matter, but
        // each final field must be assigned exactly once, so a new field needs both a parameter
        // and an assignment here.
        this.rootView = rootView;
        this.btnLastNextAction = btnLastNextAction;
        this.careerRailFrame = careerRailFrame;
        this.careerRailHost = careerRailHost;
        this.careerRailLine = careerRailLine;
        this.careerScrollView = careerScrollView;
        this.gameLogCard = gameLogCard;
        this.ivStorySignatureOppCrest = ivStorySignatureOppCrest;
        this.lastNextLastSlot = lastNextLastSlot;
        this.lastNextNextSlot = lastNextNextSlot;
        this.lastNextThirdSlot = lastNextThirdSlot;
        this.llGameLog = llGameLog;
        this.llGameLogHeader = llGameLogHeader;
        this.llGolfScorecards = llGolfScorecards;
        this.llNews = llNews;
        this.llOverviewCareer = llOverviewCareer;
        this.llOverviewHonours = llOverviewHonours;
        this.llOverviewMedia = llOverviewMedia;
        this.llQuickFacts = llQuickFacts;
        this.llSeasonAverages = llSeasonAverages;
        this.llStoryAccolades = llStoryAccolades;
        this.llStoryMilestones = llStoryMilestones;
        this.llStorySignatureMini = llStorySignatureMini;
        this.llYearByYear = llYearByYear;
        this.llYearByYearHeader = llYearByYearHeader;
        this.newsCard = newsCard;
        this.newsScroll = newsScroll;
        this.quickFactsCard = quickFactsCard;
        this.sectionCareerCard = sectionCareerCard;
        this.sectionGolfScorecards = sectionGolfScorecards;
        this.sectionHonoursCard = sectionHonoursCard;
        this.sectionLastNext = sectionLastNext;
        this.sectionOverviewCareer = sectionOverviewCareer;
        this.sectionOverviewMedia = sectionOverviewMedia;
        this.sectionPlayerStory = sectionPlayerStory;
        this.sectionSeasonAverages = sectionSeasonAverages;
        this.sectionSeasonAveragesCard = sectionSeasonAveragesCard;
        this.sectionTrio = sectionTrio;
        this.sectionYearByYear = sectionYearByYear;
        this.storyAccoladesCard = storyAccoladesCard;
        this.storyAccoladesWinnerRow = storyAccoladesWinnerRow;
        this.storyMilestoneCard = storyMilestoneCard;
        this.storySignatureBody = storySignatureBody;
        this.storySignatureCard = storySignatureCard;
        this.tvGameLogMore = tvGameLogMore;
        this.tvGameLogTitle = tvGameLogTitle;
        this.tvHonoursCount = tvHonoursCount;
        this.tvLastNextActionIcon = tvLastNextActionIcon;
        this.tvLastNextActionLabel = tvLastNextActionLabel;
        this.tvMediaCount = tvMediaCount;
        this.tvNewsCount = tvNewsCount;
        this.tvNewsEmpty = tvNewsEmpty;
        this.tvPlayerStorySeason = tvPlayerStorySeason;
        this.tvSeasonAveragesLabel = tvSeasonAveragesLabel;
        this.tvSeasonSnapshotFoot = tvSeasonSnapshotFoot;
        this.tvStoryAccoladesSub = tvStoryAccoladesSub;
        this.tvStoryAccoladesSubIcon = tvStoryAccoladesSubIcon;
        this.tvStoryAccoladesTag = tvStoryAccoladesTag;
        this.tvStoryAccoladesTitle = tvStoryAccoladesTitle;
        this.tvStorySignatureOpp = tvStorySignatureOpp;
        this.tvStorySignatureUnit = tvStorySignatureUnit;
        this.tvStorySignatureValue = tvStorySignatureValue;
        this.tvStorySignatureVs = tvStorySignatureVs;
        this.tvYearByYearMore = tvYearByYearMore;
        this.yearByYearCard = yearByYearCard;
    }

    /**
     * Returns the same object as getRootLayout, typed as View. This is enough for callers that
     * only need to place or return the root.
     */
    public View getRoot() {
        // Delegating keeps both getters returning one stored field, so they can never disagree.
        return getRootLayout();
    }

    /**
     * Returns the root typed as LinearLayout, so callers that need LinearLayout methods on the
     * root do not have to cast.
     */
    public LinearLayout getRootLayout() {
        // The root that bind received and cast. It is never replaced after construction.
        return rootView;
    }
}
