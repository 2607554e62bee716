package unnamed;

// OrderedRow: a row that carries its place in a list; written from its caller, SortKeyComparatorRoles' kind 5, which
// sorts rows by order (nothing creates one).
public final class OrderedRow {
    public final int order;

    public OrderedRow(int order) {
        this.order = order;
    }
}
