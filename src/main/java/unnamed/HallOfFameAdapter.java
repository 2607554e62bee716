/*
 * Shows hall-of-fame players as RecyclerView rows through ListAdapter diffing, optionally capped
 * by a trailing view-more row. setPlayers turns the raw player list into PlayerRow items plus at
 * most one ViewMoreRow and submits them. getItemViewType maps those rows to types 0 and 1,
 * onCreateViewHolder builds a PlayerViewHolder or ViewMoreViewHolder for the type, and
 * onBindViewHolder fills the holder and attaches click, focus and key listeners that carry the
 * adapter. onViewRecycled resets scale, drops the focus listener and clears the photo before a
 * holder is reused.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.PlayerPhotoLoaderKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HallOfFameAdapter extends ListAdapter {
    /**
     * Shared by every instance and handed to ListAdapter, which uses it to diff the old and new
     * row lists on each submitList.
     */
    public static final CardDiffCallback DIFF_CALLBACK = new CardDiffCallback((byte) 6);
    /**
     * Size of the full list last passed to setPlayers, counted before truncation: 14 players with
     * a view-more action give 14 here but 11 rows (10 players plus view-more).
     */
    public int itemCount;
    public final ValueTransform playerClickListener;
    /**
     * A null action turns truncation off, so setPlayers shows every player and adds no view-more
     * row.
     */
    public final PlayerDataSource viewMoreAction;
    /**
     * Fixed at 10 in the constructor; a list must exceed it, not just reach it, to be cut.
     */
    public final byte previewLimit;

    /**
     * Arguments arrive as (view-more action, click handler), the reverse of the field order.
     */
    public HallOfFameAdapter(PlayerDataSource playerDataSource, ValueTransform valueTransform) {
        super(DIFF_CALLBACK);
        this.playerClickListener = valueTransform;
        this.viewMoreAction = playerDataSource;
        this.previewLimit = (byte) 10;
    }

    /**
     * Replaces all rows at once. List elements must be HallOfFamePlayer or the cast in the loop
     * throws ClassCastException; an empty list submits an empty row list.
     */
    public final void setPlayers(List list) {
        this.itemCount = list.size();
        ArrayList arrayList = new ArrayList();
        byte limit = this.previewLimit;
        // With a "view more" action, only the first players are shown, followed by a "view more" row
        boolean truncated = this.viewMoreAction != null && list.size() > limit;
        List shown = truncated ? CollectionsKt.take(list, limit) : list;
        Iterator it = shown.iterator();
        while (it.hasNext()) {
            arrayList.add(new PlayerRow((app.fenvarex.player.domain.model.HallOfFamePlayer) it.next()));
        }
        if (truncated) {
            arrayList.add(ViewMoreRow.INSTANCE);
        }
        submitList(arrayList);
    }

    @Override
    public final int getItemViewType(int i) {
        // Types 0 and 1 must stay in step with onCreateViewHolder, which builds the view-more
        // holder for 1 and a player card for any other value.
        ListItem listItem = (ListItem) getItem(i);
        if (listItem instanceof PlayerRow) return 0;
        if (listItem instanceof ViewMoreRow) return 1;
        // Any other item type is handed to Errors.throwNoWhenBranchMatched. The return below is
        // reached only if that call returns.
        Errors.throwNoWhenBranchMatched();
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder3, int i) {
        // The holder's class, not getItemViewType, picks the branch here; a holder of any other
        // class is left unbound.
        boolean isPlayer = itemViewHolder3 instanceof PlayerViewHolder;
        if (isPlayer) {
            ListItem listItem = (ListItem) getItem(i);
            app.fenvarex.player.domain.model.HallOfFamePlayer player = ((PlayerRow) listItem).item;
            PlayerViewHolder playerViewHolder = (PlayerViewHolder) itemViewHolder3;
            HallOfFameAdapter hallOfFameAdapter = playerViewHolder.adapter;
            String str = player.getPlayerPhoto();
            HallOfFameBinding hallOfFameBinding = playerViewHolder.binding;
            TextView textView = hallOfFameBinding.playerName;
            View view = hallOfFameBinding.ring;
            View view2 = hallOfFameBinding.card;
            View view3 = hallOfFameBinding.photoFallback;
            ImageView imageView = hallOfFameBinding.photo;
            textView.setText(player.getPlayerName());
            String str3 = player.getSport();
            // Capitalises only the first character, using Locale.ROOT, so "tennis" becomes
            // "Tennis"; an empty sport skips this and is shown empty.
            if (str3.length() > 0) {
                String first = String.valueOf(str3.charAt(0)).toUpperCase(Locale.ROOT);
                String substring = str3.substring(1);
                str3 = first + substring;
            }
            hallOfFameBinding.line1.setText(str3);
            TextView textView2 = hallOfFameBinding.line2;
            String str4 = player.getNationality();
            // A null nationality sets line2 to an empty string, so a reused holder does not keep
            // the previous player's text.
            if (str4 == null) {
                str4 = "";
            }
            textView2.setText(str4);
            // Only one of the photo and the fallback view is visible. A
            // null or blank URL shows the fallback and starts no load.
            if (str != null && !StringsKt.isBlank(str)) {
                view3.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                PlayerPhotoLoaderKt.withPhotoFallback((RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(str).transform(new CircleCrop()), imageView, view3).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
                view3.setVisibility(View.VISIBLE);
            }
            // Two density-independent pixels converted to whole pixels by truncation: density 2.75
            // gives 5.5, stored as 5. The same width goes to the ring stroke and to
            // PlayerFocusListener.
            int i2 = (int) (2 * hallOfFameBinding.root.getResources().getDisplayMetrics().density);
            view.setBackgroundResource(R.drawable.hall_of_fame_ring);
            Drawable background = view.getBackground();
            // If the ring resource does not yield a GradientDrawable, the stroke step is skipped
            // and the ring keeps its resource look.
            GradientDrawable gradientDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
            if (gradientDrawable != null) {
                gradientDrawable.setStroke(i2, 0xFF4A4A5A);
            }
            // A view holds one listener of each kind, so these calls replace those from the
            // previous bind and a reused card acts for the newly bound player.
            view2.setOnClickListener(new ClickActionListener(hallOfFameAdapter, player, (byte) 21));
            view2.setOnFocusChangeListener(new PlayerFocusListener(playerViewHolder, i2, (byte) 1));
            view2.setOnKeyListener(new KeyDispatcher(playerViewHolder, hallOfFameAdapter, (byte) 9));
            return;
        }
        if (itemViewHolder3 instanceof ViewMoreViewHolder) {
            ViewMoreViewHolder viewMoreViewHolder = (ViewMoreViewHolder) itemViewHolder3;
            View view4 = viewMoreViewHolder.itemView;
            HallOfFameAdapter hallOfFameAdapter2 = viewMoreViewHolder.adapter;
            view4.setOnClickListener(new ClickRouter(hallOfFameAdapter2, (byte) 7));
            // The icon's parent is used only if it is a FrameLayout with a GradientDrawable
            // background. Otherwise, or if the icon view is absent, FocusHighlightListener2
            // receives null.
            TextView textView3 = (TextView) view4.findViewById(R.id.view_all_icon);
            ViewParent parent = textView3 != null ? textView3.getParent() : null;
            FrameLayout frameLayout = parent instanceof FrameLayout ? (FrameLayout) parent : null;
            Drawable background2 = frameLayout != null ? frameLayout.getBackground() : null;
            GradientDrawable gradientDrawable2 = background2 instanceof GradientDrawable ? (GradientDrawable) background2 : null;
            // Same two-dp-to-pixels width as the player ring.
            int i3 = (int) (2 * view4.getResources().getDisplayMetrics().density);
            view4.setOnFocusChangeListener(new FocusHighlightListener2(gradientDrawable2, i3, (byte) 0));
            view4.setOnKeyListener(new ActivityKeyListener(viewMoreViewHolder, (byte) 5));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 1 gets the view-more layout; every other type, 0 included, gets the player card.
        if (i == 1) {
            View moreView = UrlJoiner.inflate(viewGroup, R.layout.item_hall_of_fame_view_more, viewGroup, false);
            return new ViewMoreViewHolder(this, moreView);
        }
        View view = UrlJoiner.inflate(viewGroup, R.layout.item_player_card, viewGroup, false);
        // The card layout's root must be a LinearLayout or this cast throws.
        LinearLayout layout = (LinearLayout) view;
        // missingId always holds the id currently being looked up, so when a lookup returns null
        // the error below names the first absent child; if tvLine1 is missing, the message names
        // tvLine1.
        int missingId = R.id.ivPlayerPhoto;
        ImageView photo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPlayerPhoto);
        if (photo != null) {
            missingId = R.id.tvLine1;
            TextView line1 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLine1);
            if (line1 != null) {
                missingId = R.id.tvLine2;
                TextView line2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLine2);
                if (line2 != null) {
                    missingId = R.id.tvPhotoFallback;
                    TextView photoFallback = (TextView) ViewBindings.findChildViewById(view, R.id.tvPhotoFallback);
                    if (photoFallback != null) {
                        missingId = R.id.tvPlayerName;
                        TextView playerName = (TextView) ViewBindings.findChildViewById(view, R.id.tvPlayerName);
                        if (playerName != null) {
                            missingId = R.id.vRing;
                            View ring = ViewBindings.findChildViewById(view, R.id.vRing);
                            if (ring != null) {
                                HallOfFameBinding hallOfFameBinding = new HallOfFameBinding(layout, layout, photo, line1, line2, photoFallback, playerName, ring, (byte) 0);
                                return new PlayerViewHolder(this, hallOfFameBinding);
                            }
                        }
                    }
                }
            }
        }
        // Ends in Intrinsics.throwJavaNpe with the missing view's resource name; the null return
        // is reached only if that call returns.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder itemViewHolder3) {
        View view = itemViewHolder3.itemView;
        if (itemViewHolder3 instanceof PlayerViewHolder) {
            HallOfFameBinding hallOfFameBinding = ((PlayerViewHolder) itemViewHolder3).binding;
            View view2 = hallOfFameBinding.card;
            // Cancelling first keeps a running animation from writing scale after it is reset to
            // 1.
            view2.animate().cancel();
            view2.setScaleX(1.0f);
            view2.setScaleY(1.0f);
            // Only the focus listener is cleared here; click and key listeners stay until the next
            // bind replaces them.
            view2.setOnFocusChangeListener(null);
            // Drops the previous player's image so a reused card does not show it before its next
            // bind.
            hallOfFameBinding.photo.setImageDrawable(null);
            return;
        }
        if (itemViewHolder3 instanceof ViewMoreViewHolder) {
            view.animate().cancel();
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            view.setOnFocusChangeListener(null);
        }
    }
}
