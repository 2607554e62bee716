/*
 * Gson token capturing Map<String, ? extends Long> so the generic type survives erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringLongMapType extends TypeToken<Map<String, ? extends Long>> {
}
