package unnamed;

/**
 * Renders one breadcrumb attribute for an error report label (EventReporter, through ValueMapper
 * kind 11): the value as text, with line breaks turned into spaces so the label stays on one line.
 * A null value reads "null".
 */
public final class EntryFormatter {
    private EntryFormatter() {
    }

    public static String format(String key, String value) {
        if (value == null) {
            return "null";
        }
        return value.replace('\n', ' ').replace('\r', ' ');
    }
}
