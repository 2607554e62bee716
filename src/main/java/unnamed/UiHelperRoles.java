/*
 * Holds three separate helpers. showListDialog builds a centred list dialog of StyledLabel rows
 * under a title, with dividers, focus styling and D-pad key handling, shows it, sizes it and
 * focuses its first focusable row. mergeMediaSections turns a LeagueData section into TeamStanding
 * rows through createMediaItem, joining standings, top scorers and top assisters on a team key
 * made by normalizeKey. computeWindowMetrics pairs window bounds with a density, and computeBounds
 * reads the configuration's window bounds by reflection, then widens them over the navigation bar
 * and display cutout insets.
 */
package unnamed;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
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
import android.view.Display;
import android.view.DisplayCutout;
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
import androidx.work.Logger;
import androidx.work.WorkerParameters;
import androidx.window.core.Bounds;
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
import app.fenvarex.player.playback.ui.PlayerActivity;
import com.google.android.material.button.MaterialButton;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * UiHelper.showListDialog: a Java twin of BlurDialog.showListDialog (the same
 * dialog_fenvarex_list layout, title style, dividers and rows) that nothing calls; the app uses the Kotlin
 * dialogs. This file stays out of the build (build/left-out.txt).
 * Also UiHelper.mergeMediaSections with createMediaItem and normalizeKey, a Java copy of
 * MotogpLeagueUi.standingsForDisplay (with motogpStanding and normalizeName) on renamed types;
 * the MotoGP league screen is to call MotogpLeagueUi. And UiHelper's WindowBoundsProvider role
 * (computeWindowMetrics, computeBounds: androidx.window's window metrics calculator for API 28-29), which only
 * the left-out AnalyticsClientRoles reaches; the app uses the served androidx.window.
 */
final class UiHelperRoles {
    /**
     * Picks the branch in computeWindowMetrics, where 28 has its own case and every other value
     * takes the default.
     */
    public final byte mode;

    public UiHelperRoles(byte mode) {
        this.mode = mode;
    }

    /**
     * Returns the dialog after it is shown; a null widthFraction stands for 0.4 of the width
     * computation below.
     */
    public static AlertDialog showListDialog(
            Activity activity,
            List<StyledLabel> items,
            String title,
            Double widthFraction) {
        // getClass() on the activity throws NullPointerException at once for a null activity,
        // before anything is inflated.
        activity.getClass();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_fenvarex_list, null);
        LinearLayout container = dialogView.findViewById(R.id.dialog_text_column);
        // With the right container gone, the text column alone fills the dialog.
        dialogView.findViewById(R.id.dialog_right_container).setVisibility(View.GONE);

        TextView titleView = new TextView(activity);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margins here are raw pixels, while setTextSize(14f) is in scaled pixels.
        titleParams.bottomMargin = 20;
        titleView.setLayoutParams(titleParams);
        titleView.setText(title);
        titleView.setTextColor(0xFFF7F7FA);
        titleView.setTextSize(14f);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        container.addView(titleView);
        titleView.setLetterSpacing(0.18f);

        View headerDivider = new View(activity);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                1);
        // The header divider is one pixel high and keeps 16 px below it before the first row.
        dividerParams.bottomMargin = 16;
        headerDivider.setLayoutParams(dividerParams);
        headerDivider.setBackgroundColor(0x12FFFFFF);
        container.addView(headerDivider);

        int index = 0;
        for (Object item : items) {
            int itemIndex = index++;
            // The counter can only go negative by wrapping past Integer.MAX_VALUE items, which
            // throws instead of producing a negative index.
            if (itemIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            StyledLabel data = (StyledLabel) item;
            // Dividers go between rows, never before the first, so three items give two row
            // dividers.
            if (itemIndex > 0) {
                View rowDivider = new View(activity);
                rowDivider.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1));
                rowDivider.setBackgroundColor(0x0DFFFFFF);
                container.addView(rowDivider);
            }

            LinearLayout row = (LinearLayout) inflater.inflate(R.layout.dialog_list_item, container, false);
            TextView iconView = row.findViewById(R.id.item_icon);
            String iconName = data.name;
            boolean selected = data.bold;
            // The name is drawn as a glyph of the icon font; an empty name hides the icon view, so
            // the row shows only its text.
            if (iconName.length() != 0) {
                iconView.setText(data.name);
                iconView.setTypeface(ResourcesCompat.getFont(activity, R.font.fa_solid_900));
            } else {
                iconView.setVisibility(View.GONE);
            }
            // The icon's colour is read before any focus listener can change it, so
            // FocusTintListener is handed the untouched colour.
            int defaultIconColor = iconView.getCurrentTextColor();

            TextView labelView = row.findViewById(R.id.item_text);
            labelView.setText(data.text);
            labelView.setTextColor(activity.getColor(data.color));
            TextView descriptionView = row.findViewById(R.id.item_value);
            descriptionView.setText(data.description);
            row.setFocusable(true);
            // Every row is focusable so the D-pad can land on it, but only rows whose bold flag is
            // set are clickable.
            row.setClickable(selected);

            // A clickable row with a null style gets no click listener, so clicking it does
            // nothing.
            if (selected && data.style != null) {
                row.setOnClickListener(new ItemClickListener2(data, (byte) 1));
            }
            // In TV mode only the first row gets the extra key listener.
            if (AppPreferences.isTvMode() && itemIndex == 0) {
                row.setOnKeyListener(new KeyDownListener((byte) 2));
            }

            // An empty array is passed, so FocusStyleListener has no indicator views to work on
            // here.
            View[] unselectedIndicators = new View[0];
            android.graphics.Typeface selectedTypeface = android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL);
            android.graphics.Typeface unselectedTypeface = android.graphics.Typeface.create("sans-serif", android.graphics.Typeface.NORMAL);
            row.setOnFocusChangeListener(new FocusStyleListener(
                    labelView,
                    selectedTypeface,
                    unselectedIndicators,
                    unselectedTypeface,
                    (byte) 2));
            // A view keeps one focus listener, so the style listener just set is read back and
            // wrapped by FocusTintListener; setting the tint listener first would drop the style
            // listener.
            android.view.View.OnFocusChangeListener listFocusListener = row.getOnFocusChangeListener();
            row.setOnFocusChangeListener(new FocusTintListener(
                    listFocusListener,
                    iconView,
                    defaultIconColor));

            container.addView(row);
        }

        Double dialogWidthFraction = widthFraction;
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(dialogView)
                .setCancelable(true)
                .create();
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background leaves only the inflated layout's own background visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();

        // For example a null widthFraction gives 0.4, and 0.6 stays 0.6.
        double actualWidthFraction = dialogWidthFraction != null ? dialogWidthFraction.doubleValue() : 0.4;
        Window sizedWindow = dialog.getWindow();
        if (sizedWindow != null) {
            // computeDialogWidth receives the fraction with 480 and 640; its result becomes the
            // window width while the height wraps the content.
            int dialogWidth = AnalyticsClient.computeDialogWidth(activity, actualWidthFraction, 480, 640);
            sizedWindow.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window gravityWindow = dialog.getWindow();
        if (gravityWindow != null) {
            gravityWindow.setGravity(Gravity.CENTER);
        }

        int childCount = container.getChildCount();
        // The first child reporting focusable takes focus; rows are made focusable above while the
        // title and dividers are not, and an empty item list leaves nothing focused.
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View child = container.getChildAt(childIndex);
            if (child.isFocusable()) {
                child.requestFocus();
                break;
            }
        }

        // Key events on the dialog are handed, with the row container, to DpadFocusKeyListener.
        dialog.setOnKeyListener(new DpadFocusKeyListener(container, dialog));
        // DialogBlurHelper.applyBlur runs only after the dialog is shown and sized.
        DialogBlurHelper.applyBlur(activity, dialog);
        return dialog;
    }

    /**
     * Builds one standings row: the position, a Competitor holding name, team and points, then
     * goals, assists and teamBadge in their slots; every other slot is null and the two fixed ints
     * are passed as they stand.
     */
    public static TeamStanding createMediaItem(
            int position,
            String name,
            String team,
            String points,
            Integer goals,
            Integer assists,
            String teamBadge) {
        return new TeamStanding(
                position,
                new Competitor(name, null, team, points, null, null, null, null, 226, null),
                goals,
                null,
                assists,
                null,
                null,
                null,
                null,
                null,
                null,
                teamBadge,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                -268435456,
                null);
    }

    // Lower-cases the text and collapses every run of non-alphanumerics into a single space
    public static String normalizeKey(String value) {
        // A null value counts as the empty string, so it yields "".
        String lowered = (value == null ? "" : value).toLowerCase(Locale.ROOT);
        Pattern pattern = Pattern.compile("[^a-z0-9]+");
        // For example "Red Bull-Racing!" lowers to "red bull-racing!", becomes "red bull racing "
        // and trims to "red bull racing"; letters outside a to z, such as accented ones, also turn
        // into spaces.
        String spaced = pattern.matcher(lowered).replaceAll(" ");
        return StringsKt.trim(spaced).toString();
    }

    /**
     * Prefers the section's own entries, then standings joined with scorers and assisters by team,
     * then the scorers list; a null stats block gives an empty list.
     */
    public static List mergeMediaSections(LeagueData section) {
        // Throws NullPointerException for a null section before any field is read.
        section.getClass();
        List players = section.entries != null ? section.entries : EmptyList.INSTANCE;
        if (!players.isEmpty()) {
            // A non-empty entries list is returned as the same list, without any merging.
            return players;
        }

        StatsSummary statsGroup = section.stats;
        if (statsGroup == null) {
            return EmptyList.INSTANCE;
        }

        Iterable scorerIterable = statsGroup.getScorers();
        if (scorerIterable == null) {
            scorerIterable = EmptyList.INSTANCE;
        }
        int scorerCapacity = 10;
        // The map is sized from the scorer count, with 10 assumed when the iterable reports no
        // size, and never below 16 buckets.
        int scorerMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(scorerIterable, 10));
        if (scorerMapCapacity < 16) {
            scorerMapCapacity = 16;
        }
        LinkedHashMap scoringMap = new LinkedHashMap<>(scorerMapCapacity);
        for (Object player : scorerIterable) {
            PlayerItem scoringPlayer = (PlayerItem) player;
            // Keys are normalised team names, so for two scorers of the same team the later one
            // replaces the earlier.
            scoringMap.put(normalizeKey(scoringPlayer.getTeam()), player);
        }

        Iterable sc = statsGroup.getAssisters();
        if (sc == null) {
            sc = EmptyList.INSTANCE;
        }
        int secondaryCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sc, scorerCapacity));
        if (secondaryCapacity < 16) {
            secondaryCapacity = 16;
        }
        LinkedHashMap secondaryMap = new LinkedHashMap<>(secondaryCapacity);
        for (Object player : sc) {
            PlayerItem secondaryPlayer = (PlayerItem) player;
            // The assister map follows the same rule: one player per team key, the last one seen.
            secondaryMap.put(normalizeKey(secondaryPlayer.getTeam()), player);
        }

        java.util.List teams = statsGroup.getStandings();
        if (teams == null) {
            teams = EmptyList.INSTANCE;
        }
        // With standings present, each standing becomes a row, looking up its team's scorer and
        // assister by normalised name.
        if (!teams.isEmpty()) {
            ArrayList merged = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teams, 10));
            int index = 0;
            for (Object standing : teams) {
                int teamIndex = index++;
                if (teamIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                MediaSource teamStanding = (MediaSource) standing;
                String teamKey = normalizeKey(teamStanding.getTeam());
                PlayerItem scorer = (PlayerItem) scoringMap.get(teamKey);
                PlayerItem assister = (PlayerItem) secondaryMap.get(teamKey);
                Integer standingRank = teamStanding.getRank();
                // A standing with no rank takes its list position plus one, so the third standing
                // with a null rank becomes rank 3.
                int rank = standingRank != null ? standingRank.intValue() : teamIndex + 1;
                String name = scorer != null ? scorer.getName() : null;
                String team = teamStanding.getTeam();
                String points = teamStanding.getPoints();
                Integer standingGoals = teamStanding.getGoals();
                // Goals come from the standing first and from the team's scorer only when the
                // standing has none; the row's name is the scorer's name or null.
                Integer goals = standingGoals != null
                        ? standingGoals
                        : (scorer != null ? scorer.getStatValue() : null);
                Integer assists = assister != null ? assister.getStatValue() : null;
                // The standing's extra value goes into the teamBadge slot of the row.
                String extra = teamStanding.getExtra();
                merged.add(createMediaItem(rank, name, team, points, goals, assists, extra));
            }
            return (List) merged;
        }

        // Without standings the scorers list itself becomes the rows, ranked 1, 2, 3 by order; the
        // scorer map built above is not read on this path.
        List playersList = statsGroup.getScorers();
        if (playersList == null) {
            playersList = EmptyList.INSTANCE;
        }
        scorerIterable = playersList;
        ArrayList merged = new ArrayList(CollectionsKt.collectionSizeOrDefault(scorerIterable, 10));
        int index = 0;
        for (Object item : scorerIterable) {
            int listIndex = index++;
            if (listIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PlayerItem player = (PlayerItem) item;
            // Assists are still joined by team key, so a scorer gets the stat of the last assister
            // seen from the same team.
            PlayerItem assister = (PlayerItem) secondaryMap.get(normalizeKey(player.getTeam()));
            String name = player.getName();
            String team = player.getTeam();
            String points = player.getPoints();
            Integer goals = player.getStatValue();
            Integer assists = assister != null ? assister.getStatValue() : null;
            String extra = player.getExtra();
            merged.add(createMediaItem(listIndex + 1, name, team, points, goals, assists, extra));
        }
        return merged;
    }

    /**
     * Both switch branches do the same work: bounds from SdkHelper's provider, wrapped in Bounds,
     * with the density that densityProvider gives for the activity.
     */
    public WindowMetricsData computeWindowMetrics(Activity activity, ScreenMetrics densityProvider) {
        byte mode = this.mode;
        SdkHelper companion = WindowBoundsProvider.DEFAULT;
        // Fails with NullPointerException on a null activity before any bounds are read.
        activity.getClass();
        switch (mode) {
            case 28: {
                companion.getClass();
                Rect rect = SdkHelper.getProvider().computeBounds(activity);
                Bounds bounds = new Bounds(rect);
                float density = densityProvider.getDensity(activity);
                return new WindowMetricsData(bounds, density);
            }
            default: {
                companion.getClass();
                Rect rect = SdkHelper.getProvider().computeBounds(activity);
                Bounds bounds = new Bounds(rect);
                float density = densityProvider.getDensity(activity);
                return new WindowMetricsData(bounds, density);
            }
        }
    }

    /**
     * Returns the window's bounds in pixels; reflection failures fall back to the display size,
     * and anything thrown comes out unchanged.
     */
    public Rect computeBounds(Activity activity) {
        try {
            Rect rect;

            activity.getClass();
            rect = new Rect();
            Configuration configuration = activity.getResources().getConfiguration();
            try {
                // windowConfiguration is not a public field of Configuration, so it and its
                // getters are reached by reflection.
                Field f = Configuration.class.getDeclaredField("windowConfiguration");
                f.setAccessible(true);
                Object config = f.get(configuration);
                // In multi-window mode the whole window bounds are taken; otherwise the app
                // bounds, which leave out system decorations.
                if (activity.isInMultiWindowMode()) {
                    Method m = config.getClass().getDeclaredMethod("getBounds");
                    Object configuration_tmp = m.invoke(config);
                    rect.set((Rect) configuration_tmp);
                } else {
                    Method m = config.getClass().getDeclaredMethod("getAppBounds");
                    Object configuration_tmp = m.invoke(config);
                    rect.set((Rect) configuration_tmp);
                }
            } catch (Exception e) {
                // Only the four reflective failures fall back; any other exception is rethrown.
                if (!(e instanceof NoSuchFieldException)
                        && !(e instanceof NoSuchMethodException)
                        && !(e instanceof IllegalAccessException)
                        && !(e instanceof InvocationTargetException)) {
                    throw e;
                }
                WindowBoundsProvider.DEFAULT.getClass();
                Log.w(SdkHelper.TAG, e);
                // The fallback measures the default display's usable area into the same rect.
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
            }
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point realSize = new Point();
            // The real size includes system decorations and is the reference for widening the rect
            // below.
            display.getRealSize(realSize);
            // Extend the bounds over the navigation bar when it sits on an edge of the display
            if (!activity.isInMultiWindowMode()) {
                Resources resources = activity.getResources();
                // getIdentifier gives 0 when the resource is missing, leaving the navigation bar
                // height 0.
                int dimen_id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                int navBarHeight = 0;
                if (dimen_id > 0) {
                    navBarHeight = resources.getDimensionPixelSize(dimen_id);
                }
                // Only one edge is widened. For example, with a real size of 1080x1920, a rect
                // bottom of 1794 and a 126 px bar, 1794 + 126 = 1920, so the bottom becomes 1920.
                if (rect.bottom + navBarHeight == realSize.y) {
                    rect.bottom += navBarHeight;
                } else if (rect.right + navBarHeight == realSize.x) {
                    rect.right += navBarHeight;
                } else if (rect.left == navBarHeight) {
                    rect.left = 0;
                }
            }
            // Extend the bounds over display cutout insets
            if ((rect.width() < realSize.x || rect.height() < realSize.y) && !activity.isInMultiWindowMode()) {
                DisplayCutout cutout = display.getCutout();
                if (cutout != null) {
                    // An edge that sits exactly at its safe inset is pushed to the display edge;
                    // for example a top of 80 with a safe top inset of 80 becomes 0.
                    if (rect.left == cutout.getSafeInsetLeft()) {
                        rect.left = 0;
                    }
                    if (realSize.x - rect.right == cutout.getSafeInsetRight()) {
                        rect.right += cutout.getSafeInsetRight();
                    }
                    if (rect.top == cutout.getSafeInsetTop()) {
                        rect.top = 0;
                    }
                    if (realSize.y - rect.bottom == cutout.getSafeInsetBottom()) {
                        rect.bottom += cutout.getSafeInsetBottom();
                    }
                }
            }
            return rect;
        } catch (Throwable thrown) {
            // Every Throwable leaves unchanged, including the checked Exception rethrown by the
            // inner catch.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception be thrown without a throws clause; the
        // returned type only lets callers write throw.
        throw (T) thrown;
    }
}
