/*
 * Adapts a list of cast members to a RecyclerView row of circular avatar cards, followed by one
 * trailing "View All" card when a view-all action is given. Binding loads each avatar with Glide
 * and shows a badge for bookmarked people unless hideNames is set. It also wires click,
 * long-click, key and focus handlers to the image. On attach the adapter turns off child clipping,
 * can set clip bounds that are kept current on layout changes, and launches a coroutine in the
 * nearest lifecycle owner's scope. Detaching cancels that job and removes the layout listener, so
 * attach and detach must pair up.
 */
package unnamed;

import app.fenvarex.player.data.repository.BookmarkRepositoryImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.CastMember;
import app.fenvarex.player.R;

import java.util.List;
import java.util.Map;
import java.util.Set;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;

public final class ClubCardSection extends RecyclerView.Adapter {
    /**
     * This is the coroutine started on attach, kept so that a later attach or the detach can
     * cancel it before it is replaced.
     */
    public Job loadJob;
    public final List items;
    public final ValueTransform onItemClick;
    public final ValueTransform onItemLongClick;
    /**
     * This listener is registered only when clipToBounds is set, and it is held so that detach can
     * unregister the same instance.
     */
    public LayoutChangeListener layoutListener;
    public final ValueTransform onItemFocus;
    /**
     * When non-null, this adds one extra "View All" item after the list, and getItemCount and
     * getItemViewType both account for it.
     */
    public final PlayerDataSource viewAllAction;
    public final boolean hideNames;
    public final boolean showTitles;
    public final boolean clipToBounds;

    /**
     * Set bits in flags switch off defaults: bit 4 drops the long-click handler and bit 16 drops
     * the view-all action. Bits 32, 64 and 128 turn hideNames, showTitles and clipToBounds from
     * true to false. For example, flags 20 (4 + 16) leaves all three booleans true but gives no
     * long-click handler and no View All card.
     */
    public ClubCardSection(List items, ValueTransform onItemClick, ValueTransform onItemLongClick, ValueTransform onItemFocus, ActionRunner viewAllAction, int flags) {
        boolean hide;
        ValueTransform longClickHandler;
        boolean titles;
        boolean clip;
        if ((flags & 4) != 0) {
            longClickHandler = null;
        } else {
            longClickHandler = onItemLongClick;
        }
        if ((flags & 16) != 0) {
            viewAllAction = null;
        }
        if ((flags & 32) == 0) {
            hide = true;
        } else {
            hide = false;
        }
        if ((flags & 64) == 0) {
            titles = true;
        } else {
            titles = false;
        }
        if ((flags & 128) == 0) {
            clip = true;
        } else {
            clip = false;
        }
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = longClickHandler;
        this.onItemFocus = onItemFocus;
        this.viewAllAction = viewAllAction;
        this.hideNames = hide;
        this.showTitles = titles;
        this.clipToBounds = clip;
    }

