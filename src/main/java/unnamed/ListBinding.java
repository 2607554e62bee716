package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the focus once an options dialog is shown (AnalyticsClient.showDialogWithDefaults hands it
 * the dialog): the rows are linked for D-pad up/down in list order, the first row without an up
 * link and the last without a down link, and the first row takes the focus. activity is the
 * dialog's host when the caller passes one; kind is the caller's tag otherwise.
 */
public final class ListBinding implements Function1 {
    public final List views;
    public final Activity activity;
    public final byte kind;

    public ListBinding(List views, Activity activity) {
        this.views = views;
        this.activity = activity;
        this.kind = 0;
    }

    public ListBinding(List views, byte kind) {
        this.views = views;
        this.activity = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog) {
        List views = this.views;
        int n = views.size();
        for (int i = 0; i < n; i++) {
            View view = (View) views.get(i);
            if (i > 0) {
                view.setNextFocusUpId(((View) views.get(i - 1)).getId());
            }
            if (i < n - 1) {
                view.setNextFocusDownId(((View) views.get(i + 1)).getId());
            }
        }
        if (n > 0) {
            ((View) views.get(0)).requestFocus();
        }
        return Unit.INSTANCE;
    }
}
