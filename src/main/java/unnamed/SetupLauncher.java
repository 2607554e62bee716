/*
 * Deferred setup action: when invoked, it builds a SetupCallback and a SetupProgressListener for
 * the stored activity, both tagged 1, the listener also getting optionA and optionB. It passes
 * them with mode to SetupActivity.animateProgress and returns UnitObject.INSTANCE.
 */
package unnamed;

import app.fenvarex.player.SetupActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SetupLauncher implements PlayerDataSource {

    public final SetupActivity activity;
    public final int mode;
    public final int optionA;
    public final int optionB;

    public SetupLauncher(SetupActivity activity, int mode, int optionA, int optionB) {
        this.activity = activity;
        this.mode = mode;
        this.optionA = optionA;
        this.optionB = optionB;
    }

    @Override
    public final Object invoke() {
        byte b = 1;
        SetupActivity activity = this.activity;
        SetupCallback callback = new SetupCallback(activity, b);
        int optionA = this.optionA;
        int optionB = this.optionB;
        SetupProgressListener listener = new SetupProgressListener(b, optionA, optionB, activity);
        SetupActivity.animateProgress(this.mode, callback, listener);
        return UnitObject.INSTANCE;
    }
}
