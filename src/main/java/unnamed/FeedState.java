/*
 * Immutable snapshot of a paged feed: the item list, current page, loading and refreshing flags,
 * and a FeedConfig. copy builds a new state from an old one, taking each field either from the old
 * state or from the caller according to a bit mask. equals compares all five fields, while
 * toString prints only the identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class FeedState implements FeedModel {
   public final List items;
   public final int page;
   public final boolean loading;
   public final boolean refreshing;
   public final FeedConfig config;

   public FeedState(List items, int page, boolean loading, boolean refreshing, FeedConfig config) {
      super();
      // A null items list or config is rejected by getClass(); the list is stored as given.
      items.getClass();
      config.getClass();
      this.items = items;
      this.page = page;
      this.loading = loading;
      this.refreshing = refreshing;
      this.config = config;
   }

   // Each set bit in mask takes the value from state instead of the argument.
   public static FeedState copy(FeedState state, List items, int page, boolean loading, boolean refreshing, FeedConfig config, int mask) {
      if ((mask & 1) != 0) {
         items = state.items;
      }

      if ((mask & 2) != 0) {
         page = state.page;
      }

      if ((mask & 4) != 0) {
         loading = state.loading;
      }

      if ((mask & 8) != 0) {
         refreshing = state.refreshing;
      }

      if ((mask & 16) != 0) {
         config = state.config;
      }

      // The null checks run after the mask is applied, so a null argument is accepted when its bit
      // is set.
      items.getClass();
      config.getClass();
      return new FeedState(items, page, loading, refreshing, config);
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof FeedState)) {
         return false;
      } else {
         FeedState other = (FeedState) o;
         if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
         } else if (this.page != other.page) {
            return false;
         } else if (this.loading != other.loading) {
            return false;
         } else if (this.refreshing != other.refreshing) {
            return false;
         } else if (!Intrinsics.areEqual(this.config, other.config)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      return this.config.hashCode() + UrlJoiner.combineBoolean(UrlJoiner.combineBoolean(CommonUtils2.hashCombineInt(this.page, this.items.hashCode() * 31, 31), 31, this.loading), 31, this.refreshing);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(FeedState.class.getName());
      builder.append('@');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      return builder.toString();
   }
}
