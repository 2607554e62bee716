/*
 * Static helpers: audio lookup tables, tab switching for LeagueDetailActivity, weather icon
 * choice, status-code checks, list and string utilities, and matching Dimensions to whole
 * multiples of a base length. The three show*Layout methods set the same binding views and then
 * post a LeagueDetailRunnable to the root view, but only while that method's own flag on the
 * activity is false. findHarmonicCandidate uses findIntegerMultiple to filter and tag candidates
 * before it picks one.
 */
package unnamed;

import kotlin.collections.IntIterator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public abstract class PlayerUtils {

    public static final int[] AAC_CHANNEL_CONFIGS = {1, 2, 3, 6};
    /**
     * MPEG-1 sample rates indexed by sample-rate index.
     */
    public static final int[] MPEG1_SAMPLE_RATES = {48000, 44100, 32000};
    /**
     * Each entry is exactly half the MPEG1_SAMPLE_RATES entry at the same index, e.g. 44100 / 2 =
     * 22050.
     */
    public static final int[] MPEG2_SAMPLE_RATES = {24000, 22050, 16000};
    public static final int[] CHANNEL_COUNTS_BY_MODE = {2, 1, 2, 3, 3, 4, 4, 5};
    public static final int[] MPEG1_L3_BITRATES = {
            32, 40, 48, 56, 64, 80, 96, 112, 128,
            160, 192, 224, 256, 320, 384, 448, 512, 576, 640
    };
    /**
     * Holds 19 ascending values, the same count as MPEG1_L3_BITRATES.
     */
    public static final int[] FRAME_SIZE_TABLE = {
            69, 87, 104, 121, 139, 174, 208, 243, 278,
            348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393
    };
    public static final Object LOCK = new Object();
    public static final MultiTypeHolder DEFAULT_SEGMENT =
            new MultiTypeHolder(null, null, null, (byte) 14);

    public static MultiTypeHolder cachedHolder;
    public static int retryCount;
    public static boolean isInitialized;

    /**
     * Casts first, then checks that the cast round-trips. For example, 3_000_000_000L casts to
     * -1_294_967_296, which differs, so checkLongArgument receives false with the "Out of range"
     * message.
     */
    public static int toIntExact(long j) {
        int i = (int) j;
        SportsUiUtils.checkLongArgument(((long) i) == j, "Out of range: %s", j);
        return i;
    }

    /**
     * Hides the standings and schedule content, shows the teams list and header, resets both tab
     * titles and clears the loading and empty views. The runnable with variant 18 is posted only
     * while teamsPosted is false.
     */
    public static final void showTeamsLayout(LeagueDetailActivity leagueDetailActivity) {
        leagueDetailActivity.getBinding().standingsLayout.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().standingsList.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().teamsLayout.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().teamsList.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().teamsHeader.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().scheduleLayout.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().teamsTabTitle.setText("TEAMS");
        leagueDetailActivity.getBinding().scheduleTabTitle.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().scheduleTabTitle.setText("SCHEDULE");
        leagueDetailActivity.getBinding().loadingView.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().emptyView.setVisibility(View.GONE);
        if (leagueDetailActivity.teamsPosted) {
            return;
        }
        leagueDetailActivity.getBinding().getRoot().post(new LeagueDetailRunnable(leagueDetailActivity, (byte) 18));
    }

    /**
     * Same visibility changes as showTeamsLayout, except the teams tab reads "CONSTRUCTORS" when
     * isSpecialCategory is true. Posting variant 20 is guarded by constructorsPosted.
     */
    public static final void showConstructorsLayout(LeagueDetailActivity leagueDetailActivity) {
        leagueDetailActivity.getBinding().standingsLayout.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().standingsList.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().teamsHeader.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().teamsLayout.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().teamsList.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().scheduleLayout.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().scheduleTabTitle.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().scheduleTabTitle.setText("SCHEDULE");
        leagueDetailActivity.getBinding().teamsTabTitle.setText(LeagueUtils.isSpecialCategory(leagueDetailActivity) ? "CONSTRUCTORS" : "TEAMS");
        leagueDetailActivity.getBinding().loadingView.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().emptyView.setVisibility(View.GONE);
        if (leagueDetailActivity.constructorsPosted) {
            return;
        }
        leagueDetailActivity.getBinding().getRoot().post(new LeagueDetailRunnable(leagueDetailActivity, (byte) 20));
    }

    /**
     * Sets exactly the same views and titles as showTeamsLayout, including hiding scheduleLayout.
     * It differs only in using the scheduleLayoutPosted guard and variant 17.
     */
    public static final void showTeamsAndScheduleLayout(LeagueDetailActivity leagueDetailActivity) {
        leagueDetailActivity.getBinding().standingsLayout.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().standingsList.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().teamsLayout.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().teamsList.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().teamsHeader.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().scheduleLayout.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().teamsTabTitle.setText("TEAMS");
        leagueDetailActivity.getBinding().scheduleTabTitle.setVisibility(View.VISIBLE);
        leagueDetailActivity.getBinding().scheduleTabTitle.setText("SCHEDULE");
        leagueDetailActivity.getBinding().loadingView.setVisibility(View.GONE);
        leagueDetailActivity.getBinding().emptyView.setVisibility(View.GONE);
        if (leagueDetailActivity.scheduleLayoutPosted) {
            return;
        }
        leagueDetailActivity.getBinding().getRoot().post(new LeagueDetailRunnable(leagueDetailActivity, (byte) 17));
    }

    /**
     * Prefixes are tested in order, with the night variant checked before the day one. For
     * example, "10n" with isNight true falls through to the "09"/"10" night branch and gives
     * rain_night. "02" and "03" share partly_cloudy_night. "04" and "50" have no night variant,
     * and any other prefix gives unknown.
     */
    public static int getWeatherIconRes(String weatherTypeId, boolean isNight) {
        return StringsKt.startsWith(weatherTypeId, "01", false) && isNight ? R.raw.clear_night : StringsKt.startsWith(weatherTypeId, "01", false) ? R.raw.sunny : StringsKt.startsWith(weatherTypeId, "02", false) && isNight ? R.raw.partly_cloudy_night : StringsKt.startsWith(weatherTypeId, "02", false) ? R.raw.partly_cloudy_new : StringsKt.startsWith(weatherTypeId, "03", false) && isNight ? R.raw.partly_cloudy_night : StringsKt.startsWith(weatherTypeId, "03", false) ? R.raw.few_clouds_new : StringsKt.startsWith(weatherTypeId, "04", false) ? R.raw.cloudy : ((StringsKt.startsWith(weatherTypeId, "09", false) || StringsKt.startsWith(weatherTypeId, "10", false)) && isNight) ? R.raw.rain_night : (StringsKt.startsWith(weatherTypeId, "09", false) || StringsKt.startsWith(weatherTypeId, "10", false)) ? R.raw.rain : (StringsKt.startsWith(weatherTypeId, "11", false) && isNight) ? R.raw.storm_night : StringsKt.startsWith(weatherTypeId, "11", false) ? R.raw.storm : (StringsKt.startsWith(weatherTypeId, "13", false) && isNight) ? R.raw.snow_night : StringsKt.startsWith(weatherTypeId, "13", false) ? R.raw.snow : StringsKt.startsWith(weatherTypeId, "50", false) ? R.raw.fog : R.raw.unknown;
    }

    public static boolean isAtLeastOreo() {
        // API level 26 is Android 8.0 (Oreo).
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * 405 always counts. 404 counts unless the message equals "Profile not found", ignoring case.
     * A null num gives false, and errorMessage is only dereferenced when num is 404.
     */
    public static final boolean isNotFoundError(Integer num, String errorMessage) {
        return (num != null && num.intValue() == 405) || (num != null && num.intValue() == 404 && !errorMessage.equalsIgnoreCase("Profile not found"));
    }

    /**
     * Each Dimensions whose length lies within relative tolerance f2 of 1 to 4 times f is kept,
     * paired with that multiple. With f=100 and f2=0.05, a length of 205 gives multiple 2, since
     * |205/200 - 1| = 0.025.
     */
    public static Dimensions findHarmonicCandidate(ArrayList arrayList, final float f, float f2) {
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            Dimensions dimensions = (Dimensions) obj;
            Number multiple = findIntegerMultiple(dimensions.length, f, f2);
            if (multiple != null) {
                arrayList2.add(new Pair(dimensions, Integer.valueOf(multiple.intValue())));
            }
        }
        // The pairs are ranked by AspectRatioComparator, built with f. minWithOrNull returns null
        // when no candidate qualified, which leads to the null return below.
        Pair best = (Pair) CollectionsKt.minWithOrNull(arrayList2, new AspectRatioComparator(new SortComparator((byte) 19), f));
        if (best != null) {
            return (Dimensions) best.getFirst();
        }
        return null;
    }

    /**
     * A non-null transform takes priority. Otherwise a CharSequence or null is appended directly
     * (StringBuilder writes null as "null"), a Character as a single char, and anything else via
     * toString.
     */
    public static void appendValue(final StringBuilder sb, Object obj, ValueTransform transform) throws IOException {
        if (transform != null) {
            ((Appendable) sb).append((CharSequence) transform.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            ((Appendable) sb).append((CharSequence) obj);
            return;
        }
        if (!(obj instanceof Character)) {
            ((Appendable) sb).append((CharSequence) obj.toString());
            return;
        }
        ((Appendable) sb).append(((Character) obj).charValue());
    }

    /**
     * A nonzero resourceId means the value refers to a color resource, which getColor resolves.
     * Zero means the color is held inline in data.
     */
    public static int resolveColorValue(Context context, TypedValue typedValue) {
        int i = typedValue.resourceId;
        return i != 0 ? context.getColor(i) : typedValue.data;
    }

    /**
     * Posts variant 19 only when requiresSpecialLayout is true. Unlike the show methods, it has no
     * posted-flag guard, so repeated calls post repeatedly.
     */
    public static final void scheduleRefreshIfAllowed(LeagueDetailActivity leagueDetailActivity) {
        if (LeagueUtils.requiresSpecialLayout(leagueDetailActivity)) {
            leagueDetailActivity.getBinding().getRoot().post(new LeagueDetailRunnable(leagueDetailActivity, (byte) 19));
        }
    }

    public static final boolean listsMatch(List list, List list2) {
        // These getClass calls throw NullPointerException for null arguments before any comparison
        // is made.
        list.getClass();
        list2.getClass();
        // True when list2 is a prefix of list by reference identity, not equals. For example,
        // [a,b,c] vs [a,b] is true, while [a] vs [a,b] is false. An empty list2 matches any list.
        if (list != list2) {
            if (list.size() >= list2.size()) {
                Iterable indices = CollectionsKt.getIndices(list2);
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator it = indices.iterator();
                    while (it.hasNext()) {
                        int index = ((kotlin.collections.IntIterator) it).nextInt();
                        Object obj = list.get(index);
                        Object obj2 = list2.get(index);
                        if (obj != obj2) {
                            return false;
                        }
                    }
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * The result depends on enum declaration order: ordinals 1 and 2 give 1, ordinals 0 and 3 give
     * 0, and any other ordinal is logged and gives 0.
     */
    public static long toLongFlag(MediaItemInfo2 item) {
        return switch (item.format.ordinal()) {
            case 0, 3 -> 0;
            case 1, 2 -> 1;
            default -> {
                Logger2.logUnknown();
                yield 0L;
            }
        };
    }

    /**
     * Whitespace-only text such as "  " is treated like null.
     */
    public static String nullIfBlank(String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return null;
        }
        return str;
    }

    public static Integer findIntegerMultiple(float f, float f2, float f3) {
        // Non-positive inputs return null before any division, which avoids dividing by zero.
        if (!(f2 <= 0.0f) && !(f <= 0.0f)) {
            int multiple = kotlin.math.MathKt.roundToInt(f / f2);
            // The rounded ratio must be 1 to 4 and within relative tolerance f3. With f=310 and
            // f2=100, roundToInt(3.1)=3 and |310/300 - 1| ≈ 0.033. With f=40, the ratio rounds to
            // 0 and is rejected.
            if (1 <= multiple && multiple < 5 && Math.abs((f / (multiple * f2)) - 1.0f) <= f3) {
                return Integer.valueOf(multiple);
            }
            return null;
        }
        return null;
    }
}
