/*
 * Runnable that performs one of four UI updates. Type 0 scrolls an activity's category list, to
 * position 0 for the id "watchlist" and otherwise to the given index, then posts a FocusItemTask
 * for that index. Type 2 sets a PIN dialog's message text and colour. Type 3 pads a providers list
 * so one item sits centred, scrolls to an index and posts a focus task. The default branch runs a
 * removal callback, then focuses the item one position before the index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.StreamingProvidersActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import java.util.List;

/**
 * One Runnable class for several posted UI updates. The type selects the branch, and target, value
 * and payload are cast according to it. Types above 4 run the default branch. The two constructors
 * differ only in argument order. Type 1 (media3's listener-set notify, which only the left-out
 * EventListenerSet copy made) and type 4 (a team page carousel's items sized four to a row,
 * which nothing creates) stand in ViewUpdateTaskRoles.
 */
public final class ViewUpdateTask implements Runnable {
    public final byte type;
    public final Object target;
    /**
     * Meaning depends on type: a list position for types 0 and 3 and the default branch, and a
     * text colour for type 2.
     */
    public final int value;
    /**
     * Cast by branch: the activity for type 0, the message text for type 2, the provider list for
     * type 3, and a RecyclerView, possibly null, for the default branch.
     */
    public final Object payload;

    public ViewUpdateTask(Object target, int value, Object payload, byte type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.type;
        int value = this.value;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0:
                String id = (String) target;
                ActiveMediaActivity activity = (ActiveMediaActivity) payload;
                int flags = ActiveMediaActivity.DEFAULT_FLAGS;
                // For "watchlist" the list jumps to position 0, yet the focus task below still
                // receives value, not 0.
                if (id.equals("watchlist")) {
                    RecyclerView recyclerView = activity.categoryRecycler;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                        throw null;
                    }
                } else {
                    RecyclerView recyclerView = activity.categoryRecycler;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(value);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                        throw null;
                    }
                }
                RecyclerView categoryRecycler = activity.categoryRecycler;
                if (categoryRecycler != null) {
                    // Posted rather than run at once, so the focus step happens after the scroll
                    // has been applied by the next layout.
                    categoryRecycler.post(new FocusItemTask(activity, value, (byte) 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryRecycler");
                    throw null;
                }
            case 2:
                PinDialog pinDialog = (PinDialog) target;
                // A null messageView throws before any text is set, so the dialog is never left
                // half-updated.
                TextView textView = pinDialog.messageView;
                if (textView != null) {
                    textView.setText((CharSequence) payload);
                    TextView messageView = pinDialog.messageView;
                    if (messageView != null) {
                        // Here value is used as a colour int, not as a position.
                        messageView.setTextColor(value);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("messageView");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("messageView");
                throw null;
            case 3:
                StreamingProvidersActivity streamingProvidersActivity = (StreamingProvidersActivity) target;
                List list = (List) payload;
                int initialValue = StreamingProvidersActivity.INITIAL_VALUE;
                int dimensionPixelSize = streamingProvidersActivity.getResources().getDimensionPixelSize(R.dimen.cast_providers_width);
                // 8 dp converted to pixels, rounded to the nearest pixel by adding 0.5 before
                // truncation; density 2 gives 16.
                int spacing = (int) (streamingProvidersActivity.getResources().getDisplayMetrics().density * 8.0f + 0.5f);
                RecyclerView providersRecycler = streamingProvidersActivity.providersRecycler;
                if (providersRecycler != null) {
                    // Left padding centres one item of width cast_providers_width. With a 1080 px
                    // list, a 300 px item and density 2, left padding is (1080 - 300) / 2 - 16 =
                    // 374 and right padding is 374 - 16 = 358.
                    int width = ((providersRecycler.getWidth() - dimensionPixelSize) / 2) - spacing;
                    // When the list is narrower than the item, left padding becomes 0. Right
                    // padding is clamped at 0 separately in the call below.
                    if (width < 0) {
                        width = 0;
                    }
                    int rightPadding = width - spacing;
                    RecyclerView paddedView = streamingProvidersActivity.providersRecycler;
                    if (paddedView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("providersRecycler");
                        throw null;
                    }
                    // Top padding is forced to 0 and the current bottom padding is kept.
                    paddedView.setPadding(width, 0, rightPadding >= 0 ? rightPadding : 0, paddedView.getPaddingBottom());
                    // With an empty provider list the padding is still applied, but no scroll or
                    // focus is attempted.
                    if (!list.isEmpty()) {
                        RecyclerView scrolledView = streamingProvidersActivity.providersRecycler;
                        if (scrolledView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("providersRecycler");
                            throw null;
                        }
                        RecyclerView.LayoutManager providersLayoutManager = scrolledView.getLayoutManager();
                        // A layout manager that is not linear skips the scroll, but the focus task
                        // is still posted.
                        LinearLayoutManager providersLinearManager = providersLayoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) providersLayoutManager : null;
                        if (providersLinearManager != null) {
                            providersLinearManager.scrollToPositionWithOffset(value, 0);
                        }
                        RecyclerView postedView = streamingProvidersActivity.providersRecycler;
                        if (postedView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("providersRecycler");
                            throw null;
                        }
                        // Posting defers focus until after the scroll has been laid out.
                        postedView.post(new FocusRunnable2(postedView, value, (byte) 7));
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("providersRecycler");
                    throw null;
                }
            default:
                RemoveItemTask removeTask = (RemoveItemTask) target;
                RecyclerView recyclerView = (RecyclerView) payload;
                // The removal always runs first, before any lookup.
                removeTask.invoke();
                // A null RecyclerView payload still runs the removal but skips all focus handling.
                if (recyclerView != null) {
                    View view = null;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        // Looks up the item one position before value, so value 3 looks up
                        // position 2. Value 0 gives -1, which finds no view, so only the
                        // focusability change happens.
                        view = linearLayoutManager.findViewByPosition(value - 1);
                    }
                    // 262144 is FOCUS_AFTER_DESCENDANTS
                    recyclerView.setDescendantFocusability(262144);
                    // requestFocus runs only after focusability lets descendants take focus. If no
                    // view is laid out at that position, focus is left as it is.
                    if (view != null) {
                        view.requestFocus();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ViewUpdateTask(Object target, Object payload, int value, byte type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }
}
