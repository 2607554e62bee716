/*
 * Holds sample bytes in a linked list of ChunkNode entries, each covering a range of stream
 * positions and backed by a MemoryChunk taken from the pool of ActiveMediaCache. preAppend
 * attaches a chunk to the last node when it has none, links a new node after it, and reports how
 * many bytes fit before that node ends. The static readers walk from a given node to the one
 * covering a position and copy bytes across node boundaries. They return the node where reading
 * stopped, so the next read can start there. readEncryptionData uses them to parse an optional
 * encryption header and a size-prefixed layout ahead of the payload. discardTo returns fully
 * consumed chunks to the pool and moves readNode forward.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public final class SampleDataBuffer {
    public final ActiveMediaCache allocator;
    public final int allocationLength;
    /**
     * Stream position up to which bytes are counted as written; preAppend measures the room left
     * in lastNode against it.
     */
    public long totalBytesWritten;
    /**
     * First node still holding undiscarded data; discardTo moves it forward.
     */
    public ChunkNode readNode;
    public final ParsableByteArray scratch;
    public ChunkNode lastNode;
    /**
     * discardTo keeps this from pointing before readNode.
     */
    public ChunkNode writeNode;

    public SampleDataBuffer(ActiveMediaCache activeMediaCache) {
        this.allocator = activeMediaCache;
        synchronized (activeMediaCache) {
            ChunkPool pool = ((ComponentRegistry) activeMediaCache.registry).chunkPool;
        }
        // Nodes are created with this length, starting at 0 and each new one at the previous
        // node's endPosition.
        this.allocationLength = 65536;
        this.scratch = new ParsableByteArray(32);
        // One node serves as the read, write and last node until chunks are attached and
        // discarded.
        ChunkNode node = new ChunkNode(0L, this.allocationLength);
        this.readNode = node;
        this.writeNode = node;
        this.lastNode = node;
    }

    /**
     * Skips nodes that end at or before position, then copies length bytes into byteBuffer, moving
     * to the next node whenever one is used up. Example: node [0, 65536), position 65530 and
     * length 10 copy 6 bytes from this node and 4 from the next one, then return that next node.
     * The list must reach position plus length.
     */
    public static ChunkNode readIntoBuffer(ChunkNode node, long position, ByteBuffer byteBuffer, int length) {
        while (position >= node.endPosition) {
            node = (ChunkNode) node.next;
        }
        while (length > 0) {
            int min = Math.min(length, (int) (node.endPosition - position));
            MemoryChunk chunk = (MemoryChunk) node.chunk;
            // A node's bytes begin at chunk.offset inside chunk.data, so position is made relative
            // to the node's start and then shifted by that offset.
            byteBuffer.put(chunk.data, ((int) (position - node.startPosition)) + chunk.offset, min);
            length -= min;
            position += (long) min;
            if (position == node.endPosition) {
                node = (ChunkNode) node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as readIntoBuffer, but copies into target from index 0. length - remaining is the
     * count already copied, so each piece lands right after the previous one.
     */
    public static ChunkNode readIntoArray(ChunkNode node, long position, byte[] target, int length) {
        while (position >= node.endPosition) {
            node = (ChunkNode) node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (node.endPosition - position));
            MemoryChunk chunk = (MemoryChunk) node.chunk;
            System.arraycopy(chunk.data, ((int) (position - node.startPosition)) + chunk.offset, target, length - remaining, min);
            remaining -= min;
            position += (long) min;
            if (position == node.endPosition) {
                node = (ChunkNode) node.next;
            }
        }
        return node;
    }

    /**
     * Reads one sample into decoderBuffer. The holder's timestamp and count act as the sample's
     * start position and remaining size, and both are advanced past each header that is consumed.
     * The encryption header is parsed first when its flag is set; then either the size-prefixed
     * layout or the plain payload is read. Returns the node where reading ended.
     */
    public static ChunkNode readEncryptionData(ChunkNode node, DecoderBuffer decoderBuffer, TimedValue sampleExtrasHolder, ParsableByteArray parsableByteArray) {
        if (decoderBuffer.getFlag(1073741824)) {
            // signal byte: high bit flags a subsample table, low bits give the IV size
            long start = sampleExtrasHolder.timestamp;
            // Without a subsample table, the whole sample counts as one subsample.
            int subsampleCount = 1;
            parsableByteArray.reset(1);
            ChunkNode signalNode = readIntoArray(node, start, parsableByteArray.data, 1);
            long position = start + 1L;
            byte signalByte = parsableByteArray.data[0];
            // Example: signal byte 0x88 means a subsample table follows and the IV is 8 bytes
            // long.
            boolean hasSubsamples = (signalByte & 0x80) != 0;
            int ivSize = signalByte & 0x7f;
            SampleCryptoInfo cryptoInfo = decoderBuffer.cryptoInfo;
            byte[] oldIv = cryptoInfo.iv;
            // The IV array is kept at 16 bytes and zeroed first, so a shorter IV, such as 8 bytes,
            // leaves the trailing bytes zero.
            if (oldIv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(oldIv, (byte) 0);
            }
            node = readIntoArray(signalNode, position, cryptoInfo.iv, ivSize);
            position += ivSize;
            if (hasSubsamples) {
                parsableByteArray.reset(2);
                node = readIntoArray(node, position, parsableByteArray.data, 2);
                position += 2L;
                // The count is a 16-bit unsigned value, so the table holds at most 65535 entries.
                subsampleCount = parsableByteArray.readUnsignedShort();
            }
            int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
            // Arrays from an earlier sample are reused when they are large enough; entries beyond
            // subsampleCount keep their old values.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (hasSubsamples) {
                // Each table entry is a 2-byte clear size followed by a 4-byte encrypted size,
                // hence 6 bytes per entry; for example, 3 subsamples take 18 bytes.
                int subsampleDataLength = subsampleCount * 6;
                parsableByteArray.reset(subsampleDataLength);
                node = readIntoArray(node, position, parsableByteArray.data, subsampleDataLength);
                position += (long) subsampleDataLength;
                parsableByteArray.setPosition(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearDataSizes[index] = parsableByteArray.readUnsignedShort();
                    encryptedDataSizes[index] = parsableByteArray.readInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // With no table, everything after the header is encrypted. Example: count 1000 and
                // a 9-byte header (1 signal byte plus 8 IV bytes) leave 991 encrypted bytes.
                encryptedDataSizes[0] = sampleExtrasHolder.count - ((int) (position - sampleExtrasHolder.timestamp));
            }
            CryptoParams cryptoParams = (CryptoParams) sampleExtrasHolder.value;
            String deviceInfo = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
            byte[] key = cryptoParams.key;
            byte[] iv = cryptoInfo.iv;
            int mode = cryptoParams.mode;
            int encryptedBlocks = cryptoParams.encryptedBlocks;
            int clearBlocks = cryptoParams.clearBlocks;
            // The same values go into both the wrapper fields and the MediaCodec.CryptoInfo it
            // holds, so both refer to the same arrays.
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptedBlocks;
            cryptoInfo.clearBlocks = clearBlocks;
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = iv;
            frameworkCryptoInfo.mode = mode;
            PatternHolder patternHolder = cryptoInfo.patternHolder;
            MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
            // The pattern object takes the encrypted and clear block counts from the parameters
            // and is then attached to the holder's framework CryptoInfo.
            pattern.set(encryptedBlocks, clearBlocks);
            ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);
            // Moves the sample's start past the header and shrinks its size by the same amount, so
            // later reads see only the remaining bytes.
            long offset = sampleExtrasHolder.timestamp;
            int bytesRead = (int) (position - offset);
            sampleExtrasHolder.timestamp = offset + ((long) bytesRead);
            sampleExtrasHolder.count -= bytesRead;
        }
        if (decoderBuffer.getFlag(268435456)) {
            // sample data is prefixed with its size, the rest is supplemental data
            parsableByteArray.reset(4);
            ChunkNode sizeNode = readIntoArray(node, sampleExtrasHolder.timestamp, parsableByteArray.data, 4);
            int sampleSize = parsableByteArray.readInt();
            // The 4 size bytes are consumed first, so the payload starts right after them.
            sampleExtrasHolder.timestamp += 4;
            sampleExtrasHolder.count -= 4;
            decoderBuffer.ensureSpaceForWrite(sampleSize);
            ChunkNode dataNode = readIntoBuffer(sizeNode, sampleExtrasHolder.timestamp, decoderBuffer.data, sampleSize);
            sampleExtrasHolder.timestamp += (long) sampleSize;
            // Whatever follows the payload is supplemental data. Example: 996 bytes left after the
            // prefix with a size of 900 leave 96 supplemental bytes.
            int remaining = sampleExtrasHolder.count - sampleSize;
            sampleExtrasHolder.count = remaining;
            Buffer supplementalData = decoderBuffer.supplementalData;
            // An existing supplemental buffer is cleared and reused only if it can hold those
            // bytes; otherwise a new buffer of exactly that size is allocated.
            if (supplementalData != null && supplementalData.capacity() >= remaining) {
                ((Buffer) decoderBuffer.supplementalData).clear();
            } else {
                decoderBuffer.supplementalData = ByteBuffer.allocate(remaining);
            }
            return readIntoBuffer(dataNode, sampleExtrasHolder.timestamp, decoderBuffer.supplementalData, sampleExtrasHolder.count);
        }
        // Plain layout: the whole remaining sample goes into data.
        decoderBuffer.ensureSpaceForWrite(sampleExtrasHolder.count);
        return readIntoBuffer(node, sampleExtrasHolder.timestamp, decoderBuffer.data, sampleExtrasHolder.count);
    }

    /**
     * Frees every node whose range ends at or before j, returning its chunk to the pool and
     * lowering the pool's allocated count; -1 means nothing is discarded. Example: j = 70000 with
     * nodes [0, 65536) and [65536, 131072) frees only the first node, because 70000 < 131072.
     */
    public final void discardTo(long j) {
        if (j != -1) {
            ChunkNode node;
            while (true) {
                node = this.readNode;
                if (j < node.endPosition) {
                    break;
                }
                ActiveMediaCache cache = this.allocator;
                MemoryChunk chunk = (MemoryChunk) node.chunk;
                synchronized (cache) {
                    ChunkPool pool = ((ComponentRegistry) cache.registry).chunkPool;
                    synchronized (pool) {
                        ((MemoryChunk[]) pool.availableChunks)[pool.availableCount++] = chunk;
                        pool.allocatedCount--;
                    }
                    cache.onChunkReleased(chunk);
                }
                // The freed node's chunk and next links are cleared before readNode moves on, so
                // it holds no reference to either.
                ChunkNode released = this.readNode;
                released.chunk = null;
                ChunkNode next = (ChunkNode) released.next;
                released.next = null;
                this.readNode = next;
            }
            // If writeNode pointed at a freed node, it is moved forward to the new readNode.
            if (this.writeNode.startPosition < node.startPosition) {
                this.writeNode = node;
            }
        }
    }

    /**
     * Gives lastNode a chunk if it lacks one, then returns how many of the i requested bytes fit
     * before lastNode ends. The result can be smaller than i, so callers may need several rounds.
     * Example: lastNode [65536, 131072), totalBytesWritten 130000 and i = 4096 give 1072.
     */
    public final int preAppend(int i) {
        ChunkNode node = this.lastNode;
        if (((MemoryChunk) node.chunk) == null) {
            ActiveMediaCache cache = this.allocator;
            MemoryChunk chunk;
            synchronized (cache) {
                chunk = ((ComponentRegistry) cache.registry).chunkPool.obtain();
                ((HashMap) cache.chunkOwners).put(chunk, (PlayerKey) cache.currentKey);
                PlayerAllocationState state = (PlayerAllocationState) ((ComponentRegistry) cache.registry).keyStates.get((PlayerKey) cache.currentKey);
                if (state != null) {
                    synchronized (state) {
                        state.allocationCount++;
                    }
                }
            }
            // A new node with no chunk is linked right after, starting where lastNode ends;
            // lastNode itself is not moved here.
            ChunkNode nextNode = new ChunkNode(this.lastNode.endPosition, this.allocationLength);
            node.chunk = chunk;
            node.next = nextNode;
        }
        return Math.min(i, (int) (this.lastNode.endPosition - this.totalBytesWritten));
    }
}
