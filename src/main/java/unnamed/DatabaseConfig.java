/*
 * Multi-role holder: the kind byte picks a role, value carries that role's data and size carries a
 * count, index or cached number. Depending on the constructor it serves as a growable long list
 * (add, addAll, get), a 1-based min-heap of HeapEntry ordered by time (siftUp, remove), or a
 * variable-length integer reader (readVarint). It can also be a DataFetcher wrapper that maps each
 * delegate result through ResultMapper, or a RecyclerView drag helper. In that role
 * applyDragOffset and clearView pair up through a saved-elevation view tag. Instance methods cast
 * value to their role's type, so each expects an instance built for its role.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import android.animation.ObjectAnimator;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class DatabaseConfig implements DataFetcher, Handle {
    public static final CurveInterpolator DRAG_SCROLL_INTERPOLATOR = new CurveInterpolator((byte) 0);
    public static final CurveInterpolator SCROLL_CAP_INTERPOLATOR = new CurveInterpolator((byte) 1);
    public static final long[] DELAY_STEPS_MS = {5000L, 10000L, 20000L, 40000L, 60000L};
    public Object value;
    public byte kind;
    /**
     * List count, last occupied heap slot, running byte total for readVarint, cached max drag
     * scroll (-1 until loaded), or the major brand for kind 14.
     */
    public int size;

    /**
     * Kind 8 has size 255 and no value. Kind 13 holds the ParsableByteArray that readVarint fills.
     */
    public DatabaseConfig(byte b) {
        this.kind = b;
        switch (b) {
            case 8:
                this.size = 255;
                this.value = null;
                return;
            case 13:
                this.value = new ParsableByteArray(8);
                return;
            default:
                // Any other kind gets a fresh SettingsLabelProvider, with size left at 0.
                this.value = new SettingsLabelProvider((byte) 26);
                return;
        }
    }

    public DatabaseConfig(int size, byte kind) {
        this.kind = kind;
        this.size = size;
    }

    public DatabaseConfig(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
        // Size -1 tells interpolateOutOfBoundsScroll to load and cache its max scroll on first
        // use.
        this.size = -1;
    }

    public DatabaseConfig(Object value, int size, byte kind) {
        this.kind = kind;
        this.value = value;
        this.size = size;
    }

    public DatabaseConfig(Dependency dependency, int size) {
        this.kind = 16;
        Intrinsics.checkNotNull(dependency);
        this.value = dependency;
        this.size = size;
    }

    public DatabaseConfig(byte kind, boolean flag) {
        // The flag is not stored; value stays null and size 0.
        this.kind = kind;
    }

    public DatabaseConfig(int capacity) {
        this.kind = 6;
        this.value = new long[capacity];
    }

    public DatabaseConfig(int[] brands, int major) {
        this.kind = 14;
        this.size = major;
        IntArrayHolder empty = IntArrayHolder.EMPTY;
        int[] copy;
        // Null or empty brands share the EMPTY holder; otherwise the holder wraps a copy, so later
        // writes to the caller's array don't show through.
        this.value = brands != null && brands.length != 0 ? new IntArrayHolder(copy = Arrays.copyOf(brands, brands.length), copy.length) : empty;
    }

    public DatabaseConfig(RangeDispatcher dispatcher, int size) {
        this(size, (byte) 10);
        this.value = dispatcher;
    }

    public DatabaseConfig(ArrayList list) {
        this.kind = 11;
        this.value = list;
    }

    public DatabaseConfig(boolean first, boolean second, boolean third) {
        this.kind = 7;
        // Size is 0 only when all three flags are false; (false, true, false) gives 1.
        this.size = !first && !second && !third ? 0 : 1;
    }

    /**
     * Moves the bits of i that lie inside mask 3158064 lower and keeps the rest; with no such
     * bits, i returns unchanged. With i2 0 each masked bit drops two places (16 to 4, 32 to 8).
     * Otherwise each drops one place, and those still inside the mask drop two more: 32 goes to 16
     * then 4, while 16 goes to 8 and stays.
     */
    public static int shiftDownMask(int i, int i2) {
        int i3 = i & 3158064;
        if (i3 == 0) {
            return i;
        }
        int i4 = i & (~i3);
        if (i2 == 0) {
            return i4 | (i3 >> 2);
        }
        int i5 = i3 >> 1;
        return i4 | ((-3158065) & i5) | ((i5 & 3158064) >> 2);
    }

    /**
     * Mirror of shiftDownMask for mask 789516, moving bits higher. With i2 0 each masked bit rises
     * two places (4 to 16, 8 to 32). Otherwise 4 goes to 8 then 32, while 8 goes to 16 and stays.
     */
    public static int shiftUpMask(int i, int i2) {
        int i3 = i & 789516;
        if (i3 == 0) {
            return i;
        }
        int i4 = i & (~i3);
        if (i2 == 0) {
            return i4 | (i3 << 2);
        }
        int i5 = i3 << 1;
        return i4 | ((-789517) & i5) | ((i5 & 789516) << 2);
    }

    /**
     * Deletes the database file, skipping ':memory:' in any letter case and paths that are blank
     * after trimming; a failed delete is logged, not thrown.
     */
    public static void deleteDatabaseFile(String path) {
        if (!path.equalsIgnoreCase(":memory:")) {
            // Trims whitespace from both ends before checking for an empty path
            int end = path.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Advances start past leading characters whose compare against 32 is not positive,
            // then moves end back past trailing ones. For "  a " this ends at start 2 and end 2,
            // while an empty or all-blank path leaves an empty range.
            while (start <= end) {
                boolean isWhitespace = SportsUiUtils.compare(path.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
            if (path.subSequence(start, end + 1).toString().length() == 0) {
                return;
            }
            Log.w("SupportSQLite", "deleting the database file: ".concat(path));
            try {
                SQLiteDatabase.deleteDatabase(new File(path));
                return;
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
                return;
            }
        }
    }

    public static void applyDragOffset(RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dX, float dY, boolean isActive) {
        View itemView = holder.itemView;
        // Only the first active call, recognised by the missing tag, lifts the item one unit above
        // its highest sibling and saves its original elevation for clearView; siblings at 2 and 4
        // put it at 5. Later calls just translate.
        if (isActive && itemView.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            // The shared view state is read here; the value itself is not used
            WeakHashMap animatorMap = ViewCompatState.animatorMap;
            Float originalElevation = itemView.getElevation();
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0F;
            for (int i = 0; i < childCount; i++) {
                View child = recyclerView.getChildAt(i);
                if (child != itemView) {
                    WeakHashMap childAnimatorMap = ViewCompatState.animatorMap;
                    float elevation = child.getElevation();
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }
            itemView.setElevation(maxElevation + 1.0F);
            itemView.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        itemView.setTranslationX(dX);
        itemView.setTranslationY(dY);
    }

    public void add(long item) {
        int count = this.size;
        long[] values = (long[]) this.value;
        // A full array doubles, so capacity 4 grows to 8.
        if (count == values.length) {
            values = Arrays.copyOf(values, count * 2);
            this.value = values;
        }
        values[this.size++] = item;
    }

    public void addAll(long[] items) {
        int newSize = this.size + items.length;
        long[] values = (long[]) this.value;
        // Grows once to the larger of double the capacity and the needed size: size 3 and capacity
        // 4 plus 10 items gives length 13.
        if (newSize > values.length) {
            values = Arrays.copyOf(values, Math.max(values.length * 2, newSize));
            this.value = values;
        }
        System.arraycopy(items, 0, values, this.size, items.length);
        this.size = newSize;
    }

    /**
     * Undoes applyDragOffset: restores any saved elevation and clears the tag so the next drag
     * records afresh. It then resets translation, rotation (animated over 200 ms), alpha and
     * background.
     */
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        View itemView = holder.itemView;
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float previousElevation = (Float) tag;
            WeakHashMap animatorMap = ViewCompatState.animatorMap;
            itemView.setElevation(previousElevation);
        }
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0F);
        itemView.setTranslationY(0.0F);
        ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, "rotation", new float[]{itemView.getRotation(), 0.0F});
        animator.setDuration(200L);
        animator.start();
        itemView.setAlpha(1.0F);
        itemView.setBackground(itemView.getContext().getDrawable(R.drawable.bg_glass_data_row));
    }

    public long get(int index) {
        // Bounds come from size, not the array length, since slots past size are spare capacity.
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(TextUtil.buildMessage(index, "Invalid index ", ", size is ").append(this.size).toString());
        }
        return ((long[]) this.value)[index];
    }

    @Override
    public PendingResult fetchBytes(byte[] bArr) {
        // Delegates to the wrapped fetcher and maps the pending result through a ResultMapper
        // bound to this; fetchMedia passes a null result through unmapped.
        return FutureTransforms.transform(((DataFetcher) this.value).fetchBytes(bArr), new ResultMapper(this, (byte) 3));
    }

    @Override
    public PendingResult fetchMedia(MediaMetadata2 mediaMetadata2) {
        PendingResult pending = ((DataFetcher) this.value).fetchMedia(mediaMetadata2);
        return pending == null ? null : FutureTransforms.transform(pending, new ResultMapper(this, (byte) 3));
    }

    @Override
    public PendingResult fetchUri(Uri uri) {
        return FutureTransforms.transform(((DataFetcher) this.value).fetchUri(uri), new ResultMapper(this, (byte) 3));
    }

    public boolean hasLayer() {
        return ((LayerAlpha) this.value) != null;
    }

    /**
     * Slot 1 is the root and a parent sits at index >> 1. Later-timed parents move down into the
     * hole and entry is written once, keeping each heapIndex equal to its slot. Equal times stop
     * the climb. From index 5 it checks parents 2 and 1 and stops at 0.
     */
    public void siftUp(int index, HeapEntry entry) {
        while (true) {
            int parent = index >> 1;
            if (parent == 0) {
                break;
            }
            HeapEntry parentEntry = ((HeapEntry[]) this.value)[parent];
            long parentTime = parentEntry.time;
            long diff = entry.time - parentTime;
            if (0L < diff || 0L == diff) {
                break;
            }
            parentEntry.heapIndex = index;
            ((HeapEntry[]) this.value)[index] = parentEntry;
            index = parent;
        }
        ((HeapEntry[]) this.value)[index] = entry;
        entry.heapIndex = index;
    }

    /**
     * Scales the max scroll by SCROLL_CAP_INTERPOLATOR of the overshoot ratio, capped at 1. It
     * then scales that by DRAG_SCROLL_INTERPOLATOR of the elapsed-time ratio, which reaches 1 at
     * 2000 ms. A result truncated to 0 becomes 1 for a positive overshoot and -1 otherwise, so the
     * step is never 0.
     */
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int outOfBounds, long elapsedMs) {
        int maxScroll = this.size;
        if (maxScroll == -1) {
            maxScroll = recyclerView.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
            this.size = maxScroll;
        }
        int absOutOfBounds = Math.abs(outOfBounds);
        int direction = (int) Math.signum(outOfBounds);
        float outOfBoundsRatio = Math.min(1.0F, absOutOfBounds * 1.0F / viewSize);
        int cappedScroll = (int) (SCROLL_CAP_INTERPOLATOR.getInterpolation(outOfBoundsRatio) * (direction * maxScroll));
        float timeRatio = elapsedMs <= 2000L ? elapsedMs / 2000.0F : 1.0F;
        float cappedScrollF = cappedScroll;
        int scroll = (int) (DRAG_SCROLL_INTERPOLATOR.getInterpolation(timeRatio) * cappedScrollF);
        if (scroll == 0) {
            if (outOfBounds > 0) {
                return 1;
            }
            return -1;
        }
        return scroll;
    }

    public void dispatchRange(RangeCallback callback, int from, int to) {
        ((RangeDispatcher) this.value).dispatch(new CallbackAdapter(callback), from, to);
    }

    /**
     * Reads one variable-length integer: the first set bit of the first byte gives the count of
     * extra bytes and is stripped, and the extra bytes follow big-endian. A first byte of 0
     * returns Long.MIN_VALUE. For 0x41 then 0x02, mask stops at 0x40 with one extra byte, result
     * goes from 1 to 258, and size grows by 2.
     */
    public long readVarint(ByteInput input) {
        ParsableByteArray reader = (ParsableByteArray) this.value;
        byte[] data = reader.data;
        int i = 0;
        input.readFully(data, 0, 1, false);
        int first = reader.data[0] & 0xff;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // A nonzero first byte caps extraBytes at 7, which fits the 8-byte buffer after slot 0.
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        long result = first & ~mask;
        input.readFully(reader.data, 1, extraBytes, false);
        while (i < extraBytes) {
            byte[] bytes = reader.data;
            i++;
            result = (bytes[i] & 0xff) + (result << 8);
        }
        this.size = extraBytes + 1 + this.size;
        return result;
    }

    /**
     * Moves the last entry into the removed slot. If the two times are equal it stays there, an
     * earlier time sifts it up, and a later one sifts it down. An entry with heapIndex -1 fails
     * with IllegalArgumentException.
     */
    public void remove(HeapEntry entry) {
        int index = entry.heapIndex;
        int order = -1;
        if (index != -1) {
            int last = this.size;
            HeapEntry lastEntry = ((HeapEntry[]) this.value)[last];
            entry.heapIndex = -1;
            HeapEntry[] heap = (HeapEntry[]) this.value;
            heap[last] = null;
            // Shrinking before the sift keeps the emptied slot out of the child checks.
            this.size = last - 1;
            if (entry == lastEntry) {
                return;
            }
            long entryTime = entry.time;
            long diff = lastEntry.time - entryTime;
            if (0L >= diff) {
                if (0L == diff) {
                    order = 0;
                } else {
                    order = 1;
                }
            }
            if (order == 0) {
                heap[index] = lastEntry;
                lastEntry.heapIndex = index;
                return;
            }
            if (order < 0) {
                while (true) {
                    int left = index << 1;
                    int right = left + 1;
                    int count = this.size;
                    HeapEntry child;
                    if (right <= count) {
                        child = ((HeapEntry[]) this.value)[left];
                        HeapEntry rightChild = ((HeapEntry[]) this.value)[right];
                        long childTime = child.time;
                        // Takes the earlier child, and the right one on a tie.
                        if (0L >= rightChild.time - childTime) {
                            child = rightChild;
                        }
                    } else {
                        if (left > count) {
                            break;
                        }
                        child = ((HeapEntry[]) this.value)[left];
                    }
                    long lastTime = lastEntry.time;
                    long childDiff = child.time - lastTime;
                    if (0L < childDiff || 0L == childDiff) {
                        break;
                    }
                    int childIndex = child.heapIndex;
                    child.heapIndex = index;
                    ((HeapEntry[]) this.value)[index] = child;
                    index = childIndex;
                }
                ((HeapEntry[]) this.value)[index] = lastEntry;
                lastEntry.heapIndex = index;
                return;
            }
            siftUp(index, lastEntry);
            return;
        }
        Intrinsics.throwIllegalArgument("Failed requirement.");
    }

    @Override
    public String toString() {
        // Kind 14 formats the major brand and each compatible brand through Constants.formatBrand;
        // other kinds use Object.toString.
        switch (this.kind) {
            case 14:
                ArrayList arrayList = new ArrayList(((IntArrayHolder) this.value).size);
                for (int i = 0; i < ((IntArrayHolder) this.value).size; i++) {
                    arrayList.add(Constants.formatBrand(((IntArrayHolder) this.value).get(i)));
                }
                return "UnsupportedBrands{major=" + Constants.formatBrand(this.size) + ", compatible=" + arrayList + "}";
            default:
                return super.toString();
        }
    }
}
