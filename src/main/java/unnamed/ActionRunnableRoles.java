package unnamed;

import java.io.IOException;

/**
 * ActionRunnable's types that nothing in the app creates; this file stays out
 * of the build: type 1, ExoPlayer's play-when-ready change event (posted by the left-out audio
 * renderer listener copy), and type 4, a resolver refresh after an I/O error. The app's actions stay
 * in ActionRunnable.
 */
public final class ActionRunnableRoles implements Runnable {
    public final byte type;
    public final Object target;
    public final boolean flag;

    /**
     * The exception is not stored; type 4 falls through to the default branch.
     */
    public ActionRunnableRoles(MediaResolver target, IOException error, boolean flag) {
        type = 4;
        this.target = target;
        this.flag = flag;
    }

    public ActionRunnableRoles(Object target, boolean flag, byte type) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        byte type = this.type;
        boolean flag = this.flag;
        Object target = this.target;
        switch (type) {
            case 1:
                PlayerHolder holder = (PlayerHolder) ((KeyedCache) target).playerHolder;
                String TAG = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                Dispatcher2 dispatcher = (Dispatcher2) holder;
                ExoPlayerImpl player = dispatcher.player;
                // Event 23 is sent only on a real change, so listeners never see a repeated value.
                if (player.playWhenReady != flag) {
                    player.playWhenReady = flag;
                    player.listeners.sendEvent(23, new BooleanConsumer((byte) 1, flag));
                }
                break;
            default:
                DnsResolver resolver = ((ResolverHolder) ((MediaResolver) target).holder).resolver;
                resolver.getClass();
                UpNextState state1 = (UpNextState) resolver.state;
                SportsUiUtils.checkArgumentFlag(state1.ready);
                // Refreshes only when asked and nothing has been loaded yet.
                if (flag && state1.items == null) {
                    state1.refresh();
                }
        }
    }
}
