/*
 * Runs one stream cleanup step against a connection each time invoke is called. Depending on kind,
 * it either writes a CANCEL reset for streamId and then drops the id from the connection's
 * pushRequestIds, or only drops the id. The set is changed while holding the connection's monitor,
 * and invoke returns the unit singleton.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class CancelStreamTask implements PlayerDataSource
{
    public final ErrorSink connection;
    public final byte kind;
    public final int streamId;

    /**
     * The list and flag are not kept; this form fixes kind at 2, which invoke handles in its
     * default branch.
     */
    public CancelStreamTask(ErrorSink framingSpdyConnection, int i, List list, boolean z)
    {
        kind = 2;
        this.connection = framingSpdyConnection;
        this.streamId = i;
    }
    /**
     * status is not kept; type picks the branch, with 1 meaning remove only and any other value
     * meaning reset then remove.
     */
    public CancelStreamTask(ErrorSink framingSpdyConnection, int i, Object status, byte type)
    {
        this.kind = type;
        this.connection = framingSpdyConnection;
        this.streamId = i;
    }

    @Override
    public Object invoke()
    {
        switch (this.kind)
        {
            case 0:
                ErrorSink connection = this.connection;
                int i = this.streamId;
                try
                {
                    if (false)
                    {
                        // keeps the checked IOException catch below valid
                        throw (IOException) null;
                    }
                    // The reset is written before the removal, so an IOException here is swallowed
                    // and leaves the id in pushRequestIds.
                    connection.frameWriter.resetStream(i, ErrorCode.CANCEL);
                    synchronized (connection)
                    {
                        connection.pushRequestIds.remove(Integer.valueOf(i));
                    }
                }
                catch (IOException unused)
                {
                }
                break;
            // No frame is written for kind 1; only the bookkeeping entry is removed.
            case 1:
            {
                ErrorSink connection2 = this.connection;
                int i2 = this.streamId;
                synchronized (connection2)
                {
                    connection2.pushRequestIds.remove(Integer.valueOf(i2));
                }
                break;
            }
            default:
                ErrorSink connection3 = this.connection;
                int i3 = this.streamId;
                try
                {
                    if (false)
                    {
                        // keeps the checked IOException catch below valid
                        throw (IOException) null;
                    }
                    connection3.frameWriter.resetStream(i3, ErrorCode.CANCEL);
                    synchronized (connection3)
                    {
                        connection3.pushRequestIds.remove(Integer.valueOf(i3));
                    }
                }
                catch (IOException unused3)
                {
                }
                break;
        }
        return UnitObject.INSTANCE;
    }
}
