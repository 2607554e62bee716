/*
 * Implements ViewBinding for several layouts. Each constructor stores one layout's root and child
 * views in the generic Object fields and sets viewType, and getRoot casts back whichever field
 * that constructor used for the root. bind and inflate check a layout's required children in a
 * fixed order, tracking the ID being checked. They either build a holder or pass the first missing
 * ID to Errors.error. The constructors for viewTypes 0, 3, 4/5 and 7 also copy the views into the
 * named public fields, but the profile selector constructor fills only the generic fields.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import app.fenvarex.player.ui.sports.gamedetail.components.GolfLeaderboardMiniSection;
import app.fenvarex.player.ui.sports.gamedetail.components.MotogpRaceResultsSection;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;

/**
 * One class serves several unrelated roles, chosen by the constructor: view references for a
 * layout (the path builder, viewType 6, and the services of viewType 2, which nothing creates, stand in the
 * left-out ViewBindingHolderRoles.java). Every field is
 * typed Object, so each getter depends on the field assignment made by the matching constructor.
 */
public final class ViewBindingHolder implements ViewBinding {
   /**
    * Set once per instance: 0, 1, 3 or 7 by the dedicated constructors, or any byte passed to the
    * last one. getRoot switches on it.
    */
   public final byte viewType;
   /**
    * Holds the root for viewTypes 0, 1, 4 and 5, but a child for 3 (the golf leaderboard) and 7
    * (the third tab row). getRoot depends on that split.
    */
   public final Object corners;
   /**
    * Holds the root for viewTypes 3 and 7, which getRoot's case 3 and default branch return. For 0
    * and 1 it holds the first child layout, and for the card it holds the live badge row.
    */
   public final Object cornerMatrices;
   public final Object edgeMatrices;
   public final Object tempPoint;
   /**
    * What it holds depends on viewType: a RecyclerView for 0 and 1, the MotoGP section for 3, the
    * fourth tab row for 7, and the home logo for the card.
    */
   public final Object cornerPath;
   public final Object clipPath;
   public final Object edge;
   public final Object pointBuffer;
   public final Object tempPointBuffer;
   public final Object edgePath;
   public final Object scratchPath;
   // The bindings' views under the names their screens read (the generic fields above hold them too).
   /** viewType 0, the Live Now screen. */
   public LinearLayout emptyState, headerBar, searchPill;
   public RecyclerView rvCategoryTabs, rvGrid;
   public TextView searchPillIcon, searchPillLabel, tvEmptyIcon, tvLiveCount;
   public ShimmerFrameLayout shimmerView;
   /** viewType 3, the golf and MotoGP hero, and 7, the game detail tab bar: a name with "Or" is one view in each. */
   public View leaderboardOrOverviewView, resultsOrStatsView, leagueLogoOrH2hView, leagueRowOrChannelsView, titleOrTimelineView;
   public TextView leagueNameView, statusPillView, subtitleView, metaView, infoView;
   /**
    * Only the viewType 7 constructor sets these, and the same rows also sit in the Or fields
    * above.
    */
   public LinearLayout channels, h2h, overview, stats, timeline;
   /** viewTypes 4 and 5, the live match card. */
   public FrameLayout card;
   public ImageView awayLogo, homeLogo;
   public LinearLayout liveBadge;
   public TextView awayNameText, awayScoreText, elapsedText, homeNameText, homeScoreText, leagueNameText;

