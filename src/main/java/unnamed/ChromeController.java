package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The multiview screen's chrome (tile menu and layout row): shown while enabled and not hidden.
 * Callers re-arm hideTask on the scheduler for 5000 ms after each key or touch; the task
 * (RunnableAction kind 21) hides it again when canHide (MultiviewTaskSupplier kind 3) answers true:
 * no picker, tile menu or full-screen tile open, side rail closed, touch exploration off. onChanged
 * (PlayerProvider kind 3) gets the hidden state after every refresh.
 */
public final class ChromeController {
    public final Object scheduler;
    public final Function0 canHide;
    public final Function1 onChanged;
    public boolean enabled;
    public boolean hidden;
    public Object hideTask;

    public ChromeController(MainHandler scheduler, Function0 canHide, Function1 onChanged) {
        this.scheduler = scheduler;
        this.canHide = canHide;
        this.onChanged = onChanged;
    }

    public final void refresh(boolean hide) {
        hidden = hide && Boolean.TRUE.equals(canHide.invoke());
        onChanged.invoke(Boolean.valueOf(hidden));
    }
}
