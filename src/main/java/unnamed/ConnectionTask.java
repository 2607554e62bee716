/*
 * Runnable that carries out one pending step on a connection for a ConnectionManager, chosen by
 * mode. Mode 0 fails the connection with the manager's error code; any other mode prepares the
 * manager's pending slot, connects through it and then reports the connection opened. In both
 * branches it first asserts the connection's guard is held, then locks the connection's monitor
 * and then the manager. It acts only if the manager's pending set still holds this connection, and
 * calls release afterwards unless fail or connect throws. Errors from those two calls are wrapped
 * in ConnectionException.
 */
package unnamed;

public final class ConnectionTask implements Runnable {

    public final byte mode;

    public final ConnectionManager owner;

    public final Connection connection;

    public ConnectionTask(
        final ConnectionManager owner,
        final Connection connection,
        final byte mode
    ) {
        this.mode = mode;
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final void run() {
        switch ((int) this.mode) {
            case 0 -> {
                final Connection conn = this.connection;
                conn.guard.assertHeld();
                // The locks are taken in the order connection monitor, then manager; code that
                // takes both locks in the opposite order risks deadlock with this task.
                synchronized (conn.monitor) {
                    synchronized (this.owner) {
                        // If the connection is no longer pending, the step is skipped, but release
                        // still runs.
                        if (this.owner.pending.connections.contains(new ConnectionKey(this.connection, ViewFinder.DEFAULT))) {
                            try {
                                this.connection.fail(this.owner.errorCode, 5);
                            } catch (Throwable error) {
                                throw new ConnectionException(error);
                            }
                        }
                        this.owner.release();
                    }
                }
            }
            default -> {
                final Connection conn = this.connection;
                conn.guard.assertHeld();
                synchronized (conn.monitor) {
                    synchronized (this.owner) {
                        if (this.owner.pending.connections.contains(new ConnectionKey(this.connection, ViewFinder.DEFAULT))) {
                            // The slot is prepared before connect uses it with the manager's
                            // timeoutMs.
                            this.owner.pendingSlot.prepare();
                            try {
                                this.connection.connect(this.owner.pendingSlot, this.owner.timeoutMs);
                            } catch (Throwable error) {
                                throw new ConnectionException(error);
                            }
                            // Only reached after connect returns normally.
                            this.owner.notifyOpened(this.connection);
                        }
                        this.owner.release();
                    }
                }
            }
        }
    }
}
