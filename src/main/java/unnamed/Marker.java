package unnamed;

public final class Marker extends cw3 implements gv3 {
    public boolean p;
    public TextStyle q;
    public TextStyle r;
    public TextStyle s;
    public TextStyle t;
    public Float u;

    @Override
    public final String o() {
        // o() returns a fixed type name; Symbol returns "symbol" the same way.
        return "marker";
    }
}
