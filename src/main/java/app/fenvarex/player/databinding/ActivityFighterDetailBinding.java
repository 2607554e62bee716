/*
 * Binds the fighter detail screen's layout to typed, final view references so callers reach each
 * widget without repeated lookups. A caller either builds the view tree through inflate, which
 * then hands it to bind, or passes an already-built tree straight to bind. bind resolves every
 * required child by resource ID in a fixed order and wraps the five section-label subtrees in
 * their own nested bindings. Only after all of that succeeds does it call the private constructor.
 * The first ID it cannot find ends the walk with an exception naming that ID, and the resulting
 * object keeps every reference in a final field.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and set exactly once, so a binding never starts pointing at a different view later.
 */
public final class ActivityFighterDetailBinding {
  /**
   * Kept private and exposed through getRoot so callers cannot replace the top view. bind casts
   * the passed-in view to FrameLayout, so the layout's root element has to be one, or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field mirrors one ID in the layout. Its static type is whatever bind casts
   * the lookup result to, so changing the element type in the layout without changing it here
   * breaks binding at runtime.
   */
  @NonNull
  public final LinearLayout btnSeeAllFights;

  @NonNull
  public final TextView btnSeeAllFightsLabel;

  @NonNull
  public final TextView careerLegendDec;

  @NonNull
  public final TextView careerLegendKo;

  @NonNull
  public final TextView careerLegendSub;

  @NonNull
  public final LinearLayout careerMainBar;

  @NonNull
  public final TextView careerMainBig;

  @NonNull
  public final TextView careerMainBigSub;

  /**
   * Declared as plain View, like the other two segment fields, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View careerMainSegDec;

  @NonNull
  public final View careerMainSegKo;

  @NonNull
  public final View careerMainSegSub;

  /**
   * Typed as the app's own frame class, so the layout must use that class, or a subclass of it,
   * for this ID.
   */
  @NonNull
  public final GradientFocusFrame careerMainTile;

  @NonNull
  public final LinearLayout careerTilesContainer;

  @NonNull
  public final LinearLayout fightHistoryRows;

  @NonNull
  public final LinearLayout fighterContent;

  @NonNull
  public final ProgressBar fighterLoading;

  @NonNull
  public final LinearLayout fighterProfileTilesRow;

  @NonNull
  public final TvScrollView fighterScroll;

  @NonNull
  public final TextView heroBigRecord;

  @NonNull
  public final LinearLayout heroChampCorner;

  @NonNull
  public final TextView heroChampLabel;

  @NonNull
  public final LinearLayout heroChipRow;

  @NonNull
  public final LinearLayout heroChipRow2;

  @NonNull
  public final TextView heroCrumbDivision;

  @NonNull
  public final TextView heroCrumbLeague;

  @NonNull
  public final TextView heroCrumbName;

  @NonNull
  public final LinearLayout heroCtaFollow;

  @NonNull
  public final LinearLayout heroCtaNext;

  @NonNull
  public final TextView heroCtaNextLabel;

  @NonNull
  public final LinearLayout heroCtaPlay;

  @NonNull
  public final LinearLayout heroDivisionChip;

  @NonNull
  public final TextView heroDivisionLabel;

  @NonNull
  public final TextView heroFirstName;

  @NonNull
  public final TextView heroGhostWordmark;

  @NonNull
  public final TextView heroLastName;

  @NonNull
  public final LinearLayout heroLeftCol;

  @NonNull
  public final TextView heroNickname;

  @NonNull
  public final ImageView heroPortrait;

  @NonNull
  public final FrameLayout heroPortraitWrap;

  @NonNull
  public final TextView heroRecordLabel;

  @NonNull
  public final LinearLayout heroRecordRow;

  @NonNull
  public final TextView heroRecordSub;

  @NonNull
  public final FrameLayout heroRoot;

  /**
   * A Guideline is a ConstraintLayout helper, and holding it lets code adjust its position at
   * runtime through the Guideline API.
   */
  @NonNull
  public final Guideline heroSplitGuide;

  /**
   * The binding only supplies the reference; the RecyclerView shows nothing until a caller
   * attaches an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView highlightsRail;

  @NonNull
  public final LinearLayout mentionsGrid;

  @NonNull
  public final LinearLayout sectionCareerSnapshot;

  /**
   * Holds a nested binding, not a view. bind looks up the label's root view by ID and wraps it, so
   * callers reach the label's inner widgets through this object's fields. The other four label
   * fields follow the same pattern.
   */
  @NonNull
  public final ViewUfcSectionLabelBinding sectionCareerSnapshotLabel;

