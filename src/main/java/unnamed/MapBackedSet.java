/*
 * Exposes the keys of a DeviceInfoMap as a mutable Set, and changes made through the set change
 * that shared map. Size, membership, clearing and single removals go straight to the map. addAll,
 * removeAll and retainAll call the map's checkMutable before using the inherited
 * AbstractMutableSet behavior.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractMutableSet;

public final class MapBackedSet extends AbstractMutableSet implements Serializable {
    /**
     * Wraps DeviceInfoMap.EMPTY, so it shares that instance.
     */
    public static final MapBackedSet EMPTY = new MapBackedSet(DeviceInfoMap.EMPTY);
    public final DeviceInfoMap map;

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final boolean add(Object obj) {
        // insert reports its outcome as an int, and only a non-negative result counts as added.
        return this.map.insert(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.map.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ElementIterator(this.map, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        DeviceInfoMap deviceInfoMap = this.map;
        deviceInfoMap.checkMutable();
        // A negative index means the element is absent, so the method returns false without
        // removing anything.
        int index = deviceInfoMap.indexOf(obj);
        if (index < 0) {
            return false;
        }
        deviceInfoMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.map.checkMutable();
        return super.retainAll(collection);
    }

    public MapBackedSet(DeviceInfoMap deviceInfoMap) {
        super();
        this.map = deviceInfoMap;
    }

    /**
     * Starts with its own new, empty map.
     */
    public MapBackedSet() {
        this(new DeviceInfoMap());
    }
}
