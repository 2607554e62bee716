package unnamed;

// NotDirectlyRendered: marks an SVG element that is not drawn where it stands, only where it is used (AndroidSVG's
// NotDirectlyRendered); Symbol, Marker.
public interface NotDirectlyRendered {
}
