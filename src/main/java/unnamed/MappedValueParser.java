package unnamed;

/** Reads one value from a JSON array reader at a scale (UiHelper's parser modes). */
public interface MappedValueParser {
    Object getMappedValue(JsonArrayReader reader, float scale);
}