    /**
     * The clip rectangle cuts off the left mask width and reaches one full height above and below
     * the list, so children can draw outside it vertically. Before layout the height is 0, so the
     * screen height is used instead. For example, a list 300 px tall gets bounds from y -300 to
     * 600.
     */
    public static void applyClipBounds(RecyclerView recyclerView) {
        int dimensionPixelSize = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.left_mask_width);
        Integer valueOf = Integer.valueOf(recyclerView.getHeight());
        if (valueOf.intValue() <= 0) {
            valueOf = null;
        }
        int intValue = valueOf != null ? valueOf.intValue() : recyclerView.getResources().getDisplayMetrics().heightPixels;
        // If even the screen height is not positive, a height of 1 keeps the rectangle from being
        // empty vertically.
        if (intValue <= 0) {
            intValue = 1;
        }
        recyclerView.setClipBounds(new Rect(dimensionPixelSize, -intValue, recyclerView.getWidth(), intValue * 2));
    }

    @Override
    public final int getItemCount() {
        // The count is one more than the list size when a view-all action exists; for example, 5
        // cast members plus View All gives 6.
        return this.items.size() + (this.viewAllAction != null ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int i) {
        int hasViewAll;
        if (this.viewAllAction != null) {
            hasViewAll = 1;
        } else {
            hasViewAll = 0;
        }
        // Type 1 marks only the slot right after the last cast member, and only when a view-all
        // action exists; every other position is type 0.
        if (hasViewAll == 0 || i != this.items.size()) {
            return 0;
        }
        return 1;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        LifecycleOwner lifecycleOwner;
        // Children may now draw past the padding and their own bounds, and any clipping is left to
        // the explicit clip bounds below.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        if (this.clipToBounds) {
            LayoutChangeListener layoutChangeListener = new LayoutChangeListener(this, recyclerView);
            this.layoutListener = layoutChangeListener;
            recyclerView.addOnLayoutChangeListener(layoutChangeListener);
            recyclerView.post(new PostRunnable(this, recyclerView));
        } else {
            // Without clipToBounds, any clip bounds left from an earlier setup are removed.
            recyclerView.setClipBounds((Rect) null);
        }
        // Walk up the view tree (including disjoint parents) to find the nearest lifecycle owner.
        View view = recyclerView;
        while (true) {
            if (view == null) {
                lifecycleOwner = null;
                break;
            }
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner tagOwner = null;
            if (tag instanceof LifecycleOwner) {
                tagOwner = (LifecycleOwner) tag;
            }
            lifecycleOwner = tagOwner;
            if (lifecycleOwner != null) {
                break;
            }
            ViewParent parent = view.getParent();
            // A view with no parent may carry a disjoint-parent tag, which lets the walk go on
            // across a detached subtree.
            if (parent == null) {
                Object tag2 = view.getTag(R.id.view_tree_disjoint_parent);
                if (tag2 instanceof ViewParent) {
                    parent = (ViewParent) tag2;
                } else {
                    parent = null;
                }
            }
            if (parent instanceof View) {
                view = (View) parent;
            } else {
                view = null;
            }
        }
        if (lifecycleOwner != null) {
            // The previous job is cancelled first, so reattaching never leaves two coroutines from
            // this adapter running.
            Job job = this.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            // Because the job runs in the owner's lifecycle scope, it also stops when that
            // lifecycle is destroyed.
            this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineScopeHolder(lifecycleOwner, recyclerView, this, null, (byte) 0));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PersonViewHolder personViewHolder = (PersonViewHolder) holder;
        TextView titleView = personViewHolder.titleView;
        View badgeView = personViewHolder.badgeView;
        TextView subtitleView = personViewHolder.subtitleView;
        ImageView imageView = personViewHolder.imageView;
        int isViewAll = 0;
        if (getItemViewType(i) == 1) {
            isViewAll = 1;
        }
        // With clipToBounds, the first and last items get the larger first-item margin on their
        // outer side, and every other side uses the regular margin. A one-item list gets the
        // larger margin on both sides.
        if (this.clipToBounds) {
            View itemView = personViewHolder.itemView;
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (marginLayoutParams != null) {
                Context context = itemView.getContext();
                int firstMargin = context.getResources().getDimensionPixelSize(R.dimen.first_item_margin);
                int regularMargin = context.getResources().getDimensionPixelSize(R.dimen.regular_item_margin);
                int lastIndex = getItemCount() - 1;
                marginLayoutParams.setMarginStart(i == 0 ? firstMargin : regularMargin);
                marginLayoutParams.setMarginEnd(i != lastIndex ? regularMargin : firstMargin);
                itemView.setLayoutParams(marginLayoutParams);
            }
        }
        // The focus handler is attached for both the View All card and person cards, before the
        // branch splits.
        imageView.setOnFocusChangeListener(new FocusDispatcher(personViewHolder, this, (byte) 4));
        // The View All card reuses the holder, so the image, padding, scale type, background and
        // listeners that the person branch sets are all reset here. The badge and subtitle are
        // hidden, and the return skips the person binding.
        if (isViewAll != 0) {
            com.bumptech.glide.Glide.with(imageView.getContext()).clear(imageView);
            badgeView.setVisibility(8);
            titleView.setText("View All");
            subtitleView.setVisibility(8);
            imageView.setContentDescription("View All");
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // This converts 24 dp to pixels; for example, a density of 2.0 gives 48 px of padding
            // on each side.
            int padding = (int) (24.0f * imageView.getResources().getDisplayMetrics().density);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setBackgroundResource(R.drawable.bg_cast_view_all_avatar);
            imageView.setImageResource(R.drawable.ic_view_all_grid);
            imageView.setClickable(true);
            imageView.setOnClickListener(new ClickRouter(this, (byte) 2));
            imageView.setOnLongClickListener((View.OnLongClickListener) null);
            imageView.setOnKeyListener(new ActivityKeyListener(this, (byte) 2));
            return;
        }
        CastMember castMember = (CastMember) this.items.get(i);
        // Background and padding are reset because this recycled holder may have shown the View
        // All card before.
        imageView.setBackground(null);
        imageView.setPadding(0, 0, 0, 0);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setContentDescription(castMember.getName());
        // A person without an id is never treated as bookmarked.
        int bookmarked = 0;
        if (castMember.getId() != null) {
            BookmarkRepositoryImpl bookmarkManager = BookmarkRepositoryImpl.INSTANCE;
            String personId = String.valueOf(castMember.getId().intValue());
            if (bookmarkManager.isBookmarked(new app.fenvarex.player.domain.model.BookmarkRef("person", personId))) {
                bookmarked = 1;
            } else {
                bookmarked = 0;
            }
        }
        // The badge shows only for a bookmarked person and only when hideNames is false; 0 and 8
        // are View.VISIBLE and View.GONE.
        badgeView.setVisibility(!this.hideNames && bookmarked != 0 ? 0 : 8);
        titleView.setText(castMember.getName());
        subtitleView.setText(castMember.getCharacter());
        String role = castMember.getCharacter();
        // The subtitle is hidden when the character is null or blank, such as "  ".
        subtitleView.setVisibility(role != null && !StringsKt.isBlank(role) ? 0 : 8);
        String profilePath = castMember.getProfilePath();
        if (profilePath != null && profilePath.length() != 0) {
            // A path starting with "/" is passed to buildApiUrl with an images/w500 prefix, and
            // any other non-empty value is loaded as given.
            if (StringsKt.startsWith(profilePath, "/", false)) {
                Context context = imageView.getContext();
                profilePath = SportsAppUtils.buildApiUrl(context, "images/w500" + profilePath);
            }
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext()).load(profilePath).circleCrop()).placeholder(R.drawable.ic_person_placeholder)).error(R.drawable.ic_person_placeholder)).into(imageView);
        } else {
            // Clearing the Glide target stops an earlier load for this recycled view from
            // replacing the placeholder.
            com.bumptech.glide.Glide.with(imageView.getContext()).clear(imageView);
            imageView.setImageResource(R.drawable.ic_person_placeholder);
        }
        imageView.setClickable(true);
        imageView.setOnClickListener(new ClickDispatcher2(personViewHolder, this, castMember, (byte) 3));
        imageView.setOnLongClickListener(new LongClickRouter(this, personViewHolder, castMember, (byte) 1));
        imageView.setOnKeyListener(new KeyRouter(this, personViewHolder, castMember, (byte) 1));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // The job and listener are cancelled and dropped, so nothing this adapter started keeps
        // running for a list it has left.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;
        LayoutChangeListener layoutChangeListener = this.layoutListener;
        if (layoutChangeListener != null) {
            recyclerView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        this.layoutListener = null;
    }
}
