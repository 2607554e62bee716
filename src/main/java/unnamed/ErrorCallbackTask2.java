/*
 * Holds one callback call until invoke runs, then passes something to the callback in one of three
 * forms chosen by kind. It passes the raw payload, or "Parse Error: " plus an Exception's message,
 * or an IOException's message with "Network Error" used when that message is null. Every path
 * returns UnitObject.INSTANCE, including kinds that have no case, so the caller gets the same
 * result whether or not anything ran.
 */
package unnamed;

import java.io.IOException;

/**
 * Runs one of several callback actions chosen by kind. Each kind casts callback and payload to its
 * own types, so a kind paired with the wrong callback or payload type throws ClassCastException.
 * Kinds 27, 28 and the default (a ListFilterAction's replies), and 18, 20, 22 and 25 (a SportsFeedCallback's),
 * which nothing creates, are in the left-out ErrorCallbackTask2Roles.
 */
public final class ErrorCallbackTask2 implements PlayerDataSource {
    public final byte kind;
    public final ValueTransform callback;
    public final Object payload;

    public ErrorCallbackTask2(ValueTransform callback, Object payload, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // This is the fallback text the network-error kinds send when the IOException carries no
        // message.
        String networkErrorMessage = "Network Error";
        UnitObject unit = UnitObject.INSTANCE;
        Object payload = this.payload;
        ValueTransform callback = this.callback;
        // Kinds 0, 3, 6, 9, 12, 14, 16 and 19 forward the payload itself. Kinds 1, 4, 7, 10, 13,
        // 17, 23 and 26 build a parse-error text. Kinds 2, 5, 8, 11, 15, 21 and 24 send a
        // network-error text.
        switch (kind) {
            case 0: {
                ((DispatchFunction) callback).invoke(payload);
                // Each case returns at once, so no case falls through into the next.
                return unit;
            }
            case 1: {
                // getMessage may return null. String concatenation then yields "Parse Error: null"
                // rather than throwing.
                callback.invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
            case 2: {
                ValueMapper target = (ValueMapper) callback;
                String message = ((IOException) payload).getMessage();
                // For example, an IOException whose message is "timeout" sends "timeout", and one
                // with a null message sends "Network Error".
                target.invoke(message != null ? message : networkErrorMessage);
                return unit;
            }
            case 3: {
                ((DispatchFunction) callback).invoke(payload);
                return unit;
            }
            case 4: {
                ((ValueMapper) callback).invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
            case 5: {
                ForwardingCollector target = (ForwardingCollector) callback;
                String message = ((IOException) payload).getMessage();
                target.invoke(message != null ? message : networkErrorMessage);
                return unit;
            }
            case 6: {
                ((ForwardingCollector) callback).invoke(payload);
                return unit;
            }
            case 7: {
                ((ForwardingCollector) callback).invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
            case 8: {
                String message = ((IOException) payload).getMessage();
                callback.invoke(message != null ? message : networkErrorMessage);
                return unit;
            }
            case 9: {
                ((DispatchFunction) callback).invoke(payload);
                return unit;
            }
            case 10: {
                callback.invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
            case 11: {
                ValueTransform target = callback;
                String message = ((IOException) payload).getMessage();
                target.invoke(message != null ? message : networkErrorMessage);
                return unit;
            }
            // Kinds 12, 14 and 16 cast neither the callback nor the payload here, so any payload
            // type reaches the callback as it is.
            case 12: {
                callback.invoke(payload);
                return unit;
            }
            case 13: {
                callback.invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
            case 14: {
                callback.invoke(payload);
                return unit;
            }
            case 15: {
                DispatchFunction target = (DispatchFunction) callback;
                String message = ((IOException) payload).getMessage();
                target.invoke(message != null ? message : networkErrorMessage);
                return unit;
            }
            case 16: {
                callback.invoke(payload);
                return unit;
            }
            case 17: {
                ((DispatchFunction) callback).invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
            case 19: {
                ((ActionDispatcher4) callback).invoke(payload);
                return unit;
            }
            case 21: {
                ValueTransform target = callback;
                String message = ((IOException) payload).getMessage();
                target.invoke(message != null ? message : networkErrorMessage);
                return unit;
            }
            case 23: {
                callback.invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
            case 24: {
                ValueTransform target = callback;
                String message = ((IOException) payload).getMessage();
                target.invoke(message != null ? message : networkErrorMessage);
                return unit;
            }
            case 26: {
                callback.invoke("Parse Error: " + ((Exception) payload).getMessage());
                return unit;
            }
        }
        // Any kind without a case above, such as 18, invokes nothing and still returns the unit
        // value.
        return unit;
    }
}
