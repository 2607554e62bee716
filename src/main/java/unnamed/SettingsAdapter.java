/*
 * Binds a list of SettingsItem rows into a RecyclerView. Each row gets its title, an optional
 * subtitle, an optional font-glyph icon, and whichever of arrow, switch, radio and value text the
 * item's flags turn on. The constructor posts refreshTask (a RunnableTask of kind 25) on the main
 * looper to run after 5 seconds. Detaching from the RecyclerView removes that post and shuts down
 * the single-thread executor, and recyclerView holds the attached view only between attach and
 * detach. Focus changes go to a ChipFocusListener and clicks to a ClickDispatcher2, both created
 * on every bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import fonts.FontLoader;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.text.StringsKt;

public final class SettingsAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final SettingsCallback2 listener;
    public final Handler handler;
    public final ExecutorService executor;
    public final RunnableTask refreshTask;
    public RecyclerView recyclerView;

    public SettingsAdapter(ArrayList items, SettingsCallback2 listener, String tag) {
        this.items = items;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
        // Single-threaded, so submitted tasks run one at a time in submission order; it is shut
        // down on detach.
        this.executor = Executors.newSingleThreadExecutor();
        this.refreshTask = new RunnableTask(this, (byte) 25);
        this.handler.postDelayed(this.refreshTask, 5000L);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsRowViewHolder settingsRowViewHolder = (SettingsRowViewHolder) viewHolder;
        ImageView radio = settingsRowViewHolder.radio;
        MaterialSwitch toggle = settingsRowViewHolder.toggle;
        TextView arrow = settingsRowViewHolder.arrow;
        ImageView icon = settingsRowViewHolder.icon;
        TextView value = settingsRowViewHolder.value;
        TextView subtitle = settingsRowViewHolder.subtitle;
        View view = settingsRowViewHolder.itemView;
        SettingsItem settingsItem = (SettingsItem) this.items.get(position);
        TextView title = settingsRowViewHolder.title;
        String id = settingsItem.id;
        boolean isEnabled = settingsItem.isEnabled;
        boolean isLocked = settingsItem.isLocked;
        boolean isSelectable = settingsItem.isSelectable;
        boolean isVisible = settingsItem.isVisible;
        String label = settingsItem.label;
        title.setText(id);
        // iconRes is used as an ARGB colour value: 0xFF336699 gives title colour 0x99336699, and
        // null falls back to -1, giving 0x99FFFFFF.
        Integer iconRes = settingsItem.iconRes;
        // Row colours are drawn at 60% alpha
        title.setTextColor((iconRes != null ? iconRes.intValue() : -1) & 0xffffff | 0x99000000);
        if (label != null) {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(label);
            // The subtitle uses iconRes at full alpha, or #8A8A8E when iconRes is null.
            subtitle.setTextColor(iconRes != null ? iconRes.intValue() : Color.parseColor("#8A8A8E"));
        } else {
            subtitle.setVisibility(View.GONE);
        }
        title.setTypeface(Typeface.create("sans-serif", 0));
        // The text of iconUrl is drawn as glyphs in the fa_regular_400 font onto a 28x28 bitmap.
        String iconUrl = settingsItem.iconUrl;
        if (iconUrl != null) {
            icon.setVisibility(View.VISIBLE);
            Integer summaryRes = settingsItem.summaryRes;
            // The icon colour prefers summaryRes, then iconRes, then -1, with the same 0x99 alpha.
            int iconColor = (summaryRes != null ? summaryRes.intValue() : iconRes != null ? iconRes.intValue() : -1) & 0xffffff | 0x99000000;
            Typeface typeface = FontLoader.loadFont(view.getContext(), R.font.fa_regular_400);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint paint = new Paint(1);
            paint.setTypeface(typeface);
            paint.setTextSize(20.0f);
            paint.setColor(iconColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits at 14 minus half of ascent plus descent; with ascent −18.5 and
            // descent 4.9 that is 14 + 6.8 = 20.8.
            Bitmap bitmap = Bitmap.createBitmap(28, 28, Bitmap.Config.ARGB_8888);
            bitmap.getClass();
            // Draw the glyph vertically centred in the 28x28 bitmap
            new Canvas(bitmap).drawText(iconUrl, 14.0f, 14.0f - ((paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2.0f), paint);
            icon.setImageDrawable(new BitmapDrawable(view.getContext().getResources(), bitmap));
        } else {
            icon.setVisibility(View.GONE);
        }
        // Every row but the last gets a separator; with four items, positions 0–2 show it and
        // position 3 hides it.
        if (position < this.items.size() - 1) {
            settingsRowViewHolder.separator.setVisibility(View.VISIBLE);
        } else {
            settingsRowViewHolder.separator.setVisibility(View.GONE);
        }
        boolean hasSelectAction = settingsItem.summaryRes != null;
        view.setOnFocusChangeListener(new ChipFocusListener(hasSelectAction, settingsItem, settingsRowViewHolder, iconUrl));
        if (isVisible) {
            arrow.setVisibility(View.VISIBLE);
        } else {
            arrow.setVisibility(View.GONE);
        }
        if (isVisible) {
            arrow.setTextColor(Color.parseColor("#3C3C43") & 0xffffff | 0x99000000);
        }
        if (isSelectable) {
            toggle.setVisibility(View.VISIBLE);
        } else {
            toggle.setVisibility(View.GONE);
        }
        if (isLocked) {
            radio.setVisibility(View.VISIBLE);
        } else {
            radio.setVisibility(View.GONE);
        }
        if (isSelectable) {
            toggle.setChecked(settingsItem.isExpanded);
        }
        if (isLocked) {
            radio.setImageResource(settingsItem.isChecked ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        }
        if (isEnabled) {
            value.setVisibility(View.VISIBLE);
        } else {
            value.setVisibility(View.GONE);
        }
        if (isEnabled) {
            kotlin.jvm.functions.Function0 action = settingsItem.action;
            String text;
            // The value text is taken from the item's action on every bind; a missing action or a
            // null result shows an empty string.
            if (action == null || (text = (String) action.invoke()) == null) {
                text = "";
            }
            value.setText(text);
            value.setTextColor((iconRes != null ? iconRes.intValue() : -1) & 0xffffff | 0x99000000);
        }
        Context context = view.getContext();
        // The match on "Fenvarex" is case-sensitive. Such a row without iconRes gets #7F8C8D text
        // at the value size, other rows without iconRes get white text, and rows with iconRes keep
        // the colour set above.
        if (!StringsKt.equals(settingsItem.id, "Fenvarex", false) || iconRes != null) {
            if (iconRes == null) {
                title.setTextColor(context.getColor(android.R.color.white));
                // Unit 0 is pixels, matching the pixel value getDimension returns.
                title.setTextSize(0, context.getResources().getDimension(R.dimen.settings_rowTitle_size));
            } else {
                title.setTextSize(0, context.getResources().getDimension(R.dimen.settings_rowTitle_size));
            }
        } else {
            title.setTextColor(Color.parseColor("#7F8C8D"));
            title.setTextSize(0, context.getResources().getDimension(R.dimen.settings_rowValue_size));
        }
        view.setFocusable(true);
        view.setClickable(true);
        // Applies the focus styling once for the current focus state, so the row looks right
        // without waiting for a focus change.
        if (view.getOnFocusChangeListener() != null) {
            View.OnFocusChangeListener onFocusChangeListener = view.getOnFocusChangeListener();
            onFocusChangeListener.onFocusChange(view, view.hasFocus());
        }
        view.setOnClickListener(new ClickDispatcher2(settingsItem, settingsRowViewHolder, this, (byte) 23));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = UrlJoiner.inflate(viewGroup, R.layout.item_settings_row, viewGroup, false);
        return new SettingsRowViewHolder(Objects.requireNonNull(view));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView2) {
        // Clears the field before cancelling the pending refreshTask; after shutdown, already
        // queued tasks still finish but new ones are not accepted.
        this.recyclerView = null;
        this.handler.removeCallbacks(this.refreshTask);
        this.executor.shutdown();
    }
}
