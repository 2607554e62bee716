/*
 * Runs one posted step that the type picks. Type 1 walks a set of listener entries and passes each
 * one that isn't released to the Consumer2 in payload. Type 4 sets the width of each child of the
 * LinearLayout in payload so that four items and three gaps of value fill the team page carousel's
 * inner width. Any other type does nothing. All four fields are set once, in the constructor.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArraySet;

// This was ViewUpdateTask's type 1: media3's ListenerSet notify (each listener not released gets the event), which only
// the left-out EventListenerSet copy created, and type 4 (a team page carousel's items sized four to a row), which
// nothing creates. Left out; the app's posted UI updates stay in the built ViewUpdateTask.
public final class ViewUpdateTaskRoles implements Runnable {
    public final byte type;
    public final Object target;
    /**
     * For type 1, the argument given to each entry's invoker, where -1 skips that call. For type
     * 4, the gap between items, subtracted from pixel widths.
     */
    public final int value;
    /**
     * A Consumer2 for type 1 and a LinearLayout for type 4; the cast fails if the type and payload
     * do not match.
     */
    public final Object payload;

    public ViewUpdateTaskRoles(Object target, int value, Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int value = this.value;
        Object target = this.target;
        Object payload = this.payload;
        switch (this.type) {
            case 1:
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
                // A CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // while the loop runs do not disturb it.
                for (ListenerEntry listenerEntry : (CopyOnWriteArraySet<ListenerEntry>) set) {
                    if (!listenerEntry.released) {
                        // With -1 the invoker is skipped, but the entry is still marked notified
                        // and handed to the consumer.
                        if (value != -1) {
                            listenerEntry.invoker.invoke(value);
                        }
                        listenerEntry.notified = true;
                        ((Consumer2) payload).accept(listenerEntry.listener);
                    }
                }
                return;
            case 4:
                TeamActivityPage teamActivityPage = (TeamActivityPage) target;
                LinearLayout linearLayout = (LinearLayout) payload;
                SportsHomeBinding binding = teamActivityPage.binding;
                if (binding != null) {
                    int carouselWidth = binding.carouselScroll.getWidth();
                    SportsHomeBinding binding2 = teamActivityPage.binding;
                    if (binding2 != null) {
                        int paddingStart = carouselWidth - binding2.carouselScroll.getPaddingStart();
                        SportsHomeBinding binding3 = teamActivityPage.binding;
                        if (binding3 != null) {
                            int availableWidth = paddingStart - binding3.carouselScroll.getPaddingEnd();
                            // A width of zero or less, as before the carousel is laid out, leaves
                            // the children untouched.
                            if (availableWidth > 0) {
                                // Example: an available width of 1000 with value 20 gives (1000 -
                                // 60) / 4 = 235; integer division drops any remainder.
                                int itemWidth = (availableWidth - (value * 3)) / 4;
                                int childCount = linearLayout.getChildCount();
                                for (int index = 0; index < childCount; index++) {
                                    View childAt = linearLayout.getChildAt(index);
                                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                                    // Throws NullPointerException when a child has no layout
                                    // params, before the cast.
                                    layoutParams.getClass();
                                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) layoutParams;
                                    linearParams.width = itemWidth;
                                    childAt.setLayoutParams(linearParams);
                                }
                                linearLayout.requestLayout();
                                return;
                            }
                            return;
                        }
                        // A null binding ends in UninitializedPropertyAccessException, so the
                        // following throw is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
        }
    }
}
