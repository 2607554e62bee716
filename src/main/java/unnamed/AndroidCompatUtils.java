/*
 * Static helpers for views and platform services. They tint icons of a Material TextInputLayout
 * against the combined drawable state of the layout and the icon, and report whether the app runs
 * as an instant app, caching the answer. They also set the click, focus and tooltip behaviour of a
 * CheckableImageButton, and wrap plain MenuItem, View, AnimatorSet, Context and Window.Callback
 * calls. setButtonTooltip reads the focusable flag that setClickableState sets, so
 * setClickableState has to run first.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public abstract class AndroidCompatUtils {
    /**
     * Application context that the cached instant-app answer belongs to; it is compared by
     * identity.
     */
    public static Context cachedAppContext;
    /**
     * Cached isInstantApp2 result, or null when nothing is cached yet.
     */
    public static Boolean instantAppCache;

    public static void applyIconTint(TextInputLayout inputLayout, CheckableImageButton imageButton, ColorStateList tintList, PorterDuff.Mode tintMode) {
        ColorStateList mergedTint;
        Drawable icon = imageButton.getDrawable();
        if (icon != null) {
            // mutate gives this drawable its own state, so the tint doesn't spread to other
            // drawables loaded from the same resource.
            icon = icon.mutate();
            if (tintList != null && tintList.isStateful()) {
                // A stateful tint is collapsed to the one colour that matches the layout states
                // followed by the icon states, with the default colour as fallback. The result is
                // fixed, so it must be applied again whenever either state changes.
                int[] layoutState = inputLayout.getDrawableState();
                int[] iconState = imageButton.getDrawableState();
                int[] merged = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
                System.arraycopy(iconState, 0, merged, layoutState.length, iconState.length);
                mergedTint = ColorStateList.valueOf(tintList.getColorForState(merged, tintList.getDefaultColor()));
            } else {
                mergedTint = tintList;
            }
            icon.setTintList(mergedTint);
            if (tintMode != null) {
                icon.setTintMode(tintMode);
            }
        }
        // The drawable is set again only when mutate returned a new instance; with no drawable
        // both sides are null and nothing happens.
        if (imageButton.getDrawable() != icon) {
            imageButton.setImageDrawable(icon);
        }
    }

    public static void applyTintWithState(TextInputLayout inputLayout, CheckableImageButton imageButton, ColorStateList tintList) {
        int newColor;
        Drawable baseDrawable = imageButton.getDrawable();
        // A null or non-stateful tint leaves the drawable untouched here.
        if (imageButton.getDrawable() != null && tintList != null && tintList.isStateful()) {
            int[] layoutState = inputLayout.getDrawableState();
            int[] iconState = imageButton.getDrawableState();
            int[] merged = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
            System.arraycopy(iconState, 0, merged, layoutState.length, iconState.length);
            newColor = tintList.getColorForState(merged, tintList.getDefaultColor());
            Drawable tinted = baseDrawable.mutate();
            tinted.setTintList(ColorStateList.valueOf(newColor));
            imageButton.setImageDrawable(tinted);
        }
    }

    public static void dispatchPointerCapture(Window.Callback callback, boolean pointerCapture) {
        callback.onPointerCaptureChanged(pointerCapture);
    }

    public static boolean isInstantApp2(Context context) {
        Context appContext;
        Boolean based;
        synchronized (AndroidCompatUtils.class) {
            // The cache only answers for the same application context instance; any other instance
            // recomputes the result.
            appContext = context.getApplicationContext();
            Context lastCached = cachedAppContext;
            if (lastCached != null && instantAppCache != null && lastCached == appContext) {
                return instantAppCache.booleanValue();
            }
            instantAppCache = null;
            if (PlayerUtils.isAtLeastOreo()) {
                based = appContext.getPackageManager().isInstantApp();
                instantAppCache = based;
            } else {
                // Before Oreo the answer depends on loading the instant-apps runtime class: if it
                // is found the result is true, and ClassNotFoundException gives false.
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    based = Boolean.TRUE;
                    instantAppCache = based;
                } catch (ClassNotFoundException e) {
                    based = Boolean.FALSE;
                    instantAppCache = based;
                }
            }
            cachedAppContext = appContext;
            return based.booleanValue();
        }
    }

    public static void reverseAnimator(AnimatorSet animator) {
        animator.reverse();
    }

    // Unknown values fall back to CENTER.
    public static ImageView.ScaleType toScaleType(int ordinal) {
        // Value 4 has no case of its own and also maps to CENTER.
        switch (ordinal) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;
        }
    }

    // Copies each colour-mode bit group that differs between the two configurations into merged.
    public static void mergeConfigFlags(Configuration oldConfig, Configuration newConfig, Configuration merged) {
        // Masks 3 and 12 pick out two separate two-bit groups. Example: an old group of 1 and a
        // new group of 2 differ under mask 3, so 2 is ORed into merged and any bits merged already
        // has are kept.
        int oldGamut = PlaybackEventHandler.getColorMode(oldConfig) & 3;
        int newGamut = PlaybackEventHandler.getColorMode(newConfig) & 3;
        if (oldGamut != newGamut) {
            PlaybackEventHandler.setColorMode(merged, PlaybackEventHandler.getColorMode(merged) | newGamut);
        }
        int oldHdr = PlaybackEventHandler.getColorMode(oldConfig) & 12;
        int newHdr = PlaybackEventHandler.getColorMode(newConfig) & 12;
        if (oldHdr != newHdr) {
            PlaybackEventHandler.setColorMode(merged, PlaybackEventHandler.getColorMode(merged) | newHdr);
        }
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Registers with no permission, a null handler and flags 0; the result is the first
        // matching sticky intent, or null.
        return context.registerReceiver(receiver, filter, null, null, 0);
    }

    public static void setAnimatorPlayTime(AnimatorSet animator, long playTime) {
        animator.setCurrentPlayTime(playTime);
    }

    public static void setClickableState(CheckableImageButton button, View.OnLongClickListener longClickListener) {
        boolean hasClick = button.hasOnClickListeners();
        // The button is focusable with either listener, but clickable and pressable only with a
        // click listener, so a button with only a long-click listener takes focus yet is not
        // clickable.
        boolean hasLongClick = longClickListener != null;
        boolean interactive = hasClick || hasLongClick;
        button.setFocusable(interactive);
        button.setClickable(hasClick);
        button.setPressable(hasClick);
        // Below API 26, when only a click listener is set, the long-clickable flag is left
        // untouched.
        if (Build.VERSION.SDK_INT >= 26 || !interactive || hasLongClick) {
            button.setLongClickable(hasLongClick);
        }
        // 1 and 2 are IMPORTANT_FOR_ACCESSIBILITY_YES and NO, so a button without listeners is
        // hidden from accessibility services.
        button.setImportantForAccessibility(interactive ? 1 : 2);
    }

    public static void setMenuAlphabeticShortcut(MenuItem item, char alphabeticChar, int alphabeticModifiers) {
        item.setAlphabeticShortcut(alphabeticChar, alphabeticModifiers);
    }

    public static void setMenuContentDescription(MenuItem item, CharSequence contentDescription) {
        item.setContentDescription(contentDescription);
    }

    public static void setMenuIconTint(MenuItem item, ColorStateList iconTint) {
        item.setIconTintList(iconTint);
    }

    public static void setMenuIconTintMode(MenuItem item, PorterDuff.Mode iconTintMode) {
        item.setIconTintMode(iconTintMode);
    }

    public static void setMenuNumericShortcut(MenuItem item, char numericChar, int numericModifiers) {
        item.setNumericShortcut(numericChar, numericModifiers);
    }

    public static void setMenuTooltip(MenuItem item, CharSequence tooltip) {
        item.setTooltipText(tooltip);
    }

    public static void setViewTooltip(View view, CharSequence tooltip) {
        view.setTooltipText(tooltip);
    }

    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void setButtonTooltip(CheckableImageButton button, View.OnLongClickListener longClickListener, CharSequence descriptionTooltip) {
        // Only a focusable button gets a tooltip; otherwise null clears it.
        CharSequence effectiveTooltip = button.isFocusable() ? descriptionTooltip : null;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            button.setTooltipText(effectiveTooltip);
        } else if (longClickListener == null) {
            androidx.appcompat.widget.TooltipCompat.setTooltipText(button, effectiveTooltip);
        }
    }
}
