/*
 * Gathers standalone helpers for several jobs: integer parsing, clamping and byte packing, int
 * list and Bundle list conversion, segment sentinel checks, a frame-size table lookup, a
 * translation animator for a slide transition, theme colour lookup and blending, a context dialog
 * for a player item, and mappings between channel info and item keys. The class declares no
 * fields, so none of these calls depends on another having run first. Each works only from its
 * arguments and the static tables, sentinels and resources it reads. Most are static; addArcPath
 * is an instance method but touches no instance state.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Path;
import android.os.Bundle;
import android.transition.TransitionValues;
import android.util.TypedValue;
import android.view.View;
import androidx.leanback.transition.FadeAndShortSlide;
import app.fenvarex.player.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Members of PlayerUtils that copy library internals and that nothing calls: Material's
 * corner path (addArcPath) and theme colour lookup, media3's AC-3 syncframe size, Guava's Ints helpers (toArray,
 * saturatedCast, asList, fromBytes), media3's bundle list helpers, kotlinx.coroutines' segment sentinel checks, the
 * Kotlin runtime's range check and String.toIntOrNull, leanback's translation animator (FadeAndShortSlide); this file
 * stays out of the build. Also Material's colour layering (blendColorWithAlpha, MaterialColors.layer; only the
 * left-out MaterialRadioButton calls it), two channel mappers that nothing calls (toItemKey, toMediaItemInfo), and
 * showPlayerContextDialog, the Java twin of MyPlayerContextDialog.show (same layout, title, subtitle, poster and two
 * actions).
 */
public final class PlayerUtilsRoles {
    /**
     * Starts the builder at size = left × radius with 180 and 90 as its two angle arguments, then
     * draws a line to (sin 90° × size, sin 0° × size), which is (size, 0); for radius 2 and left 3
     * the line ends at (6, 0).
     */
    public void addArcPath(PathBuilder builder, float radius, float left) {
        float size = left * radius;
        builder.reset(size, 180.0F, 90.0F);
        double sin = Math.sin(Math.toRadians(90.0));
        double scaled = size;
        builder.lineTo((float) (sin * scaled), (float) (Math.sin(Math.toRadians(0.0)) * scaled));
    }

    /**
     * Reads three static tables: i picks a sample-rate entry and must be 0–2, i2 / 2 picks a row
     * and must be below 19, and any argument out of range gives -1. At 44100 the row's
     * FRAME_SIZE_TABLE value plus i2's parity is doubled, at 32000 the row's bitrate is multiplied
     * by 6, and at any other rate by 4; so i2 = 5 reads row 2 and, at 44100, adds 1 before
     * doubling.
     */
    public static int getFrameSize(int i, int i2) {
        int i3 = i2 / 2;
        return (i < 0 || i >= 3 || i2 < 0 || i3 >= 19) ? -1 : MPEG1_SAMPLE_RATES[i] == 44100 ? ((i2 % 2) + FRAME_SIZE_TABLE[i3]) * 2 : MPEG1_SAMPLE_RATES[i] == 32000 ? MPEG1_L3_BITRATES[i3] * 6 : MPEG1_L3_BITRATES[i3] * 4;
    }