  @NonNull
  public final LinearLayout sectionFightHistory;

  @NonNull
  public final ViewUfcSectionLabelBinding sectionFightHistoryLabel;

  @NonNull
  public final LinearLayout sectionFighterProfile;

  @NonNull
  public final ViewUfcSectionLabelBinding sectionFighterProfileLabel;

  @NonNull
  public final LinearLayout sectionHighlights;

  @NonNull
  public final ViewUfcSectionLabelBinding sectionHighlightsLabel;

  @NonNull
  public final LinearLayout sectionMentions;

  @NonNull
  public final ViewUfcSectionLabelBinding sectionMentionsLabel;

  private ActivityFighterDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnSeeAllFights, @NonNull TextView btnSeeAllFightsLabel,
      @NonNull TextView careerLegendDec, @NonNull TextView careerLegendKo,
      @NonNull TextView careerLegendSub, @NonNull LinearLayout careerMainBar,
      @NonNull TextView careerMainBig, @NonNull TextView careerMainBigSub,
      @NonNull View careerMainSegDec, @NonNull View careerMainSegKo, @NonNull View careerMainSegSub,
      @NonNull GradientFocusFrame careerMainTile, @NonNull LinearLayout careerTilesContainer,
      @NonNull LinearLayout fightHistoryRows, @NonNull LinearLayout fighterContent,
      @NonNull ProgressBar fighterLoading, @NonNull LinearLayout fighterProfileTilesRow,
      @NonNull TvScrollView fighterScroll, @NonNull TextView heroBigRecord,
      @NonNull LinearLayout heroChampCorner, @NonNull TextView heroChampLabel,
      @NonNull LinearLayout heroChipRow, @NonNull LinearLayout heroChipRow2,
      @NonNull TextView heroCrumbDivision, @NonNull TextView heroCrumbLeague,
      @NonNull TextView heroCrumbName, @NonNull LinearLayout heroCtaFollow,
      @NonNull LinearLayout heroCtaNext, @NonNull TextView heroCtaNextLabel,
      @NonNull LinearLayout heroCtaPlay, @NonNull LinearLayout heroDivisionChip,
      @NonNull TextView heroDivisionLabel, @NonNull TextView heroFirstName,
      @NonNull TextView heroGhostWordmark, @NonNull TextView heroLastName,
      @NonNull LinearLayout heroLeftCol, @NonNull TextView heroNickname,
      @NonNull ImageView heroPortrait, @NonNull FrameLayout heroPortraitWrap,
      @NonNull TextView heroRecordLabel, @NonNull LinearLayout heroRecordRow,
      @NonNull TextView heroRecordSub, @NonNull FrameLayout heroRoot,
      @NonNull Guideline heroSplitGuide, @NonNull RecyclerView highlightsRail,
      @NonNull LinearLayout mentionsGrid, @NonNull LinearLayout sectionCareerSnapshot,
      @NonNull ViewUfcSectionLabelBinding sectionCareerSnapshotLabel,
      @NonNull LinearLayout sectionFightHistory,
      @NonNull ViewUfcSectionLabelBinding sectionFightHistoryLabel,
      @NonNull LinearLayout sectionFighterProfile,
      @NonNull ViewUfcSectionLabelBinding sectionFighterProfileLabel,
      @NonNull LinearLayout sectionHighlights,
      @NonNull ViewUfcSectionLabelBinding sectionHighlightsLabel,
      @NonNull LinearLayout sectionMentions,
      @NonNull ViewUfcSectionLabelBinding sectionMentionsLabel) {
    // This is the only place each final field can be assigned.
    this.rootView = rootView;
    this.btnSeeAllFights = btnSeeAllFights;
    this.btnSeeAllFightsLabel = btnSeeAllFightsLabel;
    this.careerLegendDec = careerLegendDec;
    this.careerLegendKo = careerLegendKo;
    this.careerLegendSub = careerLegendSub;
    this.careerMainBar = careerMainBar;
    this.careerMainBig = careerMainBig;
    this.careerMainBigSub = careerMainBigSub;
    this.careerMainSegDec = careerMainSegDec;
    this.careerMainSegKo = careerMainSegKo;
    this.careerMainSegSub = careerMainSegSub;
    this.careerMainTile = careerMainTile;
    this.careerTilesContainer = careerTilesContainer;
    this.fightHistoryRows = fightHistoryRows;
    this.fighterContent = fighterContent;
    this.fighterLoading = fighterLoading;
    this.fighterProfileTilesRow = fighterProfileTilesRow;
    this.fighterScroll = fighterScroll;
    this.heroBigRecord = heroBigRecord;
    this.heroChampCorner = heroChampCorner;
    this.heroChampLabel = heroChampLabel;
    this.heroChipRow = heroChipRow;
    this.heroChipRow2 = heroChipRow2;
    this.heroCrumbDivision = heroCrumbDivision;
    this.heroCrumbLeague = heroCrumbLeague;
    this.heroCrumbName = heroCrumbName;
    this.heroCtaFollow = heroCtaFollow;
    this.heroCtaNext = heroCtaNext;
    this.heroCtaNextLabel = heroCtaNextLabel;
    this.heroCtaPlay = heroCtaPlay;
    this.heroDivisionChip = heroDivisionChip;
    this.heroDivisionLabel = heroDivisionLabel;
    this.heroFirstName = heroFirstName;
    this.heroGhostWordmark = heroGhostWordmark;
    this.heroLastName = heroLastName;
    this.heroLeftCol = heroLeftCol;
    this.heroNickname = heroNickname;
    this.heroPortrait = heroPortrait;
    this.heroPortraitWrap = heroPortraitWrap;
    this.heroRecordLabel = heroRecordLabel;
    this.heroRecordRow = heroRecordRow;
    this.heroRecordSub = heroRecordSub;
    this.heroRoot = heroRoot;
    this.heroSplitGuide = heroSplitGuide;
    this.highlightsRail = highlightsRail;
    this.mentionsGrid = mentionsGrid;
    this.sectionCareerSnapshot = sectionCareerSnapshot;
    this.sectionCareerSnapshotLabel = sectionCareerSnapshotLabel;
    this.sectionFightHistory = sectionFightHistory;
    this.sectionFightHistoryLabel = sectionFightHistoryLabel;
    this.sectionFighterProfile = sectionFighterProfile;
    this.sectionFighterProfileLabel = sectionFighterProfileLabel;
    this.sectionHighlights = sectionHighlights;
    this.sectionHighlightsLabel = sectionHighlightsLabel;
    this.sectionMentions = sectionMentions;
    this.sectionMentionsLabel = sectionMentionsLabel;
  }

  /**
   * Returns the exact top-level view given to bind, already narrowed to FrameLayout so callers
   * need no cast.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_width and layout_height are
   * therefore not turned into LayoutParams until something adds it to a container.
   */
  @NonNull
  public static ActivityFighterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, is used by the inflater only to build fitting LayoutParams for the root.
   * Attachment is done by hand below, so bind always receives this layout's own root. If
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityFighterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root. With true it would return the
    // parent, and bind would then cast and search the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_fighter_detail, parent, false);
    // The root is added before bind runs, so if a required ID is missing, the exception is thrown
    // after the root is already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, and that exception propagates unchanged to
    // the caller of inflate.
    return bind(root);
  }

  /**
   * Works on any already-built tree and never inflates anything. Lookups run in field order and
   * every listed ID must resolve. The method returns a fully populated binding or throws, never a
   * partial one.
   */
  @NonNull
  public static ActivityFighterDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which lets the error path name it.
    int id;
    // The labeled block serves as a forward jump. Any null lookup breaks out to the error path and
    // skips the constructor call at the block's end.
    missingId: {
      // Each step sets id before searching, so the value is current whenever a break happens. For
      // example, if careerLegendKo is absent, the three earlier lookups succeed, id is set to
      // careerLegendKo's ID, the search returns null, and the break leaves that ID for the
      // message.
      id = R.id.btnSeeAllFights;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when no view carries the ID. The generic result is cast to the
      // local's declared type at assignment, so a type mismatch surfaces as a ClassCastException
      // rather than as a missing ID.
      LinearLayout btnSeeAllFights = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllFights == null) {
        break missingId;
      }
      id = R.id.btnSeeAllFightsLabel;
      TextView btnSeeAllFightsLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllFightsLabel == null) {
        break missingId;
      }
      id = R.id.careerLegendDec;
      TextView careerLegendDec = ViewBindings.findChildViewById(rootView, id);
      if (careerLegendDec == null) {
        break missingId;
      }
      id = R.id.careerLegendKo;
      TextView careerLegendKo = ViewBindings.findChildViewById(rootView, id);
      if (careerLegendKo == null) {
        break missingId;
      }
      id = R.id.careerLegendSub;
      TextView careerLegendSub = ViewBindings.findChildViewById(rootView, id);
      if (careerLegendSub == null) {
        break missingId;
      }
      id = R.id.careerMainBar;
      LinearLayout careerMainBar = ViewBindings.findChildViewById(rootView, id);
      if (careerMainBar == null) {
        break missingId;
      }
      id = R.id.careerMainBig;
      TextView careerMainBig = ViewBindings.findChildViewById(rootView, id);
      if (careerMainBig == null) {
        break missingId;
      }
      id = R.id.careerMainBigSub;
      TextView careerMainBigSub = ViewBindings.findChildViewById(rootView, id);
      if (careerMainBigSub == null) {
        break missingId;
      }
      id = R.id.careerMainSegDec;
      // Only View is required here, so any widget type declared in the layout under this ID
      // satisfies the lookup.
      View careerMainSegDec = ViewBindings.findChildViewById(rootView, id);
      if (careerMainSegDec == null) {
        break missingId;
      }
      id = R.id.careerMainSegKo;
      View careerMainSegKo = ViewBindings.findChildViewById(rootView, id);
      if (careerMainSegKo == null) {
        break missingId;
      }
      id = R.id.careerMainSegSub;
      View careerMainSegSub = ViewBindings.findChildViewById(rootView, id);
      if (careerMainSegSub == null) {
        break missingId;
      }
      id = R.id.careerMainTile;
      // The cast to the app's frame class happens at this assignment, so a differently typed view
      // with this ID fails immediately, before the later lookups run.
      GradientFocusFrame careerMainTile = ViewBindings.findChildViewById(rootView, id);
      if (careerMainTile == null) {
        break missingId;
      }
      id = R.id.careerTilesContainer;
      LinearLayout careerTilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (careerTilesContainer == null) {
        break missingId;
      }
      id = R.id.fightHistoryRows;
      LinearLayout fightHistoryRows = ViewBindings.findChildViewById(rootView, id);
      if (fightHistoryRows == null) {
        break missingId;
      }
      id = R.id.fighterContent;
      LinearLayout fighterContent = ViewBindings.findChildViewById(rootView, id);
      if (fighterContent == null) {
        break missingId;
      }
      id = R.id.fighterLoading;
      ProgressBar fighterLoading = ViewBindings.findChildViewById(rootView, id);
      if (fighterLoading == null) {
        break missingId;
      }
      id = R.id.fighterProfileTilesRow;
      LinearLayout fighterProfileTilesRow = ViewBindings.findChildViewById(rootView, id);
      if (fighterProfileTilesRow == null) {
        break missingId;
      }
      id = R.id.fighterScroll;
      // The layout must declare this ID with the app's scroll view class or a subclass; any other
      // view class passes the null check but fails the cast.
      TvScrollView fighterScroll = ViewBindings.findChildViewById(rootView, id);
      if (fighterScroll == null) {
        break missingId;
      }
      id = R.id.heroBigRecord;
      TextView heroBigRecord = ViewBindings.findChildViewById(rootView, id);
      if (heroBigRecord == null) {
        break missingId;
      }
      id = R.id.heroChampCorner;
      LinearLayout heroChampCorner = ViewBindings.findChildViewById(rootView, id);
      if (heroChampCorner == null) {
        break missingId;
      }
      id = R.id.heroChampLabel;
      TextView heroChampLabel = ViewBindings.findChildViewById(rootView, id);
      if (heroChampLabel == null) {
        break missingId;
      }
      id = R.id.heroChipRow;
      LinearLayout heroChipRow = ViewBindings.findChildViewById(rootView, id);
      if (heroChipRow == null) {
        break missingId;
      }
      id = R.id.heroChipRow2;
      LinearLayout heroChipRow2 = ViewBindings.findChildViewById(rootView, id);
      if (heroChipRow2 == null) {
        break missingId;
      }
      id = R.id.heroCrumbDivision;
      TextView heroCrumbDivision = ViewBindings.findChildViewById(rootView, id);
      if (heroCrumbDivision == null) {
        break missingId;
      }
      id = R.id.heroCrumbLeague;
      TextView heroCrumbLeague = ViewBindings.findChildViewById(rootView, id);
      if (heroCrumbLeague == null) {
        break missingId;
      }
      id = R.id.heroCrumbName;
      TextView heroCrumbName = ViewBindings.findChildViewById(rootView, id);
      if (heroCrumbName == null) {
        break missingId;
      }
      id = R.id.heroCtaFollow;
      LinearLayout heroCtaFollow = ViewBindings.findChildViewById(rootView, id);
      if (heroCtaFollow == null) {
        break missingId;
      }
      id = R.id.heroCtaNext;
      LinearLayout heroCtaNext = ViewBindings.findChildViewById(rootView, id);
      if (heroCtaNext == null) {
        break missingId;
      }
      id = R.id.heroCtaNextLabel;
      TextView heroCtaNextLabel = ViewBindings.findChildViewById(rootView, id);
      if (heroCtaNextLabel == null) {
        break missingId;
      }
      id = R.id.heroCtaPlay;
      LinearLayout heroCtaPlay = ViewBindings.findChildViewById(rootView, id);
      if (heroCtaPlay == null) {
        break missingId;
      }
      id = R.id.heroDivisionChip;
      LinearLayout heroDivisionChip = ViewBindings.findChildViewById(rootView, id);
      if (heroDivisionChip == null) {
        break missingId;
      }
      id = R.id.heroDivisionLabel;
      TextView heroDivisionLabel = ViewBindings.findChildViewById(rootView, id);
      if (heroDivisionLabel == null) {
        break missingId;
      }
      id = R.id.heroFirstName;
      TextView heroFirstName = ViewBindings.findChildViewById(rootView, id);
      if (heroFirstName == null) {
        break missingId;
      }
      id = R.id.heroGhostWordmark;
      TextView heroGhostWordmark = ViewBindings.findChildViewById(rootView, id);
      if (heroGhostWordmark == null) {
        break missingId;
      }
      id = R.id.heroLastName;
      TextView heroLastName = ViewBindings.findChildViewById(rootView, id);
      if (heroLastName == null) {
        break missingId;
      }
      id = R.id.heroLeftCol;
      LinearLayout heroLeftCol = ViewBindings.findChildViewById(rootView, id);
      if (heroLeftCol == null) {
        break missingId;
      }
      id = R.id.heroNickname;
      TextView heroNickname = ViewBindings.findChildViewById(rootView, id);
      if (heroNickname == null) {
        break missingId;
      }
      id = R.id.heroPortrait;
      ImageView heroPortrait = ViewBindings.findChildViewById(rootView, id);
      if (heroPortrait == null) {
        break missingId;
      }
      id = R.id.heroPortraitWrap;
      FrameLayout heroPortraitWrap = ViewBindings.findChildViewById(rootView, id);
      if (heroPortraitWrap == null) {
        break missingId;
      }
      id = R.id.heroRecordLabel;
      TextView heroRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (heroRecordLabel == null) {
        break missingId;
      }
      id = R.id.heroRecordRow;
      LinearLayout heroRecordRow = ViewBindings.findChildViewById(rootView, id);
      if (heroRecordRow == null) {
        break missingId;
      }
      id = R.id.heroRecordSub;
      TextView heroRecordSub = ViewBindings.findChildViewById(rootView, id);
      if (heroRecordSub == null) {
        break missingId;
      }
      id = R.id.heroRoot;
      FrameLayout heroRoot = ViewBindings.findChildViewById(rootView, id);
      if (heroRoot == null) {
        break missingId;
      }
      id = R.id.heroSplitGuide;
      // Guideline is a View subclass, so it is found by ID like any widget, even though it draws
      // nothing.
      Guideline heroSplitGuide = ViewBindings.findChildViewById(rootView, id);
      if (heroSplitGuide == null) {
        break missingId;
      }
      id = R.id.highlightsRail;
      RecyclerView highlightsRail = ViewBindings.findChildViewById(rootView, id);
      if (highlightsRail == null) {
        break missingId;
      }
      id = R.id.mentionsGrid;
      LinearLayout mentionsGrid = ViewBindings.findChildViewById(rootView, id);
      if (mentionsGrid == null) {
        break missingId;
      }
      id = R.id.sectionCareerSnapshot;
      LinearLayout sectionCareerSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (sectionCareerSnapshot == null) {
        break missingId;
      }
      id = R.id.sectionCareerSnapshotLabel;
      // The label is fetched as a plain View because only its root is needed here. Its own
      // children are resolved by the nested binding, not by this method.
      View sectionCareerSnapshotLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionCareerSnapshotLabel == null) {
        break missingId;
      }
      // The nested binding is created right after the null check and before the next section's
      // lookup. Anything its bind does happens at this point, ahead of the remaining IDs. The
      // local gets a prefix so it does not clash with the raw View variable above it.
      ViewUfcSectionLabelBinding binding_sectionCareerSnapshotLabel = ViewUfcSectionLabelBinding.bind(sectionCareerSnapshotLabel);

      id = R.id.sectionFightHistory;
      LinearLayout sectionFightHistory = ViewBindings.findChildViewById(rootView, id);
      if (sectionFightHistory == null) {
        break missingId;
      }
      id = R.id.sectionFightHistoryLabel;
      View sectionFightHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionFightHistoryLabel == null) {
        break missingId;
      }
      // Same wrapping as for the career snapshot label: raw view found first, then handed to the
      // nested bind.
      ViewUfcSectionLabelBinding binding_sectionFightHistoryLabel = ViewUfcSectionLabelBinding.bind(sectionFightHistoryLabel);

      id = R.id.sectionFighterProfile;
      LinearLayout sectionFighterProfile = ViewBindings.findChildViewById(rootView, id);
      if (sectionFighterProfile == null) {
        break missingId;
      }
      id = R.id.sectionFighterProfileLabel;
      View sectionFighterProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionFighterProfileLabel == null) {
        break missingId;
      }
      // Same wrapping again; this nested binding is what the constructor receives in place of the
      // raw label view.
      ViewUfcSectionLabelBinding binding_sectionFighterProfileLabel = ViewUfcSectionLabelBinding.bind(sectionFighterProfileLabel);

      id = R.id.sectionHighlights;
      LinearLayout sectionHighlights = ViewBindings.findChildViewById(rootView, id);
      if (sectionHighlights == null) {
        break missingId;
      }
      id = R.id.sectionHighlightsLabel;
      View sectionHighlightsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionHighlightsLabel == null) {
        break missingId;
      }
      // Same wrapping; the nested binding for the highlights label is created before the mentions
      // lookups begin.
      ViewUfcSectionLabelBinding binding_sectionHighlightsLabel = ViewUfcSectionLabelBinding.bind(sectionHighlightsLabel);

      id = R.id.sectionMentions;
      LinearLayout sectionMentions = ViewBindings.findChildViewById(rootView, id);
      if (sectionMentions == null) {
        break missingId;
      }
      id = R.id.sectionMentionsLabel;
      View sectionMentionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionMentionsLabel == null) {
        break missingId;
      }
      // The last nested binding. Once it exists, every required ID has been resolved and control
      // falls through to the constructor call.
      ViewUfcSectionLabelBinding binding_sectionMentionsLabel = ViewUfcSectionLabelBinding.bind(sectionMentionsLabel);

      // Reached only when every lookup succeeded, and the cast requires the root to be a
      // FrameLayout. Arguments must line up with the constructor's parameter list, where the
      // nested label bindings stand in place of their raw views.
      return new ActivityFighterDetailBinding((FrameLayout) rootView, btnSeeAllFights,
          btnSeeAllFightsLabel, careerLegendDec, careerLegendKo, careerLegendSub, careerMainBar,
          careerMainBig, careerMainBigSub, careerMainSegDec, careerMainSegKo, careerMainSegSub,
          careerMainTile, careerTilesContainer, fightHistoryRows, fighterContent, fighterLoading,
          fighterProfileTilesRow, fighterScroll, heroBigRecord, heroChampCorner, heroChampLabel,
          heroChipRow, heroChipRow2, heroCrumbDivision, heroCrumbLeague, heroCrumbName,
          heroCtaFollow, heroCtaNext, heroCtaNextLabel, heroCtaPlay, heroDivisionChip,
          heroDivisionLabel, heroFirstName, heroGhostWordmark, heroLastName, heroLeftCol,
          heroNickname, heroPortrait, heroPortraitWrap, heroRecordLabel, heroRecordRow,
          heroRecordSub, heroRoot, heroSplitGuide, highlightsRail, mentionsGrid,
          sectionCareerSnapshot, binding_sectionCareerSnapshotLabel, sectionFightHistory,
          binding_sectionFightHistoryLabel, sectionFighterProfile, binding_sectionFighterProfileLabel,
          sectionHighlights, binding_sectionHighlightsLabel, sectionMentions,
          binding_sectionMentionsLabel);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, with package, type and entry, so the message identifies the view as written in the
    // layout rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown, not returned, so no caller ever receives a binding with a null
    // field; inflate passes it straight on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
