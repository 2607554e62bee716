/*
 * Delivers one payload to one callback when invoked, choosing how by the type byte fixed at
 * construction. invoke returns UnitObject.INSTANCE and sends exactly one value to the callback.
 * The cases come in groups of three. The first turns an IOException into its message, or "Network
 * Error" when the message is null. The second passes the payload through unchanged. The third
 * turns an Exception into "Parse Error: " plus its message. Types 0 to 28 are listed explicitly,
 * and any other byte, including negatives, takes the parse branch. The creator must pair the type
 * with a callback and payload of matching runtime types, because every case casts them.
 */
package unnamed;

import java.io.IOException;

public final class ErrorCallbackTask3 implements PlayerDataSource {
    public final byte type;
    /**
     * Receives exactly one value per invoke. Its runtime class must match what the chosen case
     * casts to, for example ImageLoadListener for types 0 and 2.
     */
    public final ValueTransform callback;
    /**
     * Must be an IOException for types 0, 3, 6 and so on up to 27, and an Exception for 2, 5 and
     * so on plus default. It may be any object for the pass-through types.
     */
    public final Object payload;

    public ErrorCallbackTask3(ValueTransform valueTransform, Object obj, byte b) {
        this.type = b;
        this.callback = valueTransform;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        // Fallback text for IOException cases whose message is null. It is a fresh local on each
        // call, so one call's message never carries into the next.
        String string = "Network Error";
        UnitObject result = UnitObject.INSTANCE;
        Object obj = this.payload;
        ValueTransform valueTransform = this.callback;
        switch (b) {
            // Network branch: an IOException with message "timeout" delivers "timeout", and one
            // with a null message delivers "Network Error".
            case 0:
                ImageLoadListener imageLoadListener = (ImageLoadListener) valueTransform;
                IOException iOException = (IOException) obj;
                String message = iOException.getMessage();
                if (message != null) {
                    string = message;
                }
                imageLoadListener.apply(string);
                return result;
            // Pass-through: the payload reaches the callback as it is, whatever its type.
            case 1:
                ((MultiCallback) valueTransform).invoke(obj);
                return result;
            // Parse branch: a null exception message is appended as the text "null", giving "Parse
            // Error: null". A payload that is not an Exception throws ClassCastException.
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append("Parse Error: ");
                sb.append(((Exception) obj).getMessage());
                ((ImageLoadListener) valueTransform).apply(sb.toString());
                return result;
            case 3:
                // The callback is used through ValueTransform itself, so this case needs no
                // narrower callback type.
                ValueTransform resultHandler = valueTransform;
                IOException iOException2 = (IOException) obj;
                String message2 = iOException2.getMessage();
                if (message2 != null) {
                    string = message2;
                }
                resultHandler.invoke(string);
                return result;
            case 4:
                valueTransform.invoke(obj);
                return result;
            case 5:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Parse Error: ");
                sb2.append(((Exception) obj).getMessage());
                valueTransform.invoke(sb2.toString());
                return result;
            case 6:
                ValueTransform resultHandler2 = valueTransform;
                IOException iOException3 = (IOException) obj;
                String message3 = iOException3.getMessage();
                if (message3 != null) {
                    string = message3;
                }
                resultHandler2.invoke(string);
                return result;
            case 7:
                valueTransform.invoke(obj);
                return result;
            case 8:
                StringBuilder sb3 = new StringBuilder();
                sb3.append("Parse Error: ");
                sb3.append(((Exception) obj).getMessage());
                valueTransform.invoke(sb3.toString());
                return result;
            // Types 9 to 14 require a CricketersBrowseTask callback and keep the same three-way
            // split.
            case 9:
                CricketersBrowseTask cricketersBrowseTask = (CricketersBrowseTask) valueTransform;
                IOException iOException4 = (IOException) obj;
                String message4 = iOException4.getMessage();
                if (message4 != null) {
                    string = message4;
                }
                cricketersBrowseTask.invoke(string);
                return result;
            case 10:
                ((CricketersBrowseTask) valueTransform).invoke(obj);
                return result;
            case 11:
                StringBuilder sb4 = new StringBuilder();
                sb4.append("Parse Error: ");
                sb4.append(((Exception) obj).getMessage());
                ((CricketersBrowseTask) valueTransform).invoke(sb4.toString());
                return result;
            case 12:
                CricketersBrowseTask cricketersBrowseTask2 = (CricketersBrowseTask) valueTransform;
                IOException iOException5 = (IOException) obj;
                String message5 = iOException5.getMessage();
                if (message5 != null) {
                    string = message5;
                }
                cricketersBrowseTask2.invoke(string);
                return result;
            case 13:
                ((CricketersBrowseTask) valueTransform).invoke(obj);
                return result;
            case 14:
                StringBuilder sb5 = new StringBuilder();
                sb5.append("Parse Error: ");
                sb5.append(((Exception) obj).getMessage());
                ((CricketersBrowseTask) valueTransform).invoke(sb5.toString());
                return result;
            // Types 15 to 17 deliver through PlayerClickHandler.apply rather than invoke.
            case 15:
                PlayerClickHandler playerClickHandler = (PlayerClickHandler) valueTransform;
                IOException iOException6 = (IOException) obj;
                String message6 = iOException6.getMessage();
                if (message6 != null) {
                    string = message6;
                }
                playerClickHandler.apply(string);
                return result;
            case 16:
                ((PlayerClickHandler) valueTransform).apply(obj);
                return result;
            case 17:
                StringBuilder sb6 = new StringBuilder();
                sb6.append("Parse Error: ");
                sb6.append(((Exception) obj).getMessage());
                ((PlayerClickHandler) valueTransform).apply(sb6.toString());
                return result;
            // For types 18 to 27 and default, the text branches cast to ValueMapper, while
            // pass-through types 19, 22 and 25 accept any ValueTransform.
            case 18:
                ValueMapper valueMapper = (ValueMapper) valueTransform;
                IOException iOException7 = (IOException) obj;
                String message7 = iOException7.getMessage();
                if (message7 != null) {
                    string = message7;
                }
                valueMapper.invoke(string);
                return result;
            case 19:
                valueTransform.invoke(obj);
                return result;
            case 20:
                StringBuilder sb7 = new StringBuilder();
                sb7.append("Parse Error: ");
                sb7.append(((Exception) obj).getMessage());
                ((ValueMapper) valueTransform).invoke(sb7.toString());
                return result;
            case 21:
                ValueMapper valueMapper2 = (ValueMapper) valueTransform;
                IOException iOException8 = (IOException) obj;
                String message8 = iOException8.getMessage();
                if (message8 != null) {
                    string = message8;
                }
                valueMapper2.invoke(string);
                return result;
            case 22:
                valueTransform.invoke(obj);
                return result;
            case 23:
                StringBuilder sb8 = new StringBuilder();
                sb8.append("Parse Error: ");
                sb8.append(((Exception) obj).getMessage());
                ((ValueMapper) valueTransform).invoke(sb8.toString());
                return result;
            case 24:
                ValueMapper valueMapper3 = (ValueMapper) valueTransform;
                IOException iOException9 = (IOException) obj;
                String message9 = iOException9.getMessage();
                if (message9 != null) {
                    string = message9;
                }
                valueMapper3.invoke(string);
                return result;
            case 25:
                valueTransform.invoke(obj);
                return result;
            case 26:
                StringBuilder sb9 = new StringBuilder();
                sb9.append("Parse Error: ");
                sb9.append(((Exception) obj).getMessage());
                ((ValueMapper) valueTransform).invoke(sb9.toString());
                return result;
            case 27:
                ValueMapper valueMapper4 = (ValueMapper) valueTransform;
                IOException iOException10 = (IOException) obj;
                String message10 = iOException10.getMessage();
                if (message10 != null) {
                    string = message10;
                }
                valueMapper4.invoke(string);
                return result;
            // The only case that requires an ActionDispatcher2 callback.
            case 28:
                ((ActionDispatcher2) valueTransform).invoke(obj);
                return result;
            // Reached for type 29 and every other unlisted byte, including negatives. The callback
            // must be a ValueMapper and the payload an Exception.
            default:
                StringBuilder sb10 = new StringBuilder();
                sb10.append("Parse Error: ");
                sb10.append(((Exception) obj).getMessage());
                ((ValueMapper) valueTransform).invoke(sb10.toString());
                return result;
        }
    }
}
