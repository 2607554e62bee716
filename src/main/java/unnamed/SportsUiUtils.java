/*
 * Static helpers of several kinds, sharing no mutable state of their own. The first kind turns
 * WorkManager Data into bytes and back: toByteArray writes a magic short, a version short and an
 * entry count, then one writeValue record per entry. dataFromByteArray reads that layout back
 * through readValue. The second kind resolves a reference URL against a base: parseUriParts finds
 * the component boundaries, resolveUrl picks a merge case, and removeDotSegments edits the merged
 * path in place. The rest covers the LeagueDetailActivity hero's D-pad focus, section visibility
 * and tab clicks, plus argument and index checks and small string helpers that build cache keys
 * and titles.
 */
package unnamed;

import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import kotlin.jvm.internal.ClassReference;

import app.fenvarex.player.CombatLeagueInfo;
import app.fenvarex.player.UfcEventsData;
import app.fenvarex.player.UfcRankingsData;
import kotlin.jvm.functions.Function2;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.savedstate.SavedStateRegistryOwner;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.fenvarex.player.R;
import app.fenvarex.player.databinding.ViewLeagueUfcHeroBinding;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.LockSupport;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.fenvarex.player.Playlist;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.ranges.RangesKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every member shown is static, and abstract keeps the class itself from being instantiated.
 */
public abstract class SportsUiUtils {
    public static final ProtocolCodec separatorChar = new ProtocolCodec((byte)28);
    public static final ProtocolCodec escapeChar = new ProtocolCodec((byte)27);
    /**
     * Same key object as the library's VIEW_MODEL_STORE_OWNER_KEY, under which CreationExtras
     * carry the ViewModelStoreOwner.
     */
    public static final CreationExtras.Key<ViewModelStoreOwner> escapeCharAlt = SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY;