    /**
     * Throws only when i exceeds i2, so a range end equal to the size passes: i = 5 with i2 = 5
     * returns normally, i = 6 throws.
     */
    public static final void checkRangeBounds(int i, int i2) {
        if (i > i2) {
            throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ").");
        }
    }

    /**
     * An IntArraySlice yields a copy of just its start-to-end window; any other collection is
     * unboxed element by element through Number.intValue, so a Long of 4294967297 becomes 1, a
     * null element throws NullPointerException and a non-Number throws ClassCastException.
     */
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntArraySlice) {
            IntArraySlice intArraySlice = (IntArraySlice) collection;
            return Arrays.copyOfRange(intArraySlice.array, intArraySlice.start, intArraySlice.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            result[i] = ((Number) obj).intValue();
        }
        return result;
    }

    /**
     * Keeps the collection's iteration order and sizes the list up front; each mapper result is
     * cast to Bundle, so a mapper returning anything else throws ClassCastException.
     */
    public static ArrayList mapToBundleList(Collection collection, Mapper mapper) {
        ArrayList arrayList = new ArrayList(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            arrayList.add((Bundle) mapper.apply(it.next()));
        }
        return arrayList;
    }

    /**
     * Saturates instead of wrapping: 3,000,000,000 gives Integer.MAX_VALUE, -3,000,000,000 gives
     * Integer.MIN_VALUE, and anything in range comes back unchanged.
     */
    public static int clampToInt(long j) {
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return j < -2147483648L ? Integer.MIN_VALUE : (int) j;
    }

    /**
     * A zero-length argument returns the shared immutable empty list; any other array becomes an
     * IntArraySlice spanning indices 0 to its length.
     */
    public static List asIntList(int... iArr) {
        if (iArr.length == 0) {
            return Collections.EMPTY_LIST;
        }
        return new IntArraySlice(0, iArr.length, iArr);
    }

    /**
     * Compares by identity with the sentinel; every other value is cast to Event2 and returned.
     */
    public static final Event2 asSegmentOrThrow(Object obj) {
        if (obj != SegmentSentinel.SENTINEL) {
            return (Event2) obj;
        }
        throw new IllegalStateException("Does not contain segment");
    }

    /**
     * The same identity test as asSegmentOrThrow, returning the answer instead of throwing.
     */
    public static final boolean isAbsent(Object obj) {
        return obj == SegmentSentinel.SENTINEL;
    }

    /**
     * Maps each element in index order into the builder; an element that is not a Bundle throws
     * ClassCastException before anything is built.
     */
    public static ConfigLock buildImmutableList(Mapper mapper, ArrayList arrayList) {
        ImmutableListBuilder immutableListBuilder = ImmutableList2.builder();
        int i = 0;
        while (i < arrayList.size()) {
            int i2 = i + 1;
            Object obj = arrayList.get(i);
            immutableListBuilder.add((Object) mapper.apply((Bundle) obj));
            i = i2;
        }
        return immutableListBuilder.build();
    }

    public static ObjectAnimator createTranslationAnimator(View view, TransitionValues values, int viewPosX,
            int viewPosY, float startX, float startY, float endX, float endY, TimeInterpolator interpolator,
            FadeAndShortSlide slide) {
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // A position saved in the view's tag overrides the given start point.
        int[] savedPosition = (int[]) values.view.getTag(R.id.transitionPosition);
        if (savedPosition != null) {
            // Turns the saved position back into a translation: with viewPosX 100, current
            // translation 10 and saved x 150, startX becomes 150 − 100 + 10 = 60.
            startX = savedPosition[0] - viewPosX + translationX;
            startY = savedPosition[1] - viewPosY + translationY;
        }
        // Expresses the start as a position again, so the example gives round(60 − 10) + 100 =
        // 150, the saved point; the listener receives it with the translations the view had on
        // entry.
        int startPosX = Math.round(startX - translationX) + viewPosX;
        int startPosY = Math.round(startY - translationY) + viewPosY;
        // The view is moved to the start before the equality test, so even the null result leaves
        // it there.
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        if (startX == endX && startY == endY) {
            return null;
        }
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, View.TRANSLATION_Y, path);
        TranslationAnimationListener listener = new TranslationAnimationListener(view, values.view, startPosX,
                startPosY, translationX, translationY);
        // One listener is registered with the transition and with the animator's end and pause
        // events, so it hears from both.
        slide.addListener(listener);
        animator.addListener(listener);
        animator.addPauseListener(listener);
        animator.setInterpolator(interpolator);
        return animator;
    }

    /**
     * Big-endian: b becomes the top byte and needs no mask, because shifting by 24 drops its
     * sign-extended bits, while the lower three are masked with 255 so a byte of -1 adds 0xFF
     * rather than all ones; bytes 1, 2, 3, 4 give 0x01020304.
     */
    public static int packBytesToInt(byte b, byte b2, byte b3, byte b4) {
        return (b << 24) | ((b2 & 255) << 16) | ((b3 & 255) << 8) | (b4 & 255);
    }

    /**
     * Returns null when the attribute does not resolve in the context's theme; otherwise the
     * resolved value is turned into a colour int.
     */
    public static Integer resolveThemeColor(Context context, int i) {
        TypedValue typedValue = MaterialAttributes.resolve(context, i);
        if (typedValue != null) {
            return Integer.valueOf(resolveColorValue(context, typedValue));
        }
        return null;
    }

    /**
     * Returns null for an empty string, a lone "-", any character whose DigitTable entry is not
     * 0–9 (every char from 128 up counts as -1), or a value outside int range; a null argument
     * throws NullPointerException at isEmpty.
     */
    public static Integer parseIntOrNull(String str) {
        Long value = null;
        if (!str.isEmpty()) {
            int start = str.charAt(0) == '-' ? 1 : 0;
            if (start != str.length()) {
                int index = start + 1;
                char first = str.charAt(start);
                byte digit = first < '\u0080' ? DigitTable.DIGITS[first] : -1;
                if (digit >= 0 && digit < 10) {
                    // Accumulated negatively so that Long.MIN_VALUE can be represented.
                    long accum = -digit;
                    boolean invalid = false;
                    while (index < str.length()) {
                        char next = str.charAt(index++);
                        byte nextDigit = next < '\u0080' ? DigitTable.DIGITS[next] : -1;
                        // The first bound is Long.MIN_VALUE / 10, so it stops before accum × 10
                        // could pass Long.MIN_VALUE; the second test stops before subtracting the
                        // new digit could.
                        if (nextDigit < 0 || nextDigit >= 10 || accum < -922337203685477580L) {
                            invalid = true;
                            break;
                        }
                        long shifted = accum * 10L;
                        if (shifted < Long.MIN_VALUE + nextDigit) {
                            invalid = true;
                            break;
                        }
                        accum = shifted - nextDigit;
                    }
                    if (!invalid) {
                        // With a leading minus the negative total is kept as it is; an unsigned
                        // total is negated, except Long.MIN_VALUE, which has no positive
                        // counterpart and leaves value null.
                        if (start != 0) {
                            value = accum;
                        } else if (accum != Long.MIN_VALUE) {
                            value = -accum;
                        }
                    }
                }
            }
        }
        // Narrows to int only when the long survives the round trip: "-2147483648" returns
        // Integer.MIN_VALUE, while "2147483648" parses to a long whose int value differs, so null
        // comes back.
        if (value != null && value.longValue() == value.intValue()) {
            return value.intValue();
        }
        return null;
    }

    public static void showPlayerContextDialog(final Activity activity,
                                               final PlayerContextItem item,
                                               final PlayerDataSource dataSource) {
        String subtitle;
        final String posterUrl = item.posterUrl;
        // The view focused before the dialog opens is kept so that the dismiss listener and the
        // remove action receive it.
        View previousFocus = activity.getCurrentFocus();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        int layoutRes = R.layout.dialog_my_player_context;
        View dialogView = layoutInflater.inflate(layoutRes, null);
        // 40% of the display width, truncated: 1920 pixels give 768.
        int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.4d);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogView.setLayoutParams(layoutParams);
        ImageView ivPoster = (ImageView) dialogView.findViewById(R.id.media_dialog_poster);
        TextView tvTitle = (TextView) dialogView.findViewById(R.id.media_dialog_title);
        TextView tvSubtitle = (TextView) dialogView.findViewById(R.id.media_dialog_subtitle);
        View optionViewDetails = dialogView.findViewById(R.id.option_view_details);
        View optionRemovePlayer = dialogView.findViewById(R.id.option_remove_player);
        tvTitle.setText(item.title);
        ArrayList subtitleParts = new ArrayList();
        // The subtitle joins up to two parts with " · ": the primary label when non-blank, then
        // the secondary label when non-blank or else ColumnViews' formatted fallback source;
        // primary "HD" with a blank secondary and fallback "Sports" shows "HD · Sports".
        String primaryLabel = item.primaryLabel;
        if (primaryLabel != null) {
            if (StringsKt.isBlank(primaryLabel)) {
                primaryLabel = null;
            }
            if (primaryLabel != null) {
                subtitleParts.add(primaryLabel);
            }
        }
        String secondaryLabel = item.secondaryLabel;
        if (secondaryLabel != null) {
            if (StringsKt.isBlank(secondaryLabel)) {
                secondaryLabel = null;
            }
            if (secondaryLabel != null) {
                subtitle = secondaryLabel;
            } else {
                subtitle = ColumnViews.formatLabel(item.fallbackSource, null);
            }
        } else {
            subtitle = ColumnViews.formatLabel(item.fallbackSource, null);
        }
        if (!StringsKt.isBlank(subtitle)) {
            subtitleParts.add(subtitle);
        }
        tvSubtitle.setText(CollectionsKt.joinToString(subtitleParts, " · ", "", "", -1, "...", null));
        // A null or blank poster URL shows the launcher icon; otherwise Glide loads the URL
        // fit-centred into the poster view.
        if (posterUrl == null || StringsKt.isBlank(posterUrl)) {
            ivPoster.setImageResource(R.mipmap.ic_launcher);
        } else {
            RequestBuilder<Drawable> request = Glide.with(ivPoster).load(posterUrl);
            ((RequestBuilder) request.fitCenter()).into(ivPoster);
        }
        final AlertDialog dialog = SportsActions.showDialogWithDefaults(
                activity, dialogView, 0.4d, null, new FocusChainFunction(optionViewDetails, optionRemovePlayer, (byte) 0), 8);
        dialog.setOnDismissListener(new DismissDelayListener(previousFocus, (byte) 3));
        // The view-details option gets the dialog, activity and item; the remove option also gets
        // the earlier focus and the data source.
        optionViewDetails.setOnClickListener(new ClickDispatcher2(dialog, activity, item, (byte) 16));
        optionRemovePlayer.setOnClickListener(new ActionClickListener2(item, dialog, activity, previousFocus, dataSource, (byte) 3));
    }

    /**
     * Scales the overlay i2's own alpha by f, rounding, and blends that over i; alpha 200 with f
     * 0.5 is laid on at 100.
     */
    public static int blendColorWithAlpha(int i, float f, int i2) {
        return ColorUtils.blend(ColorUtils.withAlpha(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    /**
     * Returns null when the source has no channel info or no id, or when all three stream URLs
     * come back null from nullIfBlank; each URL is wrapped in an EncodedUrl only if it survives
     * that check. Name and category also pass through nullIfBlank, while the logo URL is passed as
     * it is.
     */
    public static ItemKey toItemKey(ChannelSource source) {
        ChannelInfo info = source.getChannelInfo();
        String id = info != null ? info.getId() : null;
        if (info != null && id != null) {
            String hlsValue = nullIfBlank(info.getHlsStreamUrl());
            EncodedUrl hlsUrl = hlsValue != null ? new EncodedUrl(hlsValue) : null;
            String tsValue = nullIfBlank(info.getTsStreamUrl());
            EncodedUrl tsUrl = tsValue != null ? new EncodedUrl(tsValue) : null;
            String streamValue = nullIfBlank(info.getStreamUrl());
            EncodedUrl streamUrl = streamValue != null ? new EncodedUrl(streamValue) : null;
            // An item is only built when it has at least one playable URL.
            if (hlsUrl != null || tsUrl != null || streamUrl != null) {
                return new ItemKey(null, id, nullIfBlank(info.getName()), hlsUrl, tsUrl, streamUrl, info.getLogoUrl(), nullIfBlank(info.getCategoryId()), null);
            }
        }
        return null;
    }

    /**
     * Fills ChannelInfo's string slots with "" wherever the key has no name or stream URL and str
     * is null, passes logo and category through unchanged, and always puts "" in the second slot.
     */
    public static ChannelInfo toMediaItemInfo(ItemKey item, String str) {
        String id = item.id;
        String nameValue = item.name;
        String name = nameValue != null ? nameValue : "";
        EncodedUrl tsUrl = item.tsUrl;
        String tsValue = tsUrl != null ? tsUrl.url : null;
        String tsStreamUrl = tsValue == null ? "" : tsValue;
        EncodedUrl hlsUrl = item.hlsUrl;
        String hlsValue = hlsUrl != null ? hlsUrl.url : null;
        String hlsStreamUrl = hlsValue == null ? "" : hlsValue;
        EncodedUrl streamUrlHolder = item.streamUrl;
        String streamValue = streamUrlHolder != null ? streamUrlHolder.url : null;
        String streamUrl = streamValue == null ? "" : streamValue;
        String posterUrl = str == null ? "" : str;
        String logoUrl = item.logoUrl;
        String categoryId = item.categoryId;
        String playlistId = nullIfBlank(item.playlistId);
        // The playlist id is only kept when it differs from the one derived from the item.
        String uniquePlaylistId = playlistId != null && !playlistId.equals(ListUtils3.derivePlaylistId(item)) ? playlistId : null;
        return new ChannelInfo(id, "", name, tsStreamUrl, hlsStreamUrl, streamUrl, posterUrl, logoUrl, categoryId, uniquePlaylistId);
    }
}
