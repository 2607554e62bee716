package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** Sends player errors and messages, with their extras and breadcrumbs, to the crash/event reporter (EventReporter). */
public interface ErrorReporter extends PlayerExtension {
    void reportError(String name, Throwable throwable, LinkedHashMap extras, List breadcrumbs);

    void reportMessage(String message, LinkedHashMap extras, List breadcrumbs);

    void setScope(ContentRequest scope);
}
