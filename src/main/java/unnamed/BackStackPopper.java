/*
 * Pops the back stack for the fragment manager it wraps. The popped transaction is taken from the
 * back stack and stored as the pending transaction, and every fragment in its ops is flagged as
 * popping. The work is then handed to runPopInternal, whose result the method returns. When there
 * are pending entries, a second pass gathers the fragments of every transaction in the first list.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class BackStackPopper implements BackStackOpsHandler {
    public final FragmentManager fragmentManager;

    public BackStackPopper(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final boolean executePop(ArrayList arrayList, ArrayList arrayList2) {
        boolean runPopInternal;
        FragmentManager fragmentManager = this.fragmentManager;
        ArrayList arrayList3 = fragmentManager.pendingEntries;
        if (FragmentManager.isLoggable(2)) {
            Objects.toString(fragmentManager.name);
        }
        // With nothing on the back stack the call only logs and returns false, so runPopInternal
        // is never reached.
        if (fragmentManager.backStack.isEmpty()) {
            Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
            runPopInternal = false;
        } else {
            // The entry fetched from the end of the back stack becomes the manager's pending
            // transaction before any of its fragments are touched.
            FragmentTransaction fragmentTransaction = (FragmentTransaction) RequestFactory.getFromEnd(1, fragmentManager.backStack);
            fragmentManager.pendingTransaction = fragmentTransaction;
            Iterator it = fragmentTransaction.ops.iterator();
            // The flags are set before runPopInternal runs, so each non-null fragment of the
            // transaction is already marked when the pop starts; ops without a fragment are
            // skipped.
            while (it.hasNext()) {
                BaseFragment baseFragment = ((TransactionOp) it.next()).fragment;
                if (baseFragment != null) {
                    baseFragment.popping = true;
                }
            }
            // The two lists pass straight through, with -1 and 0 as the remaining arguments; the
            // boolean that comes back is the method's normal result.
            runPopInternal = fragmentManager.runPopInternal(arrayList, arrayList2, -1, 0);
        }
        // This pass runs only when pendingEntries is non-empty and the first list holds at least
        // one transaction.
        if (!arrayList3.isEmpty() && arrayList.size() > 0) {
            ((Boolean) arrayList2.get(arrayList.size() - 1)).booleanValue();
            // The LinkedHashSet keeps the fragments in first-seen order and drops any fragment
            // that appears in more than one transaction.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                FragmentTransaction fragmentTransaction2 = (FragmentTransaction) it2.next();
                linkedHashSet.addAll(FragmentManager.getFragmentsInTransaction(fragmentTransaction2));
            }
            Iterator it3 = arrayList3.iterator();
            while (it3.hasNext()) {
                if (it3.next() == null) {
                    Iterator it4 = linkedHashSet.iterator();
                    if (it4.hasNext()) {
                        BaseFragment baseFragment2 = (BaseFragment) it4.next();
                        throw null;
                    }
                } else {
                    ExceptionThrower.throwClassCast();
                    return false;
                }
            }
        }
        return runPopInternal;
    }
}
