package unnamed;

import app.fenvarex.player.FontAwesomeUtil;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import you.thiago.carouselview.CarouselView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Pager adapter shared by two carousel widgets. kind selects which host each method talks to and
 * which behaviour it uses.
 */
public final class CarouselPagerAdapter extends ItemPagerAdapter {
    // 0: pages of a CarouselView2, 1: pages of a CarouselView
    public final byte kind;
    public final ViewGroup host;

    public CarouselPagerAdapter(CarouselView2 carouselView2) {
        super();
        this.kind = 0;
        this.host = carouselView2;
    }

    @Override
    public void destroyItem(ViewPagerContainer viewPagerContainer, Object obj) {
        // Only kind 1 removes the page view itself; kind 0 leaves it to the base adapter.
        switch (this.kind) {
            case 1:
                viewPagerContainer.removeView((View) obj);
                return;
            default:
                super.destroyItem(viewPagerContainer, obj);
                return;
        }
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                // Kind 0 asks the host's listener for the count on every call, and the result must
                // be a Number.
                return ((Number) ((CarouselView2) this.host).listener.invoke()).intValue();
            default:
                return ((CarouselView) this.host).getPageCount();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        switch (this.kind) {
            case 0:
                // These getClass calls throw NullPointerException on a null view or object before
                // the identity test.
                view.getClass();
                obj.getClass();
                if (view == obj) {
                    return true;
                }
                return false;
            default:
                if (view == obj) {
                    return true;
                }
                return false;
        }
    }

    public CarouselPagerAdapter(CarouselView carouselView, Context context) {
        super();
        this.kind = 1;
        this.host = carouselView;
    }

