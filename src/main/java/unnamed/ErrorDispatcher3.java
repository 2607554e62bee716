/*
 * Defers delivery of one stored payload to a one-argument callback until invoke() is called with
 * no arguments, turning errors into text on the way. The constructor only captures kind, callback
 * and payload, and invoke() reads them on every call and always returns Unit. Inside 0 to 28 the
 * three behaviours repeat in blocks of three, so kinds 2, 5 and 26 behave the same. Every kind
 * outside that range, negative bytes included, takes the default branch and treats the payload as
 * an IOException.
 */
package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Routes one result or error to a callback chosen by kind. By kind mod 3: 0 passes the payload as
 * is, 1 sends "Parse Error: " plus an exception's message, 2 sends an IOException's message.
 * The payload must match the kind or a cast throws ClassCastException.
 */
public final class ErrorDispatcher3 implements Function0 {
    /**
     * Chooses the branch in invoke(); it is set once in the constructor, so a given instance
     * always routes the same way.
     */
    public final byte kind;
    public final Function1 callback;
    /**
     * Either the value to forward or the exception to turn into text, depending on kind; its type
     * is checked only by the casts in invoke().
     */
    public final Object payload;
    public ErrorDispatcher3(Function1 callback, Object obj, byte b) {
        this.kind = b;
        this.callback = callback;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // Fallback sent when an IOException has a null message; it is a local, so branches that
        // overwrite it affect only the current call.
        String str = "Network Error";
        Unit unit = Unit.INSTANCE;
        Object obj = this.payload;
        Function1 handler = this.callback;
        switch (b) {
            case 0:
                handler.invoke(obj);
                break;
            case 1:
                // Concatenation turns a null message into the word null, so an exception without a
                // message is delivered as "Parse Error: null".
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 2:
                Function1 seriesHandler = handler;
                String message = ((IOException) obj).getMessage();
                // Example: an IOException with message "timeout" delivers "timeout", while one
                // whose getMessage() returns null delivers "Network Error".
                seriesHandler.invoke(message != null ? message : str);
                break;
            case 3:
                handler.invoke(obj);
                break;
            case 4:
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 5:
                Function1 settingsHandler = handler;
                String message2 = ((IOException) obj).getMessage();
                if (message2 != null) {
                    str = message2;
                }
                settingsHandler.invoke(str);
                break;
            case 6:
                handler.invoke(obj);
                break;
            case 7:
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 8:
                Function1 settingsHandler2 = handler;
                String message22 = ((IOException) obj).getMessage();
                if (message22 != null) {
                    str = message22;
                }
                settingsHandler2.invoke(str);
                break;
            case 9:
                handler.invoke(obj);
                break;
            case 10:
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 11:
                Function1 setupHandler = handler;
                String message3 = ((IOException) obj).getMessage();
                if (message3 != null) {
                    str = message3;
                }
                setupHandler.invoke(str);
                break;
            case 12:
                handler.invoke(obj);
                break;
            case 13:
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 14:
                Function1 setupHandler2 = handler;
                String message32 = ((IOException) obj).getMessage();
                if (message32 != null) {
                    str = message32;
                }
                setupHandler2.invoke(str);
                break;
            case 15:
                handler.invoke(obj);
                break;
            case 16:
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 17:
                String message4 = ((IOException) obj).getMessage();
                handler.invoke(message4 != null ? message4 : str);
                break;
            case 18:
                handler.invoke(obj);
                break;
            case 19:
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 20:
                Function1 categoryHandler = handler;
                String msg = ((IOException) obj).getMessage();
                if (msg == null) {
                    msg = str;
                }
                categoryHandler.invoke(msg);
                break;
            case 21:
                handler.invoke(obj);
                break;
            case 22:
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 23:
                Function1 sourceHandler = handler;
                String msg23 = ((IOException) obj).getMessage();
                if (msg23 != null) {
                    str = msg23;
                }
                sourceHandler.invoke(str);
                break;
            case 24:
                handler.invoke(obj);
                break;
            case 25:
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 26:
                Function1 heroSection = handler;
                String msg26 = ((IOException) obj).getMessage();
                heroSection.invoke(msg26 != null ? msg26 : str);
                break;
            case 27:
                handler.invoke(obj);
                break;
            case 28:
                handler.invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            // Reached by kinds 29 to 127 and by every negative byte; all of them take the
            // IOException path regardless of their remainder mod 3, so kind 30 does not forward
            // the payload as kind 27 does.
            default:
                String message5 = ((IOException) obj).getMessage();
                handler.invoke(message5 != null ? message5 : str);
                break;
        }
        // The same Unit is returned from every branch, and whatever the callback returns is
        // discarded.
        return unit;
    }
}
