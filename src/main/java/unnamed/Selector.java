/*
 * Abstract TrackInfo matcher: accepts tests a format, getRenderers returns its renderers.
 */
package unnamed;

public abstract class Selector {

    public abstract boolean accepts(TrackInfo format);

    public abstract ItemBinder[] getRenderers(TrackInfo format);
}
