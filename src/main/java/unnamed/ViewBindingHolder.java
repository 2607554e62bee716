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
 * layout, services for viewType 2, or reusable path-building state for viewType 6. Every field is
 * typed Object, so each getter depends on the field assignment made by the matching constructor.
 */
public final class ViewBindingHolder implements ViewBinding, AppServices {
   /**
    * The constructors set 0, 1, 2, 3, 6 or 7, or whatever byte is passed to the last constructor.
    */
   public final byte viewType;
   public final Object corners;
   public final Object cornerMatrices;
   public final Object edgeMatrices;
   public final Object tempPoint;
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
   public LinearLayout channels, h2h, overview, stats, timeline;
   /** viewTypes 4 and 5, the live match card. */
   public FrameLayout card;
   public ImageView awayLogo, homeLogo;
   public LinearLayout liveBadge;
   public TextView awayNameText, awayScoreText, elapsedText, homeNameText, homeScoreText, leagueNameText;

   /**
    * Path-building instance (viewType 6). Corner slots 0 to 3 are top-right, bottom-right,
    * bottom-left and top-left. Every buildPath call reuses these scratch objects, so one instance
    * must never build two paths at the same time.
    */
   public ViewBindingHolder() {
      this.viewType = 6;
      this.corners = new CornerPath[4];
      this.cornerMatrices = new Matrix[4];
      this.edgeMatrices = new Matrix[4];
      this.tempPoint = new PointF();
      this.cornerPath = new Path();
      this.clipPath = new Path();
      this.edge = new CornerPath();
      this.pointBuffer = new float[2];
      this.tempPointBuffer = new float[2];
      this.edgePath = new Path();
      this.scratchPath = new Path();

      // Each slot needs its own objects, because the second pass in buildPath reads back what the
      // first pass wrote into every slot.
      for(int index = 0; index < 4; ++index) {
         ((CornerPath[])this.corners)[index] = new CornerPath();
         ((Matrix[])this.cornerMatrices)[index] = new Matrix();
         ((Matrix[])this.edgeMatrices)[index] = new Matrix();
      }

   }

