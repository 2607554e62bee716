package unnamed;

public final class Marker extends SvgViewBoxContainer implements NotDirectlyRendered {
    public boolean markerUnitsAreUser;
    public TextStyle refX;
    public TextStyle refY;
    public TextStyle markerWidth;
    public TextStyle markerHeight;
    public Float orient;

    @Override
    public final String getNodeName() {
        // getNodeName() returns a fixed type name; Symbol returns "symbol" the same way.
        return "marker";
    }
}
