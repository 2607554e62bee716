package unnamed;

import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import app.fenvarex.player.FontAwesomeUtil;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.LruCache;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.playback.multiview.MultiviewActivity;
import app.fenvarex.player.playback.ui.PlayerActivity;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.UfcEventDetailActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import com.google.android.material.button.MaterialButton;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * ActionDispatcher's kind 17, kotlinx.coroutines' flow context check (SafeCollector's checkContext fold: the emitting job must be the collector's), a copy of the served library that nothing creates, moved here unchanged; this file stays out of the build.
 */
public final class ActionDispatcherRoles {
    public final byte kind;

    public ActionDispatcherRoles(byte kind) {
        this.kind = kind;
    }

    public final Object run() {
        switch (this.kind) {
            case 17:
                ContextHolder contextHolder = (ContextHolder) this.target;
                // The running count carried through the fold; the updated value is returned boxed.
                int count = ((Integer) p).intValue();
                ContextElement element = (ContextElement) p2;
                CoroutineNameParams elementKey = element.getKey();
                ContextElement contextElement = contextHolder.context.get(elementKey);
                if (elementKey == SportsActions.kindThirteen) {
                    // The emitting job must be a child of the collector's job.
                    Deferred2 collectorJob = (Deferred2) contextElement;
                    Deferred2 emitterJob = (Deferred2) element;
                    // Climbs through DelegatedCoroutine parents only; it stops at the collector's
                    // job, at any other kind of job, or at a missing parent handle, which yields
                    // null.
                    while (true) {
                        if (emitterJob == null) {
                            emitterJob = null;
                            break;
                        }
                        if (emitterJob == collectorJob || !(emitterJob instanceof DelegatedCoroutine)) {
                            break;
                        }
                        DelegatedCoroutine scopeCoroutine = (DelegatedCoroutine) emitterJob;
                        Slot parentHandle = (Slot) UnsafeHolder.UNSAFE.getObjectVolatile(scopeCoroutine, JobFields.PARENT_OFFSET);
                        if (parentHandle != null) {
                            emitterJob = parentHandle.getParent();
                            continue;
                        }
                        emitterJob = null;
                    }
                    if (emitterJob != collectorJob) {
                        // Emissions pass only if the emitter's job resolves to the very job held
                        // in the collector's context; a null emitter matches only when the
                        // collector has no job either.
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emitterJob + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The job counts as a match only when the collector's context has one.
                    if (collectorJob != null) {
                        count++;
                    }
                } else if (element != contextElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
        }
        return null;
    }
}
