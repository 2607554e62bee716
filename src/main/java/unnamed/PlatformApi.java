/*
 * Static helpers around Android platform calls, several of them gated on API level 31. The
 * background helpers share one lifecycle for an ImageView target. recycleImageBitmap frees the
 * bitmap it currently shows before snapshotBlurredBackground draws a fresh blurred copy of the
 * content view, or before clearBackground removes it. The remaining helpers forward to single
 * platform methods or normalise their results, such as job stop reasons and font weight.
 */
package unnamed;

import app.fenvarex.player.DeviceCapabilities;
import android.app.Activity;
import android.app.Notification;
import android.app.job.JobParameters;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaDrm;
import android.net.NetworkRequest;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


public abstract class PlatformApi {

    /**
     * Does nothing unless target is an ImageView. When blur is enabled on API 31+ and a size is
     * known, it shows a blurred snapshot; otherwise it clears the image, the blur and the
     * background.
     */
    public static void snapshotBlurredBackground(BaseDrawerActivity activity, View contentView, View target) {
        ImageView imageView;
        View receiver;
        boolean supportsBackgroundMode = DeviceCapabilities.getEnableBlurEffects();
        boolean useBlur = supportsBackgroundMode && Build.VERSION.SDK_INT >= 31;
        ImageView imageView2 = target instanceof ImageView ? (ImageView) target : null;
        if (imageView2 != null) {
            imageView = imageView2;
            if (useBlur) {
                receiver = (ImageView) target;
                ViewGroup.LayoutParams layoutParams = receiver.getLayoutParams();
                int i = 0;
                // Width prefers a positive layout-params width, then the view's measured width,
                // else 0; e.g. a MATCH_PARENT (-1) layout width falls through to getWidth().
                if (layoutParams != null) {
                    int i2 = layoutParams.width;
                    Integer valueOf = Integer.valueOf(i2);
                    valueOf = i2 > 0 ? valueOf : null;
                    if (valueOf != null) {
                        i = valueOf.intValue();
                    }
                }
                if (i <= 0) {
                    Integer valueOf2 = Integer.valueOf(receiver.getWidth());
                    valueOf2 = valueOf2.intValue() > 0 ? valueOf2 : null;
                    i = valueOf2 != null ? valueOf2.intValue() : 0;
                }
                int width = i;
                // Height is taken from the content view, not the target, so the snapshot covers
                // the content's full height.
                int height = contentView.getHeight();
                if (width > 0 && height > 0) {
                    // The previous snapshot is freed before a new one is allocated.
                    recycleImageBitmap(imageView);
                    Bitmap snapshot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    contentView.draw(new Canvas(snapshot));
                    imageView.setImageBitmap(snapshot);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setBackground(null);
                    // Blur radius is 25 in both directions, and CLAMP extends the edge pixels
                    // outward while blurring.
                    imageView.setRenderEffect(RenderEffect.createBlurEffect(25.0f, 25.0f, Shader.TileMode.CLAMP));
                    return;
                }
            }
            // Reached when blur is off or either dimension is 0; setRenderEffect exists only from
            // API 31, hence the check.
            recycleImageBitmap(imageView);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (Build.VERSION.SDK_INT >= 31) {
                imageView.setRenderEffect(null);
            }
            imageView.setBackground(null);
        }
    }

    public static int[] getCapabilities(NetworkRequest request) {
        return request.getCapabilities();
    }

    /**
     * Unlike the snapshot helper, this clears the background of any view type, not only of
     * ImageViews.
     */
    public static void clearBackground(Activity activity, View contentView, View target) {
        ImageView imageView = target instanceof ImageView ? (ImageView) target : null;
        if (imageView != null) {
            if (Build.VERSION.SDK_INT >= 31) {
                imageView.setRenderEffect(null);
            }
            recycleImageBitmap(imageView);
        }
        target.setBackground(null);
    }

    /**
     * Detaches the drawable first, then recycles its bitmap if it is a BitmapDrawable whose bitmap
     * is not already recycled; other drawable types are only detached.
     */
    public static void recycleImageBitmap(ImageView view) {
        Bitmap bitmap;
        Drawable drawable = view.getDrawable();
        BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
        if (bitmapDrawable != null) {
            bitmap = bitmapDrawable.getBitmap();
        } else {
            bitmap = null;
        }
        view.setImageDrawable(null);
        if (!(bitmap != null ? bitmap.isRecycled() : false)) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Stop reasons 1 through 15 pass through unchanged; any other value, including 0, is reported
     * as -512.
     */
    public static int getStopReasonCode(JobParameters parameters) {
        int stopReason = parameters.getStopReason();
        switch (stopReason) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                stopReason = -512;
                break;
        }
        return stopReason;
    }

    /**
     * Before API 31 the same bitmap is returned unchanged.
     */
    public static Bitmap toSharedBitmap(Bitmap bitmap) {
        return Build.VERSION.SDK_INT >= 31 ? bitmap.asShared() : bitmap;
    }

    public static boolean requiresSecureDecoder(MediaDrm drm, String str, int i) {
        return drm.requiresSecureDecoder(str, i);
    }

    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static int[] getTransportTypes(NetworkRequest request) {
        return request.getTransportTypes();
    }

    public static Typeface createTypefaceForWeight(Configuration configuration, Typeface source) {
        if (Build.VERSION.SDK_INT >= 31) {
            int fontWeightAdjustment = PlaybackEventHandler.getFontWeightAdjustment(configuration);
            // Integer.MAX_VALUE marks an undefined adjustment. Otherwise the weight is clamped to
            // 1..1000: 400 plus 300 gives 700, and 900 plus 300 gives 1000. Any failed condition
            // or an API level below 31 returns null.
            if (fontWeightAdjustment != Integer.MAX_VALUE && fontWeightAdjustment != 0 && source != null) {
                return Typeface.create(source, androidx.core.math.MathUtils.clamp(source.getWeight() + PlaybackEventHandler.getFontWeightAdjustment(configuration), 1, 1000), source.isItalic());
            }
        }
        return null;
    }
}
