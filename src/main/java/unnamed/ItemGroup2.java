/*
 * Immutable group holding a kind, a title, a required item list and an optional extras list, with
 * value-based equality and identity-based toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ItemGroup2 {
  public final CaptionStyleProperty kind;
  public final String title;

  public final List items;
  public final List extras;

  public ItemGroup2(CaptionStyleProperty kind, String title, List items, List extras) {
    this.kind = kind;
    this.title = title;
    // A null items list fails here; kind and title are not checked, yet hashCode dereferences kind
    // and equals dereferences title.
    items.getClass();
    this.items = items;
    this.extras = extras;
  }

  @Override
  public final boolean equals(Object other) {
    // kind is compared by identity and title by equals, while items and extras use null-safe
    // comparison.
    return this == other
        || other instanceof ItemGroup2
            && kind == ((ItemGroup2) other).kind
            && title.equals(((ItemGroup2) other).title)
            && Intrinsics.areEqual(items, ((ItemGroup2) other).items)
            && Intrinsics.areEqual(extras, ((ItemGroup2) other).extras);
  }

  @Override
  public final int hashCode() {
    int result = kind.hashCode() * 31;
    // The title and items are folded in after kind, and a null extras contributes 0.
    int combined = HashCombiner.hashCombineList(HashUtils.mixString(title, result, 31), 31, items);
    List extras = this.extras;
    return combined + (extras == null ? 0 : extras.hashCode());
  }

  @Override
  public final String toString() {
    return ItemGroup2.class.getName()
        + '@'
        + Integer.toHexString(System.identityHashCode(this));
  }
}
