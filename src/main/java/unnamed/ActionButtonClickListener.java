/*
 * Routes a click to one of two optional callbacks held by the adapter, chosen by the kind byte
 * given at construction: kind 0 runs addAction and any other value runs viewAllAction.
 */
package unnamed;

import android.view.View;

public final class ActionButtonClickListener implements View.OnClickListener {

    public final byte kind;
    public final MyTeamsAdapter host;

    public ActionButtonClickListener(MyTeamsAdapter adapter, byte kind) {
        this.kind = kind;
        this.host = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MyTeamsSectionTask addAct = host.addAction;
                // A null action turns the click into a no-op instead of failing, so the adapter
                // may leave either action unset.
                if (addAct != null) {
                    addAct.invoke();
                    return;
                }
                return;
            default:
                MyTeamsSectionTask viewAct = host.viewAllAction;
                if (viewAct != null) {
                    viewAct.invoke();
                    return;
                }
                return;
        }
    }
}
