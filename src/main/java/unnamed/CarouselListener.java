/*
 * Builds each home carousel page on demand and sends page clicks to the activity's item callback.
 * setViewForPosition maps the pager position to an item index and picks either the shimmer layout
 * or the full item layout from the activity's readiness flags. It then fills the item layout and
 * attaches key, click and focus listeners that all act on that same item index. An image it defers
 * is stored in the image view's tag, and the focus listener loads it later. The activity's intro
 * flag is shared across pages, so off TV the first item's intro runs once. onClick applies the
 * same position mapping before invoking the callback.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.FontAwesomeUtil;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;

import java.util.ArrayList;

import you.thiago.carouselview.CarouselView;
import you.thiago.carouselview.ImageClickListener;
import you.thiago.carouselview.ViewListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * The home carousel's pages (the carousel's view listener) and page clicks. A page is a shimmer
 * until the carousel is ready, and on TV for items from the fifth on that are not prepared yet, or
 * elsewhere for pages more than one step from the current one; otherwise it shows the item's
 * image, logo or title, metadata and description. A click opens the page's item.
 */
public final class CarouselListener implements ViewListener, ImageClickListener {
    /**
     * Every flag, list and helper read while building a page belongs to this activity.
     */
    public final HomeActivity activity;

    public CarouselListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final View setViewForPosition(int i) {
        HomeActivity activity = this.activity;
        // The pager position i and the item index can differ. The index picks the item and feeds
        // the listeners, while i is used for the distance check and the view tag.
        int itemIndex = activity.mapIndicatorPosition(i);
        ArrayList items = activity.carouselItems;
        View view;
        // Each placeholder path assigns view and breaks out of this block, so the method has a
        // single return.
        build: {
            // Real content needs a non-empty item list, a hidden loader and a ready carousel;
            // failing any of them gives the shimmer at the end.
            if (!items.isEmpty() && !activity.loaderVisible && activity.carouselReady) {
                if (SportsAppUtils.isTelevision(activity)) {
                    // on TV only the first items and already prepared ones get real content
                    if (itemIndex >= 4 && !activity.preparedPositions.contains(Integer.valueOf(itemIndex))) {
                        view = activity.getLayoutInflater().inflate(R.layout.carousel_item_shimmer, null);
                        break build;
                    }
                } else {
                    // A pending page, when set, counts as the current position instead of the
                    // pager's current item.
                    Integer pending = activity.pendingPage;
                    int currentPosition;
                    if (pending != null) {
                        currentPosition = pending;
                    } else {
                        CarouselView carouselView = activity.carouselView;
                        // The view is a lateinit property, so reading it before it is set throws
                        // UninitializedPropertyAccessException; the throw null after it is never
                        // reached.
                        if (carouselView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                            throw null;
                        }
                        currentPosition = carouselView.getContainerViewPager().getCurrentItem();
                    }
                    // pages more than one step away from the current one stay placeholders
                    if (Math.abs(i - currentPosition) > 1) {
                        view = activity.getLayoutInflater().inflate(R.layout.carousel_item_shimmer, null);
                        break build;
                    }
                }
                view = activity.getLayoutInflater().inflate(R.layout.carousel_item, null);
                // The page records its own pager position, not its item index, under this tag.
                view.setTag(R.id.tag_carousel_adapter_position, Integer.valueOf(i));
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                view.setClickable(true);
                View metadataView = view.findViewById(R.id.item_media_metadata);
                // The meta line's options (ItemCallback(95), defaults but for one flag) do not
                // survive; without options the layout's text sizes stay and nothing is hidden.
                MediaItemViews metadataBinding = CommonUtils.bindMediaViews(metadataView, activity, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.carousel_image);
                TextView titleView = (TextView) view.findViewById(R.id.carousel_title);
                ImageView logoView = (ImageView) view.findViewById(R.id.logo_overlay);
                // An index past the list end gives null. The page then keeps the bare item layout
                // with no content and no listeners.
                MediaItem item = (MediaItem) CollectionsKt.getOrNull(items, itemIndex);
                if (item != null) {
                    // Each animated view starts unshifted and fully opaque before any intro
                    // animation moves it.
                    logoView.animate().cancel();
                    logoView.setTranslationX(0.0f);
                    float scale = 1.0f;
                    logoView.setAlpha(1.0f);
                    titleView.animate().cancel();
                    titleView.setTranslationX(0.0f);
                    titleView.setAlpha(1.0f);
                    metadataView.animate().cancel();
                    metadataView.setTranslationX(0.0f);
                    metadataView.setAlpha(1.0f);
                    ProgressBar loader = (ProgressBar) view.findViewById(R.id.carousel_loader);
                    // The loader stays visible until an image is shown or the placeholder is
                    // chosen.
                    loader.setVisibility(View.VISIBLE);
                    // The card fills the carousel, which is the window's size in dp. Density
                    // below 1 counts as 1, so cards never shrink below the card size. For
                    // example, density 2.75 and width 320 give 880 px.
                    float density = activity.getResources().getDisplayMetrics().density;
                    if (!(density < 1.0f)) {
                        scale = density;
                    }
                    // A width below 1 after rounding is raised to 1, so the image request never
                    // asks for a zero or negative size.
                    int width = MathKt.roundToInt(activity.getAdaptiveUiProfile().getWidthDp() * scale);
                    if (width < 1) {
                        width = 1;
                    }
                    int height = MathKt.roundToInt(activity.getAdaptiveUiProfile().getHeightDp() * scale);
                    if (height < 1) {
                        height = 1;
                    }
                    // A 96-pixel icon bitmap drawn from the icon font serves as both the loading
                    // placeholder and the deferred image.
                    BitmapDrawable placeholder = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(activity, "\uf03e", 96, -7829368, 96, 96);
                    Bitmap preloadedImage;
                    // The cached backdrop is used only for the first item, and only if it is set
                    // and not recycled, because a recycled bitmap cannot be drawn.
                    if (itemIndex != 0 || (preloadedImage = PromotionHelper.cachedBackdrop) == null || preloadedImage.isRecycled()) {
                        preloadedImage = null;
                    }
                    String imageUrl;
                    // On TV the backdrop path is taken as is, even when blank. Elsewhere a blank
                    // backdrop falls back to the poster, and a blank poster gives null.
                    pickUrl: {
                        if (SportsAppUtils.isTelevision(activity)) {
                            imageUrl = item.getBackdropPath();
                        } else {
                            imageUrl = item.getBackdropPath();
                            if (imageUrl != null) {
                                if (StringsKt.isBlank(imageUrl)) {
                                    imageUrl = null;
                                }
                                if (imageUrl != null) {
                                    break pickUrl;
                                }
                            }
                            imageUrl = item.getPosterPath();
                            if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                                imageUrl = null;
                            }
                        }
                    }
                    // There are three outcomes: the preloaded bitmap, an immediate load when a URL
                    // exists and the page is off TV or among the first four items, or the
                    // placeholder with the URL kept in the tag for the focus listener. A null URL
                    // leaves a null tag, so focus loads nothing.
                    if (preloadedImage != null) {
                        imageView.setImageBitmap(preloadedImage);
                        loader.setVisibility(View.GONE);
                    } else if (imageUrl != null && (!SportsAppUtils.isTelevision(activity) || itemIndex < 4)) {
                        activity.loadPoster(imageView, imageUrl, width, height, placeholder, loader);
                    } else {
                        imageView.setImageDrawable(placeholder);
                        loader.setVisibility(View.GONE);
                        imageView.setTag(imageUrl);
                    }
                    titleView.setText(item.getName());
                    metadataBinding.invoke(item);
                    TextView descriptionView = (TextView) view.findViewById(R.id.carousel_description);
                    String description = item.getDescription();
                    // A blank description hides the view instead of showing empty text.
                    if (description == null || StringsKt.isBlank(description)) {
                        description = null;
                    }
                    if (description != null) {
                        descriptionView.setText(description);
                        descriptionView.setVisibility(View.VISIBLE);
                    } else {
                        descriptionView.setVisibility(View.GONE);
                    }
                    String logoUrl = item.getLogoPath();
                    titleIntro: {
                        // Only an empty logo path is rejected here, not a blank one. Any other
                        // logo replaces the title.
                        if (logoUrl != null && logoUrl.length() != 0) {
                            titleView.setVisibility(View.GONE);
                            logoView.setVisibility(View.VISIBLE);
                            Bitmap preloadedLogo;
                            if (itemIndex == 0) {
                                // Only the first item may reuse a logo bitmap cached in advance.
                                preloadedLogo = PromotionHelper.cachedBackdropDrawable;
                            } else {
                                preloadedLogo = null;
                            }
                            if (preloadedLogo != null) {
                                logoView.setImageBitmap(preloadedLogo);
                            } else {
                                // The logo request is a square of 30% of the card width,
                                // truncated. For example, an 880 px card gives 264 px.
                                int logoSize = (int) (width * 0.3);
                                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(item.getLogoPath()).override(logoSize, logoSize)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                                        .into(logoView);
                            }
                            logoIntro: {
                                // the first item plays its intro animation once (every time on TV)
                                if (itemIndex == 0) {
                                    if (!SportsAppUtils.isTelevision(activity)) {
                                        if (activity.introAnimationPlayed) {
                                            break logoIntro;
                                        }
                                        activity.introAnimationPlayed = true;
                                    }
                                    // The staggered delays of 0, 100, 150 and 200 ms bring in
                                    // logo, meta line, description and button one after another.
                                    activity.animateIn(logoView, 0L);
                                    View metadata = view.findViewById(R.id.item_media_metadata);
                                    activity.animateIn(metadata, 100L);
                                    activity.animateIn(descriptionView, 150L);
                                    View moreDetails = view.findViewById(R.id.btn_more_details);
                                    activity.animateIn(moreDetails, 200L);
                                }
                            }
                        } else {
                            logoView.setVisibility(View.GONE);
                            titleView.setVisibility(View.VISIBLE);
                            // Same intro rule as the logo branch, starting with the title view
                            // instead.
                            if (itemIndex == 0) {
                                if (!SportsAppUtils.isTelevision(activity)) {
                                    if (activity.introAnimationPlayed) {
                                        break titleIntro;
                                    }
                                    activity.introAnimationPlayed = true;
                                }
                                activity.animateIn(titleView, 0L);
                                View metadata = view.findViewById(R.id.item_media_metadata);
                                activity.animateIn(metadata, 100L);
                                activity.animateIn(descriptionView, 150L);
                                View moreDetails = view.findViewById(R.id.btn_more_details);
                                activity.animateIn(moreDetails, 200L);
                            }
                        }
                    }
                    // Key, click and focus listeners all carry the item index, so looping edge
                    // copies act on their real item.
                    view.setOnKeyListener(new CarouselKeyListener(activity, itemIndex, (byte) 1));
                    view.setOnClickListener(new CarouselClickListener(activity, itemIndex, (byte) 0));
                    View moreDetailsButton = view.findViewById(R.id.btn_more_details);
                    // The more-details button is optional in the layout, so it gets a listener
                    // only when present.
                    if (moreDetailsButton != null) {
                        moreDetailsButton.setOnClickListener(new CarouselClickListener(activity, itemIndex, (byte) 1));
                    }
                    // The focus listener gets the same card size, so a deferred image loads at the
                    // size it would have had now.
                    view.setOnFocusChangeListener(new CarouselFocusListener(activity, logoView, titleView, view, descriptionView, imageView,
                            placeholder, width, height, loader));
                }
            } else {
                // Not ready yet: every page is a shimmer regardless of position.
                view = activity.getLayoutInflater().inflate(R.layout.carousel_item_shimmer, null);
            }
        }
        return view;
    }

    /**
     * Opens the item of the clicked page: the pager position is mapped to the item index first, so
     * the looping edge copies open their real item.
     */
    @Override
    public final void onClick(int position) {
        // With no callback set, the click is ignored.
        HomeCallback2 callback = this.activity.refreshCallback;
        if (callback != null) {
            callback.invoke(this.activity.mapIndicatorPosition(position));
        }
    }
}
