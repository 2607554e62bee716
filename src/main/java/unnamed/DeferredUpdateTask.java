/*
 * A Runnable that, when run, brings the owner's session player in line with a frame header and two
 * flags, then passes the callback to session.n. The session is reached by casting holder.owner to
 * Owner, and session.u() runs before session.t is read.
 */
package unnamed;

public final class DeferredUpdateTask implements Runnable {
    public final ActivityHolder holder;
    public final FrameHeader header;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ControllerCallback callback;

    public DeferredUpdateTask(ActivityHolder holder, FrameHeader header, boolean firstFlag,
                              boolean secondFlag, ControllerCallback callback) {
        this.holder = holder;
        this.header = header;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PlaybackSession3 session = ((Owner) holder.owner).session;
        session.u();
        Player player = session.t;
        FormatMapper.g0(player, header);
        int state = player.E();
        // With firstFlag set, only states 1 and 4 act: state 1 calls b() when X(2) is true, and
        // state 4 calls T() when X(4) is true; any other state does nothing here.
        if (firstFlag) {
            if (state == 1) {
                if (player.X(2)) {
                    player.b();
                }
            } else if (state == 4) {
                if (player.X(4)) {
                    player.T();
                }
            }
        }
        if (secondFlag) {
            if (player.X(1)) {
                player.c();
            }
        }
        CommandsBuilder commandsBuilder = new CommandsBuilder();
        commandsBuilder.a.c(new int[]{31, 2});
        commandsBuilder.a(1, secondFlag);
        commandsBuilder.b();
        session.n(callback);
    }
}
