package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class WriteTask implements PlayerDataSource
{
    public final ErrorSink connection;
    public final int streamId;
    public final long offset;

    @Override
    public final Object invoke() {
        final ErrorSink connection = this.connection;
        final int streamId = this.streamId;
        final long offset = this.offset;
        try {
            connection.writer.sendUpdate(streamId, offset);
        }
        catch (final IOException e) {
            final StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
            connection.fail(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }

    public WriteTask(final ErrorSink connection, final int streamId, final long offset) {
        this.connection = connection;
        this.streamId = streamId;
        this.offset = offset;
    }
}
