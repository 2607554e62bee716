/*
 * Feeds highlight cards into a RecyclerView list adapter, using DEFAULT_SPEC to compare items.
 * updateItems may filter highlights by teamFilter against their category, may cap them at maxItems
 * with a trailing view-more entry, and then submits the result. View type 0 is a card holder bound
 * to its layout binding, and type 1 is the view-more holder. Binding sets the texts, loads images
 * with Glide and attaches listeners; recycling clears the image requests and the focus listeners.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HighlightCardAdapter extends ListAdapter {
  /**
   * One diff callback shared by every instance and handed to ListAdapter for comparing the
   * submitted lists.
   */
  public static final CardDiffCallback DEFAULT_SPEC = new CardDiffCallback((byte) 10);
  public final kotlin.jvm.functions.Function1 host;
  /**
   * A null provider turns off the item cap in updateItems, whatever limitEnabled says.
   */
  public final TaskDispatcher provider;
  public PlayerDataSource listener;
  /**
   * Null means no filtering; otherwise only highlights whose category equals this string are kept.
   */
  public String teamFilter;
  /**
   * Cap on the number of cards shown, 15 by default; it applies only when limitEnabled is set and
   * a provider exists.
   */
  public byte maxItems;
  public boolean limitEnabled;
  /**
   * Holds the number of highlights after filtering but before the cap, so it can be larger than
   * the number of cards shown.
   */
  public int totalCount;

  public HighlightCardAdapter(kotlin.jvm.functions.Function1 host, TaskDispatcher provider) {
    super(DEFAULT_SPEC);
    this.host = host;
    this.provider = provider;
    this.teamFilter = null;
    this.maxItems = 15;
    this.limitEnabled = true;
  }

  /**
   * Builds the adapter's entry list from raw highlights. It filters, counts, caps and wraps each
   * highlight as an entry, then submits the list.
   */
  public final void updateItems(ArrayList list) {
    List visible = list;

    if (this.teamFilter != null) {
      ArrayList filtered = new ArrayList();

      Iterator filterIterator = list.iterator();

      Object item;
      while (filterIterator.hasNext()) {
        item = filterIterator.next();
        if (((app.fenvarex.player.domain.model.Highlight) item).getCategory().equals(this.teamFilter)) {
          filtered.add(item);
        }
      }

      list = filtered;
      visible = list;
    }

    this.totalCount = list.size();
    ArrayList items = new ArrayList();

    // Cap the list and append a "view more" entry when it is longer than allowed
    boolean limited = this.limitEnabled && this.provider != null && list.size() > this.maxItems;

    // For example, 20 highlights with maxItems 15 give 15 cards plus a ViewMoreEntry, so 16 items,
    // and totalCount is 20. Exactly 15 highlights show all 15 cards with no extra entry.
    Iterator iterator = (limited ? CollectionsKt.take(list, this.maxItems) : visible).iterator();

    while (iterator.hasNext()) {
      HighlightEntry entry = new HighlightEntry((app.fenvarex.player.domain.model.Highlight) iterator.next());
      items.add(entry);
    }

    if (limited) {
      items.add(ViewMoreEntry.INSTANCE);
    }

    // ListAdapter compares the new list with the current one using DEFAULT_SPEC, and items change
    // once that diff is done.
    this.submitList(items);
  }

  @Override
  public final int getItemViewType(int position) {
    // Cards map to type 0 and the view-more entry to type 1, matching the layouts chosen in
    // onCreateViewHolder.
    HighlightListItem item = (HighlightListItem) this.getItem(position);
    if (item instanceof HighlightEntry) {
      return 0;
    }
    if (item instanceof ViewMoreEntry) {
      return 1;
    }
    // Only the two entry kinds are expected here; the 0 after this call is returned only if
    // Logger2.unreachable returns.
    Logger2.unreachable();
    return 0;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The holder class, not the position, decides which branch binds. Card holders read their
    // highlight from the current list.
    if (holder instanceof FocusFrameHolder) {
      HighlightEntry entry = (HighlightEntry) this.getItem(position);
      FocusFrameHolder cardHolder = (FocusFrameHolder) holder;
      app.fenvarex.player.domain.model.Highlight record = entry.highlight;
      HighlightCardAdapter adapter = cardHolder.item;
      String awayLogoUrl = record.getAwayLogo();
      String homeLogoUrl = record.getHomeLogo();
      String thumbnailUrl = record.getThumb();
      app.fenvarex.player.databinding.ItemHighlightCardBinding binding = cardHolder.host;
      TextView titleText = binding.tvMatchTitle;
      ImageView scoreAwayLogo = binding.ivScoreAwayLogo;
      ImageView scoreHomeLogo = binding.ivScoreHomeLogo;
      ImageView leagueLogo = binding.ivLeagueLogo;
      View fallbackBg = binding.fallbackBg;
      View root = binding.getRoot();
      ImageView thumb = binding.ivThumb;
      ImageView awayLogo = binding.ivAwayLogo;
      ImageView homeLogo = binding.ivHomeLogo;
      String homeTeam = record.getHomeName();
      String awayTeam = record.getAwayName();
      titleText.setText(new StringBuilder(homeTeam).append(" vs ").append(awayTeam).toString());
      binding.tvDate.setText(record.getDate());
      TextView scoreText = binding.tvScore;
      // A missing score shows as "-" on either side; for example, a home score of 2 and no away
      // score gives "2 - -".
      Object homeScore = record.getHomeScore();
      if (homeScore == null) {
        homeScore = "-";
      }

      Integer awayScore = record.getAwayScore();
      Object awayScoreText;
      if (awayScore != null) {
        awayScoreText = awayScore;
      } else {
        awayScoreText = "-";
      }

      scoreText.setText(homeScore + " - " + awayScoreText);
      // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4. All image loads below share this
      // format and cache strategy.
      DecodeFormat format = DecodeFormat.PREFER_RGB_565;
      DiskCacheStrategy cacheStrategy = DiskCacheStrategy.AUTOMATIC;
      // With a thumbnail, the fallback background is hidden and the large team logos become
      // INVISIBLE, which keeps their space in the layout. Without one, the fallback and the logos
      // are shown.
      if (thumbnailUrl != null) {
        thumb.setVisibility(View.VISIBLE);
        fallbackBg.setVisibility(View.GONE);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(thumb).load(thumbnailUrl).diskCacheStrategy(cacheStrategy)).format(format)).dontAnimate()).centerCrop()).into(thumb);
        homeLogo.setVisibility(View.INVISIBLE);
        awayLogo.setVisibility(View.INVISIBLE);
      } else {
        thumb.setVisibility(View.GONE);
        fallbackBg.setVisibility(View.VISIBLE);
        homeLogo.setVisibility(View.VISIBLE);
        awayLogo.setVisibility(View.VISIBLE);
      }

      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(homeLogo).load(homeLogoUrl).override(48, 48)).diskCacheStrategy(cacheStrategy)).format(format)).dontAnimate()).into(homeLogo);
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(awayLogo).load(awayLogoUrl).override(48, 48)).diskCacheStrategy(cacheStrategy)).format(format)).dontAnimate()).into(awayLogo);
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(leagueLogo).load(record.getLeagueLogo()).override(40, 40)).diskCacheStrategy(cacheStrategy)).format(format)).dontAnimate()).into(leagueLogo);
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(scoreHomeLogo).load(homeLogoUrl).override(16, 16)).diskCacheStrategy(cacheStrategy)).format(format)).dontAnimate()).circleCrop()).into(scoreHomeLogo);
      ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(scoreAwayLogo).load(awayLogoUrl).override(16, 16)).diskCacheStrategy(cacheStrategy)).format(format)).dontAnimate()).circleCrop()).into(scoreAwayLogo);
      // New click, focus and key listeners are attached on every bind, so a reused view always
      // refers to the current highlight.
      root.setOnClickListener(new ClickActionListener(adapter, record, (byte) 24));
      root.setOnFocusChangeListener(new FocusChangeListener2((byte) 1));
      root.setOnKeyListener(new KeyDispatcher(cardHolder, adapter, (byte) 11));
    } else if (holder instanceof FocusHolder) {
      FocusHolder moreHolder = (FocusHolder) holder;
      View itemView = moreHolder.itemView;
      HighlightCardAdapter adapter = moreHolder.host;
      // The view-more row gets its own click, focus and key handlers; it shows no data.
      itemView.setOnClickListener(new ClickRouter(adapter, (byte) 9));
      itemView.setOnFocusChangeListener(new FocusChangeListener2((byte) 2));
      itemView.setOnKeyListener(new ActivityKeyListener(moreHolder, (byte) 6));
    }

  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 1 inflates the view-more layout, and any other type inflates a highlight card.
    if (viewType == 1) {
      View view = UrlJoiner.inflate(parent, R.layout.item_live_now_view_more, parent, false);
      return new FocusHolder(this, Objects.requireNonNull(view));
    } else {
      View view = UrlJoiner.inflate(parent, R.layout.item_highlight_card, parent, false);
      GradientFocusFrame frame = (GradientFocusFrame) view;
      // missingId is moved forward before each lookup, so when a lookup fails it names the first
      // child view that was not found.
      int missingId = R.id.fallbackBg;
      View fallbackBg = ViewBindings.findChildViewById(view, R.id.fallbackBg);
      if (fallbackBg != null) {
        missingId = R.id.ivAwayLogo;
        ImageView awayLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAwayLogo);
        if (awayLogo != null) {
          missingId = R.id.ivHomeLogo;
          ImageView homeLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivHomeLogo);
          if (homeLogo != null) {
            missingId = R.id.ivLeagueLogo;
            ImageView leagueLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLeagueLogo);
            if (leagueLogo != null) {
              missingId = R.id.ivScoreAwayLogo;
              ImageView scoreAwayLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivScoreAwayLogo);
              if (scoreAwayLogo != null) {
                missingId = R.id.ivScoreHomeLogo;
                ImageView scoreHomeLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.ivScoreHomeLogo);
                if (scoreHomeLogo != null) {
                  missingId = R.id.ivThumb;
                  ImageView thumb = (ImageView) ViewBindings.findChildViewById(view, R.id.ivThumb);
                  if (thumb != null) {
                    missingId = R.id.tvDate;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.tvDate);
                    if (dateText != null) {
                      missingId = R.id.tvMatchTitle;
                      TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tvMatchTitle);
                      if (titleText != null) {
                        missingId = R.id.tvScore;
                        TextView scoreText = (TextView) ViewBindings.findChildViewById(view, R.id.tvScore);
                        if (scoreText != null) {
                          app.fenvarex.player.databinding.ItemHighlightCardBinding binding = app.fenvarex.player.databinding.ItemHighlightCardBinding.bind(frame);
                              // all twelve views were found above, so bind cannot fail here
                          return new FocusFrameHolder(this, binding);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Throws a NullPointerException naming the missing view; the return after it is never
      // reached.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      return null;
    }
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    // Cleans a holder before reuse so the next bind starts from a neutral state.
    View itemView = holder.itemView;
    if (holder instanceof FocusFrameHolder) {
      app.fenvarex.player.databinding.ItemHighlightCardBinding binding = ((FocusFrameHolder) holder).host;
      View root = binding.getRoot();
      ImageView scoreAwayLogo = binding.ivScoreAwayLogo;
      ImageView scoreHomeLogo = binding.ivScoreHomeLogo;
      ImageView thumb = binding.ivThumb;
      ImageView leagueLogo = binding.ivLeagueLogo;
      ImageView awayLogo = binding.ivAwayLogo;
      ImageView homeLogo = binding.ivHomeLogo;
      // Only the focus listener is removed here; the click and key listeners are replaced on the
      // next bind.
      root.setOnFocusChangeListener(null);
      // Clearing each Glide request cancels any load still running, so an image from the old card
      // cannot land on the reused view.
      RequestManager requests = com.bumptech.glide.Glide.with(homeLogo);
      requests.clear(homeLogo);
      requests = com.bumptech.glide.Glide.with(awayLogo);
      requests.clear(awayLogo);
      requests = com.bumptech.glide.Glide.with(leagueLogo);
      requests.clear(leagueLogo);
      requests = com.bumptech.glide.Glide.with(thumb);
      requests.clear(thumb);
      requests = com.bumptech.glide.Glide.with(scoreHomeLogo);
      requests.clear(scoreHomeLogo);
      requests = com.bumptech.glide.Glide.with(scoreAwayLogo);
      requests.clear(scoreAwayLogo);
    } else if (holder instanceof FocusHolder) {
      // Cancels any running animation and resets the scale to 1, so a reused view-more row starts
      // at normal size.
      itemView.animate().cancel();
      itemView.setScaleX(1.0F);
      itemView.setScaleY(1.0F);
      itemView.setOnFocusChangeListener(null);
    }

  }
}
