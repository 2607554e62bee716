/*
 * Holds a parsed DASH manifest's timing fields and its period list, and builds filtered copies of
 * it. transform walks the periods in order against a sorted queue of StreamKeys, keeping only the
 * selected tracks and moving later periods earlier by the durations of the periods it drops.
 * getPeriodDurationUs supplies those durations from neighbouring period start times. All times are
 * in microseconds, and -9223372036854775807 marks a value as unset.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.StreamKey;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements ListTransformer {
    public final long availableStartTimeUs;
    public final long durationUs;
    public final long minBufferUs;
    public final boolean dynamic;
    public final long minUpdatePeriodUs;
    public final long timeShiftBufferDepthUs;
    public final long suggestedDelayUs;
    public final long publishTimeUs;
    public final UtcTimingInfo utcTiming;
    public final ServiceDescriptionInfo serviceDescription;
    public final LocationInfo location;
    /**
     * Kept by reference, not copied; getPeriodDurationUs subtracts neighbouring timestamps, so the
     * entries are read as periods in start order.
     */
    public final List periods;
    public final ImmutableList2 programInformation;

    public DashManifest(long availableStartTimeUs, long durationUs, long minBufferUs, boolean dynamic,
            long minUpdatePeriodUs, long timeShiftBufferDepthUs, long suggestedDelayUs, long publishTimeUs,
            UtcTimingInfo utcTiming, ServiceDescriptionInfo serviceDescription, LocationInfo location,
            ArrayList periods, List list) {
        this.availableStartTimeUs = availableStartTimeUs;
        this.durationUs = durationUs;
        this.minBufferUs = minBufferUs;
        this.dynamic = dynamic;
        this.minUpdatePeriodUs = minUpdatePeriodUs;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.suggestedDelayUs = suggestedDelayUs;
        this.publishTimeUs = publishTimeUs;
        this.utcTiming = utcTiming;
        this.serviceDescription = serviceDescription;
        this.location = location;
        this.periods = periods;
        ImmutableList2 information;
        // A null program-information list is replaced by ConfigLock.EMPTY, so a null argument does
        // not leave this field null.
        if (list == null) {
            information = ConfigLock.EMPTY;
        } else {
            information = ImmutableList2.copyOf(list);
        }
        this.programInformation = information;
        if (list != null && !list.isEmpty()) {
            Uri uri = ((UriEntry) Iterables.getLast(list)).uri;
        }
    }

    // Copies the manifest keeping only the requested tracks; start times move back by the durations of skipped periods.
    @Override
    public final Object transform(List list) {
        LinkedList linkedList = new LinkedList<>(list);
        // StreamKey sorts by period, then group, then stream, and both grouping loops below depend
        // on keys of one group arriving together.
        Collections.sort(linkedList);
        // The sentinel's period -1 never matches a real period, so it closes the last group and
        // then stays at the queue head, making every later period count as dropped.
        linkedList.add(new StreamKey(-1, -1, -1));
        ArrayList arrayList = new ArrayList<>();
        long j = 0L;
        int i2 = 0;
        long unset;
        while (true) {
            int size = this.periods.size();
            unset = -9223372036854775807L;
            if (i2 >= size) {
                break;
            }
            StreamKey key = (StreamKey) linkedList.peek();
            key.getClass();
            // A period is kept only when the next key belongs to it; otherwise its duration is
            // added to the offset j, unless that duration is unset, and the period is left out of
            // the copy.
            if (key.periodIndex == i2) {
                StreamInfo streamInfo = getPeriod(i2);
                List list3 = streamInfo.items;
                StreamKey current = (StreamKey) linkedList.poll();
                current.getClass();
                int periodIndex = current.periodIndex;
                ArrayList arrayList2 = new ArrayList<>();
                // Each pass builds one group: the do-while adds the track of the key already in
                // hand before polling, so the key that ended the previous group starts the next
                // one. A repeated key adds the same track twice.
                while (true) {
                    int groupIndex = current.groupIndex;
                    TrackGroupInfo group = (TrackGroupInfo) list3.get(groupIndex);
                    List list4 = group.tracks;
                    ArrayList arrayList3 = new ArrayList<>();
                    int nextPeriodIndex;
                    do {
                        arrayList3.add((TrackEntry) list4.get(current.streamIndex));
                        current = (StreamKey) linkedList.poll();
                        current.getClass();
                        nextPeriodIndex = current.periodIndex;
                    } while (nextPeriodIndex == periodIndex && current.groupIndex == groupIndex);
                    arrayList2.add(new TrackGroupInfo(group.id, group.type, arrayList3, group.accessibility,
                            group.essential, group.supplemental));
                    // A key from another period ends this one: it is pushed back to the queue head
                    // for the outer loop, and the period is emitted with its start moved back by
                    // j.
                    if (nextPeriodIndex != periodIndex) {
                        linkedList.addFirst(current);
                        arrayList.add(new StreamInfo(streamInfo.key, streamInfo.timestamp - j, arrayList2,
                                streamInfo.labels));
                        break;
                    }
                }
            } else {
                long periodDurationUs = getPeriodDurationUs(i2);
                if (periodDurationUs != -9223372036854775807L) {
                    j += periodDurationUs;
                }
            }
            i2++;
        }
        // With period starts 0, 10 s and 25 s, a 40 s duration and keys only in the last period, j
        // becomes 10 + 15 = 25 s, so the kept period starts at 0 and the new duration is 15 s; an
        // unset duration stays unset.
        long j2 = this.durationUs;
        long newDurationUs = j2 != -9223372036854775807L ? j2 - j : unset;
        return new DashManifest(this.availableStartTimeUs, newDurationUs, this.minBufferUs, this.dynamic,
                this.minUpdatePeriodUs, this.timeShiftBufferDepthUs, this.suggestedDelayUs, this.publishTimeUs,
                this.utcTiming, this.serviceDescription, this.location, arrayList, this.programInformation);
    }

    public final StreamInfo getPeriod(int i) {
        return (StreamInfo) this.periods.get(i);
    }

    /**
     * The last period runs to durationUs and is unset when that is; every other period runs to the
     * next one's start, so starts of 0 and 10000000 with durationUs 40000000 give 10 s and 30 s.
     */
    public final long getPeriodDurationUs(int i) {
        List list = this.periods;
        if (i == list.size() - 1) {
            long j = this.durationUs;
            if (j != -9223372036854775807L) {
                return j - ((StreamInfo) list.get(i)).timestamp;
            }
            return -9223372036854775807L;
        }
        return ((StreamInfo) list.get(i + 1)).timestamp - ((StreamInfo) list.get(i)).timestamp;
    }

    /**
     * Util.usToMs passes the unset marker through unchanged and otherwise divides by 1000.
     */
    public final long getPeriodDurationMs(int i) {
        return androidx.media3.common.util.Util.usToMs(getPeriodDurationUs(i));
    }
}
