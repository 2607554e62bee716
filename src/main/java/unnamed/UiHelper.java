/*
 * Static helpers for a media app's interface build and style views in code: context-menu rows and
 * cards, confirm and custom dialogs, focus-driven text and scrim styling, grid column counts,
 * league logos and a rider-championship page layout. Other helpers choose retry policies, read
 * playback settings, label billing periods, merge standings and build player intents. Dialog
 * helpers show the dialog first, then size its window, center it and blur the activity. Focus
 * helpers install a FocusStyleListener and apply the current focus state at once, so a view looks
 * right before its first focus change. An instance carries a byte mode that picks its parser in
 * getMappedValue and its toString text, and the same class creates WorkManager workers and counts
 * consecutive auth failures in the shared static authFailures.
 */
package unnamed;

import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;
import app.fenvarex.player.ui.adaptive.AdaptiveDialogSizer;

import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.work.Logger;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import kotlin.ranges.RangesKt;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.adaptive.AdaptiveHeight;
import app.fenvarex.player.ui.adaptive.AdaptiveUiInfo;
import app.fenvarex.player.ui.adaptive.AdaptiveUiProfile;
import app.fenvarex.player.ui.adaptive.AdaptiveWidth;
import app.fenvarex.player.StreamActivityExo;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Each instance is defined by its byte mode; the MODE_ constants are shared preset instances, and
 * getInstance lazily keeps a separate mode-0 one.
 */
public final class UiHelper implements WorkerCreator, MappedValueParser {
    /**
     * Written only by getInstance while it holds the class lock; null until the first call.
     */
    public static UiHelper instance;
    /**
     * Static and volatile, so every UiHelper instance reads and writes the same counter;
     * recordAuthFailure and resetAuthFailures are the only code shown that changes it.
     */
    public static volatile int authFailures;
    /**
     * In the code shown, only two modes change behavior: 12 makes getMappedValue parse integers,
     * and 9 makes toString return "{}". Every other mode parses points and uses the default
     * toString.
     */
    public static final UiHelper MODE_1 = new UiHelper((byte) 1);
    public static final UiHelper MODE_2 = new UiHelper((byte) 2);
    public static final UiHelper MODE_4 = new UiHelper((byte) 4);
    public static final UiHelper MODE_5 = new UiHelper((byte) 5);
    public static final UiHelper MODE_6 = new UiHelper((byte) 6);
    public static final UiHelper MODE_7 = new UiHelper((byte) 7);
    public static final UiHelper MODE_8 = new UiHelper((byte) 8);
    public static final UiHelper MODE_9 = new UiHelper((byte) 9);
    public static final UiHelper MODE_12 = new UiHelper((byte) 12);
    public static final UiHelper MODE_17 = new UiHelper((byte) 17);
    public static final UiHelper MODE_18 = new UiHelper((byte) 18);
    public static final UiHelper MODE_19 = new UiHelper((byte) 19);
    // Delay before the first and second retry attempt
    public static final long[] RETRY_DELAYS_MS = {500L, 1000L};
    public static final UiHelper MODE_25 = new UiHelper((byte) 25);
    public static final UiHelper MODE_26 = new UiHelper((byte) 26);
    public static final UiHelper MODE_27 = new UiHelper((byte) 27);
    public static final UiHelper MODE_28 = new UiHelper((byte) 28);
    public static final UiHelper MODE_29 = new UiHelper((byte) 29);
    /**
     * Read by getMappedValue and toString and never changed after construction.
     */
    public final byte mode;

    public UiHelper(byte mode) {
        this.mode = mode;
    }

    /**
     * Gives up only when the attempt count reaches 2 and the context is unresolved (abort with
     * STREAM_DOWN). A resolved context with two or more failures gets no retry. Otherwise attempts
     * 0 and 1 wait 500 and 1000 ms from RETRY_DELAYS_MS. For example, attempt 1 and unresolved
     * gives a 1000 ms delay, while attempt 2 and resolved with one failure falls through to
     * NoRetryPolicy. A negative attempt would index outside the array.
     */
    public static RetryPolicy selectRetryPolicy(RetryContext context) {
        if (context.failureCount < 2 || !context.isResolved()) {
            int attempt = context.retryAttempt;
            if (attempt < 2) {
                return new DelayRetryPolicy(RETRY_DELAYS_MS[attempt]);
            }
            if (!context.isResolved()) {
                return new AbortRetryPolicy(CastErrorReason.STREAM_DOWN);
            }
        }
        return NoRetryPolicy.INSTANCE;
    }

    /**
     * Builds one context-menu row: an icon glyph and a one-line label side by side. It is
     * focusable for key navigation but not in touch mode, so a tap clicks at once instead of only
     * taking focus. Danger rows get the danger background, red text and a medium rather than light
     * label font.
     */
    public static LinearLayout createMenuRow(Activity activity, String icon, String label, boolean danger) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.setFocusable(true);
        row.setFocusableInTouchMode(false);
        row.setClickable(true);
        // dpToPx truncates, so at density 2 this padding is 24 px on the sides and 16 px top and
        // bottom.
        row.setPadding(dpToPx(activity, 12), dpToPx(activity, 8), dpToPx(activity, 12), dpToPx(activity, 8));
        row.setMinimumHeight(dpToPx(activity, 40));
        row.setBackground(activity.getDrawable(danger
                ? R.drawable.context_menu_button_danger
                : R.drawable.bg_glass_data_row));

        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 4 dp side margins keep the row's background inset from the panel edges.
        rowParams.leftMargin = dpToPx(activity, 4);
        rowParams.rightMargin = dpToPx(activity, 4);
        row.setLayoutParams(rowParams);

