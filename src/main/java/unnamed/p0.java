/*
 * Presents the sorted map held in field m as a SortedMap, delegating the comparator and the first
 * and last keys to it. Head, sub and tail maps are wrapped in new p0 instances sharing the same
 * qw2. The key set is a q0 over the backing map that keySet builds once and then reuses.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class p0 extends k0 implements SortedMap {
   public SortedSet o;
   public final qw2 p;

   public p0(qw2 qw, SortedMap map) {
      super(qw, map);
      this.p = qw;
   }

   public SortedMap d() {
      return (SortedMap)m;
   }

   @Override
   public final Comparator comparator() {
      return this.d().comparator();
   }

   @Override
   public final Object firstKey() {
      return this.d().firstKey();
   }

   @Override
   public final Object lastKey() {
      return this.d().lastKey();
   }

   @Override
   public SortedMap headMap(Object toKey) {
       // Each call creates a new wrapper; range views are not cached, unlike the key set.
       return new p0(this.p, this.d().headMap(toKey));
   }

   @Override
   public SortedMap subMap(Object fromKey, Object toKey) {
      return new p0(this.p, this.d().subMap(fromKey, toKey));
   }

   @Override
   public SortedMap tailMap(Object fromKey) {
      return new p0(this.p, this.d().tailMap(fromKey));
   }

   public SortedSet b() {
      return new q0(this.p, this.d());
   }

   // Creates the key set on first use and caches it.
   public SortedSet c_3() {
      SortedSet result = this.o;
      return (SortedSet)(result == null ? (this.o = this.b()) : result);
   }

   @Override
   public Set keySet() {
      return this.c_3();
   }
}
