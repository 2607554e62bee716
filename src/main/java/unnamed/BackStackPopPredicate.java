/*
 * Decides whether the owning back-stack manager adds pop records for a pending pop. When a parent
 * fragment exists and the id is negative, it first lets the parent's child manager pop. The int
 * flag passed in becomes a boolean, and it is turned back into 1 or 0 for popBackStackInternal.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStackPopPredicate implements BackStackOpsHandler {
    public final BackStackManager manager;
    public final int backStackId;
    public final boolean inclusive;

    public BackStackPopPredicate(BackStackManager backStackManager, int i, int i2) {
        this.manager = backStackManager;
        this.backStackId = i;
        this.inclusive = i2 != 0;
    }

    @Override // unnamed.BackStackOpsHandler
    public final boolean shouldPop(ArrayList records, ArrayList operations) {
        BackStackManager backStackManager = this.manager;
        BaseFragment baseFragment = backStackManager.parent;
        int i = this.backStackId;
        // When the child manager reports a pop, false is returned and this manager's own stack is
        // left as it is.
        if (baseFragment != null && i < 0 && baseFragment.getChildFragmentManager().popBackStackImmediate(-1, 0)) {
            return false;
        }
        return backStackManager.popBackStackInternal(records, operations, i, this.inclusive ? 1 : 0);
    }
}
