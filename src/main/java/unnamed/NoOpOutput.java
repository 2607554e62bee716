/*
 * An okio Sink that accepts writes and throws the bytes away. It has no timeout, and close and
 * flush do nothing.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NoOpOutput implements Sink {
  @Override
  public final Timeout timeout() {
    return Timeout.NONE;
  }

  @Override
  public final void close() {}

  @Override
  public final void flush() {}

  /**
   * Skipping consumes bytesToDrain from the source buffer, as a Sink must; okio's skip throws if
   * the buffer holds fewer bytes.
   */
  @Override
  public final void write(Buffer slot, long bytesToDrain) throws IOException {
    // Discard the bytes
    slot.skip(bytesToDrain);
  }
}
