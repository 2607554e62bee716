package unnamed;

// SelectorAttribute: one attribute test of a CSS selector ("[name]", "[name=value]", ...), its operation an ordinal; used by Selector2.
public final class SelectorAttribute {
    public final int operation;
    public final String name;
    public final String value;

    public SelectorAttribute(int operation, String name, String value) {
        this.operation = operation;
        this.name = name;
        this.value = value;
    }
}
