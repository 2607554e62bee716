/*
 * Decodes one splice information section into a Metadata that holds at most one splice command.
 * parse first keeps or replaces the timestamp adjuster. It then reads the header through a bit
 * reader and the command body through a byte reader over the same array, choosing by command type:
 * null, schedule, insert, time signal or private. The adjuster persists across calls, so splice
 * times map onto the stream's timeline. Any other command type yields an empty Metadata.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceInfoParser extends EmptyArrays {
    /**
     * Reused only while the incoming buffer's timeUs equals the adjuster's offset; otherwise it is
     * replaced.
     */
    public TimestampAdjuster timestampAdjuster;
    public final ParsableByteArray bits = new ParsableByteArray();
    public final BitReader2 scratch = new BitReader2();

    @Override // unnamed.EmptyArrays
    public final Metadata parse(DecoderInputBuffer inputBuffer, ByteBuffer buffer) {
        TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
        boolean resetAdjuster = true;
        if (timestampAdjuster != null) {
            long offsetUs;
            synchronized (timestampAdjuster) {
                // The offset is read under the adjuster's monitor.
                offsetUs = timestampAdjuster.timestampOffsetUs;
            }
            resetAdjuster = inputBuffer.timeUs != offsetUs;
        }
        if (resetAdjuster) {
            long pts = inputBuffer.pts;
            TimestampAdjuster newAdjuster = new TimestampAdjuster(pts);
            this.timestampAdjuster = newAdjuster;
            // The first sample timestamp is pts minus timeUs; for example, pts 90000 with timeUs
            // 1000 gives 89000.
            newAdjuster.setFirstSampleTimestamp(pts - inputBuffer.timeUs);
        }
        byte[] data = buffer.array();
        ParsableByteArray bitReader = this.bits;
        BitReader2 bitReader2 = this.scratch;
        bitReader.setData(buffer.limit(), data);
        bitReader2.setBuffer(buffer.limit(), data);
        // The header takes 39 + 33 + 20 + 12 + 8 = 112 bits, which is why the byte reader skips
        // exactly 14 bytes to reach the command body.
        bitReader2.skipBits(39);
        // The top bit of the 33-bit value is read on its own and shifted left by 32, so the whole
        // value fits in a long: top bit 1 with low word 5 gives 4294967301.
        long ptsAdjustment = ((long) bitReader2.readBits(1) << 32) | bitReader2.readBits(32);
        bitReader2.skipBits(20);
        int sectionLength = bitReader2.readBits(12);
        int commandType = bitReader2.readBits(8);
        bitReader.skipBytes(14);
        // Stays null for any type not listed below, and that produces the empty Metadata.
        SpliceCommand command = null;
        // -9223372036854775807L stands for an unset time.
        switch (commandType) {
            case 0:
                command = new SpliceNullCommand();
                break;
            case 4: {
                int eventCount = bitReader.readUnsignedByte();
                ArrayList events = new ArrayList<>(eventCount);
                for (int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
                    bitReader.readUnsignedInt();
                    // Each event begins with a 4-byte id and a flag byte whose top bit marks it as
                    // cancelled; a cancelled event has no further fields.
                    boolean cancelled = (bitReader.readUnsignedByte() & 0x80) != 0;
                    ArrayList entries = new ArrayList<>();
                    if (!cancelled) {
                        int flags = bitReader.readUnsignedByte();
                        // Bit 0x40 means one 4-byte time for the whole program. Without it, a
                        // count byte is followed by that many entries of one byte plus four.
                        boolean programSplice = (flags & 0x40) != 0;
                        boolean hasDuration = (flags & 0x20) != 0;
                        if (programSplice) {
                            bitReader.readUnsignedInt();
                        }
                        if (!programSplice) {
                            int entryCount = bitReader.readUnsignedByte();
                            entries = new ArrayList<>(entryCount);
                            for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                                bitReader.readUnsignedByte();
                                bitReader.readUnsignedInt();
                                entries.add(new ComponentEntry((byte) 1));
                            }
                        }
                        // The duration flag adds 5 bytes. Every event that is not cancelled then
                        // ends with 4 bytes: a short and two single bytes.
                        if (hasDuration) {
                            bitReader.readUnsignedByte();
                            bitReader.readUnsignedInt();
                        }
                        bitReader.readUnsignedShort();
                        bitReader.readUnsignedByte();
                        bitReader.readUnsignedByte();
                    }
                    SpliceEvent event = new SpliceEvent((byte) 2);
                    Collections.unmodifiableList(entries);
                    events.add(event);
                }
                command = new SpliceScheduleCommand(Collections.unmodifiableList(events));
                break;
            }
            case 5: {
                TimestampAdjuster adjuster = this.timestampAdjuster;
                bitReader.readUnsignedInt();
                boolean cancelled = (bitReader.readUnsignedByte() & 0x80) != 0;
                List components = Collections.EMPTY_LIST;
                long spliceTime;
                if (!cancelled) {
                    int flags = bitReader.readUnsignedByte();
                    boolean programSplice = (flags & 0x40) != 0;
                    boolean hasDuration = (flags & 0x20) != 0;
                    boolean immediate = (flags & 0x10) != 0;
                    // A time is read only for a program splice that is not immediate; a cancelled
                    // insert also gets the unset value.
                    spliceTime = programSplice && !immediate ? SpliceInsertCommand.parseSpliceTime(ptsAdjustment, bitReader) : -9223372036854775807L;
                    if (!programSplice) {
                        int componentCount = bitReader.readUnsignedByte();
                        ArrayList componentList = new ArrayList<>(componentCount);
                        for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                            bitReader.readUnsignedByte();
                            // Each component reads a tag byte and, unless the splice is immediate,
                            // its own splice time, which goes through the adjuster.
                            adjuster.adjustTimestamp(!immediate ? SpliceInsertCommand.parseSpliceTime(ptsAdjustment, bitReader) : -9223372036854775807L);
                            componentList.add(new SpliceEvent((byte) 1));
                        }
                        components = componentList;
                    }
                    if (hasDuration) {
                        bitReader.readUnsignedByte();
                        bitReader.readUnsignedInt();
                    }
                    bitReader.readUnsignedShort();
                    bitReader.readUnsignedByte();
                    bitReader.readUnsignedByte();
                } else {
                    spliceTime = -9223372036854775807L;
                }
                // The adjuster is never null here, because the block at the top of parse has
                // already kept or created one.
                long adjustedTime = adjuster.adjustTimestamp(spliceTime);
                command = new SpliceInsertCommand(spliceTime, adjustedTime, components);
                break;
            }
            case 6: {
                TimestampAdjuster adjuster = this.timestampAdjuster;
                // A time signal carries only a splice time after the type byte.
                long spliceTime = SpliceInsertCommand.parseSpliceTime(ptsAdjustment, bitReader);
                command = new SpliceInsertCommand((byte) 2, spliceTime, adjuster.adjustTimestamp(spliceTime));
                break;
            }
            case 255: {
                long identifier = bitReader.readUnsignedInt();
                // Four bytes of the command length belong to the identifier just read, and the
                // remaining bytes are read to move past them; a length of 10, for example, leaves
                // 6.
                int length = sectionLength - 4;
                bitReader.readBytes(new byte[length], 0, length);
                command = new SpliceInsertCommand((byte) 0, identifier, ptsAdjustment);
                break;
            }
        }
        if (command == null) {
            return new Metadata(new MetadataEntry[0]);
        }
        return new Metadata(new MetadataEntry[]{command});
    }
}
