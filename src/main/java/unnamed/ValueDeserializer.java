/*
 * Gson deserializer fixed per instance by code, delegating text and integer parsing to
 * PlaybackUtils. The pair branch accepts arrays, objects and primitives and never returns null,
 * because missing or unreadable parts become empty strings.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import kotlin.Pair;

/**
 * Gson deserializer whose result depends on code: 0 display text, 1 a nullable Integer, 2 an int,
 * and any other code a Pair.
 */
public final class ValueDeserializer implements JsonDeserializer {
   public final byte code;

   public @Override
   final Object deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) {
      switch (this.code) {
         case 0:
            return PlaybackUtils.extractDisplayText(json);
         case 1:
            return PlaybackUtils.parseIntegerValue(json);
         case 2: {
            Integer number = PlaybackUtils.parseIntegerValue(json);
            // A missing or unparseable value becomes 0 instead of null.
            return number != null ? number.intValue() : 0;
         }
         default: {
            Pair pair;
            String first;
            // JSON null and an absent element both produce ("", "").
            if (json != null && !json.isJsonNull()) {
               if (json.isJsonArray()) {
                  JsonArray array = json.getAsJsonArray();
                  // Size checks keep short arrays from failing: a one-item array gives (its text,
                  // ""), and items after index 1 are ignored.
                  first = PlaybackUtils.extractDisplayText(array.size() > 0 ? array.get(0) : null);
                  if (first == null) {
                     first = "";
                  }

                  String second = PlaybackUtils.extractDisplayText(1 < array.size() ? array.get(1) : null);
                  if (second == null) {
                     second = "";
                  }

                  pair = new Pair(first, second);
               } else if (json.isJsonObject()) {
                  JsonObject object = json.getAsJsonObject();
                  // The first value may be stored as "first", "label", "key" or "name"
                  JsonElement firstElement = object.get("first");
                  // Only absent keys fall through to the next name; a key present with JSON null
                  // stops the search, since Gson stores it as JsonNull rather than null.
                  if (firstElement == null) {
                     firstElement = object.get("label");
                     if (firstElement == null) {
                        firstElement = object.get("key");
                        if (firstElement == null) {
                           firstElement = object.get("name");
                        }
                     }
                  }

                  // The second value may be stored as "second", "value" or "text"
                  JsonElement secondElement = object.get("second");
                  if (secondElement == null) {
                     secondElement = object.get("value");
                     if (secondElement == null) {
                        secondElement = object.get("text");
                     }
                  }

                  first = PlaybackUtils.extractDisplayText(firstElement);
                  if (first == null) {
                     first = "";
                  }

                  String second = PlaybackUtils.extractDisplayText(secondElement);
                  if (second == null) {
                     second = "";
                  }

                  pair = new Pair(first, second);
               } else {
                  // Any other element, such as a string or number, fills only the first half of
                  // the pair.
                  first = PlaybackUtils.extractDisplayText(json);
                  if (first == null) {
                     first = "";
                  }

                  pair = new Pair(first, "");
               }
            } else {
               pair = new Pair("", "");
            }

            return pair;
         }
      }
   }

   public ValueDeserializer(byte code) {
      this.code = code;
   }
}
