/*
 * Gson type token that carries the generic type Map of String to List of String.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

public final class StringListMapType extends TypeToken<Map<String, ? extends List<? extends String>>> {
}