    /**
     * Compares without subtracting, so extreme values cannot overflow:
     * compareInts(Integer.MIN_VALUE, 1) gives -1, whereas MIN_VALUE - 1 would wrap to a positive
     * number.
     */
    public static int compareInts(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Delegates to the library, which builds the handle from the owners carried in extras; the
     * owner must already have had enableSavedStateHandles applied.
     */
    public static final SavedStateHandle createSavedStateHandle2(CreationExtras extras) {
        return SavedStateHandleSupport.createSavedStateHandle(extras);
    }

    /**
     * Delegates to the library so that handles can later be created from CreationExtras for this
     * owner; call it before any createSavedStateHandle2 for the same owner.
     */
    public static final <T extends SavedStateRegistryOwner & ViewModelStoreOwner> void enableSavedStateHandles2(T registryOwner) {
        SavedStateHandleSupport.enableSavedStateHandles(registryOwner);
    }

    /**
     * Reads the typed layout written by toByteArray and also a map written by ObjectOutputStream.
     * The 10240-byte limit matches toByteArray. An empty array gives Data.EMPTY, and
     * toByteArray returns an empty array on IOException, so that case reads back as EMPTY.
     */
    public static Data dataFromByteArray(byte[] byteArray) {
        // getClass() is used only to throw NullPointerException early when byteArray is null.
        byteArray.getClass();
        if (byteArray.length > 10240) {
            Intrinsics.throwIllegalState("Data cannot occupy more than 10240 bytes when serialized");
            return null;
        }
        if (byteArray.length == 0) {
            return Data.EMPTY;
        }
        Map<String, Object> values = new LinkedHashMap<>();
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArray);
            byte[] header = new byte[2];
            // For a one-byte array the second header byte stays 0, so the typed branch runs and
            // readShort hits end of stream; that IOException is logged and an empty Data is
            // returned.
            byteArrayInputStream.read(header);
            // 0xACED is the header written by ObjectOutputStream
            boolean javaSerialized = header[0] == -84 && header[1] == -19;
            // ByteArrayInputStream.reset() returns to position 0, the default mark, so the two
            // peeked bytes are read again by the stream built next. Without it ObjectInputStream
            // would miss its own header, and readShort would miss the magic number.
            byteArrayInputStream.reset();
            if (javaSerialized) {
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                try {
                    // This layout is an int count followed by count pairs, each a readUTF key and
                    // then a readObject value.
                    int count = objectInputStream.readInt();
                    for (int i = 0; i < count; i++) {
                        values.put(objectInputStream.readUTF(), objectInputStream.readObject());
                    }
                } catch (Throwable th) {
                    // The original failure stays the one rethrown, and a failure while closing is
                    // only attached to it as suppressed.
                    SportsUiUtils.closeQuietly(objectInputStream, th);
                    throw th;
                }
                objectInputStream.close();
            } else {
                DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                try {
                    short magic = dataInputStream.readShort();
                    // Magic and version must equal the two shorts toByteArray writes first. A
                    // mismatch throws IllegalStateException, which neither catch below handles, so
                    // it reaches the caller.
                    if (magic == -21521) {
                        short version = dataInputStream.readShort();
                        if (version != 1) {
                            throw new IllegalStateException(CommonUtils2.concat("Unsupported version number: ", version));
                        }
                    } else {
                        throw new IllegalStateException(CommonUtils2.concat("Magic number doesn't match: ", magic));
                    }
                    int count = dataInputStream.readInt();
                    for (int i = 0; i < count; i++) {
                        // The value is read before its key because writeValue emits the type byte,
                        // then the value, then the key; swapping these calls would misread every
                        // entry.
                        Serializable value = SportsUiUtils.readValue(dataInputStream, dataInputStream.readByte());
                        values.put(dataInputStream.readUTF(), value);
                    }
                } catch (Throwable th) {
                    SportsUiUtils.closeQuietly(dataInputStream, th);
                    throw th;
                }
                dataInputStream.close();
            }
        } catch (IOException e) {
            Logger.get().error(Logger.tagWithPrefix("Data"), "Error in Data#fromByteArray: ", e);
        } catch (ClassNotFoundException e) {
            Logger.get().error(Logger.tagWithPrefix("Data"), "Error in Data#fromByteArray: ", e);
        }
        return new Data(values);
    }

    /**
     * Decodes one value whose type code b was already read. Codes 0 to 7 are null, Boolean, Byte,
     * Integer, Long, Float, Double and String, and codes 8 to 14 are arrays of those same types in
     * that order, matching writeValue's numbering.
     */
    public static final Serializable readValue(DataInputStream dataInputStream, byte b) throws IOException {
        int index = 0;
        if (b == 0) {
            return null;
        }
        if (b == 1) {
            return Boolean.valueOf(dataInputStream.readBoolean());
        }
        if (b == 2) {
            return Byte.valueOf(dataInputStream.readByte());
        }
        if (b == 3) {
            return Integer.valueOf(dataInputStream.readInt());
        }
        if (b == 4) {
            return Long.valueOf(dataInputStream.readLong());
        }
        if (b == 5) {
            return Float.valueOf(dataInputStream.readFloat());
        }
        if (b == 6) {
            return Double.valueOf(dataInputStream.readDouble());
        }
        if (b == 7) {
            return dataInputStream.readUTF();
        }
        // Each array branch reads an int length and then that many elements; a negative length
        // makes the array allocation throw NegativeArraySizeException. index is shared, but only
        // one branch runs per call.
        if (b == 8) {
            int count = dataInputStream.readInt();
            Boolean[] booleans = new Boolean[count];
            while (index < count) {
                booleans[index] = Boolean.valueOf(dataInputStream.readBoolean());
                index++;
            }
            return booleans;
        }
        if (b == 9) {
            int count = dataInputStream.readInt();
            Byte[] bytes = new Byte[count];
            while (index < count) {
                bytes[index] = Byte.valueOf(dataInputStream.readByte());
                index++;
            }
            return bytes;
        }
        if (b == 10) {
            int count = dataInputStream.readInt();
            Integer[] integers = new Integer[count];
            while (index < count) {
                integers[index] = Integer.valueOf(dataInputStream.readInt());
                index++;
            }
            return integers;
        }
        if (b == 11) {
            int count = dataInputStream.readInt();
            Long[] longs = new Long[count];
            while (index < count) {
                longs[index] = Long.valueOf(dataInputStream.readLong());
                index++;
            }
            return longs;
        }
        if (b == 12) {
            int count = dataInputStream.readInt();
            Float[] floats = new Float[count];
            while (index < count) {
                floats[index] = Float.valueOf(dataInputStream.readFloat());
                index++;
            }
            return floats;
        }
        if (b == 13) {
            int count = dataInputStream.readInt();
            Double[] doubles = new Double[count];
            while (index < count) {
                doubles[index] = Double.valueOf(dataInputStream.readDouble());
                index++;
            }
            return doubles;
        }
        // Any code above 14 or below 0 ends up here and throws IllegalStateException naming the
        // code.
        if (b != 14) {
            Intrinsics.throwIllegalState(CommonUtils2.concat("Unsupported type ", b));
            return null;
        }
        int count = dataInputStream.readInt();
        String[] strings = new String[count];
        while (index < count) {
            String utf = dataInputStream.readUTF();
            // This marker stands for a null element
            if (objectsEqual(utf, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                utf = null;
            }
            strings[index] = utf;
            index++;
        }
        return strings;
    }

    public static final SavedStateHandlesVM getSavedStateHandlesViewModel(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }

    public static int[] parseUriParts(String string) {
        int[] indices = new int[4];
        // Only slot 0 is set on this path; the other three stay 0, so callers see an empty string
        // as having a fragment at 0.
        if (TextUtils.isEmpty(string)) {
            indices[0] = -1;
            return indices;
        }
        int length = string.length();
        int fragmentIndex = string.indexOf(35);
        if (fragmentIndex == -1) {
            fragmentIndex = length;
        }
        int queryIndex = string.indexOf(63);
        // A '?' that appears only inside the fragment is not a query, so the query start then
        // falls back to the fragment start.
        if (queryIndex == -1 || queryIndex > fragmentIndex) {
            queryIndex = fragmentIndex;
        }
        int schemeLimit = string.indexOf(47);
        // The scheme must end before the first '/'. The limit is capped at the query start because
        // a '/' inside the query does not count.
        if (schemeLimit == -1 || schemeLimit > queryIndex) {
            schemeLimit = queryIndex;
        }
        int schemeColon = string.indexOf(58);
        // A colon after the first slash, as in "a/b:c", belongs to the path, so no scheme is
        // recorded.
        if (schemeColon > schemeLimit) {
            schemeColon = -1;
        }
        int secondSlash = schemeColon + 2;
        int pathStart = schemeColon + 1;
        // "//" after the scheme starts an authority, which ends at the next slash
        if (secondSlash < queryIndex && string.charAt(pathStart) == '/' && string.charAt(secondSlash) == '/') {
            secondSlash = string.indexOf(47, schemeColon + 3);
            if (secondSlash != -1 && secondSlash <= queryIndex) {
                pathStart = secondSlash;
            } else {
                pathStart = queryIndex;
            }
        }
        indices[0] = schemeColon;
        indices[1] = pathStart;
        indices[2] = queryIndex;
        indices[3] = fragmentIndex;
        return indices;
    }

    /**
     * Returns true when the key is consumed. Only the two next-up slots and key codes 19, 21 and
     * 22 (Android's D-pad up, left and right) are handled; any other key returns false.
     */
    public static final boolean handleDpadNavigation(LeagueDetailActivity detailActivity, View focused, int keyCode) {
        ViewLeagueUfcHeroBinding binding = detailActivity.getBinding().ufcImmersiveHero;
        View heroPlayColumn = binding.ufcHeroNextUpSlot1;
        View heroActionRow2 = binding.ufcHeroNextUpSlot2;
        if (keyCode != 19) {
            if (keyCode != 21) {
                if (keyCode == 22) {
                    // Right from the second slot is consumed and focus stays. From the first slot
                    // it moves to the second only when that is visible, and is
                    // otherwise consumed in place.
                    if (focused == heroActionRow2) {
                        return true;
                    }
                    if (focused == heroPlayColumn && heroActionRow2.getVisibility() == View.VISIBLE) {
                        heroActionRow2.requestFocus();
                        return true;
                    }
                    if (focused != heroPlayColumn) {
                        return false;
                    }
                    return true;
                }
            } else {
                // Left moves from the second slot to the first. From the first slot it opens the
                // drawer, so focus leaves the hero sideways; other views are not consumed.
                if (focused == heroActionRow2) {
                    heroPlayColumn.requestFocus();
                    return true;
                }
                if (focused == heroPlayColumn) {
                    detailActivity.openDrawerExternally();
                    return true;
                }
            }
            return false;
        }
        // Up is consumed whatever view has focus and always sends focus to the primary
        // call-to-action.
        binding.ufcHeroCtaPrimary.requestFocus();
        return true;
    }

    /**
     * Sets every listed detail section to GONE, so none keeps layout space. Sections that are
     * included layouts are hidden through getRoot(). Nothing here makes a section visible again.
     */
    public static final void hideAllViews(LeagueDetailActivity detailActivity) {
        detailActivity.getBinding().standingsSection.getRoot().setVisibility(View.GONE);
        detailActivity.getBinding().scheduleSection.setVisibility(View.GONE);
        detailActivity.getBinding().resultsSection.setVisibility(View.GONE);
        detailActivity.getBinding().teamsSection.setVisibility(View.GONE);
        detailActivity.getBinding().rosterSection.getRoot().setVisibility(View.GONE);
        detailActivity.getBinding().statsSection.setVisibility(View.GONE);
        detailActivity.getBinding().newsSection.getRoot().setVisibility(View.GONE);
        detailActivity.getBinding().videosSection.setVisibility(View.GONE);
        detailActivity.getBinding().historySection.setVisibility(View.GONE);
        detailActivity.getBinding().championsSection.setVisibility(View.GONE);
        detailActivity.getBinding().rankingsSection.setVisibility(View.GONE);
        detailActivity.getBinding().recordsSection.setVisibility(View.GONE);
        detailActivity.getBinding().awardsSection.setVisibility(View.GONE);
        detailActivity.getBinding().venuesSection.setVisibility(View.GONE);
        detailActivity.getBinding().transfersSection.setVisibility(View.GONE);
        detailActivity.getBinding().fixturesSection.setVisibility(View.GONE);
        detailActivity.getBinding().tableSection.setVisibility(View.GONE);
        detailActivity.getBinding().bracketSection.setVisibility(View.GONE);
        detailActivity.getBinding().playoffsSection.setVisibility(View.GONE);
        detailActivity.getBinding().highlightsSection.setVisibility(View.GONE);
        detailActivity.getBinding().mediaSection.getRoot().setVisibility(View.GONE);
        detailActivity.getBinding().aboutSection.setVisibility(View.GONE);
        detailActivity.getBinding().linksSection.setVisibility(View.GONE);
    }

    /**
     * An organization (combat) league's page at creation: the standard hero and the league
     * sections give way to the immersive hero and the organization's sections (the Kotlin
     * version's hideStandardHeroForCombat).
     */
    public static final void setupOrganizationHero(LeagueDetailActivity detailActivity) {
        ActivityLeagueDetailBinding binding = detailActivity.getBinding();
        // Built as an array so one loop hides them all; seasonStory is an included binding, so its
        // root view is the one hidden.
        View[] standard = {binding.heroBaseGradient, binding.ivBackground, binding.heroGradientOverlay, binding.heroBlueGlow,
                binding.heroPurpleGlow, binding.heroBottomFade, binding.heroOuterFade, binding.tvHeroGhost, binding.heroRoot,
                binding.tabBarContainer, binding.sectionOverview, binding.sectionStandings, binding.sectionFixtures,
                binding.sectionTeams, binding.sectionStats, binding.gamesLiveLabel, binding.gamesLiveScroll,
                binding.gamesUpcomingLabel, binding.gamesUpcomingScroll, binding.seasonStoryLabel, binding.seasonStory.getRoot(),
                binding.fixturesLiveNowSection, binding.fixturesUpcomingSection};
        // The loop only hides views. Nothing in this method makes the immersive hero visible.
        for (View view : standard) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * True when the focused view is the primary call-to-action layout itself, or passes
     * SportsAppUtils.isDescendantOf against it; with no focused view it is false.
     */
    public static final boolean hasFocusInHero(LeagueDetailActivity leagueDetailActivity) {
        View focusView = leagueDetailActivity.getCurrentFocus();
        if (focusView == null) {
            return false;
        }
        LinearLayout heroContainer = leagueDetailActivity.getBinding().ufcImmersiveHero.ufcHeroCtaPrimary;
        return focusView == heroContainer || SportsAppUtils.isDescendantOf(focusView, heroContainer);
    }

    /**
     * Returns the string with Kotlin's whitespace trim applied, or null when the input is null or
     * trims to empty. For example, "  " gives null and " a " gives "a".
     */
    public static String trimToNull(String str) {
        CharSequence charSequence;
        if (str != null) {
            String trim = StringsKt.trim(str).toString();
            if (trim != null && trim.length() > 0) {
                charSequence = trim;
                return (String)charSequence;
            }
        }
        charSequence = null;
        return (String)charSequence;
    }

    /**
     * Normalizes a host-like string for comparison, or returns null when nothing is left.
     */
    public static String normalizeHost(String str) {
        String trimToNull = SportsUiUtils.trimToNull(str);
        if (trimToNull != null) {
            String lowerCase = trimToNull.toLowerCase(Locale.US);
            String host = StringsKt.removePrefix(StringsKt.trimEnd(StringsKt.removePrefix(StringsKt.removePrefix(lowerCase, "https://"), "http://"), '/'), "www.");
            if (host.length() > 0) {
                return host;
            }
        }
        return null;
    }

    /**
     * Opens nothing when prefixedOrNull gives null for "ev_"; otherwise the extra carries
     * prefixedOrNull's result, not the raw id. Focus is saved before the new activity starts.
     */
    public static final void openEventDetail(LeagueDetailActivity leagueDetailActivity, String id, FocusTarget from) {
        String stringOrNull = StandingsHelper.prefixedOrNull(id, "ev_");
        if (stringOrNull == null) {
            return;
        }
        PromotionHelper.saveFocus(leagueDetailActivity, from);
        // The league extra is the api segment of the organization that
        // LeagueUtils.resolveOrganization picks for this activity.
        leagueDetailActivity.startActivity(new Intent(leagueDetailActivity, UfcEventDetailActivity.class).putExtra("EXTRA_EVENT_ID", stringOrNull).putExtra("EXTRA_COMBAT_LEAGUE", LeagueUtils.resolveOrganization(leagueDetailActivity).getApiSegment()));
    }

    /**
     * Removes "." and ".." segments from the builder in place, between offset and count
     * (exclusive). count shrinks with each deletion, so text after the path, such as a query, is
     * kept as it is. For example, "/a/b/../c" with offset 0 and count 9 becomes "/a/c".
     */
    public static String removeDotSegments(StringBuilder builder, int offset, int count) {
        if (offset >= count) {
            return builder.toString();
        }
        // A leading slash is stepped over, so it is never deleted and the path stays absolute.
        if (builder.charAt(offset) == '/') {
            offset++;
        }
        int segmentStart = offset;
        int segmentEnd = segmentStart;
        while (segmentEnd <= count) {
            int nextSegmentStart;
            if (segmentEnd == count) {
                nextSegmentStart = segmentEnd;
            } else if (builder.charAt(segmentEnd) != '/') {
                segmentEnd++;
                continue;
            } else {
                nextSegmentStart = segmentEnd + 1;
            }
            if (segmentEnd == segmentStart + 1 && builder.charAt(segmentStart) == '.') {
                // "." segment: drop it
                builder.delete(segmentStart, nextSegmentStart);
                // The end bound moves left by the deleted length, so later scans still stop before
                // any query or fragment.
                count -= nextSegmentStart - segmentStart;
            } else if (segmentEnd == segmentStart + 2 && builder.charAt(segmentStart) == '.' && builder.charAt(segmentStart + 1) == '.') {
                // ".." segment: drop it together with the previous segment
                int previousStart = builder.lastIndexOf("/", segmentStart - 2) + 1;
                // A ".." cannot climb above offset: for "/../a" the previous start is 0, it is
                // clamped to 1, and the result is "/a".
                int start = previousStart > offset ? previousStart : offset;
                builder.delete(start, nextSegmentStart);
                count -= nextSegmentStart - start;
                segmentStart = previousStart;
            } else {
                segmentStart = segmentEnd + 1;
            }
            segmentEnd = segmentStart;
        }
        return builder.toString();
    }

    /**
     * Nulls the range from startIndex up to endIndex, end excluded; a null array throws
     * NullPointerException at getClass(). Indices past the array's end throw only if the loop
     * reaches them.
     */
    public static void fillNulls(Object[] array, int startIndex, int endIndex) {
        array.getClass();
        while (startIndex < endIndex) {
            array[startIndex] = null;
            startIndex++;
        }
    }

    /**
     * Resolves the reference string2 against the base string and returns the result as a string.
     * Null arguments are treated as empty, so an empty reference reaches the fragment case and
     * gives the base without its fragment.
     */
    public static String resolveUrl(String string, String string2) {
        StringBuilder sb = new StringBuilder();
        if (string == null) {
            string = "";
        }
        if (string2 == null) {
            string2 = "";
        }
        int[] referenceParts = SportsUiUtils.parseUriParts(string2);
        // A reference with its own scheme is used whole. Only its path's dot segments are removed,
        // and it is returned through sb because the edit happens in place.
        if (referenceParts[0] != -1) {
            sb.append(string2);
            SportsUiUtils.removeDotSegments(sb, referenceParts[1], referenceParts[2]);
            return sb.toString();
        }
        int[] baseParts = SportsUiUtils.parseUriParts(string);
        // A reference that starts with '#' keeps the base up to its fragment and appends the new
        // fragment.
        if (referenceParts[3] == 0) {
            return sb.append(string, 0, baseParts[3]).append(string2).toString();
        }
        // A reference that starts with '?' keeps the base up to its query, so the base's path
        // stays and its query and fragment are replaced.
        if (referenceParts[2] == 0) {
            return sb.append(string, 0, baseParts[2]).append(string2).toString();
        }
        int referencePathStart = referenceParts[1];
        // A nonzero path start with no scheme means the reference begins with "//", which
        // parseUriParts reads as an authority. Only the base's scheme and colon are kept, and the
        // dot-segment bounds are shifted by that prefix length.
        if (referencePathStart != 0) {
            int schemeEnd = baseParts[0] + 1;
            return SportsUiUtils.removeDotSegments(sb.append(string, 0, schemeEnd).append(string2), referenceParts[1] + schemeEnd, schemeEnd + referenceParts[2]);
        }
        // An absolute-path reference keeps the base's scheme and authority and replaces everything
        // after them.
        if (string2.charAt(referencePathStart) == '/') {
            StringBuilder joined = sb.append(string, 0, baseParts[1]).append(string2);
            int basePathStart = baseParts[1];
            return SportsUiUtils.removeDotSegments(joined, basePathStart, referenceParts[2] + basePathStart);
        }
        int authorityStart = baseParts[0] + 2;
        int basePathStart = baseParts[1];
        if (authorityStart < basePathStart && basePathStart == baseParts[2]) {
            StringBuilder joined = sb.append(string, 0, basePathStart).append('/').append(string2);
            int pathStart = baseParts[1];
            return SportsUiUtils.removeDotSegments(joined, pathStart, referenceParts[2] + pathStart + 1);
        }
        int lastIndexOf = string.lastIndexOf(47, baseParts[2] - 1);
        int mergeEnd;
        if (lastIndexOf == -1) {
            mergeEnd = baseParts[1];
        } else {
            mergeEnd = lastIndexOf + 1;
        }
        return SportsUiUtils.removeDotSegments(sb.append(string, 0, mergeEnd).append(string2), baseParts[1], mergeEnd + referenceParts[2]);
    }

    /**
     * Attaches obj to the range with flags 33 (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE), first removing
     * spans of the same class that cover exactly start to end with those flags, so repeated calls
     * do not stack copies.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int start, int end) {
        Object[] spanArray = spannableStringBuilder.getSpans(start, end, obj.getClass());
        for (Object o : spanArray) {
            // getSpans also returns spans that only overlap the range; only exact matches are
            // removed, so spans with other ranges, flags or classes remain.
            if (spannableStringBuilder.getSpanStart(o) == start && spannableStringBuilder.getSpanEnd(o) == end && spannableStringBuilder.getSpanFlags(o) == 33) {
                spannableStringBuilder.removeSpan(o);
            }
        }
        spannableStringBuilder.setSpan(obj, start, end, 33);
    }

    /**
     * The request's playlist id (its title): the trimmed own id, then the userId of the first
     * playlist whose normalized domain equals the request's domain (its subtitle), then
     * fallbackTitle, then the first playlist's userId. Returns null when none is non-blank. list
     * must be non-null.
     */
    public static String resolveTitle(PlaybackRequest request, String fallbackTitle, List<Playlist> list) {
        // Throws NullPointerException at once when list is null.
        list.getClass();
        String trimToNull = SportsUiUtils.trimToNull(request.title);
        if (trimToNull != null) {
            return trimToNull;
        }
        String hostFromEmbeddedLink = SportsUiUtils.normalizeHost(request.subtitle);
        if (hostFromEmbeddedLink != null) {
            ArrayList sameHost = new ArrayList();
            for (Object next : list) {
                Playlist matchInfo = (Playlist)next;
                if (objectsEqual(SportsUiUtils.normalizeHost(matchInfo.getDomain()), hostFromEmbeddedLink)) {
                    sameHost.add(next);
                }
            }
            // Only the first playlist whose host matches is tried. If its userId is null or blank,
            // the search goes on to fallbackTitle and not to later matching playlists.
            Playlist hostMatch = (Playlist)CollectionsKt.firstOrNull(sameHost);
            if (hostMatch != null) {
                String matchName = hostMatch.getUserId();
                if (matchName != null) {
                    String trimToNull2 = SportsUiUtils.trimToNull(matchName);
                    if (trimToNull2 != null) {
                        return trimToNull2;
                    }
                }
            }
        }
        String trimToNull3 = SportsUiUtils.trimToNull(fallbackTitle);
        if (trimToNull3 != null) {
            return trimToNull3;
        }
        Playlist matchInfo2 = CollectionsKt.firstOrNull(list);
        if (matchInfo2 != null) {
            String firstName = matchInfo2.getUserId();
            if (firstName != null) {
                return SportsUiUtils.trimToNull(firstName);
            }
            return null;
        }
        return null;
    }

    /**
     * Compares by primitive ==, so two NaN values are unequal while 0.0f and -0.0f are equal,
     * which differs from Float.equals. Two nulls are equal.
     */
    public static boolean floatEquals(Float float1, Float float2) {
        if (float1 == null) {
            return float2 == null;
        }
        return float2 != null && float1.floatValue() == float2.floatValue();
    }

    /**
     * Passes its arguments in order to resolveUrl, which treats the first as the base and the
     * second as the reference, then parses the resolved string.
     */
    public static Uri parseResolvedUri(String url, String base) {
        return Uri.parse(resolveUrl(url, base));
    }

    /**
     * Null-safe equality that falls back to obj1.equals(obj2) when obj1 is non-null.
     */
    public static boolean objectsEqual(Object obj1, Object obj2) {
        return obj1 == null ? obj2 == null : obj1.equals(obj2);
    }

    /**
     * Builds the message for an index outside its bounds via Guava's lenientFormat, which replaces
     * each %s in turn. For example, ("index", 5, 3) gives "index (5) must not be greater than size
     * (3)". A negative index takes priority over a negative size.
     */
    public static String outOfBoundsMessage(String str, int index, int length) {
        if (index < 0) {
            String repeated = "%s (%s) must not be negative";
            return com.google.common.base.Strings.lenientFormat(repeated, str, index);
        } else if (length >= 0) {
            return com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", str, index, length);
        } else {
            Intrinsics.throwIllegalArgument(CommonUtils2.concat("negative size: ", length));
            return null;
        }
    }

    public static final Object runBlockingInterruptible(Function2 block) {
        // Clears this thread's interrupt flag first, so an interrupt pending from before the call
        // does not make runBlocking throw InterruptedException before block runs.
        Thread.interrupted();
        return SportsUiUtils.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Runs block on the calling thread and waits for its result, rethrowing a failure unchecked.
     */
    public static final Object runBlocking(kotlin.coroutines.CoroutineContext coroutineContext, Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(coroutineContext, block);
        } catch (InterruptedException e) {
            // sneakyThrow rethrows the same InterruptedException unwrapped and never returns; the
            // throw keyword only satisfies the compiler.
            throw SportsUiUtils.sneakyThrow(e);
        }
    }

    /**
     * Drops every frame up to and including the outermost one whose class is className, so the
     * trace starts at the first caller outside it. Frames [A, X, X, B] with className X become
     * [B]. With no match, lastIndex stays -1 and the trace is unchanged.
     */
    public static void trimStackTrace(RuntimeException throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName()))
                lastIndex = i;
        }
        StackTraceElement[] trimmed = Arrays.copyOfRange(stackTrace, lastIndex + 1, length);
        throwable.setStackTrace(trimmed);
    }

    /**
     * Throws IllegalArgumentException with message formatted from index and length, but only when
     * expression is false.
     */
    public static void checkIndexArgs(int index, int length, String message, boolean expression) {
        if (!expression) {
            Intrinsics.throwIllegalArgument(com.google.common.base.Strings.lenientFormat(message, index, length));
        }
    }

    /**
     * Same check with a single int argument substituted into str.
     */
    public static void checkArgumentFormatted(int i, String str, boolean condition) {
        if (!condition) {
            Intrinsics.throwIllegalArgument(com.google.common.base.Strings.lenientFormat(str, i));
        }
    }

    /**
     * Throws IllegalArgumentException carrying str unformatted when condition is false.
     */
    public static void checkArgumentMessage(String str, boolean condition) {
        if (!condition) {
            Intrinsics.throwIllegalArgument(str);
        }
    }

    /**
     * Throws a message-less IllegalArgumentException when condition is false.
     */
    public static void checkArgumentOrFail(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Shortens a trimmed name to its last word, or to its last two words when the word before the
     * last is one of six listed words (case-insensitive). Null or blank input gives "".
     */
    public static String normalizeTitleWords(String str) {
        String str2;
        if (str != null) {
            str2 = StringsKt.trim(str).toString();
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        if (str2.length() == 0) {
            return "";
        }
        String[] strArr = new String[1];
        strArr[0] = " ";
        // Splitting on single spaces leaves empty tokens between repeated spaces; those tokens are
        // dropped next, so "A  B" counts as two words.
        Iterable tokens = StringsKt.split(str2, strArr, false, 0);
        ArrayList filtered = new ArrayList();
        for (Object token : tokens) {
            String tok = (String) token;
            if (!StringsKt.isBlank(tok)) {
                filtered.add(token);
            }
        }
        List cleaned = filtered;
        // With at most one real word the trimmed input is returned as it is.
        if (cleaned.size() <= 1) {
            return str2;
        }
        String[] strArr2 = new String[6];
        strArr2[0] = "red";
        strArr2[1] = "white";
        strArr2[2] = "blue";
        strArr2[3] = "golden";
        strArr2[4] = "maple";
        strArr2[5] = "trail";
        Set leagueWords = SetsKt.setOf(strArr2);
        // Two-word team names ("Maple Leafs") keep both words, others keep only the last word
        String lower = ((String) cleaned.get(cleaned.size() - 2)).toLowerCase(Locale.US);
        if (leagueWords.contains(lower)) {
            // The last two words are joined by one space; a limit of -1 means the "..." truncation
            // never applies. For example, "Alpha Golden Gamma" gives "Golden Gamma", and "Alpha
            // Beta Gamma" gives only "Gamma".
            return CollectionsKt.joinToString(CollectionsKt.takeLast(cleaned, 2), " ", "", "", -1, "...", null);
        }
        return (String) CollectionsKt.last(cleaned);
    }

    /**
     * Throws IllegalArgumentException with the long value substituted into str, but only when z is
     * false.
     */
    public static void checkLongArgument(boolean z, String str, long j) {
        if (!z) {
            Intrinsics.throwIllegalArgument(com.google.common.base.Strings.lenientFormat(str, j));
        }
    }

    /**
     * The key joins a scope and a content part. Scope: "playlist:" plus the trimmed playlist id
     * (title), else "domain:" plus the normalized domain (subtitle), else "unscoped". Content: "cid:"
     * plus the EPG channel id (description), else "mid:" plus the media id when positive, else
     * "url:" plus the stream URL (extra) or "".
     */
    public static String buildCacheKey(PlaybackRequest request) {
        // description is tested for blankness but used untrimmed, while title and subtitle are
        // trimmed or normalized first.
        String contentId = request.description;
        String host = trimToNull(request.title);
        String sourceKey = normalizeHost(request.subtitle);
        String playlistKey;
        String contentKey;
        if (host != null) {
            playlistKey = "playlist:" + host;
        } else if (sourceKey != null) {
            playlistKey = "domain:" + sourceKey;
        } else {
            playlistKey = "unscoped";
        }
        // A description of only whitespace counts as absent and falls through to the media id.
        if (contentId != null && !StringsKt.isBlank(contentId)) {
            contentKey = "cid:" + contentId;
        } else {
            int mediaId = request.id;
            // An id of 0 or below is not used. With title " P1 ", no description and id 42, the
            // parts are "playlist:P1" and the "mid:" part built from 42.
            if (mediaId > 0) {
                contentKey = CommonUtils2.concat("mid:", mediaId);
            } else {
                String streamUrl = request.extra;
                contentKey = "url:" + (streamUrl != null ? streamUrl : "");
            }
        }
        return RequestFactory.concat3(playlistKey, ":", contentKey);
    }

    /**
     * Throws IllegalArgumentException with both long bounds substituted into message, but only
     * when condition is false.
     */
    public static void checkLongRangeArgument(boolean condition, String message, long firstExclusive, long lastExclusive) {
        if (!condition) {
            Intrinsics.throwIllegalArgument(com.google.common.base.Strings.lenientFormat(message, firstExclusive, lastExclusive));
        }
    }

    /**
     * Formats elements from offset through offset+length-1 as "[a, b]"; a length of 0 gives "[]".
     * The builder capacity is only a starting size.
     */
    public static final String collectionToString(Object[] elements, int offset, int length, kotlin.collections.AbstractMutableList thisCollection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            Object obj = elements[offset + i];
            // An element that is the collection itself is written as a placeholder, because
            // appending it would call this collection's toString again without end.
            if (obj == thisCollection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        return sb.append("]").toString();
    }

    /**
     * Throws IllegalArgumentException with obj substituted into str, but only when b is false.
     */
    public static void checkObjectArgument(boolean b, String str, Object obj) {
        if (!b) {
            Intrinsics.throwIllegalArgument(com.google.common.base.Strings.lenientFormat(str, obj));
        }
    }

    /**
     * Always throws. The message reads "lateinit property <name> has not been initialized".
     */
    public static void throwUninitialized(String name) {
        String message = RequestFactory.concat3("lateinit property ", name, " has not been initialized");
        kotlin.UninitializedPropertyAccessException exception = new kotlin.UninitializedPropertyAccessException(message);
        // Frames from this class are removed, so the trace starts at the code that read the
        // property.
        SportsUiUtils.trimStackTrace(exception, SportsUiUtils.class.getName());
        throw exception;
    }

    /**
     * Throws IllegalArgumentException with both values substituted into message, but only when
     * condition is false.
     */
    public static void checkComparableArgument(boolean condition, String message, Object first, Comparable second) {
        if (!condition) {
            Intrinsics.throwIllegalArgument(com.google.common.base.Strings.lenientFormat(message, first, second));
        }
    }

    /**
     * Serializes the key-value map in that map's iteration order, in the layout dataFromByteArray
     * expects.
     */
    public static byte[] toByteArray(Data data) {
        data.getClass();
        Map<String, Object> hashMap = data.getKeyValueMap();
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            byte[] bytes;
            try {
                // Magic short and version 1 come first, then the entry count; dataFromByteArray
                // rejects input whose first two shorts differ.
                dataOutputStream.writeShort(-21521);
                dataOutputStream.writeShort(1);
                dataOutputStream.writeInt(hashMap.size());
                for (Map.Entry entry : hashMap.entrySet()) {
                    SportsUiUtils.writeValue(dataOutputStream, (String) entry.getKey(), entry.getValue());
                }
                dataOutputStream.flush();
                // The size is checked only after everything is written. The IllegalStateException
                // is not an IOException, so after closeQuietly it reaches the caller instead of
                // producing an empty array.
                if (dataOutputStream.size() > 10240) {
                    throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
                }
                bytes = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                SportsUiUtils.closeQuietly(dataOutputStream, th);
                throw th;
            }
            dataOutputStream.close();
            bytes.getClass();
            return bytes;
        } catch (IOException e) {
            Logger.get().error(Logger.tagWithPrefix("Data"), "Error in Data#toByteArray: ", e);
            return new byte[0];
        }
    }

    /**
     * Valid element indices run from 0 to size-1. For example, (3, 3) throws
     * IndexOutOfBoundsException with "index (3) must be less than size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            // A negative size with a non-negative index is an argument error, so it throws
            // IllegalArgumentException instead of IndexOutOfBoundsException.
            if (size < 0) {
                Intrinsics.throwIllegalArgument(CommonUtils2.concat("negative size: ", size));
                return;
            }
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Writes one record as a type byte, then the value, then the key str. The codes match
     * readValue, and an unsupported type throws IllegalArgumentException before anything is
     * written.
     */
    public static final void writeValue(DataOutputStream dataOutputStream, String str, Object obj) throws IOException {
        if (obj == null) {
            dataOutputStream.writeByte(0);
        } else if (obj instanceof Boolean) {
            dataOutputStream.writeByte(1);
            dataOutputStream.writeBoolean(((Boolean) obj).booleanValue());
        } else if (obj instanceof Byte) {
            dataOutputStream.writeByte(2);
            dataOutputStream.writeByte(((Number) obj).byteValue());
        } else if (obj instanceof Integer) {
            dataOutputStream.writeByte(3);
            dataOutputStream.writeInt(((Number) obj).intValue());
        } else if (obj instanceof Long) {
            dataOutputStream.writeByte(4);
            dataOutputStream.writeLong(((Number) obj).longValue());
        } else if (obj instanceof Float) {
            dataOutputStream.writeByte(5);
            dataOutputStream.writeFloat(((Number) obj).floatValue());
        } else if (obj instanceof Double) {
            dataOutputStream.writeByte(6);
            dataOutputStream.writeDouble(((Number) obj).doubleValue());
        } else if (obj instanceof String) {
            dataOutputStream.writeByte(7);
            dataOutputStream.writeUTF((String) obj);
        } else if (obj instanceof Object[]) {
            byte typeCode;
            Object[] objArr = (Object[]) obj;
            // The array kind is matched on the exact runtime array class, so an Object[] that
            // happens to hold Integers is rejected rather than written as code 10.
            ClassReference type = ReflectionHelper.createKotlinClass(objArr.getClass());
            if (type.equals(ReflectionHelper.createKotlinClass(Boolean[].class))) {
                typeCode = 8;
            } else if (type.equals(ReflectionHelper.createKotlinClass(Byte[].class))) {
                typeCode = 9;
            } else if (type.equals(ReflectionHelper.createKotlinClass(Integer[].class))) {
                typeCode = 10;
            } else if (type.equals(ReflectionHelper.createKotlinClass(Long[].class))) {
                typeCode = 11;
            } else if (type.equals(ReflectionHelper.createKotlinClass(Float[].class))) {
                typeCode = 12;
            } else if (type.equals(ReflectionHelper.createKotlinClass(Double[].class))) {
                typeCode = 13;
            } else if (type.equals(ReflectionHelper.createKotlinClass(String[].class))) {
                typeCode = 14;
            } else {
                // Arrays of any other element class are rejected and named by qualified name; the
                // non-array case below uses the simple name.
                Intrinsics.throwIllegalArgument(RequestFactory.concat2("Unsupported value type ", ReflectionHelper.createKotlinClass(objArr.getClass()).getQualifiedName()));
                return;
            }
            dataOutputStream.writeByte(typeCode);
            dataOutputStream.writeInt(objArr.length);
            for (Object element : objArr) {
                Boolean bool = null;
                Byte byteValue = null;
                Integer num = null;
                Long l = null;
                Float f = null;
                Double d = null;
                String text = null;
                if (typeCode == 8) {
                    if (element instanceof Boolean) {
                        bool = (Boolean) element;
                    }
                    // In every primitive-array branch a null element is written as false or zero,
                    // so it reads back as that value and not as null.
                    dataOutputStream.writeBoolean(bool != null ? bool.booleanValue() : false);
                } else if (typeCode == 9) {
                    if (element instanceof Byte) {
                        byteValue = (Byte) element;
                    }
                    dataOutputStream.writeByte(byteValue != null ? byteValue.byteValue() : 0);
                } else if (typeCode == 10) {
                    if (element instanceof Integer) {
                        num = (Integer) element;
                    }
                    dataOutputStream.writeInt(num != null ? num.intValue() : 0);
                } else if (typeCode == 11) {
                    if (element instanceof Long) {
                        l = (Long) element;
                    }
                    dataOutputStream.writeLong(l != null ? l.longValue() : 0L);
                } else if (typeCode == 12) {
                    if (element instanceof Float) {
                        f = (Float) element;
                    }
                    dataOutputStream.writeFloat(f != null ? f.floatValue() : 0.0f);
                } else if (typeCode == 13) {
                    if (element instanceof Double) {
                        d = (Double) element;
                    }
                    dataOutputStream.writeDouble(d != null ? d.doubleValue() : 0.0d);
                } else if (typeCode == 14) {
                    if (element instanceof String) {
                        text = (String) element;
                    }
                    // Null elements are written as a marker string
                    if (text == null) {
                        // readValue turns this marker back into null, so a real element equal to
                        // the marker text also reads back as null.
                        text = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    }
                    dataOutputStream.writeUTF(text);
                }
            }
        } else {
            Intrinsics.throwIllegalArgument(RequestFactory.concat2("Unsupported value type ", ReflectionHelper.createKotlinClass(obj.getClass()).getSimpleName()));
            return;
        }
        // The key is written last; readValue callers depend on reading the value before the key.
        dataOutputStream.writeUTF(str);
    }

    /**
     * Throws NullPointerException when obj is null and does nothing otherwise.
     */
    public static void requireNonNull(Object obj) {
        obj.getClass();
    }

    /**
     * Alpha is scaled to 0 to 1. For example, 0x80FF0000 gives alpha 128/255.0 = 0.50196, printed
     * as "rgba(255,0,0,0.502)".
     */
    public static String colorToRgbaString(int color) {
        Object[] object = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
        String repeated = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
        // Locale.US keeps '.' as the decimal separator whatever the device locale.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", object);
    }

    /**
     * Throws NullPointerException with message str when obj is null.
     */
    public static void checkNotNullMessage(String str, Object obj) {
        if (obj == null) {
            Intrinsics.throwJavaNpe(str);
        }
    }

    /**
     * Wires D-pad links for the hero's next-up slots. It does nothing unless the first slot is
     * visible. Up goes to the primary call-to-action, Right from a slot with nowhere to go stays
     * on itself, and Down goes to the first focusable item below.
     */
    public static final void setupFocusLinks(LeagueDetailActivity detailActivity) {
        boolean hasFreeFight;
        ViewLeagueUfcHeroBinding binding = detailActivity.getBinding().ufcImmersiveHero;
        View firstFightView = binding.ufcHeroNextUpSlot1;
        View secondFightView = binding.ufcHeroNextUpSlot2;
        // The second slot's links are set only when the first slot is visible, even though the
        // second slot is tested separately.
        if (firstFightView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (secondFightView.getVisibility() == View.VISIBLE) {
            hasFreeFight = true;
        } else {
            hasFreeFight = false;
        }
        firstFightView.setNextFocusUpId(R.id.ufcHeroCtaPrimary);
        secondFightView.setNextFocusUpId(R.id.ufcHeroCtaPrimary);
        // Pointing Right at the slot's own id keeps focus in place when the second slot is hidden,
        // instead of letting the framework search elsewhere.
        firstFightView.setNextFocusRightId(hasFreeFight ? R.id.ufcHeroNextUpSlot2 : firstFightView.getId());
        secondFightView.setNextFocusLeftId(R.id.ufcHeroNextUpSlot1);
        secondFightView.setNextFocusRightId(secondFightView.getId());
        View seasonSection = detailActivity.findViewById(R.id.ufcSeasonStorySection);
        View firstFocusableChild = null;
        // ChildViewFinder.firstFocusable is asked only when the season story section exists, is
        // visible and is a ViewGroup.
        if (seasonSection != null && seasonSection.getVisibility() == View.VISIBLE && seasonSection instanceof ViewGroup) {
            firstFocusableChild = ChildViewFinder.firstFocusable(detailActivity, (ViewGroup) seasonSection);
        }
        // Without a focusable season story, fall back to the series list
        if (firstFocusableChild == null && detailActivity.getBinding().seriesSection.container.getVisibility() == View.VISIBLE) {
            ViewGroup seriesRecycler = detailActivity.getBinding().seriesSection.list;
            int count = seriesRecycler.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = seriesRecycler.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && child.isFocusable()) {
                    firstFocusableChild = child;
                    break;
                }
            }
        }
        // -1 is View.NO_ID, which getId() returns for a view without an id. Down links are left as
        // they were when no target is found or the target has no id.
        int firstFocusableChildId = firstFocusableChild != null ? firstFocusableChild.getId() : -1;
        if (firstFocusableChildId != -1) {
            firstFightView.setNextFocusDownId(firstFocusableChildId);
            secondFightView.setNextFocusDownId(firstFocusableChildId);
        }
        // The activity's flag makes the listener attach only once, so later calls after content
        // changes reuse the first listener. Both slots share one listener instance.
        if (!detailActivity.nextUpKeyListenerSet) {
            detailActivity.nextUpKeyListenerSet = true;
            ActivityKeyListener listener = new ActivityKeyListener(detailActivity, (byte)7);
            firstFightView.setOnKeyListener(listener);
            secondFightView.setOnKeyListener(listener);
        }
    }

    /**
     * Position indices may equal size, as with inserting at the end, so the valid range is 0
     * through size.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(SportsUiUtils.outOfBoundsMessage("index", index, size));
        }
    }

    /**
     * A valid range satisfies 0 <= startIndex <= endIndex <= size.
     */
    public static void checkRangeBounds(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
            // The message reports the first problem found: a bad start, then a bad end, then the
            // order. For example, (2, 1, 5) gives "end index (1) must not be less than start index
            // (2)".
            throw new IndexOutOfBoundsException(startIndex < 0 || startIndex > size ? SportsUiUtils.outOfBoundsMessage("start index", startIndex, size) : (endIndex < 0 || endIndex > size) ? SportsUiUtils.outOfBoundsMessage("end index", endIndex, size) : com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{endIndex, startIndex}));
        }
    }

    /**
     * Throws IllegalStateException, not IllegalArgumentException, with str when condition is
     * false.
     */
    public static void checkArgumentStringMessage(String str, boolean condition) {
        if (!condition) {
            Intrinsics.throwIllegalState(str);
        }
    }

    /**
     * Throws a message-less IllegalStateException when condition is false.
     */
    public static void checkArgumentFlag(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns the trimmed string, or "" for null, so callers never get null.
     */
    public static final String trimOrEmpty(String str) {
        String trimmed;
        if (str != null) {
            trimmed = StringsKt.trim(str).toString();
        } else {
            trimmed = null;
        }
        return trimmed == null ? "" : trimmed;
    }

    /**
     * Returns the first argument trimmed when it has any non-whitespace, else the second trimmed,
     * which may be "". For example, (" ", " b ") gives "b".
     */
    public static final String firstNonBlank(String str, String str2) {
        String trimOrEmpty = trimOrEmpty(str);
        return StringsKt.isBlank(trimOrEmpty) ? trimOrEmpty(str2) : trimOrEmpty;
    }

    /**
     * A null closeable is ignored.
     */
    public static final void closeQuietly(Closeable closeable, Throwable exception) {
        try {
            if (closeable != null) {
                // With no prior failure, a close failure propagates through the outer catch,
                // unchanged by sneakyThrow.
                if (exception == null) {
                    closeable.close();
                    return;
                }
                // Keep the original failure and attach the close failure to it
                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    kotlin.ExceptionsKt.addSuppressed(exception, closeException);
                }
            }
        } catch (Throwable thrown) {
            throw SportsUiUtils.sneakyThrow(thrown);
        }
    }


    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so checked exceptions pass through unwrapped.
        // The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** The organization page's tabs: choosing one selects it and scrolls to the section it shows. */
    public static void setupOrganizationTabs(final LeagueDetailActivity activity) {
        // The tab count is read once, so tabs added to tabViews after this call get no click
        // listener.
        int size = activity.tabViews.size();
        for (int i = 0; i < size; i++) {
            // Each listener captures its own copy of the loop index, so every tab reports its own
            // position to selectTab.
            final int index = i;
            ((View) activity.tabViews.get(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.selectTab(index, true);
                }
            });
        }
    }
}
