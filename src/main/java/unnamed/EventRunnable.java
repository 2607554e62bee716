/*
 * Runnable that posts one event to the controller reached through the target's payload. The type
 * byte picks both the event object and the code: 0 posts Event 10 as 1029, 1 posts ExtractorLoader
 * 2 as 1010, 2 posts ExtractorLoader 6 as 1032, 3 posts Event 14 as 1007, and 4 posts Event 21 as
 * 1031. Any other byte posts Event 27 as 1014. Each post is addressed with the controller's own
 * id.
 */
package unnamed;

public final class EventRunnable implements Runnable {

    public final KeyedCache target;
    /**
     * Selects the switch branch in run; only values 0 to 4 have their own case.
     */
    public final byte type;

    public EventRunnable(KeyedCache target, Object owner, byte kind) {
        type = kind;
        this.target = target;
    }

    /**
     * Always builds a type-1 runnable.
     */
    public EventRunnable(KeyedCache keyedCache, long time) {
        type = 1;
        this.target = keyedCache;
    }

    public final void run() {
        byte b = type;
        KeyedCache keyedCache = target;
        switch (b) {
            case 0: {
                // The payload must be a Session that is also a Dispatcher2, or the casts throw
                // ClassCastException.
                Session helper = (Session) keyedCache.payload;
                String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                ControllerBase controller = ((Dispatcher2) helper).core.controller;
                String id = controller.getId();
                Event event = new Event((byte) 10);
                controller.post(id, 1029, event);
                return;
            }
            case 1: {
                // Type 1, which the time-based constructor always chooses.
                Session helper = (Session) keyedCache.payload;
                String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                ControllerBase controller = ((Dispatcher2) helper).core.controller;
                String id = controller.getId();
                ExtractorLoader event = new ExtractorLoader((byte) 2);
                controller.post(id, 1010, event);
                return;
            }
            case 2: {
                // Type 2 posts an ExtractorLoader, not an Event.
                Session helper = (Session) keyedCache.payload;
                String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                ControllerBase controller = ((Dispatcher2) helper).core.controller;
                String id = controller.getId();
                ExtractorLoader event = new ExtractorLoader((byte) 6);
                controller.post(id, 1032, event);
                return;
            }
            case 3: {
                // Type 3 posts code 1007.
                Session helper = (Session) keyedCache.payload;
                String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                ControllerBase controller = ((Dispatcher2) helper).core.controller;
                String id = controller.getId();
                Event event = new Event((byte) 14);
                controller.post(id, 1007, event);
                return;
            }
            case 4: {
                // Type 4 posts code 1031.
                Session helper = (Session) keyedCache.payload;
                String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                ControllerBase controller = ((Dispatcher2) helper).core.controller;
                String id = controller.getId();
                Event event = new Event((byte) 21);
                controller.post(id, 1031, event);
                return;
            }
            default: {
                // Any byte outside 0 to 4, negative values included, ends up here.
                Session helper = (Session) keyedCache.payload;
                String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                ControllerBase controller = ((Dispatcher2) helper).core.controller;
                String id = controller.getId();
                Event event = new Event((byte) 27);
                controller.post(id, 1014, event);
                return;
            }
        }
    }
}
