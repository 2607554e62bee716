/*
 * Binds catch-up program items to cards in a RecyclerView list, with list diffing handed to the
 * shared CardDiffCallback. For each item it loads a backdrop with Glide, or falls back to a
 * placeholder plus the channel logo. It then fills in the start time, duration, title and time
 * range using one shared formatter. Focus changes go to a ProgramFocusListener given the holder, a
 * focus-stroke drawable, the screen density, the adapter and the item; clicks go to a
 * ClickActionListener given the adapter and the item.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import com.bumptech.glide.RequestBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.text.StringsKt;

public final class CatchupAdapter extends ListAdapter {
    public static final CardDiffCallback DIFF_CALLBACK;
    /**
     * Logo shown only when an item has no backdrop; a null or blank value hides the logo view
     * instead.
     */
    public final String channelLogoUrl;
    public final CatchupCallback callback;
    public final ActionDispatcher2 options;
    public final SimpleDateFormat timeFormat;

    static {
        Color.parseColor("#13131C");
        Color.parseColor("#22FFFFFF");
        Color.parseColor("#1A2238");
        Color.parseColor("#6495ED");
        DIFF_CALLBACK = new CardDiffCallback((byte) 1);
    }

    public CatchupAdapter(String str, CatchupCallback catchupCallback, ActionDispatcher2 options) {
        super(DIFF_CALLBACK);
        this.channelLogoUrl = str;
        this.callback = catchupCallback;
        this.options = options;
        // Locale-default 12-hour pattern with an AM/PM marker, created once and reused by every
        // bind.
        this.timeFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CatchupViewHolder catchupViewHolder = (CatchupViewHolder) holder;
        View card = catchupViewHolder.card;
        ImageView imageView = catchupViewHolder.backdropImage;
        ImageView imageView2 = catchupViewHolder.channelLogo;
        SelectionItem progStream = (SelectionItem) getItem(i);
        Context context = catchupViewHolder.itemView.getContext();
        String backdropUrl = progStream.backdropUrl();
        // A null or whitespace-only backdrop URL counts as missing.
        boolean f = backdropUrl == null ? true : StringsKt.isBlank(backdropUrl);
        String channelLogoUrl = this.channelLogoUrl;
        // Without a backdrop, show the placeholder and the channel logo instead.
        if (f) {
            imageView.setImageResource(R.drawable.placeholder_backdrop);
            // With no usable logo URL the logo view is set to GONE, so the card shows only the
            // placeholder.
            if (channelLogoUrl != null) {
                if (StringsKt.isBlank(channelLogoUrl)) {
                    imageView2.setVisibility(8);
                } else {
                    imageView2.setVisibility(0);
                    com.bumptech.glide.Glide.with(context).load(channelLogoUrl).into(imageView2);
                }
            } else {
                imageView2.setVisibility(8);
            }
        } else {
            // With a backdrop the logo is hidden; Glide shows the placeholder while loading and on
            // error, and center-crops the image.
            imageView.setVisibility(0);
            imageView2.setVisibility(8);
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(context).load(progStream.backdropUrl()).placeholder(R.drawable.placeholder_backdrop)).error(R.drawable.placeholder_backdrop)).centerCrop()).into(imageView);
        }

        TextView startTime = catchupViewHolder.startTime;
        Date date = new Date(progStream.getStartTime());
        DateFormat dateFormat = (DateFormat) this.timeFormat;
        startTime.setText(dateFormat.format(date));
        // Whole minutes, truncated: a 9:00 to 10:30 program spans 5,400,000 ms, and dividing by
        // 60000 gives 90, so hours is 1 and i2 is 30, printed as "1h 30m".
        int endTime = (int) ((progStream.getEndTime() - progStream.getStartTime()) / 60000);
        int hours = endTime / 60;
        int i2 = endTime % 60;
        TextView duration = catchupViewHolder.duration;
        String str;
        if (hours > 0 && i2 > 0) {
            str = hours + "h " + i2 + "m";
        } else if (hours > 0) {
            // A span of whole hours, such as 120 minutes, passes the unit "h" and the hour count
            // to RequestFactory.intPrefix.
            str = RequestFactory.intPrefix("h", hours);
        } else {
            // This branch takes spans under an hour, and also negative spans where the end comes
            // before the start, with the minute count.
            str = RequestFactory.intPrefix("m", i2);
        }
        duration.setText(str);
        catchupViewHolder.title.setText(progStream.getTitle());
        // Both ends use the same formatter, so in an English locale this reads like "9:00 PM –
        // 10:30 PM".
        catchupViewHolder.timeRange.setText(dateFormat.format(new Date(progStream.getStartTime())) + " – " + dateFormat.format(new Date(progStream.getEndTime())));
        float f2 = context.getResources().getDisplayMetrics().density;
        // Focus and click listeners are replaced on every bind, so a recycled card never keeps the
        // previous item's listeners.
        card.setOnFocusChangeListener(new ProgramFocusListener(catchupViewHolder, context.getDrawable(R.drawable.bg_catchup_thumb_focus_stroke), f2, this, progStream));
        card.setOnClickListener(new ClickActionListener(this, progStream, (byte) 10));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // requireNonNull makes a null result from UrlJoiner.inflate fail here with a
        // NullPointerException.
        View inflate = UrlJoiner.inflate(viewGroup, R.layout.item_catchup_program, viewGroup, false);
        return new CatchupViewHolder(Objects.requireNonNull(inflate));
    }
}
