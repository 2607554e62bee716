package unnamed;

// EnumOrdinals: the ordinal of an enum value kept as an int (the value is its ordinal); Selector2 reads an attribute operation's ordinal.
public abstract class EnumOrdinals {
    public static int ordinal(int value) {
        return value;
    }
}