   /**
    * Binds an inflated LinearLayout root as viewType 3. The id variable tracks the child being
    * looked up, so the error names the first one that is missing.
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
                                       // The passed view is cast to LinearLayout, so any other
                                       // root type throws ClassCastException.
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

      // This line is reached only after a lookup returned null, and id still holds that child's
      // ID.
      String resourceName = view.getResources().getResourceName(id);
      Errors.error("Missing required view with ID: " + resourceName);
      return null;
   }

   /**
    * Inflates the layout without a parent and without attaching it, then binds it as viewType 1.
    */
   public static ViewBindingHolder inflate(LayoutInflater inflater) {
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
                                 // The trending_title and tvSubtitle views are only checked for
                                 // presence. The holder does not keep them.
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

   public static ViewBindingHolder obtain() {
      // The main thread shares a single instance; other threads get their own.
      return Looper.getMainLooper().getThread() == Thread.currentThread() ? SharedDefaults.DEFAULT : new ViewBindingHolder();
   }

   @Override
   public View getRoot() {
      // Layouts 3 and 7 keep their root in cornerMatrices, and the others keep it in corners. Case
      // 4 expects the root given to the last constructor to be a GradientFocusFrame.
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
    * The AppServices methods apply to a viewType 2 instance. Each one casts back a field set by
    * that constructor.
    */
   @Override
   public boolean canOpen(androidx.media3.common.Format chronology) {
      return ((PlayerFactory)this.cornerPath).canOpen(chronology);
   }

   @Override
   public SessionFlags getSettings() {
      return (SessionFlags)this.pointBuffer;
   }

   @Override
   public UiHelper getScheduler() {
      return (UiHelper)this.cornerMatrices;
   }

   @Override
   public RequestManagerRegistry getStorage() {
      return (RequestManagerRegistry)this.edgePath;
   }

   @Override
   public ActiveMediaItem getPlayer() {
      return (ActiveMediaItem)this.scratchPath;
   }

   @Override
   public boolean hasFeature(String key) {
      // ConcurrentHashMap key sets throw NullPointerException on contains(null), so key must be
      // non-null.
      return ((ConcurrentHashMap.KeySetView)((KeyedCache)this.clipPath).keys).contains(key);
   }

   @Override
   public VariantHolder getSession() {
      return (VariantHolder)this.edgeMatrices;
   }

   @Override
   public TextSettings getNavigator() {
      return (TextSettings)this.tempPoint;
   }

   @Override
   public EventSink getLogger() {
      return (EventSink)this.tempPointBuffer;
   }

   @Override
   public TrackFlags getPrefs() {
      return (TrackFlags)this.corners;
   }

   @Override
   public boolean isReady() {
      // True only when the chronology's zone ID is in Presets.ids and no token is set. With no
      // chronology, the check runs with a null zone ID.
      Headers2 headers = (Headers2)this.edge;
      Set ids = Presets.ids;
      Chronology chronology = (Chronology)headers.chronology;
      String zoneId;
      if (chronology != null) {
         zoneId = chronology.zoneId;
      } else {
         zoneId = null;
      }

      return CollectionsKt.contains(ids, zoneId) && (String)headers.token == null;
   }

   /**
    * Writes the outline of shape within bounds into path, which is rewound first. A non-null
    * cornerRadii replaces the shape's corner sizes by index and needs at least four entries. A
    * listener receives a copy of every corner and edge.
    */
   public void buildPath(ShapeAppearanceModel shape, float[] cornerRadii, float interpolation, RectF bounds, WrappedAdapter listener, Path path) {
      Matrix[] edgeTransforms = (Matrix[])this.edgeMatrices;
      float[] point = (float[])this.pointBuffer;
      CornerPath[] cornerPaths = (CornerPath[])this.corners;
      Matrix[] cornerTransforms = (Matrix[])this.cornerMatrices;
      path.rewind();
      Path overlapPath = (Path)this.cornerPath;
      overlapPath.rewind();
      Path boundsPath = (Path)this.clipPath;
      boundsPath.rewind();
      // The bounds rectangle is the operand of the DIFFERENCE op applied to edges that overlap a
      // corner.
      boundsPath.addRect(bounds, Path.Direction.CW);

      // Build each corner and the transforms that place it and the following edge.
      int next;
      for(int index = 0; index < 4; index = next) {
         PointF cornerPoint = (PointF)this.tempPoint;
         Object cornerSize;
         if (cornerRadii == null) {
            switch(index) {
               case 0:
               default:
                  cornerSize = shape.topRightSize;
                  break;
               case 1:
                  cornerSize = shape.bottomRightSize;
                  break;
               case 2:
                  cornerSize = shape.bottomLeftSize;
                  break;
               case 3:
                  cornerSize = shape.topLeftSize;
            }
         } else {
            cornerSize = new RoundedCornerRadius(cornerRadii[index]);
         }

         PlayerUtils treatment;
         switch(index) {
            case 0:
            default:
               treatment = shape.topRightCorner;
               break;
            case 1:
               treatment = shape.bottomRightCorner;
               break;
            case 2:
               treatment = shape.bottomLeftCorner;
               break;
            case 3:
               treatment = shape.topLeftCorner;
         }

         CornerPath corner = cornerPaths[index];
         treatment.getClass();
         treatment.addArcPath(corner, interpolation, ((CornerSize)cornerSize).getCornerSize(bounds));
         next = index + 1;
         // Rotation by corner: index 0 gives 90, index 1 gives 180, index 2 gives 270 and index 3
         // gives 0. Corners are built in local coordinates and turned by this angle.
         float angle = (float)(next % 4 * 90);
         cornerTransforms[index].reset();
         switch(index) {
            case 0:
            default:
               cornerPoint.set(bounds.right, bounds.top);
               break;
            case 1:
               cornerPoint.set(bounds.right, bounds.bottom);
               break;
            case 2:
               cornerPoint.set(bounds.left, bounds.bottom);
               break;
            case 3:
               cornerPoint.set(bounds.left, bounds.top);
         }

         // Because of preRotate, local points are rotated first and then moved to the corner
         // point.
         cornerTransforms[index].setTranslate(cornerPoint.x, cornerPoint.y);
         cornerTransforms[index].preRotate(angle);
         CornerPath cornerEnd = cornerPaths[index];
         point[0] = cornerEnd.x;
         point[1] = cornerEnd.y;
         // The corner's end point is mapped to view coordinates. The edge transform starts there
         // with the same rotation, so each edge begins where its corner ends.
         cornerTransforms[index].mapPoints(point);
         edgeTransforms[index].reset();
         edgeTransforms[index].setTranslate(point[0], point[1]);
         edgeTransforms[index].preRotate(angle);
      }

      // Join the corners with straight edges; edges that overlap a corner go to a separate path.
      for(int index = 0; index < 4; index = next) {
         CornerPath corner = cornerPaths[index];
         corner.getClass();
         point[0] = 0.0F;
         point[1] = corner.startY;
         cornerTransforms[index].mapPoints(point);
         // The first corner opens the contour. Each later corner is joined by a line from the
         // previous edge's end.
         if (index == 0) {
            path.moveTo(point[0], point[1]);
         } else {
            path.lineTo(point[0], point[1]);
         }

         cornerPaths[index].applyTo(cornerTransforms[index], path);
         if (listener != null) {
            CornerPath cornerShape = cornerPaths[index];
            Matrix transform = cornerTransforms[index];
            BottomSheetCallback callback = (BottomSheetCallback)listener.target;
            // Bits 0 to 3 belong to the corners and bits 4 to 7 to the edges.
            callback.flags.set(index, false);
            DrawNode[] cornerNodes = callback.cornerNodes;
            cornerShape.setStartAngle(cornerShape.startAngle);
            // The matrix and operations are copied because the scratch transform and CornerPath
            // are overwritten by later corners and later calls.
            Matrix transformCopy = new Matrix(transform);
            ArrayList operations = new ArrayList(cornerShape.operations);
            cornerNodes[index] = new DrawGroup(operations, transformCopy);
         }

         Path edgeShape = (Path)this.edgePath;
         CornerPath edge = (CornerPath)this.edge;
         next = index + 1;
         int nextIndex = next % 4;
         CornerPath current = cornerPaths[index];
         point[0] = current.x;
         point[1] = current.y;
         cornerTransforms[index].mapPoints(point);
         float[] nextPoint = (float[])this.tempPointBuffer;
         CornerPath nextCorner = cornerPaths[nextIndex];
         nextCorner.getClass();
         nextPoint[0] = 0.0F;
         nextPoint[1] = nextCorner.startY;
         cornerTransforms[nextIndex].mapPoints(nextPoint);
         // The gap runs from this corner's end to the next corner's start, minus 0.001 and never
         // below 0. For example, ends at (100,10) and (100,90) give 79.999.
         float edgeLength = Math.max((float)Math.hypot((double)(point[0] - nextPoint[0]), (double)(point[1] - nextPoint[1])) - 0.001F, 0.0F);
         current = cornerPaths[index];
         point[0] = current.x;
         point[1] = current.y;
         cornerTransforms[index].mapPoints(point);
         if (index != 1 && index != 3) {
            Math.abs(bounds.centerY() - point[1]);
         } else {
            Math.abs(bounds.centerX() - point[0]);
         }

         edge.setCurve(0.0F, 270.0F, 0.0F);
         EdgeTreatment edgeTreatment;
         switch(index) {
            case 0:
            default:
               edgeTreatment = shape.rightEdge;
               break;
            case 1:
               edgeTreatment = shape.bottomEdge;
               break;
            case 2:
               edgeTreatment = shape.leftEdge;
               break;
            case 3:
               edgeTreatment = shape.topEdge;
         }

         edgeTreatment.getClass();
         edge.lineTo(edgeLength, 0.0F);
         edgeShape.reset();
         edge.applyTo(edgeTransforms[index], edgeShape);
         // An edge that crosses either neighbouring corner is kept out of the main contour and
         // added to overlapPath, which is unioned in at the end.
         if (!this.hasIntersection(edgeShape, index) && !this.hasIntersection(edgeShape, nextIndex)) {
            edge.applyTo(edgeTransforms[index], path);
         } else {
            edgeShape.op(edgeShape, boundsPath, Path.Op.DIFFERENCE);
            point[0] = 0.0F;
            point[1] = edge.startY;
            edgeTransforms[index].mapPoints(point);
            // Each overlapping edge starts its own contour in overlapPath.
            overlapPath.moveTo(point[0], point[1]);
            edge.applyTo(edgeTransforms[index], overlapPath);
         }

         if (listener != null) {
            Matrix transform = edgeTransforms[index];
            BottomSheetCallback callback = (BottomSheetCallback)listener.target;
            callback.flags.set(index + 4, false);
            DrawNode[] edgeNodes = callback.edgeNodes;
            edge.setStartAngle(edge.startAngle);
            Matrix transformCopy = new Matrix(transform);
            ArrayList operations = new ArrayList(edge.operations);
            edgeNodes[index] = new DrawGroup(operations, transformCopy);
         }
      }

      path.close();
      overlapPath.close();
      // The union runs only when at least one edge overlapped a corner.
      if (!overlapPath.isEmpty()) {
         path.op(overlapPath, Path.Op.UNION);
      }

   }

   /**
    * Replaces path with its intersection with the transformed corner. A second call on the same
    * path therefore tests the already reduced shape.
    */
   public boolean hasIntersection(Path path, int index) {
      Path cornerShape = (Path)this.scratchPath;
      cornerShape.reset();
      ((CornerPath[])this.corners)[index].applyTo(((Matrix[])this.cornerMatrices)[index], cornerShape);
      RectF bounds = new RectF();
      path.computeBounds(bounds, true);
      cornerShape.computeBounds(bounds, true);
      path.op(cornerShape, Path.Op.INTERSECT);
      path.computeBounds(bounds, true);
      return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
   }

   /**
    * viewType 0, whose root is stored in corners.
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
    * viewType 1, which is built by inflate.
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
    * viewType 2 service holder. The remaining four services are created new for each instance.
    */
   public ViewBindingHolder(TrackFlags prefs, UiHelper scheduler, VariantHolder session, TextSettings navigator, PlayerFactory playerFactory, KeyedCache featureCache, Headers2 headers) {
      this.viewType = 2;
      this.corners = prefs;
      this.cornerMatrices = scheduler;
      this.edgeMatrices = session;
      this.tempPoint = navigator;
      this.cornerPath = playerFactory;
      this.clipPath = featureCache;
      this.edge = headers;
      this.pointBuffer = new SessionFlags();
      this.tempPointBuffer = new EventSink();
      this.edgePath = new RequestManagerRegistry((byte)0);
      this.scratchPath = new ActiveMediaItem((byte)1);
   }

   /**
    * viewType 3, which is built by bind. Its root goes in cornerMatrices, where getRoot reads it.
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
    * viewType 7, whose root is stored in cornerMatrices and read by getRoot's default case.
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
    * getRoot returns root only when viewType is 0, 4 or 5. For other values it returns row.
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
