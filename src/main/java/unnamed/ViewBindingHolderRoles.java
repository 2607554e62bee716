/*
 * Holds two unrelated roles in one set of Object fields, picked by the constructor and recorded in
 * viewType. With viewType 6, the fields are scratch geometry reused by buildPath, which turns a
 * ShapeAppearanceModel and bounds into one outline Path. It walks the four corners clockwise from
 * top-right, places each corner arc with a matrix, then joins neighbouring corners with straight
 * edges. With viewType 2, the same fields hold app services that the AppServices getters cast back
 * out. buildPath overwrites every scratch field, so one instance must not build two paths at once;
 * obtain gives each thread other than the main one a fresh instance for that reason.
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

// unnamed.ViewBindingHolder's Material ShapeAppearancePathProvider (viewType 6: the corner and
// edge path builder and its main-thread instance), which nothing in the app creates or calls. Left out; the bindings
// stay in the built ViewBindingHolder.java. With it the app services (viewType 2).
public final class ViewBindingHolderRoles implements AppServices {
   // The path builder's scratch state (its fields in ViewBindingHolder).
   public final byte viewType;
   /**
    * Each field's real type depends on viewType. For example, corners is a CornerPath[] for
    * viewType 6 but a DeviceFlags for viewType 2, so every read must cast to the type its role
    * stored.
    */
   public final Object corners, cornerMatrices, edgeMatrices, tempPoint, cornerPath, clipPath, edge, pointBuffer,
         tempPointBuffer, edgePath, scratchPath;

   /**
    * Allocates all scratch objects once so that buildPath can run repeatedly without allocating
    * per corner, apart from the DrawGroup copies made for a listener.
    */
   public ViewBindingHolderRoles() {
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

      // The arrays are created empty, so each of the four slots needs its own CornerPath and
      // Matrix before buildPath indexes into them.
      for(int index = 0; index < 4; ++index) {
         ((CornerPath[])this.corners)[index] = new CornerPath();
         ((Matrix[])this.cornerMatrices)[index] = new Matrix();
         ((Matrix[])this.edgeMatrices)[index] = new Matrix();
      }

   }

   public static ViewBindingHolder obtain() {
      // The main thread shares a single instance; other threads get their own.
      return Looper.getMainLooper().getThread() == Thread.currentThread() ? SharedDefaults.DEFAULT : new ViewBindingHolder();
   }

   /**
    * The result is written into path, which is rewound first. When listener is non-null, its
    * target is cast to BottomSheetCallback and receives a DrawGroup for each corner and edge.
    * cornerRadii, when given, must have at least four entries.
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
      // boundsPath is the plain rectangle that overlapping edges are clipped against further down.
      boundsPath.addRect(bounds, Path.Direction.CW);

      // Build each corner and the transforms that place it and the following edge.
      int next;
      for(int index = 0; index < 4; index = next) {
         PointF cornerPoint = (PointF)this.tempPoint;
         Object cornerSize;
         // Per-corner radii in cornerRadii replace the model's corner sizes, in the same order as
         // the loop index: top-right, bottom-right, bottom-left, top-left.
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
         // Calling getClass here throws NullPointerException if the model has no treatment for
         // this corner.
         treatment.getClass();
         treatment.addArcPath(corner, interpolation, ((CornerSize)cornerSize).getCornerSize(bounds));
         next = index + 1;
         // Rotation for corner index i is ((i + 1) % 4) * 90 degrees. So top-right (0) gets 90,
         // bottom-right (1) 180, bottom-left (2) 270 and top-left (3) 0, turning the shared local
         // arc toward its own corner.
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

         // Because preRotate is applied before the translation, the arc is rotated in its own
         // coordinates and then moved to the bounds corner chosen above.
         cornerTransforms[index].setTranslate(cornerPoint.x, cornerPoint.y);
         cornerTransforms[index].preRotate(angle);
         CornerPath cornerEnd = cornerPaths[index];
         point[0] = cornerEnd.x;
         point[1] = cornerEnd.y;
         // The edge leaving this corner starts where the arc ends, so the arc's end point is
         // mapped to view coordinates and used as the edge matrix's origin, with the same
         // rotation.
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
         // The first corner starts the contour; each later corner is joined to the previous edge
         // by a line to its arc's mapped start point.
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
            callback.flags.set(index, false);
            DrawNode[] cornerNodes = callback.cornerNodes;
            cornerShape.setStartAngle(cornerShape.startAngle);
            // The matrix and the operations list are copied because both scratch objects are
            // rebuilt on the next corner or the next call.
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
         // The edge runs from this corner's mapped end to the next corner's mapped start,
         // shortened by 0.001 and clamped at zero. Points 10 apart give 9.999, and points that
         // coincide give 0 rather than a negative length.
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
         // hasIntersection replaces edgeShape with its overlap with a corner. An edge that touches
         // neither neighbouring corner is drawn straight into path; otherwise it is traced into
         // overlapPath, which is merged in at the end.
         if (!this.hasIntersection(edgeShape, index) && !this.hasIntersection(edgeShape, nextIndex)) {
            edge.applyTo(edgeTransforms[index], path);
         } else {
            edgeShape.op(edgeShape, boundsPath, Path.Op.DIFFERENCE);
            point[0] = 0.0F;
            point[1] = edge.startY;
            edgeTransforms[index].mapPoints(point);
            overlapPath.moveTo(point[0], point[1]);
            edge.applyTo(edgeTransforms[index], overlapPath);
         }

         if (listener != null) {
            Matrix transform = edgeTransforms[index];
            BottomSheetCallback callback = (BottomSheetCallback)listener.target;
            // Bits 0 to 3 of the callback's flags belong to the corners and bits 4 to 7 to the
            // edges, so edge i clears bit i + 4.
            callback.flags.set(index + 4, false);
            DrawNode[] edgeNodes = callback.edgeNodes;
            edge.setStartAngle(edge.startAngle);
            Matrix transformCopy = new Matrix(transform);
            ArrayList operations = new ArrayList(edge.operations);
            edgeNodes[index] = new DrawGroup(operations, transformCopy);
         }
      }

      // overlapPath is unioned in only when it received an overlapping edge, which avoids a path
      // boolean operation in the common case.
      path.close();
      overlapPath.close();
      if (!overlapPath.isEmpty()) {
         path.op(overlapPath, Path.Op.UNION);
      }

   }

   /**
    * Draws corner index's arc into scratchPath, intersects the given path with it, and reports
    * true when the bounds of what remains are not empty. The caller's path is left holding that
    * intersection.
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

   // ViewBindingHolder's AppServices role, viewType 2, which nothing in the app creates (only the
   // left-out StreamSession, PlaybackErrorHandler and PlaybackSession2 use AppServices).
   @Override
   public boolean canOpen(androidx.media3.common.Format chronology) {
      // Each AppServices getter casts a field to the type stored by the viewType 2 constructor. On
      // a viewType 6 instance the casts fail with ClassCastException, for example cornerMatrices
      // is a Matrix[] there.
      return ((PlayerFactory)this.cornerPath).supportsFormat(chronology);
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
      // A feature counts as present when its key is in the key set of the KeyedCache passed as
      // featureCache.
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
   public DeviceFlags getPrefs() {
      return (DeviceFlags)this.corners;
   }

   @Override
   public boolean isReady() {
      Headers2 headers = (Headers2)this.edge;
      Set ids = Presets.ids;
      Chronology chronology = (Chronology)headers.chronology;
      String zoneId;
      if (chronology != null) {
         zoneId = chronology.zoneId;
      } else {
         zoneId = null;
      }

      // Ready only when the headers carry no token and the zone id is in Presets.ids. The zone id
      // is null when the headers have no chronology.
      return CollectionsKt.contains(ids, zoneId) && (String)headers.token == null;
   }

   /**
    * Only prefs, scheduler, session, navigator, playerFactory, featureCache and headers come from
    * the caller. The settings, logger, storage and player objects are created fresh here, one per
    * instance.
    */
   public ViewBindingHolderRoles(DeviceFlags prefs, UiHelper scheduler, VariantHolder session, TextSettings navigator, PlayerFactory playerFactory, KeyedCache featureCache, Headers2 headers) {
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
}
