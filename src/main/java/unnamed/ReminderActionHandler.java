/*
 * Kotlin two-argument callback bound to one ActiveMediaActivity; kind chooses among three actions.
 * Kind 0 debounces a program selection by cancelling any pending activePlayback runnable on
 * mainHandler and posting a new PrefetchTask 250 ms later. Kind 1 handles a tapped reminder: in
 * select mode it toggles the reminder's id in the adapter's selection, otherwise it opens a
 * confirm-cancel dialog. Other kinds pass the category to selectCategoryItem. Every branch returns
 * UnitObject.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.EpgProgram;

import kotlin.jvm.functions.Function2;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

public final class ReminderActionHandler implements Function2 {
    public final byte kind;
    public final ActiveMediaActivity activity;

    public ReminderActionHandler(ActiveMediaActivity activeMediaActivity, byte b) {
        this.kind = b;
        this.activity = activeMediaActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                EpgProgram prog = (EpgProgram) obj;
                String streamLink = (String) obj2;
                int i = ActiveMediaActivity.DEFAULT_FLAGS;
                Runnable prefetchTask = this.activity.activePlayback;
                Handler handler = this.activity.mainHandler;
                // Removing the previous runnable first means only the last of several quick
                // selections runs. Selecting A and then B 100 ms later drops A's task.
                if (prefetchTask != null) {
                    handler.removeCallbacks(prefetchTask);
                }
                this.activity.activePlayback = new PrefetchTask(this.activity, prog, streamLink, (byte) 0);
                handler.postDelayed(this.activity.activePlayback, 250L);
                return UnitObject.INSTANCE;
            case 1:
                ProgramEntry2 reminder = (ProgramEntry2) obj;
                int position = ((Integer) obj2).intValue();
                int i2 = ActiveMediaActivity.DEFAULT_FLAGS;
                if (this.activity.remindersSelectMode) {
                    RecyclerView recyclerView = this.activity.remindersRecycler;
                    // An unset lateinit view throws UninitializedPropertyAccessException naming
                    // the property, not a NullPointerException.
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remindersRecycler");
                        throw null;
                    }
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // When the adapter is not a ReminderAdapter, nothing is toggled and the
                    // activity's selection ends up empty.
                    ReminderAdapter adapter2 = adapter instanceof ReminderAdapter ? (ReminderAdapter) adapter : null;
                    if (adapter2 != null) {
                        String id = reminder.getId();
                        if (adapter2.selectedIds.contains(id)) {
                            adapter2.selectedIds.remove(id);
                        } else {
                            adapter2.selectedIds.add(id);
                        }
                        // The "selection" payload lets the adapter rebind only that row's
                        // selection state.
                        adapter2.notifyItemChanged(position, "selection");
                    }
                    // Copies into a new set before clearing, so the activity holds a snapshot
                    // rather than the adapter's live set.
                    Set selectedSet = adapter2 != null ? CollectionsKt.toSet(adapter2.selectedIds) : EmptySet.INSTANCE;
                    this.activity.selectedReminderIds.clear();
                    this.activity.selectedReminderIds.addAll(selectedSet);
                    TextView textView = this.activity.remindersSelectText;
                    if (textView != null) {
                        // Shows "Cancel" when nothing is selected; otherwise the text is built
                        // from "Delete (", the selected count and ")".
                        textView.setText(this.activity.selectedReminderIds.isEmpty() ? "Cancel" : UrlJoiner.join("Delete (", this.activity.selectedReminderIds.size(), ")"));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("remindersSelectText");
                        throw null;
                    }
                } else {
                    // The confirmation path builds a fresh dialog on each tap and holds no
                    // reference to it after show.
                    Dialog dialog = new Dialog(this.activity, R.style.DarkAlertDialog_Transparent);
                    dialog.setContentView(R.layout.dialog_cancel_reminder);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Width is 40% of the screen width in pixels, truncated, so 1920 px gives
                        // 768 px. Height -2 is WRAP_CONTENT.
                        window.setLayout((int) (this.activity.getResources().getDisplayMetrics().widthPixels * 0.4d), -2);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        // The transparent window background leaves only the layout's own card
                        // shapes visible.
                        window2.setBackgroundDrawableResource(android.R.color.transparent);
                    }
                    ((TextView) dialog.findViewById(R.id.dialog_message)).setText("Do you want to cancel the reminder for \"" + reminder.getProgramTitle() + "\"?");
                    MaterialCardView materialCardView = (MaterialCardView) dialog.findViewById(R.id.dialog_no_button);
                    MaterialCardView materialCardView2 = (MaterialCardView) dialog.findViewById(R.id.dialog_yes_button);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.yes_button_text);
                    // The No card only dismisses the dialog. The Yes card's listener receives the
                    // dialog, activity and reminder to carry out the cancellation.
                    materialCardView.setOnClickListener(new DismissDialogClickListener(dialog, (byte) 0));
                    materialCardView2.setOnClickListener(new ClickDispatcher2(dialog, this.activity, reminder, (byte) 0));
                    int idleColor = Color.parseColor("#2A2A3A");
                    int focusColor = Color.parseColor("#6495ED");
                    int dangerColor = Color.parseColor("#EF5350");
                    // Both cards use the same focus and idle colors; the Yes listener also gets
                    // its label and the danger color.
                    materialCardView.setOnFocusChangeListener(new CardFocusListener(materialCardView, focusColor, idleColor, (byte) 0));
                    materialCardView2.setOnFocusChangeListener(new ActionFocusListener(materialCardView2, focusColor, idleColor, textView2, dangerColor, (byte) 0));
                    // Focus is requested before show, so the No card is focused when the dialog
                    // appears.
                    materialCardView.requestFocus();
                    dialog.show();
                }
                return UnitObject.INSTANCE;
            default:
                // Only the category is passed on to the activity.
                CategoryInfo category = (CategoryInfo) obj;
                String pageTitle = (String) obj2;
                int i3 = ActiveMediaActivity.DEFAULT_FLAGS;
                this.activity.selectCategoryItem(category);
                return UnitObject.INSTANCE;
        }
    }
}