    @Override
    public Object instantiateItem(ViewPagerContainer viewPagerContainer, int i) {
        switch (this.kind) {
            case 1: {
                CarouselViewProvider viewProvider = ((CarouselView) this.host).s;
                if (viewProvider == null) {
                    // Without a view provider no page can be built, so this fails immediately.
                    throw new RuntimeException("View must set " + CarouselImageProvider.class.getSimpleName() + " or "
                            + CarouselViewProvider.class.getSimpleName() + ".");
                }
                HomeActivity activity = ((HomeCarouselViewProvider) viewProvider).activity;
                WeakReference activityRef = HomeActivity.instance;
                // Pager position i and itemIndex can differ. The distance rule uses i, while the
                // TV limit, preloads and listeners use itemIndex.
                int itemIndex = activity.getItemIndex(i);
                ArrayList items = activity.carouselItems;
                View view;
                build: {
                    if (!items.isEmpty() && !activity.carouselLoading && activity.carouselReady) {
                        if (SportsAppUtils.isTelevision(activity)) {
                            // on TV only the first items and already prepared ones get real content
                            if (itemIndex >= 4 && !activity.preparedPositions.contains(itemIndex)) {
                                view = activity.getLayoutInflater().inflate(R.layout.carousel_item_shimmer, null);
                                break build;
                            }
                        } else {
                            // A pending position takes precedence over the pager's current item
                            // when measuring distance.
                            Integer pending = activity.pendingCarouselPosition;
                            int currentPosition;
                            if (pending != null) {
                                currentPosition = pending;
                            } else {
                                CarouselView carouselView = activity.carouselView;
                                if (carouselView == null) {
                                    // If throwUninitialized ever returned, throw null would still
                                    // end this path with an exception.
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
                        // Records the pager position on the view itself.
                        view.setTag(R.id.tag_carousel_adapter_position, Integer.valueOf(i));
                        view.setFocusable(true);
                        view.setFocusableInTouchMode(true);
                        view.setClickable(true);
                        View metadataView = view.findViewById(R.id.item_media_metadata);
                        MediaMetadataBinding metadataBinding = MediaMetadataViews.attach(metadataView, activity, new ItemCallback(95));
                        ImageView imageView = (ImageView) view.findViewById(R.id.carousel_image);
                        TextView titleView = (TextView) view.findViewById(R.id.carousel_title);
                        ImageView logoView = (ImageView) view.findViewById(R.id.logo_overlay);
                        // An index with no item leaves the card without content or listeners, but
                        // it is still added.
                        MediaItem item = (MediaItem) CollectionsKt.getOrNull(items, itemIndex);
                        if (item != null) {
                            // Cancels running animations and resets offset and alpha so the card
                            // starts fully visible at rest.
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
                            loader.setVisibility(0);
                            // Density below 1 counts as 1, so cards never shrink below the card
                            // size. For example, density 2.75 and width 320 give 880 px.
                            float density = activity.getResources().getDisplayMetrics().density;
                            if (!(density < 1.0f)) {
                                scale = density;
                            }
                            int width = MathKt.roundToInt(activity.getCarouselCardSize().width * scale);
                            // Both dimensions are clamped to at least 1 pixel.
                            if (width < 1) {
                                width = 1;
                            }
                            int height = MathKt.roundToInt(activity.getCarouselCardSize().height * scale);
                            if (height < 1) {
                                height = 1;
                            }
                            BitmapDrawable placeholder = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(activity, "\uf03e", 96, -7829368, 96, 96);
                            Bitmap preloadedImage;
                            // The preloaded bitmap is used only for item 0, and only while it is
                            // not recycled.
                            if (itemIndex != 0 || (preloadedImage = CarouselPreload.firstImage) == null || preloadedImage.isRecycled()) {
                                preloadedImage = null;
                            }
                            String imageUrl;
                            pickUrl: {
                                // On TV only the backdrop is used. Elsewhere a missing or blank
                                // backdrop falls back to the poster, and a blank poster becomes
                                // null.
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
                            if (preloadedImage != null) {
                                imageView.setImageBitmap(preloadedImage);
                                loader.setVisibility(8);
                            } else if (imageUrl != null && (!SportsAppUtils.isTelevision(activity) || itemIndex < 4)) {
                                activity.loadCarouselImage(imageView, imageUrl, width, height, placeholder, loader);
                            } else {
                                imageView.setImageDrawable(placeholder);
                                loader.setVisibility(8);
                                imageView.setTag(imageUrl);
                            }
                            titleView.setText(item.getName());
                            metadataBinding.bind(item);
                            TextView descriptionView = (TextView) view.findViewById(R.id.carousel_description);
                            String description = item.getDescription();
                            // A blank description counts as none and hides the view.
                            if (description == null || StringsKt.isBlank(description)) {
                                description = null;
                            }
                            if (description != null) {
                                descriptionView.setText(description);
                                descriptionView.setVisibility(0);
                            } else {
                                descriptionView.setVisibility(8);
                            }
                            String logoUrl = item.getLogoPath();
                            titleIntro: {
                                // A logo replaces the title; an empty logo path counts as missing.
                                if (logoUrl != null && logoUrl.length() != 0) {
                                    titleView.setVisibility(8);
                                    logoView.setVisibility(0);
                                    Bitmap preloadedLogo;
                                    if (itemIndex == 0) {
                                        preloadedLogo = CarouselPreload.firstLogo;
                                    } else {
                                        preloadedLogo = null;
                                    }
                                    if (preloadedLogo != null) {
                                        logoView.setImageBitmap(preloadedLogo);
                                    } else {
                                        // The logo is requested as a square at 30% of the card
                                        // width, so 880 px gives 264.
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
                                            activity.animateIn(logoView, 0L);
                                            View metadata = view.findViewById(R.id.item_media_metadata);
                                            activity.animateIn(metadata, 100L);
                                            activity.animateIn(descriptionView, 150L);
                                            View moreDetails = view.findViewById(R.id.btn_more_details);
                                            activity.animateIn(moreDetails, 200L);
                                        }
                                    }
                                } else {
                                    logoView.setVisibility(8);
                                    titleView.setVisibility(0);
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
                            // Key and click listeners receive itemIndex, not the pager position.
                            view.setOnKeyListener(new CarouselKeyListener(activity, itemIndex, (byte) 1));
                            view.setOnClickListener(new CarouselClickListener(activity, itemIndex, (byte) 0));
                            View moreDetailsButton = view.findViewById(R.id.btn_more_details);
                            if (moreDetailsButton != null) {
                                moreDetailsButton.setOnClickListener(new CarouselClickListener(activity, itemIndex, (byte) 1));
                            }
                            view.setOnFocusChangeListener(new CarouselFocusListener(activity, logoView, titleView, view, descriptionView, imageView,
                                    placeholder, width, height, loader));
                        }
                    } else {
                        view = activity.getLayoutInflater().inflate(R.layout.carousel_item_shimmer, null);
                    }
                }
                // The reporting branch returns null without adding anything to the container.
                if (view != null) {
                    viewPagerContainer.addView(view);
                } else {
                    ErrorReporter.report(TextConcat.concat("View can not be null for position ", i));
                    view = null;
                }
                return view;
            }
            default:
                return super.instantiateItem(viewPagerContainer, i);
        }
    }
}
