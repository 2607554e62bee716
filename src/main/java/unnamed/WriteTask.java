/*
 * Sends an HTTP/2 WINDOW_UPDATE for one stream through the connection's writer and returns Unit.
 * If the write fails, the connection is closed instead.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class WriteTask implements PlayerDataSource
{
    public final Http2Connection connection;
    public final int streamId;
    public final long offset;

    @Override
    public final Object invoke() {
        final Http2Connection connection = this.connection;
        final int streamId = this.streamId;
        final long offset = this.offset;
        try {
            // offset is the window increment sent in the frame; in HTTP/2, stream id 0 addresses
            // the window of the whole connection.
            connection.getWriter().windowUpdate(streamId, offset);
        }
        catch (final IOException e) {
            final ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // Both the connection and the stream error codes are PROTOCOL_ERROR. The IOException
            // is passed to close and not rethrown, so the caller still gets Unit.
            connection.close$okhttp(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }

    public WriteTask(final Http2Connection connection, final int streamId, final long offset) {
        this.connection = connection;
        this.streamId = streamId;
        this.offset = offset;
    }
}
