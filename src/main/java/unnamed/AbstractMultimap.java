/*
 * Base for a multimap whose views are built lazily: asMap, keySet and values each create their
 * view on the first call through a create method and keep it in a transient field. Equality,
 * hashing, string form, containsValue and removeMapping all work through the asMap view, where
 * each key maps to a collection of its values. Subclasses supply entryIterator, size and get. They
 * must override createAsMap and createKeySet before asMap or keySet is used, because the base
 * versions throw AssertionError.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap {
  public transient Collection values;

  public transient Set keySet;

  public transient Collection entries;

  public transient Map map;

  public AbstractMultimap() {
  }

  public AbstractMultimap(int i) {
  }

  public abstract Iterator entryIterator();

  public abstract int size();

  public abstract Collection get(Object key);

  public Set createKeySet() {
    throw new AssertionError("unreachable");
  }

  public Map createAsMap() {
    throw new AssertionError("should never be called");
  }

  public Collection createValues() {
    return new MultimapValues(this, (byte) 0);
  }

  public Map asMap() {
    // A null field means the view has not been built yet; the first call creates and stores it,
    // and later calls return that same object.
    Map result = this.map;
    return result == null ? (this.map = this.createAsMap()) : result;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else {
      if (object instanceof AbstractMultimap) {
        AbstractMultimap that = (AbstractMultimap) object;
        // Two multimaps are equal when their key-to-collection maps are equal, whatever their
        // concrete subclasses.
        return this.asMap().equals(that.asMap());
      }

      return false;
    }
  }

  @Override
  public final int hashCode() {
    return this.asMap().hashCode();
  }

  @Override
  public final String toString() {
    return this.asMap().toString();
  }

  public void clear() {
    throw new UnsupportedOperationException();
  }

  public boolean containsValue(Object value) {
    // Stops at the first key whose collection contains the value; with no keys it returns false.
    Iterator iterator = this.asMap().values().iterator();

    while (iterator.hasNext()) {
      Collection collection = (Collection) iterator.next();
      if (collection.contains(value)) {
        return true;
      }
    }

    return false;
  }

  public boolean removeMapping(Object key, Object value) {
    Collection collection = (Collection) this.asMap().get(key);
    // An absent key gives false without touching the map.
    return collection != null && collection.remove(value);
  }

  public Set keySet() {
    Set result = this.keySet;
    return result == null ? (this.keySet = this.createKeySet()) : result;
  }

  public Collection values() {
    Collection result = this.values;
    return result == null ? (this.values = this.createValues()) : result;
  }
}
