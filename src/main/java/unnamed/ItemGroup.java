/*
 * Holds a titled back-stack list plus a categorical flag and compares groups by value: the lists
 * must be equal, the flags the same and the titles equal, with a null title matching only a null
 * title.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ItemGroup {

    public final List backStack;
    public final boolean categorical;
    public final String title;

    public ItemGroup(String title, List backStack, boolean categorical) {
        this.backStack = backStack;
        this.categorical = categorical;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        // After the identity shortcut the checks run list, then flag, then title; this group's
        // backStack must be non-null because its equals is called directly.
        if (this != other) {
            if (other instanceof ItemGroup) {
                ItemGroup that = (ItemGroup) other;
                if (this.backStack.equals(that.backStack) && this.categorical == that.categorical) {
                    String thisTitle = this.title;
                    String thatTitle = that.title;
                    if (Intrinsics.areEqual(thisTitle, thatTitle)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.backStack.hashCode();
        // The list hash is scaled by 31 before UrlJoiner.combineBoolean folds in the flag, and the
        // title hash is added last, with a null title counting as 0.
        hash = UrlJoiner.combineBoolean(hash * 31, 31, this.categorical);
        String title = this.title;
        return hash + (title == null ? 0 : title.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder(ItemGroup.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
