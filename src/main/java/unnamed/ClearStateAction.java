/*
 * Clears a target's pending callback and then applies any seek that was waiting on it.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ClearStateAction implements PlayerDataSource {
    public final byte kind;
    public final Headers2 target;

    public ClearStateAction(Headers2 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }


    @Nullable
    @Override
    public final Object invoke() {
        // Both branches of the switch run the same steps, so kind does not change the outcome.
        byte k = kind;
        UnitObject unit = UnitObject.INSTANCE;
        Headers2 target =  this.target;

        switch (k){
            case 0:{
                target.pendingCallback = null;
                SeekAction seekAction = (SeekAction) target.pendingSeek;
                if (seekAction != null) {
                    // The stored seek is cleared before applySeek is called, so this action
                    // applies each stored seek at most once.
                    target.pendingSeek = null;
                    target.applySeek(seekAction);
                }
                break;
            }
            default:{
                target.pendingCallback = null;
                SeekAction seekAction = (SeekAction)target.pendingSeek;
                if (seekAction != null) {
                    target.pendingSeek = null;
                    target.applySeek(seekAction);
                }
            }
        }

        // Always returns the shared unit object, since the action yields no value of its own.
        return unit;
    }
}
