/*
 * Blurs or dims an activity's content while dialogs are shown, keeping a per-activity count of
 * open dialogs so that only the first one applies the effect. On API 31 or later with blur effects
 * enabled, a 25-pixel render-effect blur is set on the content view; otherwise a translucent black
 * overlay view is added. The dialog's decor view then gets a DialogAttachListener holding the
 * activity, the chosen mode and the content view.
 */
package unnamed;

import app.fenvarex.player.DeviceCapabilities;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.WeakHashMap;

/**
 * Helper class for applying and removing a blur/scrim overlay on an Activity while a dialog is
 * shown.
 */
public abstract class DialogBlurHelper {
    /**
     * Weak keys let a finished activity be collected without its entry being cleared here.
     */
    public static final WeakHashMap<Activity, Integer> activityBlurCounts = new WeakHashMap();
    
    public static void applyBlur(final Activity activity, final AlertDialog dialog) {
        
        final ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        
        boolean supportsBlur = DeviceCapabilities.getEnableBlurEffects() && Build.VERSION.SDK_INT >= 31;
        
        final WeakHashMap blurCounts = activityBlurCounts;
        Integer count = (Integer) blurCounts.get(activity);
        // A missing entry counts as zero: the first dialog finds null, is marked first and stores
        // 1; a second dialog finds 1 and only raises the count to 2.
        boolean isFirstDialog = (count != null ? count.intValue() : 0) == 0;
        // Increment counter
        Integer currentCount = (Integer) blurCounts.get(activity);
        blurCounts.put(activity, (currentCount != null ? currentCount.intValue() : 0) + 1);
        
        if (supportsBlur) {
            if (isFirstDialog) {
                contentView.setRenderEffect(RenderEffect.createBlurEffect(25.0f, 25.0f, Shader.TileMode.CLAMP));
                
            }
        } else {
            if (isFirstDialog) {
                View overlay = new View(activity);
                overlay.setTag("blur_dialog_dim_overlay");
                overlay.setBackgroundColor(Color.parseColor("#99000000"));
                // -1 is MATCH_PARENT in both directions, so the overlay covers the whole content
                // area.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                overlay.setLayoutParams(layoutParams);
                contentView.addView(overlay);
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.addOnAttachStateChangeListener(new DialogAttachListener(activity, supportsBlur, contentView));
            }
        }
    }
}
