/*
 * Defers one report to a callback, chosen by a type code fixed at construction. The report is one
 * of three: an IOException's message, or "Network Error" when that message is null; the payload
 * itself; or "Parse Error: " followed by an Exception's message. Codes run in groups of three in
 * that order, 0 to 2, 3 to 5 and so on up to 27 to 29, and each group casts the callback to its
 * own interface before calling it. invoke always returns UnitObject.INSTANCE, so callers get only
 * the side effect.
 */
package unnamed;

import java.io.IOException;

public final class ErrorDispatcher2 implements PlayerDataSource {
    /**
     * Selects the branch in invoke; only 0 to 28 have their own case, so every other value takes
     * the parse-error default and needs an Exception payload.
     */
    public final byte type;
    public final ValueTransform callback;
    /**
     * Its class must fit type: an IOException for codes 0, 3, 6 and so on, and an Exception for 2,
     * 5, 8 and so on. The codes between accept anything. A mismatch throws ClassCastException
     * inside invoke before the callback runs.
     */
    public final Object payload;

    /**
     * Stores the arguments as given with no checks, so a wrong pairing of type, callback and
     * payload only surfaces when invoke runs.
     */
    public ErrorDispatcher2(ValueTransform callback, Object payload, byte type) {
        super();
        this.type = type;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        String networkError = "Network Error";
        UnitObject unit = UnitObject.INSTANCE;
        Object payload = this.payload;
        ValueTransform callback = this.callback;

        // Example: type 3 with an IOException whose message is null calls the GameDetailCallback
        // with "Network Error"; type 5 with an Exception whose message is null sends "Parse Error:
        // null", because string concatenation prints null.
        switch(type) {
            case 0: {
                ValueTransform loader = callback;
                String message = ((IOException)payload).getMessage();
                loader.invoke(message != null ? message : "Network Error");
                return unit;
            }
            case 1:
                callback.invoke(payload);
                return unit;
            case 2:
                callback.invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
            case 3: {
                GameDetailCallback gameCallback = (GameDetailCallback)callback;
                String message = ((IOException)payload).getMessage();
                gameCallback.invoke(message != null ? message : networkError);
                return unit;
            }
            case 4:
                ((GameDetailCallback)callback).invoke(payload);
                return unit;
            case 5:
                ((GameDetailCallback)callback).invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
            case 6: {
                MultiCallback multiCallback = (MultiCallback)callback;
                String message = ((IOException)payload).getMessage();
                multiCallback.invoke(message != null ? message : networkError);
                return unit;
            }
            case 7:
                ((MultiCallback)callback).invoke(payload);
                return unit;
            case 8:
                ((MultiCallback)callback).invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
            case 9: {
                GameDetailCallback gameCallback = (GameDetailCallback)callback;
                String message = ((IOException)payload).getMessage();
                gameCallback.invoke(message != null ? message : networkError);
                return unit;
            }
            case 10:
                ((GameDetailCallback)callback).invoke(payload);
                return unit;
            case 11:
                ((GameDetailCallback)callback).invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
            // In this group the pass-through code 13 casts to MediaBrowseCallback while codes 12
            // and 14 cast to ValueMapper, so a callback used with all three codes must implement
            // both.
            case 12: {
                ValueMapper mapper = (ValueMapper)callback;
                String message = ((IOException)payload).getMessage();
                mapper.invoke(message != null ? message : networkError);
                return unit;
            }
            case 13:
                ((MediaBrowseCallback)callback).invoke(payload);
                return unit;
            case 14:
                ((ValueMapper)callback).invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
            case 15: {
                MediaBrowseCallback browseCallback = (MediaBrowseCallback)callback;
                String message = ((IOException)payload).getMessage();
                browseCallback.invoke(message != null ? message : networkError);
                return unit;
            }
            case 16:
                ((MediaBrowseCallback)callback).invoke(payload);
                return unit;
            case 17:
                ((MediaBrowseCallback)callback).invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
            case 18: {
                HallOfFameCallback hallCallback = (HallOfFameCallback)callback;
                String message = ((IOException)payload).getMessage();
                hallCallback.invoke(message != null ? message : "Network Error");
                return unit;
            }
            case 19:
                ((HallOfFameCallback)callback).invoke(payload);
                return unit;
            case 20:
                ((HallOfFameCallback)callback).invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
            // Same split here: code 22 casts to ActionCallback, codes 21 and 23 to ValueMapper.
            case 21: {
                ValueMapper mapper = (ValueMapper)callback;
                String message = ((IOException)payload).getMessage();
                mapper.invoke(message != null ? message : "Network Error");
                return unit;
            }
            case 22:
                ((ActionCallback)callback).invoke(payload);
                return unit;
            case 23:
                ((ValueMapper)callback).invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
            case 24: {
                ActionCallback actionCallback = (ActionCallback)callback;
                String message = ((IOException)payload).getMessage();
                actionCallback.invoke(message != null ? message : networkError);
                return unit;
            }
            case 25:
                ((ActionCallback)callback).invoke(payload);
                return unit;
            case 26:
                ((ActionCallback)callback).invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
            // This last group, like codes 0 to 2, calls callback directly as a ValueTransform
            // without any cast, so any ValueTransform works.
            case 27: {
                ValueTransform responseCallback = callback;
                String message = ((IOException)payload).getMessage();
                responseCallback.invoke(message != null ? message : "Network Error");
                return unit;
            }
            case 28:
                callback.invoke(payload);
                return unit;
            // Covers code 29 and every unlisted value, negatives included, always as a
            // ValueTransform parse error.
            default:
                callback.invoke("Parse Error: " + ((Exception)payload).getMessage());
                return unit;
        }
    }
}
