package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import app.fenvarex.player.SeriesItemActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.util.concurrent.Futures;
import kotlin.collections.CollectionsKt;

/**
 * DispatchRunnable5's kinds that copy served libraries and that nothing in the app creates;
 * this file stays out of the build: a chained future's setup step (4, made only by the left-out
 * ReviewFlowCallbackRoles) and the YouTube player bridge's JavaScript call (9, made only by the left-out
 * EventDispatcher).
 */
public final class DispatchRunnable5Roles implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable5Roles(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        // i is the loop index of case 2.
        int i = 0;
        switch (kind) {
            case 4:
                {
                    // Case 4 skips setup once result holds the cancelled marker. Otherwise setup
                    // runs before pendingResult is chained. A throw from either fails result.
                    BaseFuture result = (ChainedFuture) this.first;
                    SetupTask setupTask = (SetupTask) this.second;
                    PendingResult pendingResult = (PendingResult) this.third;
                    try {
                        if (!(result.value instanceof CancelledMarker)) {
                            setupTask.run();
                            result.setFuture(pendingResult);
                        }
                    } catch (Throwable th) {
                        result.setException(th);
                    }
                    return;
                }
            default:
                ((BridgeWebView) this.first)
                        .loadUrl("javascript:" + (String) this.second + "("
                        + CollectionsKt.joinToString((ArrayList) this.third, ",", "", "", -1, "...", null) + ")");
                return;
        }
    }
}
