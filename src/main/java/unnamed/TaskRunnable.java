/*
 * Wraps deferred UI and network work as a Runnable. Kinds 0 and 2 pass the receiver view's focus
 * state, read at run time, together with lists to colour helpers. Kind 8 hands a FrameLayout, two
 * strings and an ImageView to AnalyticsClient.showWatermark. Kind 9 runs a handler and logs and
 * reports any Exception it throws, so that exception never leaves run. The first constructor
 * always sets kind 2, while the other two take the kind from the caller.
 */
package unnamed;



import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;




import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of several unrelated jobs chosen by kind. What receiver, extra, holder and payload hold
 * depends on that kind, and each case casts them to its own types. The kinds that nothing creates
 * (1, 3-7 and the work rescheduling of the others) stand in TaskRunnableRoles, out of the build.
 */
public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object receiver;
    public final Object extra;
    public final Object holder;
    public final Object payload;

    /**
     * Maps textView to extra and states to holder, which is how case 2 reads them.
     */
    public TaskRunnable(View receiver, ArrayList textView, ArrayList states, ArrayList colors) {
        this.kind = 2;
        this.receiver = receiver;
        this.extra = textView;
        this.holder = states;
        this.payload = colors;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                View view = (View) this.receiver;
                // Case 0 expects holder to be the TextView and extra an ArrayList, a different
                // layout from case 2. Callers using the general constructors must place the
                // arguments to match.
                UiHelper.updateTextColors((TextView) this.holder, (List) this.payload, (ArrayList) this.extra,
                        view.isFocused());
                return;
            }
            case 2: {
                View view = (View) this.receiver;
                LeagueUiUtils.applyFocusColors((ArrayList) this.extra, view, (ArrayList) this.holder,
                        (ArrayList) this.payload, view.isFocused());
                return;
            }
            case 8: {
                FrameLayout frameLayout = (FrameLayout) this.receiver;
                String primary = (String) this.holder;
                String secondary = (String) this.payload;
                ImageView imageView = (ImageView) this.extra;
                AnalyticsClient.showWatermark(frameLayout, primary, secondary, imageView);
                return;
            }
            case 9: {
                Function0 handler = (Function0) this.receiver;
                String endpoint = (String) this.holder;
                String requestId = (String) this.payload;
                Activity activity = (Activity) this.extra;
                // Only Exception is caught here; an Error thrown by the handler still propagates
                // out of run.
                try {
                    handler.invoke();
                } catch (Exception e) {
                    Log.e("NetworkApi", "Handler crashed: " + endpoint + " " + requestId, e);
                    try {
                        String tag = "NetworkApi.".concat(endpoint);
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair("endpoint", requestId);
                        pairs[1] = new Pair("activity", activity.getClass().getSimpleName());
                        // The report sends requestId under the key "endpoint" and the activity's
                        // simple class name under "activity", tagged "NetworkApi." plus the
                        // endpoint. Any failure while building or sending it, such as a null
                        // activity, is swallowed so run returns normally.
                        AppUtil.reportError(tag, e, MapsKt.mapOf(pairs));
                    } catch (Exception e2) {
                    }
                }
                return;
            }
            default:
                // The kinds that nothing creates stand in TaskRunnableRoles, out of the build.
                return;
        }
    }

    /**
     * This constructor takes payload before extra, while the next one takes extra before a List
     * payload. A call whose fourth argument has static type List resolves to the next one.
     */
    public TaskRunnable(Object receiver, Object holder, Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.holder = holder;
        this.payload = payload;
        this.extra = extra;
    }

    public TaskRunnable(Object receiver, Object holder, Object extra, List payload, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.holder = holder;
        this.extra = extra;
        this.payload = payload;
    }
}
