/*
 * Fixed MultimapHolder whose getMap and getView both return the inherited multimap field. DEFAULT
 * wraps MultimapNode.EMPTY_NODE with modCount 0.
 */
package unnamed;

import java.util.Map;

public final class StaticMapView extends MultimapHolder {
    public static final StaticMapView DEFAULT = new StaticMapView(MultimapNode.EMPTY_NODE, 0);

    public StaticMapView(MultimapNode rootNode, int modCount) {
        super(rootNode, modCount);
    }

    @Override
    public final Map getMap() {
        return this.multimap;
    }

    @Override
    public final PeriodIdMap getView() {
        return this.multimap;
    }
}
