package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 16: the account loading dialog's focus setup puts focus on its panel. */
public final class LayoutCallback implements Function1 {
    public final View panel;
    public final byte kind;

    public LayoutCallback(View panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        panel.requestFocus();
        return Unit.INSTANCE;
    }
}
