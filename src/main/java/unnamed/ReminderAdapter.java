/*
 * Shows ProgramEntry2 reminders in a RecyclerView, one item_reminder card per entry. A full bind
 * fills the title, channel, date, time range, countdown and artwork. Partial binds driven by the
 * "selection" and "countdown" payloads refresh only the checkbox or the countdown text. Selection
 * state lives in selectedIds, keyed by entry id, together with selectionMode, which controls
 * checkbox visibility, so changing either requires rebinding the affected items. Clicks and focus
 * changes on each card go to ClickDispatcher2 and FocusDispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import com.bumptech.glide.RequestBuilder;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

public final class ReminderAdapter extends RecyclerView.Adapter {
    public final ActiveMediaActivity activity;
    /**
     * Backing list read by position; positions passed to the bind methods must be valid indexes
     * into it.
     */
    public final List items;
    public final ReminderActionHandler clickListener;
    /**
     * Ids of the checked entries; a card's checkbox state is recomputed from membership here on
     * every bind.
     */
    public final LinkedHashSet selectedIds = new LinkedHashSet();
    public boolean selectionMode = false;
    public boolean dirty = false;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReminderAdapter(ActiveMediaActivity activity, List list, ReminderActionHandler reminderActionHandler) {
        this.activity = activity;
        this.items = list;
        this.clickListener = reminderActionHandler;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        bindReminder((ReminderViewHolder) itemViewHolder, i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i, List list) {
        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) itemViewHolder;
        list.getClass();
        // An empty payload list means a full rebind was requested, so every view is refreshed.
        if (list.isEmpty()) {
            bindReminder(reminderViewHolder, i);
            return;
        }
        ProgramEntry2 programEntry2 = (ProgramEntry2) this.items.get(i);
        Iterator it = list.iterator();
        // Each payload is handled on its own, and unrecognized payloads are ignored, so the card
        // keeps its previous contents for them.
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(next, "selection")) {
                reminderViewHolder.checkBox.setChecked(this.selectedIds.contains(programEntry2.getId()));
            } else if (Intrinsics.areEqual(next, "countdown")) {
                reminderViewHolder.countdownView.setText(formatCountdown(programEntry2.getReminderTime()));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent so layout params resolve, but not attached, since RecyclerView
        // attaches the view itself.
        View inflate = this.activity.getLayoutInflater().inflate(R.layout.item_reminder, viewGroup, false);
        inflate.getClass();
        return new ReminderViewHolder(inflate);
    }

    public final void bindReminder(ReminderViewHolder reminderViewHolder, int i) {
        View view = reminderViewHolder.cardView;
        ImageView imageView = reminderViewHolder.backdropView;
        ImageView imageView2 = reminderViewHolder.logoFallbackView;
        ProgramEntry2 programEntry2 = (ProgramEntry2) this.items.get(i);
        reminderViewHolder.titleView.setText(programEntry2.getProgramTitle());
        reminderViewHolder.channelInfoView.setText(programEntry2.getChannelName());
        // Both formatters use the device's default locale and time zone and are created anew on
        // each bind. The start and stop times are epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        reminderViewHolder.dateView.setText(simpleDateFormat.format(new Date(programEntry2.getProgramStartTime())));
        reminderViewHolder.timeView.setText(simpleDateFormat2.format(new Date(programEntry2.getProgramStartTime())) + " - " + simpleDateFormat2.format(new Date(programEntry2.getProgramStopTime())));
        reminderViewHolder.countdownView.setText(formatCountdown(programEntry2.getReminderTime()));
        CheckBox checkBox = reminderViewHolder.checkBox;
        // The checkbox shows only in selection mode.
        checkBox.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(this.selectedIds.contains(programEntry2.getId()));
        String programBackdropPath = programEntry2.getProgramBackdropPath();
        ActiveMediaActivity activity = this.activity;
        // Artwork falls back in order: the backdrop in the large view, else the channel logo in
        // the logo view, else the bundled logo drawable. Each branch sets the visibility of both
        // views, so a recycled holder does not keep a stale image showing.
        if (programBackdropPath != null && !StringsKt.isBlank(programBackdropPath)) {
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(programEntry2.getProgramBackdropPath()).placeholder(R.drawable.placeholder_backdrop)).error(R.drawable.placeholder_backdrop)).into(imageView);
        } else {
            String channelLogoPath = programEntry2.getChannelLogoPath();
            if (channelLogoPath != null && !StringsKt.isBlank(channelLogoPath)) {
                imageView.setVisibility(View.GONE);
                imageView2.setVisibility(View.VISIBLE);
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(programEntry2.getChannelLogoPath()).placeholder(R.drawable.fenvarex_logo)).error(R.drawable.fenvarex_logo)).into(imageView2);
            } else {
                imageView.setVisibility(View.GONE);
                imageView2.setVisibility(View.VISIBLE);
                imageView2.setImageResource(R.drawable.fenvarex_logo);
            }
        }
        // Listeners are replaced on each bind so they capture the entry now at this position
        // rather than one from a recycled holder.
        view.setOnClickListener(new ClickDispatcher2(this, programEntry2, reminderViewHolder));
        view.setOnFocusChangeListener(new FocusDispatcher(reminderViewHolder, activity, (byte) 1));
    }

    /**
     * Returns the time left until j relative to now, using at most the two largest units and
     * truncating the rest.
     */
    public static String formatCountdown(long j) {
        long currentTimeMillis = j - System.currentTimeMillis();
        // A time at or before now reads as due instead of a negative countdown.
        if (currentTimeMillis <= 0) {
            return "Reminder due";
        }
        int i = (int) (currentTimeMillis / 1000);
        int i2 = i / 60;
        int i3 = i2 / 60;
        int i4 = i3 / 24;
        // Example: 90,061,000 ms left gives 90061 s, 1501 min, 25 h and 1 day, so the result is
        // Reminder in 1d 1h. The leftover minute and seconds are dropped.
        if (i4 > 0) {
            int i5 = i3 % 24;
            if (i5 > 0) {
                return "Reminder in " + i4 + "d " + i5 + "h";
            }
            // When the second unit is zero, only the larger unit is shown, through the single-unit
            // join.
            return UrlJoiner.join("Reminder in ", i4, "d");
        }
        if (i3 > 0) {
            int i6 = i2 % 60;
            if (i6 > 0) {
                return "Reminder in " + i3 + "h " + i6 + "m";
            }
            return UrlJoiner.join("Reminder in ", i3, "h");
        }
        if (i2 > 0) {
            int i7 = i % 60;
            if (i7 > 0) {
                return "Reminder in " + i2 + "m " + i7 + "s";
            }
            return UrlJoiner.join("Reminder in ", i2, "m");
        }
        return UrlJoiner.join("Reminder in ", i, "s");
    }
}
