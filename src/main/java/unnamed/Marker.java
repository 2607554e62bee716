package unnamed;

public final class Marker extends cw3 implements gv3 {
    public boolean p;
    public cv3 q;
    public cv3 r;
    public cv3 s;
    public cv3 t;
    public Float u;

    @Override
    public final String o() {
        // o() returns a fixed type name; Symbol returns "symbol" the same way.
        return "marker";
    }
}