   /**
    * Binds an already-inflated view as viewType 3. It checks eleven child IDs in the order
    * written, setting id before each lookup so that id names the first child found missing.
    * chipRow is required but is only checked, never stored. view itself must be a LinearLayout, or
    * the final cast throws ClassCastException. Example: if tvDateChip is absent, id still holds
    * R.id.tvDateChip when the nesting unwinds, so the message names that resource.
    */
   public static ViewBindingHolder bind(View view) {
      int id = R.id.chipRow;
      LinearLayout chipRow = (LinearLayout)ViewBindings.findChildViewById(view, R.id.chipRow);
      if (chipRow != null) {
         id = R.id.golfLeaderboardMini;
         GolfLeaderboardMiniSection golfLeaderboard = (GolfLeaderboardMiniSection)ViewBindings.findChildViewById(view, R.id.golfLeaderboardMini);
         if (golfLeaderboard != null) {
            id = R.id.ivLeagueLogo;
            ImageView leagueLogo = (ImageView)ViewBindings.findChildViewById(view, R.id.ivLeagueLogo);
            if (leagueLogo != null) {
               id = R.id.leagueRow;
               LinearLayout leagueRow = (LinearLayout)ViewBindings.findChildViewById(view, R.id.leagueRow);
               if (leagueRow != null) {
                  id = R.id.motogpRaceResults;
                  MotogpRaceResultsSection motogpResults = (MotogpRaceResultsSection)ViewBindings.findChildViewById(view, R.id.motogpRaceResults);
                  if (motogpResults != null) {
                     id = R.id.tvDateChip;
                     TextView dateChip = (TextView)ViewBindings.findChildViewById(view, R.id.tvDateChip);
                     if (dateChip != null) {
                        id = R.id.tvLeagueName;
                        TextView leagueName = (TextView)ViewBindings.findChildViewById(view, R.id.tvLeagueName);
                        if (leagueName != null) {
                           id = R.id.tvLivePill;
                           TextView livePill = (TextView)ViewBindings.findChildViewById(view, R.id.tvLivePill);
                           if (livePill != null) {
                              id = R.id.tvRoundChip;
                              TextView roundChip = (TextView)ViewBindings.findChildViewById(view, R.id.tvRoundChip);
                              if (roundChip != null) {
                                 id = R.id.tvTournamentName;
                                 TextView tournamentName = (TextView)ViewBindings.findChildViewById(view, R.id.tvTournamentName);
                                 if (tournamentName != null) {
                                    id = R.id.tvVenueLine;
                                    TextView venueLine = (TextView)ViewBindings.findChildViewById(view, R.id.tvVenueLine);
                                    if (venueLine != null) {
                                       return new ViewBindingHolder((LinearLayout)view, golfLeaderboard, leagueLogo, leagueRow, motogpResults, dateChip, leagueName, livePill, roundChip, tournamentName, venueLine);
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

      // getResourceName gives the package:type/entry form of the ID, which makes the message
      // readable.
      String resourceName = view.getResources().getResourceName(id);
      // If Errors.error returns normally, the caller receives null.
      Errors.error("Missing required view with ID: " + resourceName);
      return null;
   }

   /**
    * Inflates the profile selector layout and binds it as viewType 1, using the same ordered ID
    * tracking as bind. Twelve children are required, but trending_title and tvSubtitle are only
    * checked for presence and are not kept. The inflated root must be a ConstraintLayout.
    */
   public static ViewBindingHolder inflate(LayoutInflater inflater) {
      // With a null parent, the root's layout parameters have no parent to resolve against, and
      // nothing is attached.
      View root = inflater.inflate(R.layout.activity_user_profile_selector, null, false);
      int id = R.id.btn_add_profile;
      LinearLayout addProfileButton = (LinearLayout)ViewBindings.findChildViewById(root, R.id.btn_add_profile);
      if (addProfileButton != null) {
         id = R.id.btn_add_profile_label;
         TextView addProfileLabel = (TextView)ViewBindings.findChildViewById(root, R.id.btn_add_profile_label);
         if (addProfileLabel != null) {
            id = R.id.dim_overlay;
            View dimOverlay = ViewBindings.findChildViewById(root, R.id.dim_overlay);
            if (dimOverlay != null) {
               id = R.id.gradient_overlay;
               View gradientOverlay = ViewBindings.findChildViewById(root, R.id.gradient_overlay);
               if (gradientOverlay != null) {
                  id = R.id.loading_container;
                  // loading_container is cast to ProgressBar, so a view of another type under that
                  // ID throws ClassCastException instead of reaching the missing-view path.
                  ProgressBar loadingIndicator = (ProgressBar)ViewBindings.findChildViewById(root, R.id.loading_container);
                  if (loadingIndicator != null) {
                     id = R.id.poofAnimation;
                     LottieAnimationView poofAnimation = (LottieAnimationView)ViewBindings.findChildViewById(root, R.id.poofAnimation);
                     if (poofAnimation != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(root, R.id.recyclerView);
                        if (recyclerView != null) {
                           id = R.id.trending_backdrop;
                           ImageView trendingBackdrop = (ImageView)ViewBindings.findChildViewById(root, R.id.trending_backdrop);
                           if (trendingBackdrop != null) {
                              id = R.id.trending_logo;
                              ImageView trendingLogo = (ImageView)ViewBindings.findChildViewById(root, R.id.trending_logo);
                              if (trendingLogo != null) {
                                 id = R.id.trending_title;
                                 // These two lookups only prove the views exist; the holder keeps
                                 // no reference to them.
                                 if ((TextView)ViewBindings.findChildViewById(root, R.id.trending_title) != null) {
                                    id = R.id.tvSubtitle;
                                    if ((TextView)ViewBindings.findChildViewById(root, R.id.tvSubtitle) != null) {
                                       id = R.id.tvTitle;
                                       TextView title = (TextView)ViewBindings.findChildViewById(root, R.id.tvTitle);
                                       if (title != null) {
                                          return new ViewBindingHolder((ConstraintLayout)root, addProfileButton, addProfileLabel, dimOverlay, gradientOverlay, loadingIndicator, poofAnimation, recyclerView, trendingBackdrop, trendingLogo, title);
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

      String resourceName = root.getResources().getResourceName(id);
      Errors.error("Missing required view with ID: " + resourceName);
      return null;
   }

   /**
    * The branch must match where that viewType's constructor put the root. Example: the viewType 7
    * constructor puts its root in cornerMatrices, and 7 falls to the default branch, which returns
    * that field. Types 4 and 5 come only from the last constructor, which keeps its root in
    * corners, so for 4 the cast succeeds only when the root is a GradientFocusFrame. Type 1 needs
    * corners to hold a ConstraintLayout, which only the profile selector constructor provides.
    */
   @Override
   public View getRoot() {
      switch(this.viewType) {
         case 0:
            return (FrameLayout)this.corners;
         case 1:
            return (ConstraintLayout)this.corners;
         case 3:
            return (LinearLayout)this.cornerMatrices;
         case 4:
            return (GradientFocusFrame)this.corners;
         case 5:
            return (FrameLayout)this.corners;
         default:
            return (LinearLayout)this.cornerMatrices;
      }
   }

   /**
    * The viewType 0 mapping puts each view into one generic field and one named field, e.g. the
    * shimmer lands in both scratchPath and shimmerView. The generic slots differ between
    * constructors, so code reading them must know the viewType first.
    */
   public ViewBindingHolder(FrameLayout root, LinearLayout firstLayout, LinearLayout secondLayout, RecyclerView firstList, RecyclerView secondList, LinearLayout thirdLayout, TextView firstText, TextView secondText, ShimmerFrameLayout shimmer, TextView thirdText, TextView fourthText) {
      this.viewType = 0;
      this.corners = root;
      this.cornerMatrices = firstLayout;
      this.edgeMatrices = secondLayout;
      this.cornerPath = firstList;
      this.clipPath = secondList;
      this.tempPoint = thirdLayout;
      this.edge = firstText;
      this.scratchPath = shimmer;
      this.tempPointBuffer = thirdText;
      this.edgePath = fourthText;
      this.pointBuffer = secondText;
      this.emptyState = firstLayout;
      this.headerBar = secondLayout;
      this.rvCategoryTabs = firstList;
      this.rvGrid = secondList;
      this.searchPill = thirdLayout;
      this.searchPillIcon = firstText;
      this.searchPillLabel = secondText;
      this.shimmerView = shimmer;
      this.tvEmptyIcon = thirdText;
      this.tvLiveCount = fourthText;
   }

   /**
    * Fills only the generic fields, so every named public field stays null for viewType 1. Readers
    * must use, for example, cornerPath for the RecyclerView and pointBuffer for the title.
    */
   public ViewBindingHolder(ConstraintLayout root, LinearLayout addProfileButton, TextView addProfileLabel, View dimOverlay, View gradientOverlay, ProgressBar loadingIndicator, LottieAnimationView poofAnimation, RecyclerView recyclerView, ImageView trendingBackdrop, ImageView trendingLogo, TextView title) {
      this.viewType = 1;
      this.corners = root;
      this.cornerMatrices = addProfileButton;
      this.edge = addProfileLabel;
      this.edgeMatrices = dimOverlay;
      this.tempPoint = gradientOverlay;
      this.clipPath = loadingIndicator;
      this.tempPointBuffer = poofAnimation;
      this.cornerPath = recyclerView;
      this.edgePath = trendingBackdrop;
      this.scratchPath = trendingLogo;
      this.pointBuffer = title;
   }

   /**
    * The root goes into cornerMatrices, and corners holds the golf leaderboard instead; getRoot's
    * case 3 relies on this. In the named fields, the golf leaderboard and MotoGP results share the
    * Or slots with the tab bar's overview and stats rows.
    */
   public ViewBindingHolder(LinearLayout root, GolfLeaderboardMiniSection golfLeaderboard, ImageView leagueLogo, LinearLayout leagueRow, MotogpRaceResultsSection motogpResults, TextView dateChip, TextView leagueName, TextView livePill, TextView roundChip, TextView tournamentName, TextView venueLine) {
      this.viewType = 3;
      this.cornerMatrices = root;
      this.corners = golfLeaderboard;
      this.tempPoint = leagueLogo;
      this.edgeMatrices = leagueRow;
      this.cornerPath = motogpResults;
      this.edge = dateChip;
      this.pointBuffer = leagueName;
      this.tempPointBuffer = livePill;
      this.edgePath = roundChip;
      this.clipPath = tournamentName;
      this.scratchPath = venueLine;
      this.leaderboardOrOverviewView = golfLeaderboard;
      this.leagueLogoOrH2hView = leagueLogo;
      this.leagueRowOrChannelsView = leagueRow;
      this.resultsOrStatsView = motogpResults;
      this.subtitleView = dateChip;
      this.leagueNameView = leagueName;
      this.statusPillView = livePill;
      this.infoView = roundChip;
      this.titleOrTimelineView = tournamentName;
      this.metaView = venueLine;
   }

   /**
    * Takes five row and label pairs. Each row gets two named fields, its tab name and an Or slot,
    * but the labels are reachable only through the generic fields edge, pointBuffer,
    * tempPointBuffer, edgePath and scratchPath. The root sits in cornerMatrices, which getRoot's
    * default branch returns.
    */
   public ViewBindingHolder(LinearLayout root, LinearLayout firstRow, TextView firstLabel, LinearLayout secondRow, TextView secondLabel, LinearLayout thirdRow, TextView thirdLabel, LinearLayout fourthRow, TextView fourthLabel, LinearLayout fifthRow, TextView fifthLabel) {
      this.viewType = 7;
      this.cornerMatrices = root;
      this.edgeMatrices = firstRow;
      this.edge = firstLabel;
      this.tempPoint = secondRow;
      this.pointBuffer = secondLabel;
      this.corners = thirdRow;
      this.tempPointBuffer = thirdLabel;
      this.cornerPath = fourthRow;
      this.edgePath = fourthLabel;
      this.clipPath = fifthRow;
      this.scratchPath = fifthLabel;
      this.channels = firstRow;
      this.h2h = secondRow;
      this.overview = thirdRow;
      this.stats = fourthRow;
      this.timeline = fifthRow;
      this.leagueRowOrChannelsView = firstRow;
      this.leagueLogoOrH2hView = secondRow;
      this.leaderboardOrOverviewView = thirdRow;
      this.resultsOrStatsView = fourthRow;
      this.titleOrTimelineView = fifthRow;
   }

   /**
    * The caller supplies viewType, so one constructor covers both card variants, and the value
    * also steers getRoot. Because the root is kept in corners and the badge row in cornerMatrices,
    * getRoot returns this root only for 0, 4 and 5, with 4 also needing a GradientFocusFrame root.
    * For 1 the cast throws, and for 3 or other values getRoot returns the live badge row.
    */
   public ViewBindingHolder(FrameLayout root, FrameLayout container, ImageView firstImage, ImageView secondImage, LinearLayout row, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, byte viewType) {
      this.viewType = viewType;
      this.corners = root;
      this.edgeMatrices = container;
      this.tempPoint = firstImage;
      this.cornerPath = secondImage;
      this.cornerMatrices = row;
      this.edge = firstText;
      this.pointBuffer = secondText;
      this.tempPointBuffer = thirdText;
      this.edgePath = fourthText;
      this.clipPath = fifthText;
      this.scratchPath = sixthText;
      this.card = container;
      this.awayLogo = firstImage;
      this.homeLogo = secondImage;
      this.liveBadge = row;
      this.awayNameText = firstText;
      this.awayScoreText = secondText;
      this.elapsedText = thirdText;
      this.homeNameText = fourthText;
      this.homeScoreText = fifthText;
      this.leagueNameText = sixthText;
   }
}
