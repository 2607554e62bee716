/*
 * Routes a click to one of two optional actions on a MyPlayersBar, chosen by the kind byte given
 * at construction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {

    public final byte kind;
    public final MyPlayersBar bar;

    public ClickDispatcher(MyPlayersBar bar, byte kind) {
        this.kind = kind;
        this.bar = bar;
        return;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 runs the bar's primary action and any other kind runs the secondary one. A null
        // action makes the click do nothing. The action is read at click time, so later changes on
        // the bar take effect.
        switch (this.kind) {
            case 0:
                MyPlayersAction myPlayersAction = this.bar.primaryAction;
                if (myPlayersAction != null) {
                    myPlayersAction.invoke();
                }
                return;
            default:
                MyPlayersAction myPlayersAction2 = this.bar.secondaryAction;
                if (myPlayersAction2 != null) {
                    myPlayersAction2.invoke();
                }
                return;
        }
    }
}
