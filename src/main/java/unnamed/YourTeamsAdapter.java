/*
 * RecyclerView adapter that shows at most ten team chips and, when more were supplied, a trailing
 * view-all chip. setItems sets showViewAll, and both getItemCount and getItemViewType read it to
 * add one extra position of view type 1. onCreateViewHolder inflates the chip layout, checks its
 * required child views and attaches a focus listener. onBindViewHolder then fills in each item's
 * text, typeface, logo and click listener.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.bumptech.glide.RequestBuilder;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class YourTeamsAdapter extends RecyclerView.Adapter {
    /**
     * Style 0 is Typeface.NORMAL; both faces are created once and shared by every bound chip.
     */
    public static final Typeface REGULAR_TYPEFACE = Typeface.create("sans-serif", 0);
    public static final Typeface MEDIUM_TYPEFACE = Typeface.create("sans-serif-medium", 0);

    public final YourTeamsCallback listener;
    public final ActionRunner owner;
    public final ArrayList items;
    public boolean showViewAll;

    public YourTeamsAdapter(YourTeamsCallback listener, ActionRunner owner) {
        this.listener = listener;
        this.owner = owner;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // For example, 14 supplied items leave 10 here plus the view-all row, giving a count of
        // 11.
        return items.size() + (showViewAll ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        // The view-all row is always the last position, which equals items.size(); with 10 items,
        // position 10 is type 1 and positions 0 through 9 are type 0.
        if (showViewAll && position == items.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not a YourTeamsViewHolder are left as they were created.
        if (holder instanceof YourTeamsViewHolder) {
            YourTeamsViewHolder vh = (YourTeamsViewHolder) holder;
            ItemPayload item = (ItemPayload) items.get(position);

            app.fenvarex.player.databinding.ItemYourTeamsChipBinding binding = vh.binding;
            TextView teamName = binding.tvTeamName;
            GradientFocusFrame frame = binding.cardRoot;
            ImageView logo = binding.ivTeamLogo;

            teamName.setText(item.name);

            // The typeface follows the frame's focus at bind time: medium when it is focused,
            // regular otherwise.
            teamName.setTypeface(frame.hasFocus() ? MEDIUM_TYPEFACE : REGULAR_TYPEFACE);

            TextView leagueName = binding.tvLeagueName;
            String desc = item.description;
            if (desc == null) {
                // Fallback uppercase
                desc = item.url;
                // Locale.ROOT makes the uppercasing independent of the device language; a null url
                // here would throw.
                desc = desc.toUpperCase(Locale.ROOT);
            }
            leagueName.setText(desc);

            String imgUrl = item.label;
            // With no logo URL, clearing the Glide request cancels any load still pending for a
            // recycled view and removes its old image.
            if (imgUrl == null || imgUrl.length() == 0) {
                com.bumptech.glide.Glide.with(logo.getContext()).clear(logo);
                logo.setImageDrawable(null);
            } else {
                RequestBuilder req = (RequestBuilder) com.bumptech.glide.Glide.with(logo.getContext())
                    .load(imgUrl)
                    .placeholder(R.drawable.your_teams_dot);
                req.into(logo);
            }

            YourTeamsAdapter adapter = vh.adapter;
            // A new listener is attached on every bind, so it carries the item now at this
            // position and not one from an earlier use of the recycled view.
            frame.setOnClickListener(new ActionClickListener4(adapter, item, (byte) 21));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is the view-all chip, whose click handler is bound to this adapter rather
        // than to an item.
        if (viewType == 1) {
            View view = UrlJoiner.inflate(parent, R.layout.item_your_teams_view_all_chip, parent, false);
            view.setOnClickListener(new ClickHandler4(this, (byte) 12));
            return new ViewAllViewHolder(view);
        }

        View view = UrlJoiner.inflate(parent, R.layout.item_your_teams_chip, parent, false);
        GradientFocusFrame frame = (GradientFocusFrame) view;

        // Each required child is looked up before binding. Intrinsics.throwJavaNpe throws a
        // NullPointerException naming the missing resource, so the return after it is never
        // reached.
        View ivTeamLogo = ViewBindings.findChildViewById(view, R.id.ivTeamLogo);
        if (ivTeamLogo == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ivTeamLogo)));
            return null;
        }
        ImageView logo = (ImageView) ivTeamLogo;

        View tvLeagueName = ViewBindings.findChildViewById(view, R.id.tvLeagueName);
        if (tvLeagueName == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvLeagueName)));
            return null;
        }
        TextView leagueName = (TextView) tvLeagueName;

        View tvTeamName = ViewBindings.findChildViewById(view, R.id.tvTeamName);
        if (tvTeamName == null) {
            Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvTeamName)));
            return null;
        }
        TextView teamName = (TextView) tvTeamName;

        app.fenvarex.player.databinding.ItemYourTeamsChipBinding binding = app.fenvarex.player.databinding.ItemYourTeamsChipBinding.bind(view);
        // The focus listener is set once for each created view, not on each bind, so it stays with
        // the frame as the holder is reused.
        frame.setOnFocusChangeListener(new FocusChangeHandler(binding, (byte) 5));

        return new YourTeamsViewHolder(this, binding);
    }

    public final void setItems(List list) {
        items.clear();
        // Exactly ten items fit without a view-all chip; with eleven or more, take keeps the first
        // ten and the flag is set.
        if (list.size() > 10) {
            List take = CollectionsKt.take(list, 10);
            items.addAll(take);
            showViewAll = true;
        } else {
            items.addAll(list);
            showViewAll = false;
        }
        // notifyDataSetChanged redraws every row, since both the list and the extra view-all row
        // may have changed.
        notifyDataSetChanged();
    }
}
