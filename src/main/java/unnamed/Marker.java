package unnamed;

public final class Marker extends SvgViewBoxContainer implements NotDirectlyRendered {
    public boolean p;
    public TextStyle q;
    public TextStyle r;
    public TextStyle s;
    public TextStyle t;
    public Float u;

    @Override
    public final String getNodeName() {
        // getNodeName() returns a fixed type name; Symbol returns "symbol" the same way.
        return "marker";
    }
}
