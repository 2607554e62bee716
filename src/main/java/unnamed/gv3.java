package unnamed;

// gv3: marks an SVG element that is not drawn where it stands, only where it is used (AndroidSVG's
// NotDirectlyRendered); Symbol, Marker.
public interface gv3 {
}
