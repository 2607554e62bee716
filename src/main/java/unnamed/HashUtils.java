package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shared steps of the app's generated hashCode methods and of two view helpers. Each hash step adds
 * a field's hash to the running value and multiplies by the factor, as in (acc + hash) * 31; the
 * field is required non-null, so a null one throws NullPointerException.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int addStringHash(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int combineString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int hashWithString(String value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int combine(Object value, int acc, int factor) {
        return (acc + value.hashCode()) * factor;
    }

    public static int mix(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashWithBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashCombineBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int combineBoolean(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** Inflates the layout with the inflater of the group's context. */
    public static View inflate(ViewGroup group, int layoutRes, ViewGroup parent, boolean attach) {
        return LayoutInflater.from(group.getContext()).inflate(layoutRes, parent, attach);
    }

    /** Shows the number in the given view and returns the view with the given id under the row. */
    public static View bindIndexAndFind(int number, TextView numberView, View row, int id) {
        numberView.setText(String.valueOf(number));
        return row.findViewById(id);
    }
}
