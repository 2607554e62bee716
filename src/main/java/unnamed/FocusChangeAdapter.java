package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Hands each focus change of the view on to the callback as a Boolean (true when the view gained focus). The
 * profile selector's option rows use it (kind 3) to restyle icon, label and description.
 */
public final class FocusChangeAdapter implements View.OnFocusChangeListener {
    public final Function1 callback;
    public final byte kind;

    public FocusChangeAdapter(Function1 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.callback.invoke(hasFocus);
    }
}