        TextView iconView = new TextView(activity);
        iconView.setText(icon);
        iconView.setTextColor(danger ? 0xFFFF6B6B : 0xFFFFFFFF);
        iconView.setTextSize(12f);
        iconView.setGravity(android.view.Gravity.CENTER);
        // The icon string is drawn with the bundled solid icon font, so callers pass a glyph code
        // point rather than readable text.
        iconView.setTypeface(ResourcesCompat.getFont(activity, R.font.fa_solid_900));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                dpToPx(activity, 18),
                dpToPx(activity, 18));
        iconView.setLayoutParams(iconParams);
        row.addView(iconView);

        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextColor(danger ? 0xFFFF6B6B : 0xFFFFFFFF);
        labelView.setTextSize(12f);
        labelView.setSingleLine(true);
        labelView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        labelView.setTypeface(android.graphics.Typeface.create(
                danger ? "sans-serif-medium" : "sans-serif-light",
                android.graphics.Typeface.NORMAL));
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 10 dp gap separates the label from the fixed 18 dp icon box.
        labelParams.leftMargin = dpToPx(activity, 10);
        labelView.setLayoutParams(labelParams);
        row.addView(labelView);

        return row;
    }

    /**
     * The HLS flag and the compatibility preset come from AppPreferences. The two boolean flags
     * come from a separate private prefs file opened through the application context, so any
     * context works.
     */
    public static PlaybackSettings2 loadPlaybackSettings(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(
                "fenvarex_playback", Context.MODE_PRIVATE);

        boolean useHlsStream = AppPreferences.getUseHlsStreamFormat();
        AudioPlaybackMode audioPlaybackMode;
        // The audio mode follows the preset's ordinal position. The third and fifth presets both
        // map to STABLE. An unknown ordinal is logged and the method returns null, so callers must
        // handle a null result.
        switch (AppPreferences.getPlaybackCompatibilityPreset().ordinal()) {
            case 0:
                audioPlaybackMode = AudioPlaybackMode.DEFAULT;
                break;
            case 1:
                audioPlaybackMode = AudioPlaybackMode.LOW_LATENCY;
                break;
            case 2:
                audioPlaybackMode = AudioPlaybackMode.STABLE;
                break;
            case 3:
                audioPlaybackMode = AudioPlaybackMode.HIGH_COMPATIBILITY;
                break;
            case 4:
                audioPlaybackMode = AudioPlaybackMode.STABLE;
                break;
            default:
                Logger2.logUnknown();
                return null;
        }
        // Both flags come from the private "fenvarex_playback" file and default to false when unset.
        boolean autoMatchFrameRate = prefs.getBoolean("match_frame_rate_legacy", false);
        boolean tunneledPlayback = prefs.getBoolean("tunneled_playback", false);
        return new PlaybackSettings2(
                useHlsStream,
                audioPlaybackMode,
                autoMatchFrameRate,
                tunneledPlayback,
                null,
                ViewMode.MAIN);
    }

    /**
     * Marks the selected row and colors every row: focused rows dark,
     * the selected row white, the others grey.
     */
    public static final void updateSelection(
            java.util.List<? extends TextView> rows, TextView selected) {
        for (TextView row : rows) {
            boolean isSelected = row == selected;
            row.setSelected(isSelected);
            // The focus test runs before the selection test, so a row that is both focused and
            // selected gets the dark color, not white.
            if (row.isFocused()) {
                row.setTextColor(0xFF0A0F1E);
            } else {
                row.setTextColor(isSelected ? 0xFFFFFFFF : 0xFF999999);
            }
        }
    }

    /**
     * Shows the long-press menu for a league. The card holds a poster panel and a column of rows.
     * The rows are always View More, then the favorite action, then a third row that exists only
     * in CATEGORY mode (featured toggle) or HOME mode (Move Me). Listeners are attached after the
     * dialog is created because each one is given the dialog.
     */
    public static void showMediaContextMenu(
            BaseDrawerActivity activity,
            FavoriteFightingLeague item,
            HomeSection mode,
            PlayerDataSource actionHandler,
            ValueTransform unfavoriteHandler) {
        // Calling getClass on the activity makes a null activity fail here with a
        // NullPointerException, before any view is built.
        activity.getClass();
        // The focused view is captured before the dialog takes focus and is handed to the dismiss
        // listener.
        View returnFocus = activity.getCurrentFocus();

        CardView card = new CardView(activity, null);
        card.setCardBackgroundColor(android.graphics.Color.TRANSPARENT);
        card.setRadius(dpToPx(activity, 28));
        card.setCardElevation(0f);
        card.setClipChildren(true);
        card.setClipToPadding(true);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // The card is 40% of the screen width in pixels; on a 1920 px wide display that is 768 px,
        // and its height wraps the content.
        FrameLayout.LayoutParams listParams = new FrameLayout.LayoutParams(
                (int) (screenWidth * 0.40f),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        card.setLayoutParams(listParams);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setBackgroundResource(R.drawable.bg_glass_panel);
        content.setBaselineAligned(false);
        card.addView(content);

        FrameLayout posterPanel = new FrameLayout(activity);
        posterPanel.setClipChildren(true);
        posterPanel.setClipToPadding(true);
        LinearLayout.LayoutParams posterParams = new LinearLayout.LayoutParams(
                dpToPx(activity, 135),
                dpToPx(activity, 200));
        posterPanel.setLayoutParams(posterParams);

        // Faint, rotated label tiled behind the logo
        String watermarkText = item.getSportKey();
        // A blank sport key falls back to the league name, so the watermark always has some text
        // to tile.
        if (StringsKt.isBlank(watermarkText)) {
            watermarkText = null;
        }
        if (watermarkText == null) {
            watermarkText = item.getName();
        }
        // Seven copies alternate between left margins of -18 and 26 dp (i % 2 * 44 - 18). Their
        // top margins run -8, 26, 60 up to 196 dp (i * 34 - 8), so together they cover the 200 dp
        // panel.
        for (int i = 0; i < 7; i++) {
            TextView watermark = new TextView(activity);
            watermark.setText(watermarkText);
            watermark.setAlpha(0.08f);
            watermark.setRotation(-35f);
            watermark.setIncludeFontPadding(false);
            watermark.setTextColor(0xFFFFFFFF);
            watermark.setTextSize(22f);
            watermark.setTypeface(Typeface.create("sans-serif-black", Typeface.BOLD));
            FrameLayout.LayoutParams watermarkParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.START);
            watermarkParams.leftMargin = dpToPx(activity, i % 2 * 44 - 18);
            watermarkParams.topMargin = dpToPx(activity, i * 34 - 8);
            watermark.setLayoutParams(watermarkParams);
            posterPanel.addView(watermark);
        }

        // The logo is added after the watermarks, so the FrameLayout draws it above them; its 20
        // dp padding keeps it off the panel edges.
        ImageView posterImage = new ImageView(activity);
        posterImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        posterImage.setPadding(dpToPx(activity, 20), dpToPx(activity, 20), dpToPx(activity, 20), dpToPx(activity, 20));
        posterImage.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        posterPanel.addView(posterImage);

        content.addView(posterPanel);
        // Glide ties the load to the image view's lifecycle and fits the logo inside the padded
        // box.
        com.bumptech.glide.Glide.with(posterImage).load(item.getLogoUrl()).fitCenter().into(posterImage);

        LinearLayout leftColumn = new LinearLayout(activity);
        leftColumn.setOrientation(LinearLayout.VERTICAL);
        leftColumn.setPadding(
                dpToPx(activity, 16),
                dpToPx(activity, 16),
                dpToPx(activity, 16),
                dpToPx(activity, 12));
        leftColumn.setClipChildren(false);
        leftColumn.setClipToPadding(false);
        // Zero width with weight 1 lets the text column take all width left after the fixed 135 dp
        // poster panel.
        LinearLayout.LayoutParams leftColumnParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f);
        leftColumn.setLayoutParams(leftColumnParams);
        content.addView(leftColumn);

        TextView nameView = new TextView(activity);
        nameView.setText(item.getName());
        nameView.setMaxLines(2);
        nameView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        nameView.setTextColor(0xFFFFFFFF);
        nameView.setTextSize(14f);
        nameView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        leftColumn.addView(nameView);

        TextView countryView = new TextView(activity);
        // A null or blank country shows the sport key in upper case, using Locale.ROOT so the
        // result does not depend on the device language. For example, a null country with sport
        // key "boxing" shows "BOXING".
        String countryText = item.getCountry();
        if (countryText != null) {
            if (StringsKt.isBlank(countryText)) {
                countryText = null;
            }
            if (countryText == null) {
                countryText = item.getSportKey().toUpperCase(java.util.Locale.ROOT);
                countryText.getClass();
            }
        } else {
            countryText = item.getSportKey().toUpperCase(java.util.Locale.ROOT);
            countryText.getClass();
        }
        countryView.setText(countryText);
        countryView.setTextColor(0xFFB0B0BC);
        countryView.setTextSize(10f);
        countryView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        countryView.setPadding(0, dpToPx(activity, 2), 0, dpToPx(activity, 10));
        leftColumn.addView(countryView);

        View divider = new View(activity);
        divider.setBackgroundColor(0x12FFFFFF);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(activity, 1));
        dividerParams.bottomMargin = dpToPx(activity, 8);
        divider.setLayoutParams(dividerParams);
        leftColumn.addView(divider);

        Type favoritesType = FavoriteLeagues.LEAGUE_LIST_TYPE;
        boolean alreadyFavorite = FavoriteLeagues.isFavorite(activity, item);
        // The favorites list counts as full at three or more entries; that switches the add label
        // to the replace wording.
        boolean atLimit = FavoriteLeagues.getFavorites(activity).size() >= 3;
        boolean isFavoriteContext = mode == HomeSection.HOME;
        // In HOME the row always reads "Remove". Elsewhere it reads "Remove Favorite" for a
        // current favorite, "Replace on Sports Home" when the list is full, and "Add Favorites"
        // otherwise. The first glyph is used whenever the row removes, the second when it adds or
        // replaces.
        String favoriteLabel = isFavoriteContext
                ? "Remove"
                : (alreadyFavorite ? "Remove Favorite" : (atLimit ? "Replace on Sports Home" : "Add Favorites"));
        String favoriteIcon = isFavoriteContext || alreadyFavorite ? "\uF1F8" : "\uF005";
        String featuredLabel = item.getFeatured() ? "Remove from Featured" : "Set as Featured";

        List menuItems = CollectionsKt.createListBuilder();
        menuItems.add(createMenuRow(activity, "\uF05A", "View More", false));
        // The favorite row gets danger styling only in HOME mode, where it always removes.
        menuItems.add(createMenuRow(activity, favoriteIcon, favoriteLabel, isFavoriteContext));
        if (mode == HomeSection.CATEGORY) {
            // The featured toggle is styled as danger while the league is featured, because the
            // row then removes it.
            menuItems.add(createMenuRow(activity, "\uF521", featuredLabel, item.getFeatured()));
        }
        if (mode == HomeSection.HOME) {
            menuItems.add(createMenuRow(activity, "\uF0DC", "Move Me", false));
        }
        List items = CollectionsKt.build(menuItems);

        // A thin spacer follows each row except the last. The negative-index check can only fire
        // after an int overflow, which a menu of at most four rows cannot reach.
        int index = 0;
        for (Object button : items) {
            int buttonIndex = index++;
            if (buttonIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            leftColumn.addView((LinearLayout) button);
            if (buttonIndex < items.size() - 1) {
                View spacer = new View(activity);
                spacer.setBackground(activity.getDrawable(R.drawable.divider_thin_horizontal));
                LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dpToPx(activity, 5));
                spacer.setLayoutParams(spacerParams);
                leftColumn.addView(spacer);
            }
        }

        // The rows list is also handed to KeyNavigationInitializer, so key navigation works on the
        // same row objects that receive click listeners below.
        AlertDialog dialog = AnalyticsClient.showDialogWithDefaults(
                activity,
                card,
                0.40,
                null,
                new KeyNavigationInitializer(items, (byte) 1),
                8);
        dialog.setOnDismissListener(new DismissDelayListener(returnFocus, (byte) 8));

        // Rows 0 and 1 are always present, so these get calls cannot fail; only the third row
        // needs getOrNull.
        LinearLayout primaryButton = (LinearLayout) items.get(0);
        primaryButton.setOnClickListener(new ClickDispatcher2(dialog, activity, item, (byte) 24));

        LinearLayout favoriteButton = (LinearLayout) items.get(1);
        favoriteButton.setOnClickListener(new MenuItemClickListener(
                dialog,
                mode,
                activity,
                item,
                actionHandler,
                alreadyFavorite,
                atLimit));

        if (mode == HomeSection.CATEGORY) {
            // In CATEGORY mode the third row is the featured toggle and gets the action listener.
            LinearLayout tertiaryButton = (LinearLayout) CollectionsKt.getOrNull(items, 2);
            if (tertiaryButton != null) {
                tertiaryButton.setOnClickListener(new ActionClickListener3(
                        dialog,
                        item,
                        activity,
                        actionHandler,
                        (byte) 11));
            }
        } else {
            // Outside CATEGORY a third row exists only in HOME (Move Me), and it gets the
            // unfavorite handler; in any other mode getOrNull returns null and nothing is
            // attached.
            LinearLayout removeButton = (LinearLayout) CollectionsKt.getOrNull(items, 2);
            if (removeButton != null) {
                removeButton.setOnClickListener(new ClickDispatcher2(dialog, unfavoriteHandler, item, (byte) 25));
            }
        }
    }

    /**
     * Inflates the confirm layout and sets the title and message. With a tertiary action it
     * rebuilds the button row as cancel, tertiary, confirm. It then shows the dialog, sizes it and
     * blurs the activity. Focus starts on the cancel button, so a stray select press cancels
     * instead of confirming.
     */
    public static AlertDialog showConfirmDialog(
            Activity activity,
            String title,
            CharSequence message,
            String primaryText,
            String secondaryText,
            PlayerDataSource onPrimary,
            PlayerDataSource onSecondary,
            ButtonAction tertiaryAction,
            Double widthFraction,
            int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with its default
        String tertiaryText = (defaultsMask & 32) != 0 ? null : "Edit";
        PlayerDataSource resolvedOnSecondary = (defaultsMask & 128) != 0 ? null : onSecondary;
        tertiaryAction = (defaultsMask & 256) != 0 ? null : tertiaryAction;
        Double resolvedWidthFraction = (defaultsMask & 4096) != 0 ? null : widthFraction;
        boolean useDestructiveStyle = (defaultsMask & 8192) == 0;
        boolean autoSizeButtons = (defaultsMask & 16384) == 0;

        activity.getClass();
        View confirmView = LayoutInflater.from(activity).inflate(R.layout.dialog_fenvarex_confirm, null);
        ((TextView) confirmView.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) confirmView.findViewById(R.id.dialog_message)).setText(message);
        MaterialButton confirmButton = confirmView.findViewById(R.id.dialog_confirm_button);
        MaterialButton cancelButton = confirmView.findViewById(R.id.dialog_cancel_button);
        ViewParent parent = confirmButton.getParent();
        parent.getClass();
        // The buttons' parent must be a LinearLayout; the cast fails otherwise, and later code
        // relies on LinearLayout params.
        LinearLayout buttonContainer = (LinearLayout) parent;

        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(confirmView)
                .setCancelable(true)
                .create();

        // The third button needs both a label and an action. buttonCount is therefore 2 or 3 here,
        // and the width below comes out as 120 dp.
        boolean hasTertiaryButton = tertiaryText != null && tertiaryAction != null;
        int buttonCount = 2 + (hasTertiaryButton ? 1 : 0);
        int actionButtonSizeDp = buttonCount >= 4 ? 100 : 120;
        AdaptiveUiProfile uiPrefs = AdaptiveUiInfo.INSTANCE.current(activity);
        // Buttons stack vertically only off television, only with three buttons, and only when the
        // width or height class is COMPACT.
        boolean stackButtons = !SportsAppUtils.isTelevision(activity)
                && buttonCount > 2
                && (uiPrefs.getWidth() == AdaptiveWidth.COMPACT
                || uiPrefs.getHeight() == AdaptiveHeight.COMPACT);
        int orientation = stackButtons ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
        // Cancel and confirm get the same fixed size as the third button. At density 2 that is 240
        // px wide (or full width when stacked), with a 24 px margin below when stacked or at the
        // end when side by side.
        if (hasTertiaryButton) {
            float density = activity.getResources().getDisplayMetrics().density;
            int buttonWidth = stackButtons
                    ? ViewGroup.LayoutParams.MATCH_PARENT
                    : (int) (actionButtonSizeDp * density);
            int buttonHeight = activity.getResources().getDimensionPixelSize(R.dimen.fenvarex_dialog_button_height);
            int buttonMargin = (int) (12f * density);
            buttonContainer.setOrientation(orientation);
            for (MaterialButton button : CollectionsKt.listOf(cancelButton, confirmButton)) {
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
                if (stackButtons) {
                    buttonParams.bottomMargin = buttonMargin;
                } else {
                    buttonParams.setMarginEnd(buttonMargin);
                }
                button.setLayoutParams(buttonParams);
            }
        }

        // removeAllViews clears the container, and the three buttons are re-added in a fixed
        // order. Anything else the layout put in that row is dropped.
        if (hasTertiaryButton) {
            buttonContainer.removeAllViews();
            buttonContainer.addView(cancelButton);
            if (hasTertiaryButton) {
                tertiaryText.getClass();
                float density = activity.getResources().getDisplayMetrics().density;
                MaterialButton tertiaryButton = new MaterialButton(activity, null);
                int buttonWidth = stackButtons
                        ? ViewGroup.LayoutParams.MATCH_PARENT
                        : (int) (actionButtonSizeDp * density);
                int buttonHeight = activity.getResources().getDimensionPixelSize(R.dimen.fenvarex_dialog_button_height);
                int buttonMargin = (int) (12f * density);
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(buttonWidth, buttonHeight);
                if (stackButtons) {
                    buttonParams.bottomMargin = buttonMargin;
                } else {
                    buttonParams.setMarginEnd(buttonMargin);
                }
                tertiaryButton.setLayoutParams(buttonParams);
                tertiaryButton.setText(tertiaryText);
                tertiaryButton.setTextSize(12f);
                tertiaryButton.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                tertiaryButton.setStateListAnimator(AnimatorInflater.loadStateListAnimator(
                        activity,
                        R.animator.glass_button_scale));
                tertiaryButton.setFocusable(true);
                tertiaryButton.setFocusableInTouchMode(false);
                // Clearing the ripple, tint and elevation leaves the background drawable set by
                // applyButtonStyle to show untinted and flat.
                tertiaryButton.setRippleColor(null);
                tertiaryButton.setBackgroundTintList(null);
                tertiaryButton.setElevation(0f);
                applyButtonStyle(tertiaryButton, BadgeVariant.SECONDARY);
                tertiaryButton.setOnClickListener(new DialogActionClickListener2(tertiaryAction, dialog, (byte) 0));
                buttonContainer.addView(tertiaryButton);
            }
            // In the three-button case the destructive style is applied here. The two-button case
            // gets it further down, so the confirm button is styled once either way.
            if (useDestructiveStyle) {
                applyButtonStyle(confirmButton, BadgeVariant.DESTRUCTIVE);
            }
            buttonContainer.addView(confirmButton);
        }

        confirmButton.setText(primaryText);
        cancelButton.setText(secondaryText);
        // Auto-sizing applies only to the two-button layout. Buttons wrap their text with a 120 dp
        // floor and stay on one line, replacing the widths the layout gave them.
        if (autoSizeButtons && !hasTertiaryButton) {
            float density = activity.getResources().getDisplayMetrics().density;
            int minimumButtonWidth = (int) (120f * density);
            for (MaterialButton button : CollectionsKt.listOf(cancelButton, confirmButton)) {
                ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
                // Calling getClass on the params makes a button without layout params fail with a
                // NullPointerException before the cast.
                layoutParams.getClass();
                LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams) layoutParams;
                buttonParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                button.setLayoutParams(buttonParams);
                button.setMinimumWidth(minimumButtonWidth);
                button.setSingleLine(true);
            }
        }
        confirmButton.setOnClickListener(new DialogActionClickListener2(onPrimary, dialog, (byte) 1));
        cancelButton.setOnClickListener(new DialogActionClickListener2(resolvedOnSecondary, dialog, (byte) 2));
        if (useDestructiveStyle && !hasTertiaryButton) {
            applyButtonStyle(confirmButton, BadgeVariant.DESTRUCTIVE);
        }

        // The transparent window background lets the inflated layout's own background and corners
        // show instead of the theme's dialog frame.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        // Width and gravity are set after show(), when the dialog window has been laid out. The
        // width is 35% by default, passed to AdaptiveDialogSizer with the bounds 480 and 560.
        double dialogWidthFraction = resolvedWidthFraction != null ? resolvedWidthFraction : 0.35;
        Window sizedWindow = dialog.getWindow();
        if (sizedWindow != null) {
            int dialogWidth = AdaptiveDialogSizer.INSTANCE.widthPx(activity, dialogWidthFraction, 480, 560);
            sizedWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window gravityWindow = dialog.getWindow();
        if (gravityWindow != null) {
            gravityWindow.setGravity(Gravity.CENTER);
        }

        // Cancel receives the initial focus, so a key press right after opening picks the safe
        // option.
        cancelButton.requestFocus();

        // Blur is applied last, to a dialog that is already showing.
        app.fenvarex.player.ui.dialog.DialogBlur.INSTANCE.apply(activity, dialog);
        return dialog;
    }

    /**
     * Shows any caller-built view in a themed, cancelable dialog. The window is sized after show()
     * and centered, then onShown receives the content view and the activity is blurred.
     */
    public static AlertDialog showCustomDialog(
            Activity activity,
            View content,
            Double widthFraction,
            ValueTransform onShown) {
        activity.getClass();
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(content)
                .setCancelable(true)
                .create();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        int dialogWidth;
        // A NaN fraction means "wrap the content". A null fraction uses 0.4, passed to the sizer
        // with bounds 480 and 1200. For example, Double.NaN gives WRAP_CONTENT, and null on the
        // same screen gives the 0.4 width.
        if (widthFraction != null && Double.isNaN(widthFraction.doubleValue())) {
            dialogWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            double fraction = widthFraction != null ? widthFraction.doubleValue() : 0.4;
            dialogWidth = AdaptiveDialogSizer.INSTANCE.widthPx(activity, fraction, 480, 1200);
        }
        Window sizedWindow = dialog.getWindow();
        if (sizedWindow != null) {
            sizedWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window gravityWindow = dialog.getWindow();
        if (gravityWindow != null) {
            gravityWindow.setGravity(Gravity.CENTER);
        }

        if (onShown != null) {
            onShown.invoke(content);
        }

        app.fenvarex.player.ui.dialog.DialogBlur.INSTANCE.apply(activity, dialog);
        return dialog;
    }

    /**
     * Bit 4 of the mask drops the width fraction, so the dialog gets the 0.4 default; no onShown
     * callback is passed.
     */
    public static AlertDialog showViewDialog(
            Activity activity,
            View content,
            Double widthFraction,
            int defaultsMask) {
        return showCustomDialog(activity, content, (defaultsMask & 4) != 0 ? null : widthFraction, null);
    }

    /**
     * Gives the target text a rounded scrim chosen by the brightness of the image behind it. The
     * first scale type samples the image; the second skips sampling and keeps the light scrim. Any
     * other type is logged and leaves the target unchanged. Without a source, or when either view
     * has zero width, the light scrim is used.
     */
    public static void applyTextScrim(TextView target, ImageView source, ImageFitOptions options) {
        int ordinal = options.scaleType.ordinal();
        boolean useLightScrim = true;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Logger2.logUnknown();
                return;
            }
        } else if (source != null && source.getWidth() != 0 && target.getWidth() != 0) {
            Bitmap bitmap;
            // A BitmapDrawable lends its own bitmap unless it is missing or recycled; any other
            // drawable is rendered into a small bitmap first.
            Drawable drawable = source.getDrawable();
            if (drawable == null) {
                bitmap = null;
            } else {
                boolean systemBitmapDrawable = drawable instanceof BitmapDrawable;
                if (systemBitmapDrawable) {
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                    if (bitmap == null || bitmap.isRecycled()) {
                        bitmap = null;
                    }
                } else {
                    // The rendered copy is at most 640 px wide and keeps the view's aspect ratio;
                    // a 1280x720 view gives a 640x360 bitmap. Both sides are at least 1 px.
                    int thumbW = Math.max(1, Math.min(source.getWidth(), 640));
                    int thumbH = Math.max(1, (int) ((float) thumbW * source.getHeight() / source.getWidth()));
                    if (systemBitmapDrawable) {
                        BitmapDrawable bmpDrawable = (BitmapDrawable) drawable;
                        if (bmpDrawable.getBitmap() == null) {
                            Intrinsics.throwIllegalArgument("bitmap is null");
                            return;
                        }
                        bitmap = thumbW == bmpDrawable.getBitmap().getWidth() && thumbH == bmpDrawable.getBitmap().getHeight()
                                ? bmpDrawable.getBitmap()
                                : Bitmap.createScaledBitmap(bmpDrawable.getBitmap(), thumbW, thumbH, true);
                        bitmap.getClass();
                    } else {
                        // The drawable's bounds are saved and restored around the off-screen draw,
                        // so the ImageView keeps drawing it at its own size.
                        Rect bounds = drawable.getBounds();
                        bounds.getClass();
                        int left = bounds.left;
                        int top = bounds.top;
                        int right = bounds.right;
                        int bottom = bounds.bottom;
                        Bitmap bmp = Bitmap.createBitmap(thumbW, thumbH, Bitmap.Config.ARGB_8888);
                        bmp.getClass();
                        drawable.setBounds(0, 0, thumbW, thumbH);
                        Canvas canvas = new Canvas(bmp);
                        drawable.draw(canvas);
                        drawable.setBounds(left, top, right, bottom);
                        bitmap = bmp;
                    }
                }
            }

            // Part of the bitmap that lies behind the text view, in bitmap pixels
            Rect sampleRegion = null;
            if (bitmap != null) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int viewWidth = source.getWidth();
                int viewHeight = source.getHeight();
                if (viewWidth != 0 && viewHeight != 0) {
                    int[] sourceLoc = new int[]{0, 0};
                    int[] targetLoc = new int[]{0, 0};
                    source.getLocationInWindow(sourceLoc);
                    target.getLocationInWindow(targetLoc);
                    // The view-to-bitmap mapping assumes center-crop: the larger scale fills the
                    // view and the overflow is split evenly on both sides. For example, a 1000x500
                    // view over a 640x360 bitmap gives scale 1.5625 and offsetY -31.25. A 300x80
                    // text view placed 200 px right and 400 px down maps to the rectangle 128,
                    // 276, 320, 327.
                    float scale = Math.max(viewWidth / (float) bitmapWidth, viewHeight / (float) bitmapHeight);
                    float offsetX = (viewWidth - bitmapWidth * scale) / 2f;
                    float offsetY = (viewHeight - bitmapHeight * scale) / 2f;
                    float targetLeft = targetLoc[0] - sourceLoc[0];
                    float targetRight = targetLeft + target.getWidth();
                    float targetTop = targetLoc[1] - sourceLoc[1];
                    float targetBottom = targetTop + target.getHeight();
                    // Clamping keeps the region inside the bitmap and at least 1 px wide and tall,
                    // because right and bottom are forced past left and top.
                    int clampedLeft = RangesKt.coerceIn((int) ((targetLeft - offsetX) / scale), 0, bitmapWidth - 1);
                    int clampedTop = RangesKt.coerceIn((int) ((targetTop - offsetY) / scale), 0, bitmapHeight - 1);
                    int clampedRight = RangesKt.coerceIn((int) ((targetRight - offsetX) / scale), clampedLeft + 1, bitmapWidth);
                    int clampedBottom = RangesKt.coerceIn((int) ((targetBottom - offsetY) / scale), clampedTop + 1, bitmapHeight);
                    sampleRegion = new Rect(clampedLeft, clampedTop, clampedRight, clampedBottom);
                }
            }

            if (sampleRegion != null) {
                // setRegion throws before styling when the region misses the bitmap, so the target
                // keeps whatever background and text color it had.
                Palette palette = new Palette.Builder(bitmap).setRegion(sampleRegion.left, sampleRegion.top, sampleRegion.right, sampleRegion.bottom).maximumColorCount(12).generate();
                // Sampling uses up to 12 colors from the region. The dominant swatch is preferred,
                // then light muted, muted and dark vibrant. With no swatch at all, luminance
                // defaults to 0.2, which keeps the light scrim.
                Palette.Swatch candidate = palette.getDominantSwatch();
                if (candidate == null) {
                    candidate = palette.getSwatchForTarget(Target.LIGHT_MUTED);
                }
                if (candidate == null) {
                    candidate = palette.getSwatchForTarget(Target.MUTED);
                }
                if (candidate == null) {
                    candidate = palette.getSwatchForTarget(Target.DARK_VIBRANT);
                }
                float luminance = candidate != null ? (float) ColorUtils.calculateLuminance(candidate.getRgb()) : 0.2f;
                // A luminance below 0.45 keeps the light scrim with dark text; 0.45 or more
                // switches to the dark scrim with white text. For example, a dominant swatch of
                // luminance 0.6 gets the dark scrim.
                if (!(luminance < 0.45f)) {
                    useLightScrim = false;
                }
            }
        }
        int scrimColor = useLightScrim ? 0xE6FFFFFF : 0xCC1A1A1A;
        int textColor = useLightScrim ? 0xFF1A1A1A : 0xFFFFFFFF;
        // Corners are 20 dp in pixels, which is 40 px at density 2.
        float cornerRadius = target.getResources().getDisplayMetrics().density * 20f;
        GradientDrawable scrimDrawable = new GradientDrawable();
        scrimDrawable.setShape(GradientDrawable.RECTANGLE);
        scrimDrawable.setCornerRadius(cornerRadius);
        scrimDrawable.setColor(scrimColor);
        target.setBackground(scrimDrawable);
        target.setTextColor(textColor);
        // Clears any text shadow, such as the glow applyFocusOverlay sets on unfocused text,
        // because the scrim already gives contrast.
        target.setShadowLayer(0f, 0f, 0f, 0);
    }

    /**
     * The style is chosen by the variant's ordinal position: the first gets the secondary
     * background with a state-based text color list, and the second and third get warning or
     * destructive backgrounds with white text. An unknown ordinal is logged and the button is left
     * unchanged.
     */
    public static void applyButtonStyle(MaterialButton button, BadgeVariant variant) {
        switch (variant.ordinal()) {
            case 0:
                button.setBackgroundResource(R.drawable.bg_glass_button_secondary);
                button.setTextColor(ContextCompat.getColorStateList(button.getContext(), R.color.glass_button_text));
                break;
            case 1:
                button.setBackgroundResource(R.drawable.bg_glass_button_warning);
                button.setTextColor(0xFFFFFFFF);
                break;
            case 2:
                button.setBackgroundResource(R.drawable.bg_glass_button_destructive);
                button.setTextColor(0xFFFFFFFF);
                break;
            default:
                Logger2.logUnknown();
        }
    }

    /**
     * Replaces any focus listener on the target, since a view holds only one. The listener gets
     * the medium and regular typefaces and the outline views to update on focus changes.
     */
    public static void attachFocusStyle(View target, View... outlineViews) {
        target.getClass();
        android.graphics.Typeface focusedTypeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL);
        android.graphics.Typeface blurredTypeface = android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL);
        target.setOnFocusChangeListener(new FocusStyleListener(null, focusedTypeface, outlineViews, blurredTypeface, (byte) 2));
    }

    /**
     * Bit 2 of the mask drops the source image, bit 4 uses enabled options with HERO_CENTER_CROP,
     * and bit 8 drops the load listener. The listener handles later focus changes, and the code
     * below applies the current state right away.
     */
    public static void applyFocusOverlay(
            TextView target,
            ImageView source,
            ImageFitOptions options,
            ImageLoadListener imageLoadListener,
            int defaultsMask) {
        ImageView resolvedSource = (defaultsMask & 2) != 0 ? null : source;
        ImageFitOptions resolvedOptions = (defaultsMask & 4) != 0
                ? new ImageFitOptions(true, ImageScaleType.HERO_CENTER_CROP)
                : options;
        ImageLoadListener resolvedListener = (defaultsMask & 8) != 0 ? null : imageLoadListener;

        target.getClass();
        target.setOnFocusChangeListener(new FocusStyleListener(target, resolvedSource, resolvedOptions, resolvedListener, (byte) 5));
        // A focused target gets the sampled scrim. An unfocused one has no background, white text,
        // and a soft dark glow only while the options are enabled.
        if (target.isFocused()) {
            applyTextScrim(target, resolvedSource, resolvedOptions);
        } else {
            target.setBackground(null);
            target.setTextColor(0xFFFFFFFF);
            if (resolvedOptions.enabled) {
                target.setShadowLayer(6f, 0f, 0f, 0xCC000000);
            } else {
                target.setShadowLayer(0f, 0f, 0f, 0);
            }
        }
    }

    /**
     * Installs the typeface listener through attachFocusStyle, then wraps it in a second listener
     * that also recolors the root's text views. The first listener is read back and handed to the
     * new one, because setting a new focus listener would otherwise discard it.
     */
    public static void applyFocusTextStyle(View root) {
        root.getClass();
        attachFocusStyle(root);

        ViewGroup container = root instanceof ViewGroup ? (ViewGroup) root : null;
        // A root that is not a ViewGroup has no text views to recolor, so the empty list is used
        // and only the typeface listener matters.
        List sourceTextViews = container != null ? collectTextViews(container) : null;
        if (sourceTextViews == null) {
            sourceTextViews = EmptyList.INSTANCE;
        }
        // Base colors are captured once, in the same order as the text views; updateTextColors
        // looks them up by position, so the two lists must stay the same length.
        ArrayList baseColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sourceTextViews, 10));
        for (Object textView : sourceTextViews) {
            baseColors.add(((TextView) textView).getCurrentTextColor());
        }

        // The second text view found in depth-first order gets the typeface change; with fewer
        // than two text views it is null and only colors change.
        TextView titleView = (TextView) CollectionsKt.getOrNull(sourceTextViews, 1);
        android.view.View.OnFocusChangeListener onFocusChangeListener = root.getOnFocusChangeListener();
        root.setOnFocusChangeListener(new FocusStyleListener(onFocusChangeListener, titleView, sourceTextViews, baseColors, (byte) 1));
        // Applying the current focus state now keeps the text correct before the first focus
        // change; the posted task runs again after this call returns.
        updateTextColors(titleView, sourceTextViews, baseColors, root.isFocused());
        root.post(new TaskRunnable(root, titleView, sourceTextViews, baseColors, (byte) 0));
    }

    /**
     * On focus the primary text switches to the medium typeface and every light-colored text view
     * turns dark; without focus each returns to its captured base color. Dark base colors are
     * never changed.
     */
    public static final void updateTextColors(
            TextView primaryText,
            List<? extends TextView> textViews,
            ArrayList<Integer> baseColors,
            boolean isFocused) {
        if (primaryText != null) {
            primaryText.setTypeface(
                    android.graphics.Typeface.create(
                            isFocused ? "sans-serif-medium" : "sans-serif-light",
                            android.graphics.Typeface.NORMAL));
        }

        int index = 0;
        for (Object view : textViews) {
            int textIndex = index++;
            if (textIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView textView = (TextView) view;
            // A baseColors list shorter than textViews throws IndexOutOfBoundsException here.
            int currentColor = baseColors.get(textIndex).intValue();

            // In effect a color counts as light when all three channels exceed 120, since the 180
            // test is contained in the 120 one. For example, 0xFFB0B0BC (176, 176, 188) is light,
            // while 0xFF666666 (102 each) is left alone.
            boolean isLightText = (android.graphics.Color.red(currentColor) > 180
                    && android.graphics.Color.green(currentColor) > 180
                    && android.graphics.Color.blue(currentColor) > 180)
                    || (android.graphics.Color.red(currentColor) > 120
                    && android.graphics.Color.green(currentColor) > 120
                    && android.graphics.Color.blue(currentColor) > 120);

            if (isLightText) {
                int primaryColor = isFocused ? 0xFF0A0F1E : currentColor;
                textView.setTextColor(primaryColor);
            }
        }
    }

    /**
     * Bit 2 of the mask takes the minimum card width from the dimension resource, converted to dp.
     * Bit 16 caps the grid at 6 columns instead of 8. The screen width minus 16 dp is divided by
     * the card width and clamped to at least 1. For example, a 960 dp screen with 150 dp cards
     * gives 944 / 150 = 6 columns.
     */
    public static int calculateGridColumns(
            Resources resources,
            int minWidthDp,
            int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            minWidthDp = (int) (resources.getDimensionPixelSize(R.dimen.fenvarex_media_grid_min_card_width)
                    / resources.getDisplayMetrics().density);
        }
        int maxColumns;
        if ((defaultsMask & 16) != 0) {
            maxColumns = 6;
        } else {
            maxColumns = 8;
        }

        int availableWidthDp = resources.getConfiguration().screenWidthDp - 16;
        if (minWidthDp > 0) {
            // A screen no wider than the 16 dp allowance still gets one column instead of a zero
            // or negative count.
            if (availableWidthDp <= 0) {
                return 1;
            }
            return RangesKt.coerceIn(availableWidthDp / minWidthDp, 1, maxColumns);
        }

        // A zero or negative minimum width throws IllegalArgumentException, and the return after
        // it is never reached.
        Intrinsics.throwIllegalArgument("Minimum item width must be positive");
        return 0;
    }

    /**
     * Collects text views depth-first in child order. Buttons and other TextView subclasses count
     * too, because the instanceof test matches them.
     */
    public static ArrayList<TextView> collectTextViews(ViewGroup group) {
        ArrayList<TextView> textViews = new ArrayList<>();
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                textViews.add((TextView) child);
            } else if (child instanceof ViewGroup) {
                textViews.addAll(collectTextViews((ViewGroup) child));
            }
        }
        return textViews;
    }

    /**
     * The layout-change listener handles later size changes, and the posted runnable sets the
     * first span count once the view has been laid out. Both use the media card width dimension
     * and allow 1 to 6 columns.
     */
    public static void setupGridColumns(RecyclerView recycler) {
        GridColumnConfig onColumnsChanged = new GridColumnConfig((byte) 18);
        recycler.getClass();
        recycler.addOnLayoutChangeListener(new GridLayoutChangeListener(
                recycler,
                R.dimen.fenvarex_media_grid_min_card_width,
                1,
                6,
                onColumnsChanged));
        recycler.post(new GridLayoutRunnable(
                recycler,
                R.dimen.fenvarex_media_grid_min_card_width,
                1,
                6,
                onColumnsChanged));
    }

    /**
     * Does nothing unless the layout manager is a GridLayoutManager. The width minus start and end
     * padding is divided by the minimum item width and clamped between minColumns and maxColumns.
     * For example, 1920 px with 48 px padding on each side and 300 px items gives 1824 / 300 = 6.
     * The callback fires only when the span count actually changes.
     */
    public static final void updateGridColumns(
            RecyclerView recycler,
            int minWidthRes,
            int minColumns,
            int maxColumns,
            ValueTransform onColumnsChanged,
            int width) {
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        GridLayoutManager grid = layoutManager instanceof GridLayoutManager
                ? (GridLayoutManager) layoutManager
                : null;
        if (grid == null) {
            return;
        }

        int availableWidth = width - recycler.getPaddingStart() - recycler.getPaddingEnd();
        int minimumItemWidth = recycler.getResources().getDimensionPixelSize(minWidthRes);
        if (minimumItemWidth <= 0) {
            Intrinsics.throwIllegalArgument("Minimum item width must be positive");
            return;
        }
        if (minColumns <= 0) {
            Intrinsics.throwIllegalArgument("Minimum columns must be positive");
            return;
        }
        if (maxColumns < minColumns) {
            Intrinsics.throwIllegalArgument("Maximum columns must be greater than or equal to minimum columns");
            return;
        }

        // A zero or negative available width, as before the first layout, falls back to minColumns
        // instead of dividing into a negative count.
        int columns = availableWidth > 0
                ? RangesKt.coerceIn(availableWidth / minimumItemWidth, minColumns, maxColumns)
                : minColumns;
        if (grid.getSpanCount() != columns) {
            grid.setSpanCount(columns);
            onColumnsChanged.invoke(columns);
        }
    }

    /**
     * Fixes the row's height at 48 dp (the same as its minimum), so the row no longer grows with
     * its content. At density 2 that is 96 px with 20 px side padding and 8 px vertical padding.
     * The row must sit in a LinearLayout for the params cast to succeed.
     */
    public static void styleSwitchRow(LinearLayout row, float density) {
        int rowMinHeight = (int) (48f * density);
        row.setMinimumHeight(rowMinHeight);

        int horizontalPadding = (int) (10f * density);
        int verticalPadding = (int) (4f * density);
        row.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        ViewGroup.LayoutParams rowParamsRaw = row.getLayoutParams();
        rowParamsRaw.getClass();
        LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) rowParamsRaw;
        rowParams.height = rowMinHeight;
        rowParams.topMargin = (int) (6f * density);
        row.setLayoutParams(rowParams);

        // Only the switch-user row uses the user icon; every other row id is treated as the
        // playlist row.
        int iconId = row.getId() == R.id.btnSwitchUser
                ? R.id.switch_user_icon
                : R.id.switch_playlist_icon;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(
                (int) (28f * density),
                (int) (28f * density));
        row.findViewById(iconId).setLayoutParams(iconParams);
    }

    /**
     * Turns the league detail screen into the rider-championship layout. It hides the tabs, story,
     * leaders, overview, live and upcoming games, progress, search and the standings, fixtures,
     * teams and stats sections, then relabels the section headers.
     */
    public static void applySportsHomeLayout(ActivityLeagueDetailBinding binding) {
        binding.tabBarContainer.setVisibility(View.GONE);
        binding.seasonStory.getRoot().setVisibility(View.GONE);
        binding.seasonStoryLabel.setVisibility(View.GONE);
        binding.leadersRail.setVisibility(View.GONE);
        binding.cardAbout.setVisibility(View.GONE);
        binding.trophySection.setVisibility(View.GONE);
        binding.sectionOverview.setVisibility(View.GONE);
        binding.gamesLiveLabel.setVisibility(View.GONE);
        binding.gamesLiveScroll.setVisibility(View.GONE);
        binding.gamesUpcomingLabel.setVisibility(View.GONE);
        binding.gamesUpcomingScroll.setVisibility(View.GONE);
        binding.progressHeaderRow.setVisibility(View.GONE);
        binding.progressSeason.setVisibility(View.GONE);
        binding.sectionStandings.setVisibility(View.GONE);
        binding.sectionFixtures.setVisibility(View.GONE);
        binding.sectionTeams.setVisibility(View.GONE);
        binding.sectionStats.setVisibility(View.GONE);
        binding.btnTeamsSearch.setVisibility(View.GONE);
        binding.etTeamSearch.setVisibility(View.GONE);

        // The stats label is relabeled here and hidden further down, so its text matters only if
        // other code shows it again.
        binding.tvStandingsSectionLabel.setText("RIDER CHAMPIONSHIP");
        TextView categoryView = binding.tvFixturesSectionLabel;
        categoryView.setVisibility(View.VISIBLE);
        categoryView.setText("CALENDAR");
        binding.tvTeamsLabel.setText("RIDERS & TEAMS");
        binding.tvStatsLabel.setText("STATISTICS");
        binding.dateNavRow.setVisibility(View.GONE);

        binding.weekNavScroll.setVisibility(View.GONE);
        // tvStandingsLabel is a LinearLayout container despite its name. It stays visible, but its
        // first child, when present, is hidden.
        LinearLayout sidebar = binding.tvStandingsLabel;
        sidebar.setVisibility(View.VISIBLE);
        View sidebarHeader = sidebar.getChildAt(0);
        if (sidebarHeader != null) {
            sidebarHeader.setVisibility(View.GONE);
        }

        binding.tvStandingsMore.setVisibility(View.GONE);
        binding.standingsHeaderRow.setVisibility(View.GONE);
        binding.teamsSectionHeader.setVisibility(View.GONE);
        binding.tvStatsLabel.setVisibility(View.GONE);
        binding.statsContainer.setVisibility(View.GONE);

        // The teams section loses its top margin only when its params are LinearLayout params;
        // other parent types are left unchanged.
        ViewGroup.LayoutParams params = binding.sectionTeams.getLayoutParams();
        LinearLayout.LayoutParams linearLayoutParams = params instanceof LinearLayout.LayoutParams
                ? (LinearLayout.LayoutParams) params
                : null;
        if (linearLayoutParams != null) {
            linearLayoutParams.topMargin = 0;
            binding.sectionTeams.setLayoutParams(linearLayoutParams);
        }
    }

    /**
     * On the first attempt with the flag set, waits staticDelayMs. In every other case: a resolved
     * context gets no retry, one not yet on software video with throttling allowed retries on it, and
     * anything else aborts with the given reason.
     */
    public static RetryPolicy selectRetryPolicyFor(
            RetryContext context,
            boolean exponentialBackoffEnabled,
            CastErrorReason abortErrorReason,
            long staticDelayMs) {
        if (!exponentialBackoffEnabled || context.retryAttempt != 0) {
            if (context.isResolved()) {
                return NoRetryPolicy.INSTANCE;
            }
            if (!context.lastError.softwareVideo && context.throttleAllowed) {
                // A retry on the current playback path is allowed only while the last error was
                // not on software video and throttling permits it; it is granted 6 retries through
                // PlaybackStateHolder.
                return new RetryPolicyExhausted(PlaybackStateHolder.withRetries(context.lastError, 6));
            }
            return new AbortRetryPolicy(abortErrorReason);
        } else {
            return new DelayRetryPolicy(staticDelayMs);
        }
    }

    /**
     * Text before " - " in each date is trimmed and parsed as MM/dd/yyyy in the US locale. A
     * missing or blank end date, or "N/A" or "Never" in any case, is LIFETIME. A blank start date
     * or a date that does not parse gives null.
     */
    public static String formatBillingPeriod(String startDate, String endDate) {
        if (endDate != null && !StringsKt.isBlank(endDate)) {
            if (endDate.equalsIgnoreCase("N/A") || endDate.equalsIgnoreCase("Never")) {
                return "LIFETIME";
            }

            if (startDate != null && !StringsKt.isBlank(startDate)) {
                DateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

                Object startResult;
                try {
                    startResult = df.parse(StringsKt.trim(StringsKt.substringBefore(startDate, " - ", startDate)).toString());
                } catch (Throwable e) {
                    startResult = ResultKt.createFailure(e);
                }
                // Any parse failure, checked or not, becomes a Failure value and then a null date,
                // so the method returns null instead of throwing.
                Date start = (Date) (startResult instanceof Result.Failure ? null : startResult);

                Object endResult;
                try {
                    endResult = df.parse(StringsKt.trim(StringsKt.substringBefore(endDate, " - ", endDate)).toString());
                } catch (Throwable e) {
                    endResult = ResultKt.createFailure(e);
                }
                Date end = (Date) (endResult instanceof Result.Failure ? null : endResult);

                if (start != null && end != null) {
                    // The millisecond difference is divided by 86,400,000, which truncates toward
                    // zero. Spans of 30, 90, 200, 365 and 730 days give MONTHLY, QUARTERLY,
                    // SEMI-ANNUAL, YEARLY and MULTI-YEAR. An end before the start gives a negative
                    // count and therefore MONTHLY.
                    long diffInDays = (end.getTime() - start.getTime()) / (1000 * 60 * 60 * 24);

                    if (diffInDays < 45) {
                        return "MONTHLY";
                    } else if (diffInDays < 135) {
                        return "QUARTERLY";
                    } else if (diffInDays < 260) {
                        return "SEMI-ANNUAL";
                    } else if (diffInDays < 450) {
                        return "YEARLY";
                    } else {
                        return "MULTI-YEAR";
                    }
                }
            }
            return null;
        } else {
            return "LIFETIME";
        }
    }

    /**
     * Does nothing when focusable is false. When true, it walks the whole tree and stops
     * clickable, non-editor views from taking focus in touch mode; it never makes a view
     * focusable.
     */
    public static void setFocusableRecursively(View view, boolean focusable) {
        if (focusable) {
            if (!view.onCheckIsTextEditor() && (view.isClickable() || view.isLongClickable())) {
                view.setFocusableInTouchMode(false);
            }
            if (view instanceof ViewGroup) {
                ViewGroup container = (ViewGroup) view;
                int childCount = container.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = container.getChildAt(i);
                    child.getClass();
                    setFocusableRecursively(child, focusable);
                }
            }
        }
    }

    /**
     * Missing counts show as 0, so one active connection with no maximum reads "1 / 0".
     */
    public static String formatScore(PlaylistInfo source) {
        Integer activeCount = source.getActiveConnections();
        int active = activeCount != null ? activeCount.intValue() : 0;
        Integer maxValue = source.getMaxConnections();
        int total = maxValue != null ? maxValue.intValue() : 0;
        return "" + active + " / " + total;
    }

    /**
     * Null, empty and whitespace-only values all fall back; the fallback itself is returned
     * unchecked and may be null.
     */
    public static String firstNonBlank(String current, String fallback) {
        if (current != null && !StringsKt.isBlank(current)) {
            return current;
        }
        return fallback;
    }

    /**
     * Truncates rather than rounds: 5 dp at density 1.5 is 7.5 and becomes 7 px.
     */
    public static int dpToPx(Activity activity, int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Colons are stripped from both ends of the label, so "Status:" finds a row whose label reads
     * "Status". Only direct LinearLayout children are checked and the first match wins. The result
     * is null when nothing matches or the matching row has no value view.
     */
    public static TextView findFieldValueView(LinearLayout parent, String label) {
        String targetLabel = StringsKt.trim(label, new char[]{':'});
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            LinearLayout child = childView instanceof LinearLayout ? (LinearLayout) childView : null;
            if (child == null) {
                continue;
            }
            TextView labelView = (TextView) child.findViewById(R.id.glass_field_label);
            if (labelView == null || !Intrinsics.areEqual(labelView.getText(), targetLabel)) {
                continue;
            }
            return (TextView) child.findViewById(R.id.glass_field_value);
        }
        return null;
    }

    /**
     * Synchronized on the class, so concurrent first calls create one mode-0 instance.
     */
    public static synchronized UiHelper getInstance() {
        UiHelper instance = UiHelper.instance;
        if (instance == null) {
            instance = new UiHelper((byte) 0);
            UiHelper.instance = instance;
        }
        return instance;
    }

    /**
     * Builds the player launch intent from the bundle's request. The bundle's extras are added
     * after the helper builds the intent, so they overwrite any extras with the same keys. The
     * guide flag is added only when the request is not already a guide session.
     */
    public static Intent createPlayerIntent(Context context, Bundle extras, boolean isGuide) {
        context.getClass();
        SharedResourceHolder metadataResolver = SharedResourceHolder.EMPTY;
        metadataResolver.getClass();

        PlaybackRequest2 request = SharedResourceHolder.createStreamFromBundle(extras);
        // A bundle that yields no request still opens StreamActivityExo with the raw extras.
        if (request == null) {
            Intent intent = new Intent(context, StreamActivityExo.class);
            return intent.putExtras(extras);
        }

        if (request instanceof GuideSessionRequest) {
            GuideSessionRequest guideLaunchRequest = (GuideSessionRequest) request;
            // A guide request without a resolved id gets the id of the search match from the
            // shared resolver before the intent is built.
            if (guideLaunchRequest.resolvedId == null) {
                SearchRequest mediaItem = guideLaunchRequest.searchRequest;
                mediaItem.getClass();
                request = GuideSessionRequest.copyWith(
                        guideLaunchRequest,
                        metadataResolver.findTmdbMatch(mediaItem).id,
                        null,
                        11);
            }
        }

        int pickerMode = StreamActivityExo.DEFAULT_FLAGS;
        Intent intent = LeagueUiUtils.createPlayerIntent(context, request);
        intent = intent.putExtras(extras);
        if (isGuide && !(request instanceof GuideSessionRequest)) {
            intent = intent.putExtra("app.fenvarex.player.playback.GUIDE_SESSION", true);
        }
        return intent;
    }

    /**
     * The Glide override size comes from positive layout params, or 116 dp otherwise; MATCH_PARENT
     * and WRAP_CONTENT are negative and fall back. At density 2 the fallback is 232 px. A null or
     * blank URL shows the placeholder without starting a load.
     */
    public static void loadLeagueLogo(ImageView imageView, String logoUrl) {
        int defaultSize = (int) (116f * imageView.getResources().getDisplayMetrics().density);
        Integer heightOverride = null;
        ViewGroup.LayoutParams existingLayoutParams = imageView.getLayoutParams();
        if (existingLayoutParams != null) {
            int width = existingLayoutParams.width;
            Integer configuredWidth = width > 0 ? Integer.valueOf(width) : null;
            defaultSize = configuredWidth != null ? configuredWidth.intValue() : defaultSize;
        }

        ViewGroup.LayoutParams existingHeightParams = imageView.getLayoutParams();
        if (existingHeightParams != null) {
            int height = existingHeightParams.height;
            Integer configuredHeight = height > 0 ? Integer.valueOf(height) : null;
            heightOverride = configuredHeight != null ? configuredHeight : heightOverride;
        }
        int requestedHeight = heightOverride != null ? heightOverride.intValue() : (int) (116f * imageView.getResources().getDisplayMetrics().density);

        imageView.setVisibility(View.VISIBLE);

        if (logoUrl == null || StringsKt.isBlank(logoUrl)) {
            imageView.setImageResource(R.drawable.placeholder_league);
            return;
        }

        // Clearing the view's earlier request first stops a slower previous load from replacing
        // the new logo on a reused view.
        RequestManager clearRequest = com.bumptech.glide.Glide.with(imageView);
        clearRequest.getClass();
        clearRequest.clear(imageView);

        // The decoded resource is cached on disk and decoded in RGB_565, which uses half the
        // memory of ARGB_8888 and drops transparency. dontAnimate sets the image without a fade.
        com.bumptech.glide.Glide.with(imageView)
                .load(logoUrl)
                .placeholder(R.drawable.placeholder_league)
                .error(R.drawable.placeholder_league)
                .override(defaultSize, requestedHeight)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .format(DecodeFormat.PREFER_RGB_565)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Logs only when a count is being cleared, then sets the counter to zero.
     */
    public synchronized void resetAuthFailures() {
        if (authFailures > 0) {
            Log.i("AuthFailureGuard", "Success received — resetting 401 counter (was " + authFailures + ")");
        }
        authFailures = 0;
    }

    /**
     * Returns true on the third consecutive failure and resets the counter in the same step, so
     * successive calls return false, false, true, false, and so on.
     */
    public synchronized boolean recordAuthFailure() {
        int consecutiveFailures = ++authFailures;
        if (consecutiveFailures >= 3) {
            authFailures = 0;
            return true;
        }
        return false;
    }

    /**
     * Loads the named class, checks that it is a ListenableWorker and constructs it reflectively
     * with the context and parameters. Failures are logged under the DefaultWorkerFactory tag and
     * rethrown unchanged, including checked exceptions, through rethrowUnchecked.
     */
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        try {
            ListenableWorker invoke;
            workerClassName.getClass();
            workerParameters.getClass();
            Class<? extends ListenableWorker> asSubclass;
            try {
                // The class must extend ListenableWorker and have a (Context, WorkerParameters)
                // constructor. Either failure is logged and then rethrown.
                asSubclass = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
                asSubclass.getClass();
            } catch (Throwable e) {
                Logger.get().error(Logger.tagWithPrefix("DefaultWorkerFactory"), "Invalid class: ".concat(workerClassName), e);
                throw e;
            }
            try {
                Object newInstance = asSubclass.getDeclaredConstructor(Context.class, WorkerParameters.class).newInstance(context, workerParameters);
                newInstance.getClass();
                invoke = (ListenableWorker) newInstance;
            } catch (Throwable th) {
                Logger.get().error(Logger.tagWithPrefix("DefaultWorkerFactory"), "Could not instantiate ".concat(workerClassName), th);
                throw th;
            }
            // An instance already marked used is rejected with null instead of being
            // returned.
            if (invoke.isUsed()) {
                // throwIllegalState throws, and the outer catch passes that exception on; the null
                // return is never reached.
                Intrinsics.throwIllegalState("WorkerFactory (" + getClass().getName() + ") returned an instance of a ListenableWorker (" + workerClassName + ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
                return null;
            }
            return invoke;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Object getMappedValue(JsonReader reader, float f) throws IOException {
        switch (this.mode) {
            case 12:
                return IntegerParser.INSTANCE.parse(reader, f);
            default:
                return PointFParser.INSTANCE.parse(reader, f);
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 9:
                return "{}";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable leaves as is. The
        // RuntimeException return type lets callers write "throw rethrowUnchecked(...)", although
        // this method never returns.
        throw (T) thrown;
    }

    /** A null or blank value shows the fallback. */
    public static String orDefault(String value, String fallback) {
        return value == null || StringsKt.isBlank(value) ? fallback : value;
    }

    /** "active / max" connections of an account, 0 for a missing count. */
    public static String formatConnections(app.fenvarex.player.UserInfo account) {
        Integer active = account.getActiveConnections();
        Integer max = account.getMaxConnections();
        return (active != null ? active.intValue() : 0) + " / " + (max != null ? max.intValue() : 0);
    }

    /** A switch-user or switch-playlist action on short screens: 48 dp tall, less padding, 28 dp icon. */
    public static void compactActionRow(LinearLayout action, float density) {
        int height = (int) (48 * density);
        action.setMinimumHeight(height);
        int padX = (int) (10 * density);
        int padY = (int) (4 * density);
        action.setPadding(padX, padY, padX, padY);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) action.getLayoutParams();
        params.height = height;
        params.topMargin = (int) (6 * density);
        action.setLayoutParams(params);
        int iconSize = (int) (28 * density);
        int iconId = action.getId() == R.id.btnSwitchUser ? R.id.switch_user_icon : R.id.switch_playlist_icon;
        action.findViewById(iconId).setLayoutParams(new LinearLayout.LayoutParams(iconSize, iconSize));
    }

    /**
     * The plan badge from the account's dates (MM/dd/yyyy, text before " - "): LIFETIME without an
     * expiry, null when a date is missing or does not parse, else by whole days between them.
     */
    public static String formatTierDuration(String created, String expires) {
        // Null, blank, "N/A" and "Never" (in any case) all mean the plan does not expire.
        if (expires == null || StringsKt.isBlank(expires) || expires.equalsIgnoreCase("N/A") || expires.equalsIgnoreCase("Never")) {
            return "LIFETIME";
        }
        if (created == null || StringsKt.isBlank(created)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        java.util.Date start;
        java.util.Date end;
        try {
            // Only ParseException is caught here. Unlike formatBillingPeriod, the text before " -
            // " is trimmed with String.trim.
            start = format.parse(StringsKt.substringBefore(created, " - ", created).trim());
            end = format.parse(StringsKt.substringBefore(expires, " - ", expires).trim());
        } catch (java.text.ParseException e) {
            return null;
        }
        // For example, a 100-day span is at least 45 and below 135, so it returns QUARTERLY.
        long days = (end.getTime() - start.getTime()) / 86400000L;
        return days < 45 ? "MONTHLY" : days < 135 ? "QUARTERLY" : days < 260 ? "SEMI-ANNUAL" : days < 450 ? "YEARLY" : "MULTI-YEAR";
    }

    /**
     * On touch devices clickable views (not text editors) stop taking focus in touch mode, so a
     * tap acts at once; descends through every child group.
     */
    public static void applyDialogStyle(View view, boolean touch) {
        if (!touch) {
            return;
        }
        if (!view.onCheckIsTextEditor() && (view.isClickable() || view.isLongClickable())) {
            view.setFocusableInTouchMode(false);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyDialogStyle(group.getChildAt(i), true);
            }
        }
    }

    /**
     * The MotoGP standings to show (the Java twin of MotogpLeagueUi.standingsForDisplay): the
     * state's standings when there are any, else the stats' driver standings with points and wins
     * from the name-matched top scorers and assists, else the top scorers by list position. A
     * rider's team name is kept in gamesBack (as MotogpLeagueUi.motogpStanding packs it).
     */
    public static List<SportsStanding> mergeMediaSections(LeagueDetailState state) {
        List standings = state.items;
        if (standings != null && !standings.isEmpty()) {
            return standings;
        }
        app.fenvarex.player.LeagueStats stats = state.details;
        List<SportsStanding> rows = new ArrayList<>();
        if (stats == null) {
            return rows;
        }
        java.util.Map<String, app.fenvarex.player.PlayerStat> scorers = new java.util.HashMap<>();
        java.util.Map<String, app.fenvarex.player.PlayerStat> assists = new java.util.HashMap<>();
        List<app.fenvarex.player.PlayerStat> topScorers = stats.getTopScorers() != null ? stats.getTopScorers() : new ArrayList<>();
        for (app.fenvarex.player.PlayerStat scorer : topScorers) {
            // Keys are normalized names, so a later entry whose name normalizes the same way
            // overwrites an earlier one.
            scorers.put(normalizeRiderName(scorer.getPlayerName()), scorer);
        }
        if (stats.getTopAssists() != null) {
            for (app.fenvarex.player.PlayerStat assist : stats.getTopAssists()) {
                assists.put(normalizeRiderName(assist.getPlayerName()), assist);
            }
        }
        List<app.fenvarex.player.DriverStanding> drivers = stats.getDriverStandings();
        if (drivers != null && !drivers.isEmpty()) {
            for (int i = 0; i < drivers.size(); i++) {
                app.fenvarex.player.DriverStanding driver = drivers.get(i);
                String key = normalizeRiderName(driver.getDriverName());
                app.fenvarex.player.PlayerStat scorer = scorers.get(key);
                app.fenvarex.player.PlayerStat assist = assists.get(key);
                // Rank is the driver's own position, or its 1-based place in the list. Points come
                // from the driver, or from the name-matched scorer's value. Wins come only from a
                // matched assists entry.
                rows.add(riderStanding(driver.getPosition() != null ? driver.getPosition() : i + 1,
                        scorer != null ? scorer.getPlayerId() : null, driver.getDriverName(), driver.getDriverPhoto(),
                        driver.getPoints() != null ? driver.getPoints() : (scorer != null ? scorer.getValue() : null),
                        assist != null ? assist.getValue() : null, driver.getTeam()));
            }
            return rows;
        }
        // With no driver standings, top scorers are ranked by list order, and each rider's team
        // name comes from the scorer entry.
        for (int i = 0; i < topScorers.size(); i++) {
            app.fenvarex.player.PlayerStat player = topScorers.get(i);
            app.fenvarex.player.PlayerStat assist = assists.get(normalizeRiderName(player.getPlayerName()));
            rows.add(riderStanding(i + 1, player.getPlayerId(), player.getPlayerName(), player.getPlayerPhoto(),
                    player.getValue(), assist != null ? assist.getValue() : null, player.getTeamName()));
        }
        return rows;
    }

    /** Lowercase with every run of other characters than a-z and 0-9 made one space, trimmed. */
    private static String normalizeRiderName(String name) {
        // For example, "J. Doe-Smith" becomes "j doe smith". Letters outside a-z, such as accented
        // ones, also become spaces, and null becomes an empty key.
        return (name == null ? "" : name).toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").trim();
    }

    /**
     * The rider is stored as a FixtureTeam with only id, name and photo. Points, teamName and wins
     * go in the fixed argument positions shown, and every other field is null.
     */
    private static SportsStanding riderStanding(int rank, String riderId, String name, String photo, Integer points, Integer wins, String teamName) {
        return new SportsStanding(rank, new app.fenvarex.player.FixtureTeam(riderId, null, name, photo, null, null, null, null), points,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, teamName, null, null, null, null, null, null, null, wins, null, null);
    }
}
