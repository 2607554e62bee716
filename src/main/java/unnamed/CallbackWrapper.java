/*
 * Turns a stored callback and payload into a no-argument PlayerDataSource. Its invoke picks a
 * branch by the kind byte, casts the callback and payload to that branch's types, and forwards one
 * value. Branches come in runs of three: a network error message, the payload itself, or a parse
 * error message. The runs differ only in the callback type they cast to. Every branch returns
 * UnitObject.INSTANCE, so callers get nothing beyond the side effect.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class CallbackWrapper implements PlayerDataSource {
    /**
     * Held as the general ValueTransform type; the concrete type it must have is fixed by kind,
     * and a mismatch shows up only as a ClassCastException inside invoke.
     */
    public final ValueTransform callback;
    /**
     * Branch selector for invoke: 0 to 28 have explicit cases, and any other value, including
     * negative bytes, takes the default branch.
     */
    public final byte kind;
    /**
     * An IOException, an Exception or a success value, depending on which branch kind selects.
     */
    public final Object payload;

    public CallbackWrapper(ValueTransform callback, Object payload, byte b) {
        this.kind = b;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ValueTransform value0 = this.callback;
        Object value1 = this.payload;
        String value;
        // Every branch returns this one instance after calling its callback.
        UnitObject unit = UnitObject.INSTANCE;
        switch (b) {
            case 0:
                // Network-error branch: the payload must be an IOException, and a null message is
                // replaced by the fixed text "Network Error", so the callback never receives null
                // here.
                String message_value = ((IOException)value1).getMessage();
                if (message_value != null) value = message_value;
                else value = "Network Error";
                ((ActiveMediaCallback2)value0).invoke(value);
                return unit;

            // Success branch: the payload is passed through uncast, so its type is checked only by
            // the receiving callback.
            case 1:
                ((MultiCallback)value0).invoke(value1);
                return unit;
            // Parse-error branch: the payload must be an Exception; a message "bad json" yields
            // "Parse Error: bad json", and a null message yields "Parse Error: null" because
            // string concatenation prints null as that word.
            case 2:
                ((ActiveMediaCallback2)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
            // Cases 3 to 5 repeat the same three branches for a ChannelListCallback, and each
            // later run of three does the same for its own callback type.
            case 3:
                String message_value_1 = ((IOException)value1).getMessage();
                if (message_value_1 != null) value = message_value_1;
                else value = "Network Error";
                ((ChannelListCallback)value0).invoke(value);
                return unit;
            case 4:
                ((ChannelListCallback)value0).invoke(value1);
                return unit;
            case 5:
                ((ChannelListCallback)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
            case 6:
                String message_value_2 = ((IOException)value1).getMessage();
                if (message_value_2 != null) value = message_value_2;
                else value = "Network Error";
                ((ActiveMediaCallback2)value0).invoke(value);
                return unit;
            case 7:
                ((ActiveMediaCallback2)value0).invoke(value1);
                return unit;
            case 8:
                ((ActiveMediaCallback2)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
            case 9:
                String message_value_3 = ((IOException)value1).getMessage();
                if (message_value_3 != null) value = message_value_3;
                else value = "Network Error";
                ((LeagueBrowseCallback)value0).invoke(value);
                return unit;
            case 10:
                ((LeagueBrowseCallback)value0).invoke(value1);
                return unit;
            case 11:
                ((LeagueBrowseCallback)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
            case 12:
                String message_value_4 = ((IOException)value1).getMessage();
                if (message_value_4 != null) value = message_value_4;
                else value = "Network Error";
                ((LeagueResponseHandler)value0).invoke(value);
                return unit;
            case 13:
                ((LeagueResponseHandler)value0).invoke(value1);
                return unit;
            case 14:
                ((LeagueResponseHandler)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
            case 15:
                String message_value_5 = ((IOException)value1).getMessage();
                if (message_value_5 != null) value = message_value_5;
                else value = "Network Error";
                ((CallbackAdapter)value0).invoke(value);
                return unit;
            // The success case of this run casts the callback to MultiCallback, unlike the
            // CallbackAdapter casts in cases 15 and 17, so a callback stored with kind 16 must be
            // a MultiCallback.
            case 16:
                ((MultiCallback)value0).invoke(value1);
                return unit;
            case 17:
                ((CallbackAdapter)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
            case 18:
                String message_value_6 = ((IOException)value1).getMessage();
                if (message_value_6 != null) value = message_value_6;
                else value = "Network Error";
                ((CallbackAdapter)value0).invoke(value);
                return unit;
            case 19:
                ((CallbackAdapter)value0).invoke(value1);
                return unit;
            case 20:
                ((CallbackAdapter)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
            case 21:
                String message_value_7 = ((IOException)value1).getMessage();
                if (message_value_7 != null) value = message_value_7;
                else value = "Network Error";
                ((CallbackAdapter)value0).invoke(value);
                return unit;
            case 22:
                ((CallbackAdapter)value0).invoke(value1);
                return unit;
            case 23:
                ((CallbackAdapter)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
            case 24:
                String message_value_8 = ((IOException)value1).getMessage();
                if (message_value_8 != null) value = message_value_8;
                else value = "Network Error";
                ((CallbackAdapter)value0).invoke(value);
                return unit;
            case 25:
                ((MultiCallback)value0).invoke(value1);
                return unit;
            case 26:
                ((CallbackAdapter)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
            case 27:
                String message_value_9 = ((IOException)value1).getMessage();
                if (message_value_9 != null) value = message_value_9;
                else value = "Network Error";
                ((CallbackAdapter)value0).invoke(value);
                return unit;
            case 28:
                ((MultiCallback)value0).invoke(value1);
                return unit;
            // Default covers kind 29 and every value without a case: the payload must be an
            // Exception and the callback a CallbackAdapter, so an unexpected kind paired with
            // another payload type throws ClassCastException.
            default:
                ((CallbackAdapter)value0).invoke("Parse Error: " + ((Exception)value1).getMessage());
                return unit;
        }
    }
}
