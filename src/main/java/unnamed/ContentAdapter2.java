/*
 * RecyclerView adapter that works in one of two modes, chosen by which constructor is used: a
 * single row holding a strip of quick-toggle tiles, or a list of media search results shown as
 * cast cards or regular result cards. In toggle mode, binding stores the holder and rebuilds the
 * strip from the current toggle list, ranked by decayed tap counts and cut to at most six.
 * requestTileFocus, refreshTiles and updateTileStyles then act on that stored holder until it is
 * recycled. In results mode each position is bound from a MediaItem: images load through Glide,
 * and favourite, bookmark and watched markers are drawn. The fields source, callbacks,
 * toggleHolder and recyclerView hold different kinds of object in each mode.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.EpgProgram;

import app.fenvarex.player.FontAwesomeUtil;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;
import app.fenvarex.player.ToggleStat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.bumptech.glide.RequestBuilder;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import fonts.FontLoader;

public final class ContentAdapter2 extends RecyclerView.Adapter {
   // 0 = quick toggles strip, 1 = search results
   public final byte mode;
   /**
    * In mode 0 this is a DispatchTask3 that is invoked to get the current toggle list; in mode 1
    * it is the list of MediaItems, indexed by adapter position.
    */
   public final Object source;
   /**
    * In mode 0 this is the settings callback; in mode 1 it is the first search action handler.
    */
   public final Object callbacks;
   /**
    * In mode 0 this is the currently bound TogglesHolder, cleared when that holder is recycled; in
    * mode 1 it is the second search action handler.
    */
   public Object toggleHolder;
   /**
    * In mode 0 this is the attached RecyclerView, set on attach and cleared on detach; in mode 1
    * it is the third search action handler.
    */
   public Object recyclerView;
   /**
    * Only the toggle-mode constructor sets this to true.
    */
   public boolean initialized;

   public ContentAdapter2(DispatchTask3 toggleSource, SettingsCallback2 callback) {
      super();
      this.mode = 0;
      this.source = toggleSource;
      this.callbacks = callback;
      this.initialized = true;
   }

   public ContentAdapter2(ArrayList items, SearchActionHandler firstHandler, SearchActionHandler secondHandler, SearchActionHandler thirdHandler) {
      super();
      this.mode = 1;
      this.source = items;
      this.callbacks = firstHandler;
      this.toggleHolder = secondHandler;
      this.recyclerView = thirdHandler;
   }

   /**
    * Scans the bound strip's tiles in order and focuses the first one whose toggle key equals key.
    * The comparison goes through areEqual, so a tile with no item matches a null key. Returns
    * false when no holder is bound or no tile matches; otherwise returns whatever requestFocus
    * reports.
    */
   public boolean requestTileFocus(String key) {
      TogglesHolder holder = (TogglesHolder) this.toggleHolder;
      if (holder != null) {
         ArrayList tiles = holder.tiles;
         int size = tiles.size();
         int index = 0;
         Object match;
         while (true) {
            // match is reset on every pass, so running off the end leaves it null instead of
            // holding the last tile's key.
            match = null;
            if (index >= size) {
               break;
            }
            Object candidate = tiles.get(index);
            index++;
            ToggleItem item = ((TileHolder) candidate).item;
            if (item != null) {
               match = item.key;
            }
            if (Intrinsics.areEqual(match, key)) {
               match = candidate;
               break;
            }
         }
         TileHolder tile = (TileHolder) match;
         if (tile == null) {
            return false;
         }
         return tile.root.requestFocus();
      }
      return false;
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView view) {
      // Only toggle mode keeps a reference to the RecyclerView.
      switch (this.mode) {
         case 0:
            this.recyclerView = view;
            return;
         default:
            return;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch (this.mode) {
         case 0: {
            TogglesHolder togglesHolder = (TogglesHolder) holder;
            // Keeping the holder lets refreshTiles, updateTileStyles and requestTileFocus reach
            // the strip later without a new bind.
            this.toggleHolder = togglesHolder;
            this.rebuildTiles(togglesHolder);
            return;
         }
         default: {
            MediaItem item = (MediaItem) ((List) this.source).get(position);
            // getItemViewType returns 1 for media type "cast", which is what makes the holder a
            // CastHolder here.
            if (holder instanceof CastHolder) {
               CastHolder castHolder = (CastHolder) holder;
               RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(castHolder.itemView.getContext()).load(item.getPosterPath()).centerCrop())
                     .placeholder(R.drawable.ic_person_placeholder)).error(R.drawable.ic_person_placeholder);
               ImageView poster = castHolder.poster;
               request.into(poster);
               castHolder.name.setText(item.getName());
               // The HLS and TS stream URL fields are shown as the movie and series counts. A null
               // field shows as 0, so null and "4" give "Movies: 0   Series: 4".
               String movieCount = item.getHlsStreamUrl();
               String movies = movieCount == null ? "0" : movieCount;
               String seriesCount = item.getTsStreamUrl();
               String series = seriesCount != null ? seriesCount : "0";
               castHolder.counts.setText("Movies: " + movies + "   Series: " + series);
               poster.setOnLongClickListener(new CardLongClickListener(this, item, (byte) 0));
               poster.setOnClickListener(new CardClickListener(this, item, (byte) 0));
            } else if (holder instanceof SearchResultViewHolder) {
               SearchResultViewHolder resultHolder = (SearchResultViewHolder) holder;
               View cardChrome = resultHolder.cardChrome;
               String name = item.getName();
               CardView posterContainer = resultHolder.posterContainer;
               TextView titleView = resultHolder.titleView;
               View itemView = resultHolder.itemView;
               ImageView posterView = resultHolder.posterView;
               // cardChrome can be null. When it is present, the card is reset to the search
               // background and its foregrounds are cleared; a live-tv item swaps the background
               // again further down.
               if (cardChrome != null) {
                  cardChrome.setBackground(cardChrome.getContext().getDrawable(R.drawable.search_result_background));
                  posterView.setForeground(null);
                  if (posterContainer != null) {
                     StandingsHelper.styleCardView(posterContainer);
                     posterContainer.setForeground(null);
                  }
               }
               if (posterContainer != null) {
                  // The runnable is posted to the container's queue, so it runs after this bind
                  // has returned.
                  posterContainer.post(new PostRunnable(posterContainer, (byte) 2));
               }
               titleView.setTypeface(Typeface.create("sans-serif-medium", 0));
               titleView.setText(name);
               View metadata = itemView.findViewById(R.id.item_media_metadata);
               // Visibility is set on every bind because holders are recycled.
               metadata.setVisibility(View.VISIBLE);
               boolean liveTv = Intrinsics.areEqual(item.getMediaType(), "live-tv");
               Context context = itemView.getContext();
               // On non-TV devices the metadata row is stretched to full width and the genre is
               // held to one ellipsized line. The same flag is passed as compact to
               // bindMediaViews.
               boolean television = SportsAppUtils.isTelevision(context);
               boolean compact = !television;
               if (!television) {
                  ViewGroup.LayoutParams layoutParams = metadata.getLayoutParams();
                  layoutParams.width = -1;
                  metadata.setLayoutParams(layoutParams);
                  TextView genre = (TextView) metadata.findViewById(R.id.media_genre);
                  genre.setMaxLines(1);
                  genre.setEllipsize(TextUtils.TruncateAt.END);
                  ViewGroup.LayoutParams genreParams = genre.getLayoutParams();
                  androidx.constraintlayout.widget.ConstraintLayout.LayoutParams buttonParams;
                  if (genreParams instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) {
                     buttonParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) genreParams;
                  } else {
                     buttonParams = null;
                  }
                  if (buttonParams != null) {
                     // With a ConstraintLayout, a width of 0 lets the constraints size the genre
                     // view, so the end ellipsis can take effect.
                     buttonParams.width = 0;
                     buttonParams.horizontalWeight = 0;
                     genre.setLayoutParams(buttonParams);
                  }
               }
               Context bindContext = itemView.getContext();
               // The returned views object is invoked with the item further down, after the scale
               // type has been chosen.
               MediaItemViews views = CommonUtils.bindMediaViews(metadata, bindContext, new ImageSize(10.5F, liveTv, false, true, true, false, compact));
               if (Intrinsics.areEqual(item.getMediaType(), "live-tv")) {
                  List programmes = item.getProgrammes();
                  EpgProgram programme;
                  String channelName;
                  // For live channels the title gains the first EPG entry's title when it is not
                  // blank, e.g. "News - Evening Report". The scale type chosen here is checked
                  // again later to decide on padding.
                  if (programmes != null && (programme = (EpgProgram) CollectionsKt.getOrNull(programmes, 0)) != null) {
                     channelName = programme.getTitle();
                  } else {
                     channelName = null;
                  }
                  if (channelName != null && !StringsKt.isBlank(channelName)) {
                     titleView.setText(name + " - " + channelName);
                     posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                  } else {
                     posterView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                  }
               } else {
                  posterView.setScaleType(ImageView.ScaleType.CENTER_CROP);
               }
               views.invoke(item);
               // Scale and elevation are reset on every bind, because a recycled poster may still
               // carry values changed while it showed another item.
               posterView.setScaleX(1.0F);
               posterView.setScaleY(1.0F);
               posterView.setTranslationZ(0.0F);
               posterView.setOnFocusChangeListener(new FocusChangeHandler2(resultHolder, (byte) 23));
               posterView.setOnLongClickListener(new CardLongClickListener(this, item, (byte) 1));
               posterView.setOnKeyListener(new KeyNavigationListener(this, item, (byte) 2));
               posterView.setOnClickListener(new CardClickListener(this, item, (byte) 1));
               // Live channels get a larger fallback glyph: 110 pixels instead of 48.
               int iconSize = Intrinsics.areEqual(item.getMediaType(), "live-tv") ? 110 : 48;
               Context iconContext = itemView.getContext();
               // This one drawable is used as the placeholder, the error image and the null-URL
               // fallback for the Glide load below.
               BitmapDrawable fallbackIcon = FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(iconContext, "\uf03e", iconSize, -7829368, 200, 290);
               boolean isLive = Intrinsics.areEqual(item.getMediaType(), "live-tv");
               // Live channels prefer the programme icon, then backdrop, then poster
               String imageUrl;
               // At every step of this chain a blank string counts as missing, the same as null.
               if (Intrinsics.areEqual(item.getMediaType(), "live-tv")) {
                  List programmes = item.getProgrammes();
                  EpgProgram first;
                  if (programmes != null && (first = (EpgProgram) CollectionsKt.firstOrNull(programmes)) != null) {
                     imageUrl = first.getBackdropPath();
                  } else {
                     imageUrl = null;
                  }
                  if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                     imageUrl = null;
                  }
                  if (imageUrl == null) {
                     imageUrl = item.getBackdropPath();
                     if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
                        imageUrl = null;
                     }
                     if (imageUrl == null) {
                        imageUrl = item.getPosterPath();
                     }
                  }
               } else {
                  // For items that are not live, a null or blank backdrop falls back to the
                  // poster; the poster itself is not checked for blank.
                  imageUrl = item.getBackdropPath();
                  if (imageUrl != null) {
                     if (StringsKt.isBlank(imageUrl)) {
                        imageUrl = null;
                     }
                     if (imageUrl == null) {
                        imageUrl = item.getPosterPath();
                     }
                  } else {
                     imageUrl = item.getPosterPath();
                  }
               }
               String logoPath;
               boolean useLogo;
               // The logo is used only for live items where the programme backdrop, the item
               // backdrop and the poster are all null or blank; for example, a blank poster plus a
               // set logo shows the logo.
               if (isLive && (imageUrl == null || StringsKt.isBlank(imageUrl)) && (logoPath = item.getLogoPath()) != null && !StringsKt.isBlank(logoPath)) {
                  useLogo = true;
               } else {
                  useLogo = false;
               }
               if (useLogo) {
                  imageUrl = item.getLogoPath();
               }
               if (isLive) {
                  if (cardChrome != null) {
                     cardChrome.setBackground(cardChrome.getContext().getDrawable(R.drawable.hero_team_card_bg_r20));
                  }
                  posterView.setForeground(null);
               }
               // Logos, and live images scaled CENTER_INSIDE, get 30 pixels of padding. Everything
               // else has its padding reset to zero, because recycled views may keep padding from
               // an earlier item.
               if (useLogo) {
                  posterView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                  posterView.setPadding(30, 30, 30, 30);
               } else if (isLive && posterView.getScaleType() == ImageView.ScaleType.CENTER_INSIDE) {
                  posterView.setPadding(30, 30, 30, 30);
               } else {
                  posterView.setPadding(0, 0, 0, 0);
               }
               ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(imageUrl).placeholder(fallbackIcon)).error(fallbackIcon))
                     .fallback(fallbackIcon)).into(posterView);
               // An item counts as a favourite when its mediaId or its tmdbId (ids of -1 are
               // skipped) appears in the movies, series or live-tv favourites list. The labelled
               // break stops at the first hit. A null favourites object or no valid ids leaves
               // favorite false.
               MediaCatalog favorites = AppPreferences.getFavorites();
               ArrayList ids = CollectionsKt.arrayListOf(new Integer[]{item.getMediaId(), item.getTmdbId()});
               ArrayList validIds = new ArrayList<>();
               for (Object id : ids) {
                  if (((Number) id).intValue() != -1) {
                     validIds.add(id);
                  }
               }
               boolean favorite = false;
               if (favorites != null && !validIds.isEmpty()) {
                  search:
                  for (Object id : validIds) {
                     int mediaId = ((Number) id).intValue();
                     List movies = favorites.getMovies();
                     if (movies != null) {
                        for (Object media : movies) {
                           if (((PlaylistMedia) media).getMediaId() == mediaId) {
                              favorite = true;
                              break search;
                           }
                        }
                     }
                     List seriesList = favorites.getSeries();
                     if (seriesList != null) {
                        for (Object media : seriesList) {
                           if (((PlaylistMedia) media).getMediaId() == mediaId) {
                              favorite = true;
                              break search;
                           }
                        }
                     }
                     List liveList = favorites.getLiveTv();
                     if (liveList != null) {
                        for (Object media : liveList) {
                           if (((PlaylistMedia) media).getMediaId() == mediaId) {
                              favorite = true;
                              break search;
                           }
                        }
                     }
                  }
               }
               // The watchlist icon shows if the item is bookmarked or is any favourite.
               boolean showWatchlist = item.isBookmarked() || favorite;
               resultHolder.watchlistIcon.setVisibility(showWatchlist ? View.VISIBLE : View.GONE);
               // progressType is "movie" for movies and otherwise the item's own media type, so
               // "tv" stays "tv" and a value such as "live-tv" is passed through unchanged.
               String mediaType = item.getMediaType();
               String progressType;
               if (Intrinsics.areEqual(mediaType, "movie")) {
                  progressType = "movie";
               } else {
                  progressType = "tv";
                  if (!Intrinsics.areEqual(mediaType, "tv")) {
                     progressType = item.getMediaType();
                  }
               }
               // Playback state is looked up by the mediaId as a string; tmdbId is not used for
               // this lookup.
               RecentlyWatchedMetadata progress = AnalyticsClient.findPlaybackState(String.valueOf(item.getMediaId()), progressType, null, null, null);
               Integer percent = progress.getProgressPercent();
               int watchedPercent = percent != null ? percent.intValue() : 0;
               // A check shows when the item is flagged watched, or when its progress is valid and
               // at or above 90% for movies or 95% for anything else. For example, valid progress
               // of 93% shows a check for a movie but not for a tv item.
               int threshold = progressType.equals("movie") ? 90 : 95;
               Boolean watched = progress.getWatched();
               Boolean yes = Boolean.TRUE;
               boolean showCheck = Intrinsics.areEqual(watched, yes) || (Intrinsics.areEqual(progress.isValid(), yes) && watchedPercent >= threshold);
               resultHolder.watchedCheck.setVisibility(showCheck ? View.VISIBLE : View.GONE);
            }
            return;
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.mode) {
         case 0: {
            View view = UrlJoiner.inflate(parent, R.layout.view_quick_toggles, parent, false);
            return new TogglesHolder(view);
         }
         default: {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // View type 1 (cast) inflates the cast layout; every other view type uses the regular
            // result card.
            return viewType == 1
                  ? new CastHolder(inflater.inflate(R.layout.item_search_result_cast, parent, false))
                  : new SearchResultViewHolder(inflater.inflate(R.layout.item_search_result, parent, false));
         }
      }
   }

   @Override
   public void onDetachedFromRecyclerView(RecyclerView view) {
      switch (this.mode) {
         case 0:
            // The reference is cleared only if it is this same view, so detaching from some other
            // RecyclerView keeps the current one.
            if ((RecyclerView) this.recyclerView == view) {
               this.recyclerView = null;
            }
            return;
         default:
            return;
      }
   }

   @Override
   public void onViewRecycled(RecyclerView.ViewHolder holder) {
      switch (this.mode) {
         case 0: {
            TogglesHolder togglesHolder = (TogglesHolder) holder;
            // The reference is dropped only if the recycled holder is the one stored, so later
            // calls stop touching views that are no longer bound.
            if ((TogglesHolder) this.toggleHolder == togglesHolder) {
               this.toggleHolder = null;
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public final int getItemCount() {
      switch (this.mode) {
         case 0:
            // Toggle mode always shows exactly one row: the strip itself.
            return 1;
         default:
            return ((List) this.source).size();
      }
   }

   @Override
   public int getItemViewType(int position) {
      switch (this.mode) {
         case 1:
            return Intrinsics.areEqual(((MediaItem) ((List) this.source).get(position)).getMediaType(), "cast") ? 1 : 0;
         default:
            return super.getItemViewType(position);
      }
   }

   /**
    * Gets a fresh toggle list, ranks the keys by decayed usage and keeps the top ones, grows or
    * shrinks the strip so it has one tile per kept toggle, and then binds each tile in ranked
    * order.
    */
   public void rebuildTiles(TogglesHolder holder) {
      Iterable toggles = (List) ((DispatchTask3) this.source).invoke();
      Map usage = AppPreferences.getQuickToggleStats();
      ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(toggles, 10));
      for (ToggleItem toggle : (Iterable<ToggleItem>) toggles) {
         keys.add(toggle.key);
      }
      long now = System.currentTimeMillis();
      Iterable orderedKeys;
      if (keys.isEmpty()) {
         orderedKeys = EmptyList.INSTANCE;
      } else {
         // The limit is 6, clamped to the number of toggles: 4 toggles give 4, and 10 toggles give
         // 6.
         int limit = RangesKt.coerceIn(6, 1, keys.size());
         ArrayList scored = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
         int size = keys.size();
         for (int index = 0; index < size; index++) {
            String key = (String) keys.get(index);
            ToggleStat stats = (ToggleStat) usage.get(key);
            double score = 0.0;
            if (stats != null && stats.getCount() != 0) {
               // Usage count decays with a 30-day half-life
               long elapsed = now - stats.getLastTapMs();
               // 8.64E07 is the number of milliseconds in a day, and a negative elapsed time is
               // clamped to 0. For example, a count of 8 last tapped 60 days ago scores 8 × 0.5^2
               // = 2.0. Toggles with no stats or a zero count score 0.
               double days = (elapsed < 0L ? 0L : elapsed) / 8.64E07;
               score = stats.getCount() * Math.pow(0.5, days / 30.0);
            }
            Double boxedScore = score;
            Integer boxedIndex = index;
            // Each entry carries the key, the score and the toggle's original position; the order
            // itself comes from the comparator built below.
            scored.add(new LabelState(key, boxedScore, boxedIndex));
         }
         SortComparator3 selector = new SortComparator3((byte) 17);
         Iterable top = CollectionsKt.take(CollectionsKt.sortedWith(scored, new SwitchableComparator(selector, (byte) 13)), limit);
         ArrayList topKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
         for (LabelState entry : (Iterable<LabelState>) top) {
            topKeys.add((String) entry.first);
         }
         orderedKeys = topKeys;
      }
      int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(toggles, 10));
      // The map is keyed by toggle key, so duplicate keys keep the last toggle. Its capacity is
      // never set below 16.
      LinkedHashMap byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
      for (Object toggle : toggles) {
         byKey.put(((ToggleItem) toggle).key, toggle);
      }
      ArrayList visibleToggles = new ArrayList<>();
      for (String key : (Iterable<String>) orderedKeys) {
         ToggleItem toggle = (ToggleItem) byKey.get(key);
         if (toggle != null) {
            visibleToggles.add(toggle);
         }
      }
      ViewGroup strip;
      ArrayList tiles;
      while (true) {
         strip = holder.strip;
         tiles = holder.tiles;
         View itemView = holder.itemView;
         // Tiles are inflated until the number of children reaches the number of visible toggles.
         // Each new view also gets a TileHolder, so holder.tiles stays index-aligned with the
         // strip's children.
         if (strip.getChildCount() >= visibleToggles.size()) {
            break;
         }
         View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_quick_toggle_tile, strip, false);
         LinearLayout tile = (LinearLayout) view;
         LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tile.getLayoutParams();
         Context context = itemView.getContext();
         // On TV the tiles split the width equally by weight; on other devices each tile gets a
         // fixed width from a dimension resource.
         if (SportsAppUtils.isTelevision(context)) {
            params.width = 0;
            params.weight = 1.0F;
         } else {
            params.width = itemView.getResources().getDimensionPixelSize(R.dimen.fenvarex_settings_quick_tile_width);
            params.weight = 0.0F;
         }
         tile.setLayoutParams(params);
         tile.setTag(R.id.quick_toggles_strip, Boolean.TRUE);
         strip.addView(tile);
         ImageView icon = (ImageView) tile.findViewById(R.id.tile_icon);
         TextView label = (TextView) tile.findViewById(R.id.tile_label);
         TextView state = (TextView) tile.findViewById(R.id.tile_state);
         tiles.add(new TileHolder(tile, icon, label, state));
      }
      // Extra tiles are removed from the end, from both the strip and the tiles list, so the two
      // stay aligned.
      while (strip.getChildCount() > visibleToggles.size()) {
         int last = strip.getChildCount() - 1;
         strip.removeViewAt(last);
         tiles.remove(last);
      }
      int position = 0;
      // Tile views are reused by position. Each tile gets its new toggle and fresh listeners,
      // replacing the ones from the previous rebuild.
      for (ToggleItem toggle : (ArrayList<ToggleItem>) visibleToggles) {
         TileHolder tile = (TileHolder) tiles.get(position);
         tile.item = toggle;
         View root = tile.root;
         tile.label.setText(toggle.title);
         root.setOnClickListener(new QuickTileClickListener(this, toggle, tile));
         root.setOnFocusChangeListener(new QuickTileFocusListener(this, tile));
         bindTile(tile);
         position++;
      }
   }

   /**
    * Restyles the tiles already bound, without re-ranking them or changing their count; it does
    * nothing when no holder is stored.
    */
   public void updateTileStyles() {
      TogglesHolder holder = (TogglesHolder) this.toggleHolder;
      if (holder != null) {
         ArrayList tiles = holder.tiles;
         int size = tiles.size();
         for (int index = 0; index < size; index++) {
            bindTile((TileHolder) tiles.get(index));
         }
      }
   }

   /**
    * Rebuilds the strip unless one of its tiles holds focus; in that case it only restyles the
    * tiles, which keeps the current tiles and their order.
    */
   public void refreshTiles() {
      TogglesHolder holder = (TogglesHolder) this.toggleHolder;
      if (holder == null) {
         return;
      }
      ArrayList tiles = holder.tiles;
      if (!tiles.isEmpty()) {
         int size = tiles.size();
         for (int index = 0; index < size; index++) {
            if (((TileHolder) tiles.get(index)).root.hasFocus()) {
               // Rebuilding would steal focus from the tile, so only restyle
               updateTileStyles();
               return;
            }
         }
      }
      rebuildTiles(holder);
   }

   /**
    * Styles one tile from its focus state and its toggle's value. A tile with no item is left
    * untouched.
    */
   public static void bindTile(TileHolder tile) {
      ToggleItem toggle = tile.item;
      TextView label = tile.label;
      TextView state = tile.state;
      ImageView icon = tile.icon;
      View root = tile.root;
      if (toggle == null) {
         return;
      }
      boolean focused = root.hasFocus();
      ValueBase value = toggle.value;
      // A SourceWrapper value is an on/off switch. Its state is read by invoking its source each
      // time the tile is bound.
      boolean switchable = value instanceof SourceWrapper;
      SourceWrapper wrapper;
      if (switchable) {
         wrapper = (SourceWrapper) value;
      } else {
         wrapper = null;
      }
      boolean on;
      if (wrapper != null && (Boolean) wrapper.source.invoke()) {
         on = true;
      } else {
         on = false;
      }
      float density = root.getResources().getDisplayMetrics().density;
      GradientDrawable background = new GradientDrawable();
      background.setShape(0);
      // The 6 is in dp and is converted with the screen density, so a density of 2 gives a 12
      // pixel radius.
      background.setCornerRadius(6.0F * density);
      if (focused) {
         background.setColor(-1);
         background.setStroke((int) (density * 1.0F), -1);
      } else {
         background.setColor(Color.parseColor("#1AFFFFFF"));
         background.setStroke((int) (density * 0.5F), Color.parseColor("#26FFFFFF"));
      }
      root.setBackground(background);
      int iconColor = focused ? Color.parseColor("#0A0F1E") : Color.parseColor("#99FFFFFF");
      int fontRes = focused ? R.font.fa_solid_900 : R.font.fa_regular_400;
      Typeface iconTypeface = FontLoader.loadFont(icon.getContext(), fontRes);
      Paint paint = new Paint(1);
      paint.setTypeface(iconTypeface);
      paint.setTextSize(22.0F);
      paint.setColor(iconColor);
      paint.setTextAlign(Paint.Align.CENTER);
      Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // Vertically centre the glyph on the baseline
      float baseline = 16.0F - (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2.0F;
      canvas.drawText(toggle.icon, 16.0F, baseline, paint);
      icon.setImageDrawable(new BitmapDrawable(icon.getContext().getResources(), bitmap));
      label.setTextColor(focused ? Color.parseColor("#0A0F1E") : Color.parseColor("#99FFFFFF"));
      label.setTypeface(focused ? Typeface.create("sans-serif-medium", 0) : Typeface.create("sans-serif", 0));
      LabelState status;
      // Switches show ON or OFF, with the text bold when on. A ValueWrapper shows its current
      // value upper-cased. OpenState shows "OPEN ›". Any other value is logged, and the method
      // returns before the state text is changed.
      if (switchable) {
         String text = on ? "ON" : "OFF";
         int color = focused && on ? Color.parseColor("#6495ED")
               : focused ? Color.parseColor("#3A3A52")
               : on ? Color.parseColor("#6495ED") : Color.parseColor("#5C5C66");
         status = new LabelState(text, color, on);
      } else if (value instanceof ValueWrapper) {
         int color = focused ? Color.parseColor("#0A0F1E") : Color.parseColor("#B0B0BC");
         status = new LabelState(((String) ((ValueWrapper) value).item.invoke()).toUpperCase(Locale.ROOT), color,
               Boolean.FALSE);
      } else {
         if (!value.equals(OpenState.INSTANCE)) {
            Logger2.logUnknown();
            return;
         }
         int color = focused ? Color.parseColor("#3A3A52") : Color.parseColor("#5C5C66");
         status = new LabelState("OPEN \u203a", color, Boolean.FALSE);
      }
      String text = (String) status.first;
      int color = ((Number) status.second).intValue();
      // The third part of the LabelState selects bold (style 1) or normal (style 0) for the state
      // text.
      boolean bold = (Boolean) status.third;
      state.setText(text);
      state.setTextColor(color);
      state.setTypeface(bold ? Typeface.create("sans-serif-medium", 1) : Typeface.create("sans-serif-medium", 0));
   }
}
