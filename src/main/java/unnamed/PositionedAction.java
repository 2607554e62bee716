/*
 * A small callback object holding an owner, an int flags value and a position, used through four
 * interfaces. Each interface method casts owner to a different type: Host2, EventSampleWriter,
 * ItemSource or IBinder. An instance only works through the method that matches the owner it was
 * built with; any other cast throws ClassCastException.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

public final class PositionedAction implements Consumer2, TaskCallback, SessionCommandTask, ValueConsumer {

    public final Object owner;
    public final int flags;
    public final long positionUs;

    public PositionedAction(EventSampleWriter owner, long positionUs, int flags) {
        this.owner = owner;
        this.positionUs = positionUs;
        this.flags = flags;
    }

    public PositionedAction(Host2 owner, int flags, long positionUs, long positionUs2) {
        this.owner = owner;
        this.flags = flags;
        this.positionUs = positionUs;
    }

    public PositionedAction(IBinder binder, int flags, long positionUs) {
        this.owner = binder;
        this.flags = flags;
        this.positionUs = positionUs;
    }

    @Override
    public void dispatch(Object playerListener) {
        // owner must be a Host2 here; the listener receives that host with flags and the position.
        Host2 host = (Host2) this.owner;
        long position = this.positionUs;
        ((PlayerEventListener2) playerListener).report(host, this.flags, position);
    }

    @Override
    public void accept(Object metadataEntry) {
        EventSampleWriter packetizer = (EventSampleWriter) this.owner;
        TimedMetadata entry = (TimedMetadata) metadataEntry;
        // Throws NullPointerException if the writer has no format yet, before anything is written.
        packetizer.format.getClass();
        byte[] encoded = Builder.encode(entry.type, entry.payload);
        SampleBuffer buffer = packetizer.scratch;
        // The encoded entry is loaded into the scratch buffer and appended as one block, so the
        // committed sample size equals encoded.length.
        buffer.reset(encoded.length, encoded);
        packetizer.output.appendData(encoded.length, buffer);
        long entryTimeUs = entry.timeUs;
        TrackFormat format = packetizer.format;
        long sampleTimeUs = this.positionUs;
        // With that exact timeUs constant, the format offset must be Long.MAX_VALUE and the sample
        // keeps positionUs. Otherwise, with offset MAX, positionUs 1,000,000 and timeUs 500 give
        // 1,000,500; with offset 2,000 they give 2,500.
        if (entryTimeUs == -9223372036854775807L) {
            SportsUiUtils.checkArgumentFlag(format.offsetUs == Long.MAX_VALUE);
        } else {
            long offsetUs = format.offsetUs;
            sampleTimeUs = offsetUs == Long.MAX_VALUE ? sampleTimeUs + entryTimeUs : entryTimeUs + offsetUs;
        }
        // flags | 1 always sets bit 0 on the committed sample, whatever flags held.
        packetizer.output.commitSample(sampleTimeUs, this.flags | 1, encoded.length, 0, null);
    }

    @Override
    public void dispatch(ListUpdater listUpdater, Buffer2 buffer2) {
        ItemSource workInfo = (ItemSource) this.owner;
        long position = this.positionUs;
        // The item source resolves the update from the buffer, the updater and flags; it is then
        // applied at the stored position.
        listUpdater.update(workInfo.resolve(buffer2, listUpdater, this.flags), position);
    }

    @Override
    public Object setMediaItems(PlaybackSession3 session, Buffer2 controller, int sequence) {
        IBinder iBinder = (IBinder) this.owner;
        ConfigLock immutableList;
        try {
            // Any RuntimeException while reading or converting the bundles logs a warning and
            // returns a failed result, so no partial list reaches the session.
            List<Bundle> bundleList = BundleListReader.read(iBinder);
            ImmutableListBuilder builder = ImmutableList2.builder();
            for (int index = 0; index < bundleList.size(); index++) {
                Bundle bundle = bundleList.get(index);
                bundle.getClass();
                builder.add(MediaItemInfo.fromBundle(controller.version, bundle));
            }
            immutableList = builder.build();
        } catch (RuntimeException e) {
            Logger4.logWarningWithThrowable("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
            return LeagueUtils.failedResult(e);
        }

        int startIndex = this.flags;
        // flags of -1 replaces both the start index and the start position with the player's
        // current values. For example, flags -1 with positionUs 5000 ignores the 5000. checkThread
        // runs before each player read.
        if (startIndex == -1) {
            session.checkThread();
            startIndex = session.player.getCurrentIndex();
        }
        long startPosition = this.positionUs;
        if (this.flags == -1) {
            session.checkThread();
            startPosition = session.player.getCurrentPosition();
        }
        return session.setItems(controller, immutableList, startIndex, startPosition);
    }
}
