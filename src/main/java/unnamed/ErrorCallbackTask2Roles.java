/*
 * Delivers one request outcome to a callback chosen by kind. Kinds 18, 20, 22 and 25 cast the
 * callback to SportsFeedCallback; 27, 28 and every other kind cast it to ListFilterAction.
 * Failures reach the callback as text, and parsed results are passed unchanged.
 */
package unnamed;

import java.io.IOException;

/**
 * ErrorCallbackTask2's kinds that nothing in the app creates; this file stays out of the build:
 * 18, 20, 22 and 25, the replies for the left-out SportsFeedCallback, made only by ResponseRouterRoles;
 * 27, 28 and the default, the replies of a ListFilterAction (a team picker's list filter, which nothing creates).
 */
public final class ErrorCallbackTask2Roles implements PlayerDataSource {
    public final byte kind;
    public final ValueTransform callback;
    public final Object payload;

    public ErrorCallbackTask2Roles(ValueTransform callback, Object payload, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String networkErrorMessage = "Network Error";
        // Every case invokes the callback and then returns this same UnitObject.
        UnitObject unit = UnitObject.INSTANCE;
        Object payload = this.payload;
        ValueTransform callback = this.callback;
        switch (kind) {
            case 18: {
                SportsFeedCallback target = (SportsFeedCallback) callback;
                // An IOException's message can be null, and then the callback gets "Network
                // Error".
                String message = ((IOException) payload).getMessage();
                target.invoke(message != null ? message : networkErrorMessage);
                return unit;
            }
            case 20: {
                ((SportsFeedCallback) callback).invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
            case 22: {
                ((SportsFeedCallback) callback).invoke(payload);
                return unit;
            }
            case 25: {
                ((SportsFeedCallback) callback).invoke(payload);
                return unit;
            }
            case 27: {
                ListFilterAction target = (ListFilterAction) callback;
                String message = ((IOException) payload).getMessage();
                target.invoke(message != null ? message : networkErrorMessage);
                return unit;
            }
            case 28: {
                ((ListFilterAction) callback).invoke(payload);
                return unit;
            }
            // Any kind not listed above ends up here and casts the payload to Exception, so a
            // payload of another type throws ClassCastException.
            default: {
                ((ListFilterAction) callback).invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
        }
    }
}
