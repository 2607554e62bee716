package unnamed;

import java.io.IOException;
import kotlin.jvm.functions.Function0;

/**
 * Routes one result or error to a callback chosen by kind. By kind mod 3: 0 passes the payload as
 * is, 1 sends "Parse Error: " plus an exception's message, 2 sends an IOException's message.
 * Payload and handler must match the kind or a cast throws ClassCastException.
 */
public final class ErrorDispatcher3 implements Function0 {
    public final byte kind;
    public final fe1 callback;
    public final Object payload;
    public ErrorDispatcher3(fe1 callback, Object obj, byte b) {
        this.kind = b;
        this.callback = callback;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        // Fallback when an IOException has no message; str is local, so each call starts from it.
        String str = "Network Error";
        rx4 unit = rx4.a;
        Object obj = this.payload;
        fe1 handler = this.callback;
        switch (b) {
            case 0:
                ((DispatchFunction) handler).invoke(obj);
                break;
            case 1:
                ((SearchActionHandler) handler).c("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 2:
                SeriesItemActionHandler seriesHandler = (SeriesItemActionHandler) handler;
                String message = ((IOException) obj).getMessage();
                seriesHandler.c(message != null ? message : str);
                break;
            case 3:
                ((ResultCallback) handler).invoke(obj);
                break;
            case 4:
                ((SeriesItemActionHandler) handler).c("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 5:
                SettingsCallback2 settingsHandler = (SettingsCallback2) handler;
                String message2 = ((IOException) obj).getMessage();
                if (message2 != null) {
                    str = message2;
                }
                settingsHandler.invoke(str);
                break;
            case 6:
                ((SettingsCallback2) handler).invoke(obj);
                break;
            case 7:
                ((SettingsCallback2) handler).invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 8:
                SettingsCallback2 settingsHandler2 = (SettingsCallback2) handler;
                String message22 = ((IOException) obj).getMessage();
                if (message22 != null) {
                    str = message22;
                }
                settingsHandler2.invoke(str);
                break;
            case 9:
                ((SettingsCallback2) handler).invoke(obj);
                break;
            case 10:
                ((SettingsCallback2) handler).invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 11:
                SetupCallback setupHandler = (SetupCallback) handler;
                String message3 = ((IOException) obj).getMessage();
                if (message3 != null) {
                    str = message3;
                }
                setupHandler.invoke(str);
                break;
            case 12:
                ((SetupCallback) handler).invoke(obj);
                break;
            case 13:
                ((SetupCallback) handler).invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 14:
                SetupCallback setupHandler2 = (SetupCallback) handler;
                String message32 = ((IOException) obj).getMessage();
                if (message32 != null) {
                    str = message32;
                }
                setupHandler2.invoke(str);
                break;
            case 15:
                ((SetupCallback) handler).invoke(obj);
                break;
            case 16:
                ((SetupCallback) handler).invoke("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 17:
                // Handler types do not follow the triples strictly: 17 and 19 go to SwitchFunction
                // while 18 goes to SetupCallback.
                String message4 = ((IOException) obj).getMessage();
                ((SwitchFunction) handler).c(message4 != null ? message4 : str);
                break;
            case 18:
                ((SetupCallback) handler).invoke(obj);
                break;
            case 19:
                ((SwitchFunction) handler).c("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 20:
                SportsCategoryClickHandler categoryHandler = (SportsCategoryClickHandler) handler;
                String msg = ((IOException) obj).getMessage();
                if (msg == null) {
                    msg = str;
                }
                categoryHandler.c(msg);
                break;
            case 21:
                ((SportsCategoryClickHandler) handler).c(obj);
                break;
            case 22:
                ((SportsCategoryClickHandler) handler).c("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 23:
                MediaSourceType sourceHandler = (MediaSourceType) handler;
                String msg23 = ((IOException) obj).getMessage();
                if (msg23 != null) {
                    str = msg23;
                }
                sourceHandler.c(str);
                break;
            case 24:
                ((MediaSourceType) handler).c(obj);
                break;
            case 25:
                ((MediaSourceType) handler).c("Parse Error: " + ((Exception) obj).getMessage());
                break;
            case 26:
                SportsHeroSection heroSection = (SportsHeroSection) handler;
                String msg26 = ((IOException) obj).getMessage();
                heroSection.c(msg26 != null ? msg26 : str);
                break;
            case 27:
                ((SportsHeroSection) handler).c(obj);
                break;
            case 28:
                ((SportsHeroSection) handler).c("Parse Error: " + ((Exception) obj).getMessage());
                break;
            // Kinds above 28, and any negative kind, are read as an IOException for a
            // SwitchFunction.
            default:
                String message5 = ((IOException) obj).getMessage();
                ((SwitchFunction) handler).c(message5 != null ? message5 : str);
                break;
        }
        return unit;
    }
}
