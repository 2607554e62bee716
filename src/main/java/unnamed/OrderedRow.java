package unnamed;

// OrderedRow: a row that carries its place in a list; its caller, SortKeyComparatorRoles' kind 5,
// sorts rows by order (nothing creates one).
public final class OrderedRow {
    public final int order;

    public OrderedRow(int order) {
        this.order = order;
    }
}
