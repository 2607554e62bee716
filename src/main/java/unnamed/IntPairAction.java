/*
 * Holds two ints and hands them to whichever callback interface invokes it. accept passes them to
 * a PlayerControl, invoke reports them as a surface size to a player listener, and notifyResult
 * sends them with a result code to a remote stub.
 */
package unnamed;

import android.os.RemoteException;

import androidx.media3.common.Player;

public final class IntPairAction implements Consumer2, ResultCallback4, ValueConsumer, ListenerEvent {
    public final int first;
    public final int second;
    public final byte action;

    public IntPairAction(int i, int i2, byte b) {
        this.action = b;
        this.first = i;
        this.second = i2;
    }

    @Override
    public void accept(Object obj) {
        // Only action 2 calls applyIntPair; every other byte falls through to updateIntPair.
        // invoke and notifyResult ignore action entirely.
        switch (this.action) {
            case 2:
                PlayerControl player = (PlayerControl) obj;
                int i = this.second;
                player.applyIntPair(this.first, i);
                break;
            default:
                PlayerControl player2 = (PlayerControl) obj;
                int i2 = this.second;
                player2.updateIntPair(this.first, i2);
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        Player.Listener playerEventListener = (Player.Listener) obj;
        int i = this.second;
        playerEventListener.onSurfaceSizeChanged(this.first, i);
    }

    @Override
    public void notifyResult(RemoteCallbackStub remoteCallbackStub, int i) throws RemoteException {
        remoteCallbackStub.sendIntPair(i, this.first, this.second);
    }
}
