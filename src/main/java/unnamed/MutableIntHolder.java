package unnamed;

/** An int that lambdas and posted steps share and change (a counter, an index, an opacity step). */
public final class MutableIntHolder {
    public int value;
}
