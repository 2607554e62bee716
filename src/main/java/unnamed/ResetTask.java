/*
 * Runs one of two actions on a BackPressHandler when invoked: kind 1 resets the current callback,
 * while kind 0 and every other kind call dispatch. It always returns the unit singleton.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Lambda;

public final class ResetTask extends Lambda implements PlayerDataSource {
    public final byte kind;
    public final BackPressHandler dispatcher;

    public ResetTask(BackPressHandler dispatcher, byte kind) {
        super(0);
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        BackPressHandler dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                dispatcher.dispatch();
                return unit;
            case 1: {
                ObservableToggle callback = dispatcher.currentCallback;
                if (callback == null) {
                    // fall back to the last enabled callback
                    ArrayDeque callbacks = dispatcher.callbacks;
                    // The iterator starts at the end, so the walk goes backward from the most
                    // recently added callback. Disabled ones are skipped, and if none is enabled
                    // the result is null.
                    ListIterator iterator = callbacks.listIterator(callbacks.getSize());
                    while (true) {
                        Object candidate;
                        if (iterator.hasPrevious()) {
                            candidate = iterator.previous();
                            if (!((ObservableToggle) candidate).enabled) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        callback = (ObservableToggle) candidate;
                        break;
                    }
                }
                // The field is cleared before onReset runs, so the handler no longer reports this
                // callback as current while it resets; when no callback was found, the field is
                // still cleared.
                dispatcher.currentCallback = null;
                if (callback != null) {
                    callback.onReset();
                }
                return unit;
            }
            default:
                dispatcher.dispatch();
                return unit;
        }
    }
}
