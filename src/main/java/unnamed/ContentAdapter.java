/*
 * Serves four unrelated list layouts from one RecyclerView adapter by switching on a kind byte
 * fixed at construction. Each branch casts host and items to the types that kind needs, so a
 * mismatched pairing fails with a ClassCastException at bind time. The settings kind builds a
 * nested grid per section and copies the section's items into a child SettingsAdapter. When that
 * child adapter already exists, it reports only the positions whose items differ. setItems swaps
 * the whole list and picks a full refresh or per-row notices by comparing sizes.
 */
package unnamed;

import kotlin.collections.IntIterator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.UfcVideoCard;
import app.fenvarex.player.ui.sports.leaguedetail.FighterDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter whose behaviour is chosen by kind. Kind 0 shows avatar image URLs for an AvatarActivity
 * host. Kind 1 shows UfcVideoCard video cards for a FighterDetailActivity host. Kind 2 shows gallery
 * image URLs for a FocusCallback host. Any other kind shows TitledList settings sections for a
 * SettingsCallback2 host. The element type of items must match the kind.
 */
public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * The two dedicated constructors set 2 and 3, and the activity constructor takes the value
     * from its caller. It decides which switch branch every method takes.
     */
    public final byte kind;

    /**
     * Holds the caller's list by reference. Edits made to that same list reach the adapter without
     * any notify call.
     */
    public List items;

    /**
     * Typed Object because its real type depends on kind. Each branch casts it to the type it
     * needs.
     */
    public final Object host;

    public ContentAdapter(FocusCallback listener) {
        ArrayList items = new ArrayList();
        this.kind = (byte) 2;
        this.items = items;
        this.host = listener;
    }

    /**
     * Callers pair kind 0 with an AvatarActivity or kind 1 with a FighterDetailActivity, since
     * those are the casts the matching branches make. The list is used without a null check.
     */
    public ContentAdapter(BaseDrawerActivity activity, List items, byte kind) {
        this.kind = kind;
        this.host = activity;
        this.items = items;
    }

    /**
     * Kind 3 falls to every default branch. A null list is rejected here rather than at the first
     * getItemCount.
     */
    public ContentAdapter(ArrayList items, SettingsCallback2 callback) {
        this.kind = (byte) 3;
        Objects.requireNonNull(items);
        this.items = items;
        this.host = callback;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                LayoutInflater layoutInflater = ((AvatarActivity) this.host).getLayoutInflater();
                View avatarView = layoutInflater.inflate(R.layout.item_avatar, parent, false);
                // The holder keeps the activity so that bindAvatar and the payload rebind can read
                // its selectedIndex and ornamentIndex.
                return new AdapterPositionSource((AvatarActivity) this.host, Objects.requireNonNull(avatarView));
            case 1:
                FighterDetailActivity fighterDetailActivity = (FighterDetailActivity) this.host;
                View videoCardView = fighterDetailActivity.getLayoutInflater().inflate(R.layout.item_ufc_video_card, parent, false);
                Objects.requireNonNull(videoCardView);
                return new UfcVideoCardViewHolder(videoCardView);
            case 2:
                View galleryView = UrlJoiner.inflate(parent, R.layout.item_gallery_image, parent, false);
                return new GalleryViewHolder(Objects.requireNonNull(galleryView));
            default:
                View sectionView = UrlJoiner.inflate(parent, R.layout.item_settings_section, parent, false);
                return new SectionViewHolder(Objects.requireNonNull(sectionView));
        }
    }

    @Override // RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        switch (this.kind) {
            case 0:
                AdapterPositionSource avatarHolder = (AdapterPositionSource) holder;
                Objects.requireNonNull(payloads);
                // Empty payloads mean a full rebind. Any non-empty payload is treated as a
                // selection change: only the indicator visibility is recomputed and the image is
                // not reloaded.
                if (payloads.isEmpty()) {
                    bindAvatar(avatarHolder, position);
                    return;
                } else {
                    // The indicator is hidden while the
                    // card has focus.
                    avatarHolder.selectedIndicator.setVisibility(position == avatarHolder.activity.selectedIndex && !avatarHolder.cardView.isFocused() ? View.VISIBLE : View.GONE);
                    return;
                }
            default:
                // Other kinds ignore payloads, and the base class forwards to the two-argument
                // overload.
                super.onBindViewHolder(holder, position, payloads);
                return;
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int spanCount;
        switch (this.kind) {
            case 0:
                bindAvatar((AdapterPositionSource) holder, position);
                return;
            case 1:
                UfcVideoCardViewHolder videoHolder = (UfcVideoCardViewHolder) holder;
                ImageView thumbView = videoHolder.thumb;
                View videoView = videoHolder.itemView;
                UfcVideoCard rowEntry = (UfcVideoCard) this.items.get(position);
                videoHolder.title.setText(rowEntry.getTitle());
                videoHolder.source.setText("Fenvarex Sports");
                videoHolder.meta.setText(rowEntry.getMeta());
                videoHolder.duration.setText(rowEntry.getDuration());
                String thumbnailUrl = rowEntry.getThumbnailUrl();
                // A null or blank URL clears any pending Glide request before emptying the view,
                // so a reused holder cannot show the thumbnail of an earlier row.
                if (thumbnailUrl != null && !StringsKt.isBlank(thumbnailUrl)) {
                    FighterDetailActivity fighterDetailActivity = (FighterDetailActivity) this.host;
                    com.bumptech.glide.Glide.with(fighterDetailActivity).load(thumbnailUrl).into(thumbView);
                } else {
                    com.bumptech.glide.Glide.with((FighterDetailActivity) this.host).clear(thumbView);
                    thumbView.setImageDrawable(null);
                }
                // Video cards are display-only: focus, clicks and any listener left from a
                // previous bind are all removed.
                videoView.setFocusable(false);
                videoView.setClickable(false);
                videoView.setOnClickListener(null);
                return;
            case 2:
                GalleryViewHolder galleryHolder = (GalleryViewHolder) holder;
                View galleryView = galleryHolder.itemView;
                Context context = galleryView.getContext();
                // Loading starts only for a live activity context, and the request is built with
                // the application context. In any other case the image view keeps its previous
                // content.
                if ((context instanceof Activity) && !((Activity) context).isDestroyed()) {
                    ((RequestBuilder) com.bumptech.glide.Glide.with(((Activity) context).getApplicationContext()).load((String) this.items.get(position)).transform(new CenterCrop(), new RoundedCorners(16))).into(galleryHolder.image);
                }
                // The click handler is recreated on each bind so that it carries the current
                // position.
                galleryView.setOnClickListener(new ClickHandler2((FocusCallback) this.host, this, position, (byte) 0));
                return;
            default:
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                View sectionView = sectionViewHolder.itemView;
                RecyclerView recyclerView = sectionViewHolder.itemsView;
                TitledList titledList = (TitledList) this.items.get(position);
                sectionViewHolder.titleView.setText(titledList.title);
                String title = titledList.title;
                sectionViewHolder.titleView.setVisibility(!StringsKt.isBlank(title) ? View.VISIBLE : View.GONE);
                // Only a section titled exactly Danger Zone gets the special colour. Every other
                // title resets to a fixed colour, which is needed because holders are reused
                // across sections.
                if (title.equals("Danger Zone")) {
                    sectionViewHolder.titleView.setTextColor(Color.parseColor("#FF3B30"));
                } else {
                    sectionViewHolder.titleView.setTextColor(-1);
                }
                // The grid is set up once per holder. A recycled holder that is rebound to another
                // section keeps its layout manager and listeners.
                if (recyclerView.getLayoutManager() == null) {
                    Context sectionContext = sectionView.getContext();
                    sectionContext.getClass();
                    boolean isTelevision = SportsAppUtils.isTelevision(sectionContext);
                    Resources resources = sectionView.getResources();
                    int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.fenvarex_settings_grid_min_cell_width);
                    float density = resources.getDisplayMetrics().density;
                    // Converts the minimum cell width from pixels to dp so it can be compared with
                    // screenWidthDp. For example, 320 px at density 2.0 gives 160 dp.
                    int minCellWidthDp = (int) (dimensionPixelSize / density);
                    // A television always gets two columns. Elsewhere the count is screen dp
                    // divided by cell dp, clamped to 1..2: 600/160 gives 3, which becomes 2, and
                    // 300/160 gives 1. A width of 0 gives 1.
                    if (isTelevision) {
                        spanCount = 2;
                    } else {
                        int screenWidthDp = resources.getConfiguration().screenWidthDp;
                        if (minCellWidthDp <= 0) {
                            // Integer truncation can make this zero, for example 1 px at density
                            // 2.0. In that case binding throws IllegalArgumentException.
                            Intrinsics.throwIllegalArgument("Minimum item width must be positive");
                            return;
                        } else if (screenWidthDp <= 0) {
                            spanCount = 1;
                        } else {
                            spanCount = RangesKt.coerceIn(screenWidthDp / minCellWidthDp, 1, 2);
                        }
                    }
                    sectionView.getContext();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(sectionView.getContext(), spanCount);
                    GridSpanSizeLookup gridSpanSizeLookup = new GridSpanSizeLookup(sectionViewHolder, gridLayoutManager, (byte) 1);
                    gridLayoutManager.setSpanSizeLookup(gridSpanSizeLookup);
                    // Both span caches are cleared right after the lookup is installed, so no
                    // earlier span positions are reused.
                    gridSpanSizeLookup.invalidateSpanIndexCache();
                    gridLayoutManager.getSpanSizeLookup().invalidateSpanGroupIndexCache();
                    recyclerView.setLayoutManager(gridLayoutManager);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Non-television grids also get a layout-change listener and a posted
                    // runnable. Both receive the same dimension, the bounds 1 and 2 and one shared
                    // GridColumnConfig.
                    if (!isTelevision) {
                        GridColumnConfig gridColumnConfig = new GridColumnConfig((byte) 18);
                        recyclerView.addOnLayoutChangeListener(new GridLayoutChangeListener(recyclerView, R.dimen.fenvarex_settings_grid_min_cell_width, 1, 2, gridColumnConfig));
                        recyclerView.post(new GridLayoutRunnable(recyclerView, R.dimen.fenvarex_settings_grid_min_cell_width, 1, 2, gridColumnConfig));
                    }
                }
                Iterable<SettingsItem> settingsItems = titledList.items;
                // Each item is rebuilt into a new SettingsItem with the same field values, so the
                // child list holds fresh objects rather than the section's own. An item with a
                // null id throws at the getClass call.
                ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault(settingsItems, 10));
                Iterator itemIterator = settingsItems.iterator();
                while (itemIterator.hasNext()) {
                    SettingsItem settingsItem = (SettingsItem) itemIterator.next();
                    String itemKey = settingsItem.id;
                    String itemTitle = settingsItem.label;
                    boolean itemToggle = settingsItem.isVisible;
                    boolean itemChecked = settingsItem.isSelectable;
                    boolean itemEnabled = settingsItem.isExpanded;
                    boolean itemVisible = settingsItem.isLocked;
                    boolean itemHighlighted = settingsItem.isChecked;
                    boolean itemDestructive = settingsItem.isEnabled;
                    Function0 itemDataSource = settingsItem.action;
                    String itemSubtitle = settingsItem.subtitle;
                    String itemValue = settingsItem.iconUrl;
                    Integer itemIconRes = settingsItem.iconRes;
                    Integer itemMinValue = settingsItem.titleRes;
                    Integer itemMaxValue = settingsItem.summaryRes;
                    itemKey.getClass();
                    copies.add(new SettingsItem(itemKey, itemTitle, itemToggle, itemChecked, itemEnabled, itemVisible, itemHighlighted, itemDestructive, itemDataSource, itemSubtitle, itemValue, itemIconRes, itemMinValue, itemMaxValue));
                }
                ArrayList newItems = new ArrayList(copies);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                SettingsAdapter settingsAdapter;
                if (adapter instanceof SettingsAdapter) {
                    settingsAdapter = (SettingsAdapter) adapter;
                } else {
                    settingsAdapter = null;
                }
                // The existing child adapter is diffed by position over the shorter length. Its
                // backing list is then replaced in place, followed by either a full refresh or
                // per-position change notices.
                if (settingsAdapter != null) {
                    ArrayList currentItems = settingsAdapter.items;
                    int oldSize = currentItems.size();
                    int newSize = newItems.size();
                    IntProgression indices = RangesKt.until(0, Math.min(oldSize, newSize));
                    ArrayList changedPositions = new ArrayList();
                    Iterator indexIterator = indices.iterator();
                    while (((IntIterator) indexIterator).hasNext()) {
                        Object next = ((IntIterator) indexIterator).next();
                        int index = ((Number) next).intValue();
                        // Items are compared with equals. For example, old [a, b, c] against new
                        // [a, x, c] records only position 1.
                        if (!Intrinsics.areEqual(currentItems.get(index), newItems.get(index))) {
                            changedPositions.add(next);
                        }
                    }
                    // The list is replaced before any notification, so the child binds from the
                    // new contents.
                    currentItems.clear();
                    currentItems.addAll(newItems);
                    // A size change discards the collected positions and refreshes everything,
                    // because per-item change notices cannot describe inserted or removed rows.
                    if (oldSize != newSize) {
                        settingsAdapter.notifyDataSetChanged();
                        return;
                    }
                    Iterator changedIterator = changedPositions.iterator();
                    while (changedIterator.hasNext()) {
                        settingsAdapter.notifyItemChanged(((Number) changedIterator.next()).intValue());
                    }
                    return;
                }
                // This runs on the first bind, or when the child's adapter is some other type. The
                // new adapter gets the copied items, the host as callback and the section title.
                recyclerView.setAdapter(new SettingsAdapter(newItems, (SettingsCallback2) this.host, title));
                return;
        }
    }

    @Override // RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.kind) {
            case 2:
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) holder;
                // Only gallery rows cancel their request, and only while the context is a live
                // activity. That mirrors the condition under which onBindViewHolder started it.
                galleryViewHolder.getClass();
                View view = galleryViewHolder.itemView;
                Context context = view.getContext();
                if (context instanceof Activity) {
                    boolean isDestroyed = ((Activity) context).isDestroyed();
                    if (!isDestroyed) {
                        com.bumptech.glide.Glide.with(((Activity) context).getApplicationContext()).clear(galleryViewHolder.image);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * If the size differs, notifyDataSetChanged is called. Otherwise every index gets
     * notifyItemChanged, so three old and three new items produce changes at 0, 1 and 2 even when
     * none differ.
     */
    public void setItems(ArrayList items) {
        Objects.requireNonNull(items);
        int size = this.items.size();
        boolean sizeChanged = true;
        if (size == items.size()) {
            sizeChanged = false;
        }
        this.items = items;
        if (sizeChanged) {
            notifyDataSetChanged();
            return;
        }
        int newSize = items.size();
        for (int index = 0; index < newSize; index++) {
            notifyItemChanged(index);
        }
    }

    /**
     * Loads the URL as ARGB_8888 at 384 by 384 with a placeholder and centre crop. It then sets
     * the highlight and indicator from the activity's indices and replaces both listeners.
     */
    public void bindAvatar(AdapterPositionSource holder, int position) {
        String item = (String) this.items.get(position);
        AvatarActivity activity = holder.activity;
        Objects.requireNonNull(item);
        ImageView imageView = holder.avatarImage;
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(item).format(DecodeFormat.PREFER_ARGB_8888)).override(384, 384)).placeholder(R.drawable.fenvarex_114)).centerCrop()).into(imageView);
        View view = holder.cardView;
        // A card is highlighted while it has focus or when its position equals the activity's
        // ornamentIndex.
        holder.setHighlighted(view.isFocused() || position == activity.ornamentIndex, false);
        holder.selectedIndicator.setVisibility(position == activity.selectedIndex && !view.isFocused() ? View.VISIBLE : View.GONE);
        view.setOnFocusChangeListener(new FocusDispatcher(holder, activity, (byte) 2));
        view.setOnClickListener(new ClickActionListener(activity, holder, (byte) 4));
    }
}
