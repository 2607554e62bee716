package unnamed;

import android.os.Handler;

/**
 * The closed flag starts false and is the only mutable field.
 */
public final class HandlerBinding {
    public final Handler handler;
    public final ControllerBase listener;
    public boolean closed = false;

    public HandlerBinding(Handler handler, ControllerBase controllerBase) {
        this.handler = handler;
        this.listener = controllerBase;
    }
}
