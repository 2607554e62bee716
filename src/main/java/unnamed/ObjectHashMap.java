/*
 * Stores key-value pairs in parallel keys and values arrays indexed by slot, with a packed control
 * array marking each slot's state. A lookup hashes the key into a 7-bit tag and a start position,
 * then scans eight control bytes at a time. containsKey and get share one probe sequence,
 * findEmptySlot walks the same sequence for a free slot, and allocate sizes all three arrays
 * together. equals, hashCode and toString visit only full slots by scanning the control words. A
 * null key is allowed and hashes as 0.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

// Open-addressing hash map: one control byte per slot, eight slots packed per long.
public final class ObjectHashMap {

    /**
     * Serves both as the slot count (the length of keys and values) and as the AND-mask that wraps
     * probe positions; it is 0 when no storage is allocated.
     */
    public int mask;
    /**
     * Besides the slot bytes it holds a sentinel byte and a spare long, so an eight-byte group
     * read that starts near the last slot stays in bounds.
     */
    public long[] control;
    public Object[] keys;

    /**
     * Set by allocate to loadedCapacity(mask) minus size.
     */
    public int growthLeft;

    public Object[] values;
    /**
     * equals compares this count first, and toString uses it to decide where separators go.
     */
    public int size;


    /**
     * A negative capacity fails and zero is accepted. androidx.collection.ScatterMapKt.unloadedCapacity turns the
     * requested count into a slot count.
     */
    public ObjectHashMap(int capacity) {
        // The fields start on shared empty arrays; allocate replaces them unless the capacity maps
        // to zero slots.
        Object[] empty = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
        this.control = androidx.collection.ScatterMapKt.EmptyGroup;
        this.keys = empty;
        this.values = empty;
        if (capacity < 0) {
            Intrinsics.throwIllegalArgument("Capacity must be a positive value.");
            // Intrinsics.throwIllegalArgument throws IllegalArgumentException, so this throw null
            // is not reached.
            throw null;
        } else {
            this.allocate(androidx.collection.ScatterMapKt.unloadedCapacity(capacity));
        }
    }

    public final boolean containsKey(Object key) {
        // XOR with hash << 16 leaves the low 16 bits unchanged, so tag is the low 7 bits of the
        // scrambled hash, while the start position (bits 7 and up) also mixes in the low bits.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int tag = spread & 127;
        int mask = this.mask;
        int probe = spread >>> 7 & mask;
        // Grows by 8 for each group, so group starts move 8, then 16, then 24 slots ahead, each
        // wrapped by mask.
        int step = 0;

        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            // Bit offset of the probe's byte inside its long; for example, probe 10 gives word 1
            // and shift 16.
            int shift = (probe & 7) << 3;
            // low holds the bytes from probe onward, and the next step fills the top with the
            // following long. The mask -(long)shift >> 63 is all ones only when shift > 0, because
            // Java treats a shift by 64 as a shift by 0 and would otherwise OR in the whole next
            // word.
            long low = control[word] >>> shift;
            // Control bytes of the eight slots starting at probe
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = tag * 72340172838076673L ^ group;
            // Flags bytes that may hold tag; each flag is only a candidate and is confirmed by
            // comparing the stored key below.
            long candidates = ~matches & matches - 72340172838076673L & -9187201950435737472L;

            while (true) {
                int index;
                if (candidates != 0L) {
                    // The lowest flagged byte gives the slot offset within the group; adding probe
                    // and masking wraps past the end of the table.
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (!Intrinsics.areEqual(this.keys[index], key)) {
                        // The key differs, so clear the lowest flag and try the next candidate.
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: keep probing
                    if ((group & ~group << 6 & -9187201950435737472L) == 0L) {
                        step += 8;
                        probe = probe + step & mask;
                        break;
                    }
                    // An empty slot in this group ends the search, and index -1 makes the result
                    // false.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Masks hash to the start slot, so it expects the position bits rather than the tag. It walks
     * the same group sequence as containsKey and loops without bound, so it relies on at least one
     * empty or deleted slot existing.
     */
    public final int findEmptySlot(int hash) {
        int mask = this.mask;
        int probe = hash & mask;
        int step = 0;

        while (true) {
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Slots that are empty or deleted
            long available = group & ~group << 7 & -9187201950435737472L;
            if (available != 0L) {
                // Offset of the first available byte, added to probe and wrapped into range.
                return probe + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            step += 8;
            probe = probe + step & mask;
        }
    }

    /**
     * Same probe as containsKey but returns the stored value; null means either an absent key or a
     * key mapped to null, a case equals resolves with containsKey.
     */
    public final Object get(Object key) {
        int step = 0;
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int tag = spread & 127;
        int mask = this.mask;
        int position = spread >>> 7;

        while (true) {
            int probe = position & mask;
            long[] control = this.control;
            int word = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = control[word] >>> shift;
            long group = control[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long matches = tag * 72340172838076673L ^ group;
            long candidates = ~matches & matches - 72340172838076673L & -9187201950435737472L;

            while (true) {
                int index;
                if (candidates != 0L) {
                    index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                    if (!Intrinsics.areEqual(this.keys[index], key)) {
                        candidates &= candidates - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & -9187201950435737472L) == 0L) {
                        step += 8;
                        // position is masked at the top of the loop, giving the same wraparound as
                        // containsKey.
                        position = probe + step;
                        break;
                    }
                    index = -1;
                }
                if (index >= 0) {
                    return this.values[index];
                }
                return null;
            }
        }
    }

    /**
     * Rebuilds storage for the given capacity and discards existing entries. keys and values
     * become fresh arrays and every control byte is marked empty, but size is kept and only
     * subtracted from growthLeft.
     */
    public final void allocate(int capacity) {
        Object[] empty = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;
        int newMask;
        if (capacity > 0) {
            // At least 7 slots; with exactly 7, the sentinel lands in the eighth byte of the first
            // long.
            newMask = Math.max(7, androidx.collection.ScatterMapKt.normalizeCapacity(capacity));
        } else {
            newMask = 0;
        }

        this.mask = newMask;
        long[] control;
        if (newMask == 0) {
            control = androidx.collection.ScatterMapKt.EmptyGroup;
        } else {
            // Enough longs for the slots, the sentinel and one spare for group reads: newMask 7
            // gives (22 & ~7) >> 3 = 2, and newMask 15 gives 3.
            int length = (newMask + 15 & ~7) >> 3;
            control = new long[length];
            // Mark every slot empty
            Arrays.fill(control, 0, length, -9187201950435737472L);
            // Finds the byte just after the last slot; for newMask 7 this is word 0 at bit shift
            // 56.
            int word = newMask >> 3;
            long current = control[word];
            // Sentinel byte after the last slot
            long sentinel = 255L << ((newMask & 7) << 3);
            control[word] = current & ~sentinel | sentinel;
        }

        this.control = control;
        this.growthLeft = androidx.collection.ScatterMapKt.loadedCapacity(this.mask) - this.size;
        this.keys = newMask == 0 ? empty : new Object[newMask];
        this.values = newMask != 0 ? new Object[newMask] : empty;
    }

    /**
     * Two maps are equal when their sizes match and every entry here is found in the other map
     * with an equal value; a null value requires the other map to hold the key with null.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ObjectHashMap)) {
            return false;
        } else {
            ObjectHashMap map = (ObjectHashMap)other;
            if (map.size != this.size) {
                return false;
            } else {
                Object[] keys = this.keys;
                Object[] values = this.values;
                long[] control = this.control;
                // The final long is the spare beyond the slot bytes, so the scan stops one word
                // early; fewer than two longs means there are no slots to compare.
                int lastGroup = control.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;

                    while(true) {
                        long word = control[group];
                        // Skips words whose eight bytes are all empty or deleted.
                        if ((word & ~(word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                            // 8 slots for each word except the last one scanned, which gets 7 so
                            // that its sentinel byte is not read as a slot; when group equals
                            // lastGroup, ~0 >>> 31 is 1.
                            int slots = 8 - (~(group - lastGroup) >>> 31);

                            for(int slot = 0; slot < slots; ++slot) {
                                // A control byte below 128 marks a full slot.
                                if ((word & 255L) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Object value = values[index];
                                    if (value == null) {
                                        // get returns null both for absent keys and for null
                                        // values, so containsKey tells them apart.
                                        if (map.get(key) != null || !map.containsKey(key)) {
                                            return false;
                                        }
                                    } else if (!value.equals(map.get(key))) {
                                        return false;
                                    }
                                }

                                word >>= 8;
                            }

                            // The shorter final word has just been scanned, so the comparison is
                            // complete.
                            if (slots != 8) {
                                return true;
                            }
                        }

                        if (group == lastGroup) {
                            return true;
                        }

                        ++group;
                    }
                }

                return true;
            }
        }
    }

    /**
     * Sums value hash XOR key hash over full slots, with nulls counting as 0, so slot order does
     * not matter; for example, one entry with key hash 5 and value hash 3 gives 6.
     */
    public final int hashCode() {
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int result = 0;

            while(true) {
                long word = control[group];
                if ((word & ~(word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastGroup) >>> 31);

                    for(int slot = 0; slot < slots; ++slot) {
                        if ((word & 255L) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            Object value = values[index];
                            int keyHash = key != null ? key.hashCode() : 0;
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }

                        word >>= 8;
                    }

                    if (slots != 8) {
                        return result;
                    }
                }

                if (group == lastGroup) {
                    return result;
                }

                ++group;
            }
        }

        return 0;
    }

    /**
     * Lists entries as key=value in slot order, using the same word scan as equals.
     */
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        } else {
            StringBuilder builder = new StringBuilder("{");
            Object[] keys = this.keys;
            Object[] values = this.values;
            long[] control = this.control;
            int lastGroup = control.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                int written = 0;

                while(true) {
                    long word = control[group];
                    if ((word & ~(word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slots; ++slot) {
                            if ((word & 255L) < 128L) {
                                Object key = keys[(group << 3) + slot];
                                Object value = values[(group << 3) + slot];
                                // A map that holds itself prints (this) instead of recursing into
                                // its own toString; the same applies to values.
                                if (key == this) {
                                    key = "(this)";
                                }

                                builder.append(key);
                                builder.append("=");
                                if (value == this) {
                                    value = "(this)";
                                }

                                builder.append(value);
                                ++written;
                                // A comma goes only between entries; written reaches size after
                                // the last one.
                                if (written < this.size) {
                                    builder.append(", ");
                                }
                            }

                            word >>= 8;
                        }

                        if (slots != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }

            builder.append('}');
            return builder.toString();
        }
    }

    /**
     * Asks for room for 6 entries.
     */
    public ObjectHashMap() {
        this(6);
    }
}
