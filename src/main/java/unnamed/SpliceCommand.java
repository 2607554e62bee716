package unnamed;

public abstract class SpliceCommand implements MetadataEntry {
    /**
     * Example: a subclass named Foo prints "SCTE-35 splice command: type=Foo".
     */
    public String toString() {
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
