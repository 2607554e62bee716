/*
 * Builds the views of a league detail screen for remote-control (D-pad) navigation. It shows a
 * scrollable card dialog for a player or media item, grids of wrestler, title and video cards, and
 * the chips that change how those grids are sorted or filtered. Every grid renderer clears its
 * container, orders items by the value held in a mutable holder, splits them into fixed-width rows
 * and pads short rows with weighted spacers. Each chip is built with the same holder, container
 * and promotion that the renderers use. Every card and chip goes through one shared focus
 * treatment that records its text colours and typefaces, then swaps them while the view has focus.
 * The class also holds helpers used elsewhere: NaN-checked rounding, set equality and hashing, a
 * resource closer that records suppressed exceptions, a player intent builder, a locale record
 * reader guarded by a lock, and abstract hooks for subclasses.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import app.fenvarex.player.ui.glass.GlassDialog;
import app.fenvarex.player.ui.sports.components.DpadUtilsKt;
import kotlin.Pair;
import kotlin.ExceptionsKt;
import androidx.core.content.res.ResourcesCompat;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingPromotionSnapshot;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;

import kotlin.jvm.internal.Ref;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.StreamActivityExo;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class LeagueUiUtils {
   /**
    * Lock held by restoreAppLocales for its whole read, so two threads can't interleave reading
    * and deleting the locale record file.
    */
   public static final Object appLocalesLock = new Object();
   public static volatile boolean vectorFallbackEnabled = true;
   public static final int[] layerIds = {13, 15, 14};

   /**
    * Clamps before rounding, so out-of-range input saturates instead of wrapping: 3.0e9 gives
    * Integer.MAX_VALUE and -3.0e9 gives Integer.MIN_VALUE. Inside the range Math.round rounds half
    * up, so 2.5 gives 3 and -2.5 gives -2. Only NaN is rejected, with an IllegalArgumentException.
    */
   public static int roundToInt(double value) {
      if (!Double.isNaN(value)) {
         if (value > 2.147483647E09) {
            return Integer.MAX_VALUE;
         }
         if (value < -2.147483648E09) {
            return Integer.MIN_VALUE;
         }
         return (int) Math.round(value);
      }
      // The call throws, so the return below it only satisfies the compiler and is never reached.
      Intrinsics.throwIllegalArgument("Cannot round NaN value.");
      return 0;
   }

   /**
    * Math.round(float) already saturates to the int range, so unlike the double overload this one
    * needs no explicit clamps. NaN is still rejected.
    */
   public static int roundToInt(float value) {
      if (!Float.isNaN(value)) {
         return Math.round(value);
      }
      Intrinsics.throwIllegalArgument("Cannot round NaN value.");
      return 0;
   }

   // Bits of flags mark arguments that fall back to their defaults.
   public static void showPlayerCardDialog(LeagueDetailActivity activity, String category, String title, String subtitle, String imageUrl, String description, String signatureMoves, List highlights, List facts, String actionText, PlayerDataSource action, boolean solidSurface, List statRows, int flags) {
      // Each set bit swaps one argument for its default. 32 gives the cropped 210dp image instead
      // of the 330dp fitted one, 64 drops signatureMoves, 128 empties highlights, 256 empties
      // facts, 512 drops actionText, 2048 drops the action and 4096 forces the non-solid surface.
      // For example, 224 is 32+64+128. If a bit is clear, its argument is used as given, so
      // highlights, facts and statRows must be non-null unless their bit is set, because they are
      // iterated.
      int fitImage = 1;
      if ((flags & 32) != 0) {
         fitImage = 0;
      }

      String moves = null;
      if ((flags & 64) == 0) {
         moves = signatureMoves;
      }

      List emptyList = EmptyList.INSTANCE;
      Collection highlightItems;
      if ((flags & 128) != 0) {
         highlightItems = emptyList;
      } else {
         highlightItems = highlights;
      }

      List factItems = emptyList;
      if ((flags & 256) == 0) {
         factItems = facts;
      }

      if ((flags & 512) != 0) {
         actionText = null;
      }

      PlayerDataSource var29;
      if ((flags & 2048) != 0) {
         var29 = null;
      } else {
         var29 = action;
      }

      boolean var30;
      if ((flags & 4096) != 0) {
         var30 = false;
      } else {
         var30 = solidSurface;
      }

      // The action is built before the dialog exists, so it receives this holder. The dialog is
      // stored in the holder only after showCustomDialog returns.
      Ref.ObjectRef dialogHolder = new Ref.ObjectRef();
      // The scroll view doesn't take focus itself and doesn't clip its children or padding, so
      // focused children drawn outside their bounds stay visible. Overscroll mode 2 is
      // View.OVER_SCROLL_NEVER.
      TvScrollView scrollView = new TvScrollView(activity, null, 6);
      scrollView.setId(R.id.glass_scroll_clamp);
      scrollView.setFillViewport(false);
      scrollView.setFocusable(false);
      scrollView.setClipChildren(false);
      scrollView.setClipToPadding(false);
      scrollView.setOverScrollMode(2);
      scrollView.setVerticalScrollBarEnabled(false);
      FrameLayout root = new FrameLayout(activity);
      int surfaceId;
      // Picks the solid surface when requested (showEventDetailDialog asks for it for championship
      // items) and the default card background otherwise.
      if (var30) {
         surfaceId = R.drawable.bg_wwe_detail_surface_solid;
      } else {
         surfaceId = R.drawable.hero_team_card_bg_r20_no_focus_stroke;
      }

      root.setBackground(activity.getDrawable(surfaceId));
      // Clips the whole card to its background outline, so the top image follows the card's shape
      // instead of drawing square corners over it.
      root.setClipToOutline(true);
      root.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
      LinearLayout content = new LinearLayout(activity);
      content.setOrientation(1);
      content.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
      ImageView image = new ImageView(activity);
      // Height depends on the fit mode: 330dp with FIT_CENTER shows the whole picture, and 210dp
      // with CENTER_CROP fills the width and trims the edges.
      image.setLayoutParams(new LinearLayout.LayoutParams(-1, LeagueUtils.dpToPx(activity, fitImage != 0 ? 330 : 210)));
      ImageView.ScaleType var31;
      if (fitImage != 0) {
         var31 = ImageView.ScaleType.FIT_CENTER;
      } else {
         var31 = ImageView.ScaleType.CENTER_CROP;
      }

      image.setScaleType(var31);
      if (fitImage != 0) {
         // Only the fitted image gets a backdrop colour, because FIT_CENTER can leave empty bands
         // beside the picture that would otherwise show the card surface.
         image.setBackgroundColor(-15460319);
      }

      image.setContentDescription(null);
      // The image can take focus, which gives D-pad navigation a stop at the top of the card. The
      // same image view is handed to anchorFocusedView and to the dialog callback below.
      image.setFocusable(true);
      image.setFocusableInTouchMode(true);
      ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(LoaderUtils.resolveImageUrl(activity, imageUrl)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
      // Glide loads the resolved URL asynchronously into the image, with its automatic disk cache
      // strategy, after the view is already in the tree.
      content.addView(image);
      LinearLayout body = new LinearLayout(activity);
      body.setOrientation(1);
      body.setPadding(LeagueUtils.dpToPx(activity, 24), LeagueUtils.dpToPx(activity, 20), LeagueUtils.dpToPx(activity, 24), LeagueUtils.dpToPx(activity, 22));
      body.addView(LoaderUtils.createCategoryLabel(activity, category, false));
      TextView titleView = LoaderUtils.createTextView(activity, title, 28.0F, -1, true);
      LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
      titleParams.topMargin = LeagueUtils.dpToPx(activity, 14);
      titleView.setLayoutParams(titleParams);
      titleView.setMaxLines(2);
      body.addView(titleView);
      TextView subtitleView = LoaderUtils.createTextView(activity, subtitle, 12.0F, -3288348, false);
      LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(-1, -2);
      subtitleParams.topMargin = LeagueUtils.dpToPx(activity, 6);
      subtitleView.setLayoutParams(subtitleParams);
      subtitleView.setTypeface(Typeface.create("sans-serif-medium", 0));
      subtitleView.setMaxLines(2);
      body.addView(subtitleView);
      // The description is capped at five lines. A long text is cut there instead of pushing the
      // later sections further down.
      TextView descriptionView = LoaderUtils.createTextView(activity, description, 11.5F, -4669744, false);
      LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-1, -2);
      descriptionParams.topMargin = LeagueUtils.dpToPx(activity, 14);
      descriptionView.setLayoutParams(descriptionParams);
      descriptionView.setLineSpacing(2.0F, 1.0F);
      descriptionView.setMaxLines(5);
      body.addView(descriptionView);

      // The button is added only if there is a non-blank label and an action to run. If either is
      // missing, for example a media item that is neither live nor watchable, the card has no
      // button at all.
      if (actionText != null && !StringsKt.isBlank(actionText) && var29 != null) {
         // The action gets the holder and not the dialog, because the dialog is created only at
         // the end of this method. The holder's element is set right after showCustomDialog
         // returns.
         ButtonAction onClick = new ButtonAction(dialogHolder, var29, (byte) 11);
         LinearLayout actionButton = new LinearLayout(activity);
         actionButton.setOrientation(0);
         actionButton.setGravity(17);
         actionButton.setFocusable(true);
         actionButton.setFocusableInTouchMode(true);
         actionButton.setClickable(true);
         actionButton.setPadding(LeagueUtils.dpToPx(activity, 16), 0, LeagueUtils.dpToPx(activity, 16), 0);
         actionButton.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
         actionButton.setOnClickListener(new ClickRouter(onClick, (byte) 12));
         // The play glyph comes from a code point rendered with the fa_solid_900 font. Without
         // that typeface the code point would not draw as an icon.
         TextView playIcon = LoaderUtils.createTextView(activity, LeagueUtils.codePointToString(activity, 61515), 12.0F, -1, false);
         playIcon.setTypeface(ResourcesCompat.getFont(activity, R.font.fa_solid_900));
         LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(-2, -2);
         iconParams.setMarginEnd(LeagueUtils.dpToPx(activity, 9));
         playIcon.setLayoutParams(iconParams);
         actionButton.addView(playIcon);
         TextView actionLabel = LoaderUtils.createTextView(activity, actionText, 12.5F, -1, false);
         actionLabel.setTypeface(Typeface.create("sans-serif-medium", 1));
         actionLabel.setMaxLines(1);
         actionButton.addView(actionLabel);
         // Focus handling is attached after both text views are added, because applyFocusHighlight
         // records only the text views the button contains at that moment.
         applyFocusHighlight(activity, actionButton, null);
         LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(-1, LeagueUtils.dpToPx(activity, 46));
         actionParams.topMargin = LeagueUtils.dpToPx(activity, 16);
         actionButton.setLayoutParams(actionParams);
         body.addView(actionButton);
      }

      LinearLayout factsSection = new LinearLayout(activity);
      factsSection.setOrientation(1);
      factsSection.setClipChildren(false);
      factsSection.setClipToPadding(false);
      // Stats are laid out three per row. For example, seven stats become rows of 3, 3 and 1, and
      // the last row gets two spacers so its single cell keeps the same width as the full-row
      // cells.
      List statChunks = CollectionsKt.chunked(statRows, 3);
      int rowIndex = 0;

      for (Object rowItem : statChunks) {
         // Guards against the row counter wrapping negative. It only matters for more rows than an
         // int can count.
         if (rowIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         List row = (List) rowItem;
         LinearLayout rowLayout = new LinearLayout(activity);
         rowLayout.setOrientation(0);
         rowLayout.setBaselineAligned(false);
         LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
         // Only rows after the first get a top margin, so the gap appears between rows and not
         // above the first one.
         if (rowIndex > 0) {
            rowParams.topMargin = LeagueUtils.dpToPx(activity, 8);
         }

         rowLayout.setLayoutParams(rowParams);
         Iterator cellIterator = row.iterator();

         for (int columnIndex = 0; cellIterator.hasNext(); columnIndex++) {
            Object cellItem = cellIterator.next();
            if (columnIndex < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            Pair stat = (Pair) cellItem;
            // Each stat is a pair whose first value is the label and whose second is the value. A
            // non-String in either slot fails this cast.
            String label = (String) stat.getFirst();
            String value = (String) stat.getSecond();
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(1);
            cell.setPadding(LeagueUtils.dpToPx(activity, 10), LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 10), LeagueUtils.dpToPx(activity, 9));
            cell.setMinimumHeight(LeagueUtils.dpToPx(activity, 58));
            cell.setFocusable(true);
            cell.setFocusableInTouchMode(true);
            cell.setClickable(true);
            cell.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
            Locale locale = Locale.US;
            TextView labelView = LoaderUtils.createTextView(activity, CommonUtils2.toUpperCaseIn(locale, label, locale), 8.0F, -6643532, false);
            labelView.setLetterSpacing(0.12F);
            cell.addView(labelView);
            TextView valueView = LoaderUtils.createTextView(activity, value, 10.0F, -1, false);
            LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(-1, -2);
            valueParams.topMargin = LeagueUtils.dpToPx(activity, 4);
            valueView.setLayoutParams(valueParams);
            valueView.setTypeface(Typeface.create("sans-serif-medium", 1));
            valueView.setMaxLines(2);
            cell.addView(valueView);
            applyFocusHighlight(activity, cell, null);
            // Width 0 with weight 1 gives every cell and spacer an equal share of the row. The 8dp
            // start margin separates neighbouring columns.
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
            if (columnIndex > 0) {
               cellParams.setMarginStart(LeagueUtils.dpToPx(activity, 8));
            }

            cell.setLayoutParams(cellParams);
            rowLayout.addView(cell);
         }

         // Number of empty columns left in this row, from 0 for a full row of three up to 2 for a
         // row with one stat.
         int emptyColumns = 3 - row.size();

         for (int i = 0; i < emptyColumns; i++) {
            View spacer = new View(activity);
            LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, 1, 1.0F);
            // Kotlin's chunked never produces an empty chunk, so row is never empty here and every
            // spacer gets the same 8dp gap as a cell would.
            if (!row.isEmpty() || i > 0) {
               spacerParams.setMarginStart(LeagueUtils.dpToPx(activity, 8));
            }

            spacer.setLayoutParams(spacerParams);
            rowLayout.addView(spacer);
         }

         factsSection.addView(rowLayout);
         rowIndex++;
      }

      // The stats section is added even when statRows is empty. In that case it is an empty
      // container that still carries its 18dp top margin.
      LinearLayout.LayoutParams factsParams = new LinearLayout.LayoutParams(-1, -2);
      factsParams.topMargin = LeagueUtils.dpToPx(activity, 18);
      factsSection.setLayoutParams(factsParams);
      body.addView(factsSection);

      // Each fact pair becomes a full-width info card, in list order. The first value of the pair
      // is the label and the second is the value.
      for (Object factItem : factItems) {
         Pair fact = (Pair) factItem;
         View factView = createInfoCard(activity, (String) fact.getFirst(), (String) fact.getSecond());
         LinearLayout.LayoutParams factParams = new LinearLayout.LayoutParams(-1, -2);
         factParams.topMargin = LeagueUtils.dpToPx(activity, 12);
         factView.setLayoutParams(factParams);
         body.addView(factView);
      }

      // The signature moves card is shown only for non-blank text, so bit 64 or a blank string
      // both leave it out.
      if (moves != null && !StringsKt.isBlank(moves)) {
         View movesView = createInfoCard(activity, "Signature Moves", moves);
         LinearLayout.LayoutParams movesParams = new LinearLayout.LayoutParams(-1, -2);
         movesParams.topMargin = LeagueUtils.dpToPx(activity, 12);
         movesView.setLayoutParams(movesParams);
         body.addView(movesView);
      }

      if (!highlightItems.isEmpty()) {
         LinearLayout highlightBox = new LinearLayout(activity);
         highlightBox.setOrientation(1);
         highlightBox.setPadding(LeagueUtils.dpToPx(activity, 12), LeagueUtils.dpToPx(activity, 10), LeagueUtils.dpToPx(activity, 12), LeagueUtils.dpToPx(activity, 10));
         highlightBox.setFocusable(true);
         highlightBox.setFocusableInTouchMode(true);
         highlightBox.setClickable(true);
         highlightBox.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
         TextView headerView = LoaderUtils.createTextView(activity, "CAREER HIGHLIGHTS", 8.0F, -6643532, false);
         headerView.setLetterSpacing(0.12F);
         highlightBox.addView(headerView);
         // Only the first five highlights are shown, and each is cut to one line. Any further
         // entries are dropped silently.
         Iterator highlightIterator = CollectionsKt.take(highlightItems, 5).iterator();

         while (highlightIterator.hasNext()) {
            TextView highlightView = LoaderUtils.createTextView(activity, (String) highlightIterator.next(), 10.5F, -1, false);
            LinearLayout.LayoutParams highlightParams = new LinearLayout.LayoutParams(-1, -2);
            highlightParams.topMargin = LeagueUtils.dpToPx(activity, 6);
            highlightView.setLayoutParams(highlightParams);
            highlightView.setTypeface(Typeface.create("sans-serif-medium", 0));
            highlightView.setMaxLines(1);
            highlightBox.addView(highlightView);
         }

         // As with the other cards, focus handling is attached only after the header and highlight
         // lines are already inside the box.
         applyFocusHighlight(activity, highlightBox, null);
         LinearLayout.LayoutParams highlightsParams = new LinearLayout.LayoutParams(-1, -2);
         highlightsParams.topMargin = LeagueUtils.dpToPx(activity, 12);
         highlightBox.setLayoutParams(highlightsParams);
         body.addView(highlightBox);
      }

      content.addView(body);
      scrollView.addView(content);
      root.addView(scrollView, new FrameLayout.LayoutParams(-1, -1));
      DpadUtilsKt.anchorFocusedView(scrollView, 0.35F, image, 0.0F, null, 0, null, null, null, true);
      // The scroll view holding the whole card becomes the dialog content. The callback receives
      // the scroll view and the image so that it can work with both after the dialog shows.
      AlertDialog dialog = GlassDialog.INSTANCE.showCustomDialog(activity, root, 0.62, 0.88, false, new MultiCallback(scrollView, image, (byte) 18));
      // The holder is filled only now, with a wrapper around the dialog that was just shown. A
      // button action created earlier in this method sees this value only if it reads the holder
      // after this line runs.
      dialogHolder.element = new TaskDispatcher(dialog, (byte) 23);
   }

   /**
    * Collects facts, a type label, the live state and an action for one media item, then opens it
    * through showPlayerCardDialog. The item's info panels become the full-width fact cards, and
    * the facts built here become the three-per-row stat grid.
    */
   public static final void showEventDetailDialog(LeagueDetailActivity activity, WweStaticData.MediaCard event) {
      WrestlingPromotionSnapshot promotion = LoaderUtils.getPromotion(activity);
      // Live only while the current New York time lies inside today's air window.
      boolean isLive = false;
      if (LoaderUtils.isLiveProgram(activity, event)) {
         WweStaticData.LiveWindow airTime = event.getLiveWindow();
         if (airTime != null) {
            ZoneId eastern = ZoneId.of("America/New_York");
            ZonedDateTime now = ZonedDateTime.now(eastern);
            // getValue() numbers Monday as 1 through Sunday as 7, so airTime.getDayOfWeekIso() must
            // use the same numbering.
            if (now.getDayOfWeek().getValue() == airTime.getDayOfWeekIso()) {
               // The window is built on today's date in Eastern time. For example, with a Monday
               // 20:00 start and 180 minutes, the window is 20:00 up to 23:00.
               ZonedDateTime start = now.toLocalDate().atTime(LocalTime.of(airTime.getStartHourEt(), airTime.getStartMinuteEt())).atZone(eastern);
               ZonedDateTime end = start.plusMinutes(airTime.getDurationMinutes());
               // The start is inclusive and the end exclusive. In the example window 20:00 counts
               // as live, 22:59 is live and 23:00 is not. A window that runs past midnight stops
               // counting once the day of week changes.
               isLive = !now.isBefore(start) && now.isBefore(end);
            }
         }
      }

      boolean canWatch = false;
      // An item can be watched only if a promotion video has the same title. The decision then
      // rests on whether the item's own playback URL is streamable, and the search stops at the
      // first title match.
      for (Object video : promotion.getVideos()) {
         if (Intrinsics.areEqual(((WweStaticData.MediaCard) video).getTitle(), event.getTitle())) {
            canWatch = WorkUtils.isStreamableUrl(event.getPlaybackUrl());
            break;
         }
      }

      // This list becomes the statRows argument, so its entries fill the three-column stat grid in
      // the order they are added here.
      List facts = new ArrayList();
      WrestlingPromotionSnapshot titlePromotion = LoaderUtils.getPromotion(activity);
      String type;
      // An explicit category is used unless it is blank or the fixed library category. Otherwise
      // the title is looked up in shows, then titles, then videos, and the first list that
      // contains it wins. A title found in both shows and videos is labelled "Show".
      if (!StringsKt.isBlank(event.getCategory()) && !Intrinsics.areEqual(event.getCategory(), "WWE Library")) {
         type = event.getCategory();
      } else {
         boolean inShows = false;
         for (Object show : titlePromotion.getShows()) {
            if (Intrinsics.areEqual(((WweStaticData.MediaCard) show).getTitle(), event.getTitle())) {
               inShows = true;
               break;
            }
         }

         if (inShows) {
            type = "Show";
         } else {
            boolean inTitles = false;
            for (Object championship : titlePromotion.getTitles()) {
               if (Intrinsics.areEqual(((WweStaticData.MediaCard) championship).getTitle(), event.getTitle())) {
                  inTitles = true;
                  break;
               }
            }

            if (inTitles) {
               type = "Championship";
            } else {
               boolean inVideos = false;
               for (Object video : titlePromotion.getVideos()) {
                  if (Intrinsics.areEqual(((WweStaticData.MediaCard) video).getTitle(), event.getTitle())) {
                     inVideos = true;
                     break;
                  }
               }

               if (inVideos) {
                  type = "Video";
               } else {
                  // When the title is in none of the three lists, the label is built from the
                  // promotion name and " item".
                  type = UrlJoiner.join(titlePromotion.getPromotionName(), " item");
               }
            }
         }
      }

      facts.add(new Pair("Type", type));
      // The status entry appears only for live programs. It reports the window check made above
      // and does not re-check the clock.
      if (LoaderUtils.isLiveProgram(activity, event)) {
         String status;
         if (isLive) {
            status = "Live now";
         } else {
            status = "Not live";
         }

         facts.add(new Pair("Status", status));
      }

      // The item's own facts come after Type and Status, and a fixed coverage entry is always
      // appended last.
      facts.addAll(event.getFacts());
      facts.add(new Pair("Coverage", "Brightwave Media"));
      List statRows = facts;
      String category = event.getCategory();
      String title = event.getTitle();
      String subtitle = event.getSubtitle();
      String imageUrl = event.getImageUrl();
      String description = event.getDescription();
      // A blank description is replaced by a generated sentence made from the item's title and the
      // promotion name.
      if (StringsKt.isBlank(description)) {
         description = null;
      }

      if (description == null) {
         description = event.getTitle() + " is part of the " + promotion.getPromotionName() + " event, roster, championship, or media library.";
      }

      List infoPanels = event.getInfoPanels();
      String actionText;
      // Being live takes priority over being watchable. A live item that also matches a video gets
      // the "Watch Now" label and the live action, not the video action.
      if (isLive) {
         actionText = "Watch Now";
      } else if (canWatch) {
         actionText = "Watch";
      } else {
         actionText = null;
      }

      PlayerDataSource action;
      if (isLive) {
         action = new LeagueDetailAction(activity, (byte) 2);
      } else if (canWatch) {
         action = new ButtonAction(activity, event, (byte) 10);
      } else {
         action = null;
      }

      // Championship items get the solid surface: a title match in the promotion's titles sets the
      // solidSurface argument.
      boolean isTitle = false;
      for (Object championship : promotion.getTitles()) {
         if (Intrinsics.areEqual(((WweStaticData.MediaCard) championship).getTitle(), event.getTitle())) {
            isTitle = true;
            break;
         }
      }

      // Flag value 224 sets bits 32, 64 and 128. That gives the cropped 210dp image, and the null
      // moves and highlights arguments are never read because both are replaced by their defaults.
      // Facts, action text, action and surface are passed through as given.
      showPlayerCardDialog(activity, category, title, subtitle, imageUrl, description, null, null, infoPanels, actionText, action, isTitle, statRows, 224);
   }

   /**
    * Clears the grid first, so calling this again replaces the rows instead of appending to them.
    */
   public static final void renderTeamGrid(LinearLayout grid, Ref.ObjectRef currentTeamFilter, WrestlingPromotionSnapshot promotion, LeagueDetailActivity activity) {
      grid.removeAllViews();
      String filter = (String) currentTeamFilter.element;
      List wrestlers;
      // "az" sorts with SortKeyComparator, and "champions" keeps only wrestlers whose role
      // contains "Champion" in any letter case (so "Women's champion" matches) before sorting. Any
      // other filter value keeps the promotion's own order.
      if (Intrinsics.areEqual(filter, "az")) {
         wrestlers = CollectionsKt.sortedWith(promotion.getOtherWrestlers(), new SortKeyComparator((byte) 29));
      } else if (Intrinsics.areEqual(filter, "champions")) {
         ArrayList champions = new ArrayList<>();
         for (Object item : promotion.getOtherWrestlers()) {
            if (StringsKt.contains(((WweStaticData.Superstar) item).getRole(), "Champion", true)) {
               champions.add(item);
            }
         }
         wrestlers = CollectionsKt.sortedWith(champions, new SortComparator3((byte) 0));
      } else {
         wrestlers = promotion.getOtherWrestlers();
      }

      // Five wrestler cards per row. For example, 12 wrestlers become rows of 5, 5 and 2, and the
      // last row gets three spacers.
      List rows = CollectionsKt.chunked(wrestlers, 5);
      int rowIndex = 0;

      for (Object rowItem : rows) {
         if (rowIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         List rowWrestlers = (List) rowItem;
         LinearLayout row = new LinearLayout(activity);
         row.setOrientation(0);
         row.setClipChildren(false);
         row.setClipToPadding(false);
         LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
         if (rowIndex > 0) {
            rowParams.topMargin = LeagueUtils.dpToPx(activity, 12);
         }

         row.setLayoutParams(rowParams);
         Iterator var12 = rowWrestlers.iterator();

         for (int columnIndex = 0; var12.hasNext(); columnIndex++) {
            WweStaticData.Superstar wrestler = (WweStaticData.Superstar) var12.next();
            if (columnIndex < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            LinearLayout card = new LinearLayout(activity);
            card.setOrientation(1);
            card.setFocusable(true);
            card.setFocusableInTouchMode(true);
            card.setClickable(true);
            card.setClipChildren(true);
            card.setClipToOutline(true);
            card.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
            // Each card's click listener is built with its own wrestler, so a click refers to the
            // card that was pressed.
            card.setOnClickListener(new LeagueItemClickListener(activity, wrestler, (byte) 0));
            ImageView image = new ImageView(activity);
            image.setLayoutParams(new LinearLayout.LayoutParams(-1, LeagueUtils.dpToPx(activity, 134)));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setBackgroundColor(-15460319);
            image.setContentDescription(null);
            ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(LoaderUtils.resolveImageUrl(activity, wrestler.getImageUrl())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(image);
            card.addView(image);
            TextView name = LoaderUtils.createTextView(activity, wrestler.getName(), 12.8F, -1, true);
            name.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 8), LeagueUtils.dpToPx(activity, 9), 0);
            name.setMaxLines(1);
            card.addView(name);
            TextView won = LoaderUtils.createTextView(activity, wrestler.getRole(), 8.2F, -6643532, false);
            won.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 3), LeagueUtils.dpToPx(activity, 9), 0);
            won.setMaxLines(2);
            card.addView(won);
            applyFocusHighlight(activity, card, null);
            // Cards are a fixed 210dp tall and share the row width equally with any spacers. A
            // 12dp start margin separates columns.
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(0, LeagueUtils.dpToPx(activity, 210), 1.0F);
            if (columnIndex > 0) {
               cardParams.setMarginStart(LeagueUtils.dpToPx(activity, 12));
            }

            card.setLayoutParams(cardParams);
            row.addView(card);
         }

         int emptyColumns = 5 - rowWrestlers.size();

         for (int i = 0; i < emptyColumns; i++) {
            View spacer = new View(activity);
            LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, 1, 1.0F);
            // A chunk is never empty, so each spacer gets the same 12dp margin as the gap before a
            // card.
            if (!rowWrestlers.isEmpty() || i > 0) {
               spacerParams.setMarginStart(LeagueUtils.dpToPx(activity, 12));
            }

            spacer.setLayoutParams(spacerParams);
            row.addView(spacer);
         }

         grid.addView(row);
         rowIndex++;
      }

   }

   /**
    * Builds one filter chip. Its click listener is built with the chip, the grid container, the
    * filter holder, the promotion and the activity, which are the same objects renderTeamGrid
    * takes.
    */
   public static final LinearLayout createToggleChip(LeagueDetailActivity activity, LinearLayout container, Ref.ObjectRef currentTeamFilter, WrestlingPromotionSnapshot promotion, String title, Function0 click) {
      LinearLayout chip = new LinearLayout(activity);
      chip.setOrientation(0);
      chip.setGravity(17);
      chip.setFocusable(true);
      chip.setFocusableInTouchMode(true);
      chip.setClickable(true);
      chip.setPadding(LeagueUtils.dpToPx(activity, 15), 0, LeagueUtils.dpToPx(activity, 15), 0);
      chip.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
      TextView titleView = LoaderUtils.createTextView(activity, title, 10.0F, -1, false);
      titleView.setTypeface(Typeface.create("sans-serif-medium", 1));
      titleView.setMaxLines(1);
      chip.addView(titleView);
      chip.setOnClickListener(new LeagueTabClickListener(click, chip, container, currentTeamFilter, promotion, activity, (byte) 1));
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, LeagueUtils.dpToPx(activity, 38));
      params.setMarginEnd(LeagueUtils.dpToPx(activity, 10));
      chip.setLayoutParams(params);
      // Focus handling is attached only after the title view is added, so the chip's label is
      // among the recorded text views.
      applyFocusHighlight(activity, chip, null);
      return chip;
   }

   /**
    * Despite its name, this lays out the promotion's titles list four per row. "newest" and
    * "oldest" each select their own comparator, and any other value falls back to a third one.
    */
   public static final void renderEventsByDate(LinearLayout grid, Ref.ObjectRef currentEventSort, WrestlingPromotionSnapshot promotion, LeagueDetailActivity activity) {
      grid.removeAllViews();
      String sort = (String) currentEventSort.element;
      List sorted;
      if (Intrinsics.areEqual(sort, "newest")) {
         sorted = CollectionsKt.sortedWith(promotion.getTitles(), new SortComparator3((byte) 3));
      } else if (Intrinsics.areEqual(sort, "oldest")) {
         sorted = CollectionsKt.sortedWith(promotion.getTitles(), new SortComparator3((byte) 1));
      } else {
         sorted = CollectionsKt.sortedWith(promotion.getTitles(), new SortComparator3((byte) 2));
      }

      List rows = CollectionsKt.chunked(sorted, 4);
      int rowIndex = 0;

      for (Object rowItem : rows) {
         if (rowIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         List rowTitles = (List) rowItem;
         LinearLayout row = new LinearLayout(activity);
         row.setOrientation(0);
         row.setClipChildren(false);
         row.setClipToPadding(false);
         LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
         if (rowIndex > 0) {
            rowParams.topMargin = LeagueUtils.dpToPx(activity, 12);
         }

         row.setLayoutParams(rowParams);
         Iterator var13 = rowTitles.iterator();

         for (int columnIndex = 0; var13.hasNext(); columnIndex++) {
            WweStaticData.MediaCard item = (WweStaticData.MediaCard) var13.next();
            if (columnIndex < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            LinearLayout card = new LinearLayout(activity);
            card.setOrientation(1);
            card.setFocusable(true);
            card.setFocusableInTouchMode(true);
            card.setClickable(true);
            card.setClipChildren(true);
            card.setClipToOutline(true);
            card.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
            // Each card's click listener gets its own media item. The 0 tag is distinct from the 1
            // tag used for video cards.
            card.setOnClickListener(new LeagueDetailClickListener(activity, item, (byte) 0));
            ImageView poster = new ImageView(activity);
            poster.setLayoutParams(new LinearLayout.LayoutParams(-1, LeagueUtils.dpToPx(activity, 96)));
            poster.setScaleType(ImageView.ScaleType.FIT_CENTER);
            poster.setPadding(LeagueUtils.dpToPx(activity, 8), LeagueUtils.dpToPx(activity, 8), LeagueUtils.dpToPx(activity, 8), LeagueUtils.dpToPx(activity, 6));
            // Posters are fitted with padding over a backdrop colour, so logo-style images aren't
            // cropped.
            poster.setBackgroundColor(336927268);
            poster.setContentDescription(null);
            ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(LoaderUtils.resolveImageUrl(activity, item.getImageUrl())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(poster);
            card.addView(poster);
            TextView titleView = LoaderUtils.createTextView(activity, item.getTitle(), 9.8F, -1, false);
            titleView.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 7), LeagueUtils.dpToPx(activity, 9), 0);
            titleView.setTypeface(Typeface.create("sans-serif-medium", 1));
            titleView.setMaxLines(2);
            card.addView(titleView);
            TextView subtitle = LoaderUtils.createTextView(activity, item.getSubtitle(), 8.2F, -6643532, false);
            subtitle.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 3), LeagueUtils.dpToPx(activity, 9), 0);
            subtitle.setMaxLines(1);
            card.addView(subtitle);
            applyFocusHighlight(activity, card, null);
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(0, LeagueUtils.dpToPx(activity, 172), 1.0F);
            if (columnIndex > 0) {
               cardParams.setMarginStart(LeagueUtils.dpToPx(activity, 12));
            }

            card.setLayoutParams(cardParams);
            row.addView(card);
         }

         // Spacers fill out the four columns of a short last row. For example, seven titles become
         // rows of 4 and 3, with one spacer in the second row.
         int emptyColumns = 4 - rowTitles.size();

         for (int i = 0; i < emptyColumns; i++) {
            View spacer = new View(activity);
            LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, 1, 1.0F);
            if (!rowTitles.isEmpty() || i > 0) {
               spacerParams.setMarginStart(LeagueUtils.dpToPx(activity, 12));
            }

            spacer.setLayoutParams(spacerParams);
            row.addView(spacer);
         }

         grid.addView(row);
         rowIndex++;
      }

   }

   public static final LinearLayout createFilterChip(LeagueDetailActivity activity, LinearLayout container, Ref.ObjectRef currentEventSort, WrestlingPromotionSnapshot promotion, String title, Function0 action) {
      LinearLayout chip = new LinearLayout(activity);
      chip.setOrientation(0);
      chip.setGravity(17);
      chip.setFocusable(true);
      chip.setFocusableInTouchMode(true);
      chip.setClickable(true);
      chip.setPadding(LeagueUtils.dpToPx(activity, 15), 0, LeagueUtils.dpToPx(activity, 15), 0);
      chip.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
      TextView titleView = LoaderUtils.createTextView(activity, title, 10.0F, -1, false);
      titleView.setTypeface(Typeface.create("sans-serif-medium", 1));
      titleView.setMaxLines(1);
      chip.addView(titleView);
      chip.setOnClickListener(new LeagueTabClickListener(action, chip, container, currentEventSort, promotion, activity, (byte) 0));
      LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(-2, LeagueUtils.dpToPx(activity, 38));
      chipParams.setMarginEnd(LeagueUtils.dpToPx(activity, 10));
      chip.setLayoutParams(chipParams);
      applyFocusHighlight(activity, chip, null);
      return chip;
   }

   // First four-digit number in the subtitle, or Integer.MAX_VALUE when there is none.
   public static final int parseReleaseYear(WweStaticData.MediaCard eventItem) {
      // The search starts at index 0 and takes the first four consecutive digits. "Aired
      // 2019-2020" gives 2019, and "12345" gives 1234 because the pattern needs no word boundary.
      Pattern pattern = Pattern.compile("\\d{4}");
      String subtitle = eventItem.getSubtitle();
      Matcher matcher = pattern.matcher(subtitle);
      if (matcher.find(0)) {
         String digits = matcher.group();
         Integer year = StringsKt.toIntOrNull(digits);
         // A four-digit match always parses, but the null check keeps the fallback path as the
         // only non-year result.
         if (year != null) {
            return year;
         }
      }

      // With no four-digit run, the result is larger than any real year, so undated items sort
      // after dated ones in an ascending order.
      return Integer.MAX_VALUE;
   }

   /**
    * When the flag is enabled one comparator orders the videos, and otherwise another does. The
    * sorted list is then laid out four per row like the titles grid.
    */
   public static final void renderVideoGrid(LinearLayout grid, BooleanFlag currentVideoSortNewFirst, WrestlingPromotionSnapshot promotion, LeagueDetailActivity activity) {
      grid.removeAllViews();
      List sorted;
      if (currentVideoSortNewFirst.enabled) {
         sorted = CollectionsKt.sortedWith(promotion.getVideos(), new SortComparator3((byte) 5));
      } else {
         sorted = CollectionsKt.sortedWith(promotion.getVideos(), new SortComparator3((byte) 4));
      }

      List rows = CollectionsKt.chunked(sorted, 4);
      int rowIndex = 0;

      for (Object rowItem : rows) {
         if (rowIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         List rowVideos = (List) rowItem;
         LinearLayout row = new LinearLayout(activity);
         row.setOrientation(0);
         row.setClipChildren(false);
         row.setClipToPadding(false);
         LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
         if (rowIndex > 0) {
            rowParams.topMargin = LeagueUtils.dpToPx(activity, 12);
         }

         row.setLayoutParams(rowParams);
         Iterator var21 = rowVideos.iterator();

         for (int columnIndex = 0; var21.hasNext(); columnIndex++) {
            WweStaticData.MediaCard item = (WweStaticData.MediaCard) var21.next();
            if (columnIndex < 0) {
               CollectionsKt.throwIndexOverflow();
            }

            LinearLayout card = new LinearLayout(activity);
            card.setOrientation(1);
            card.setFocusable(true);
            card.setFocusableInTouchMode(true);
            card.setClickable(true);
            card.setClipChildren(true);
            card.setClipToOutline(true);
            card.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
            card.setOnClickListener(new LeagueDetailClickListener(activity, item, (byte) 1));
            ImageView poster = new ImageView(activity);
            poster.setLayoutParams(new LinearLayout.LayoutParams(-1, LeagueUtils.dpToPx(activity, 96)));
            // Unlike title posters, video posters are cropped to fill the full 96dp slot and get
            // no padding or backdrop.
            poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
            poster.setContentDescription(null);
            ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(LoaderUtils.resolveImageUrl(activity, item.getImageUrl())).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(poster);
            card.addView(poster);
            TextView titleView = LoaderUtils.createTextView(activity, item.getTitle(), 9.8F, -1, false);
            titleView.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 7), LeagueUtils.dpToPx(activity, 9), 0);
            titleView.setTypeface(Typeface.create("sans-serif-medium", 1));
            titleView.setMaxLines(2);
            card.addView(titleView);
            TextView subtitle = LoaderUtils.createTextView(activity, item.getSubtitle(), 8.2F, -6643532, false);
            subtitle.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 3), LeagueUtils.dpToPx(activity, 9), 0);
            subtitle.setMaxLines(1);
            card.addView(subtitle);
            applyFocusHighlight(activity, card, null);
            LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(0, LeagueUtils.dpToPx(activity, 172), 1.0F);
            if (columnIndex > 0) {
               cardParams.setMarginStart(LeagueUtils.dpToPx(activity, 12));
            }

            card.setLayoutParams(cardParams);
            row.addView(card);
         }

         int emptyColumns = 4 - rowVideos.size();

         for (int i = 0; i < emptyColumns; i++) {
            View spacer = new View(activity);
            LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, 1, 1.0F);
            if (!rowVideos.isEmpty() || i > 0) {
               spacerParams.setMarginStart(LeagueUtils.dpToPx(activity, 12));
            }

            spacer.setLayoutParams(spacerParams);
            row.addView(spacer);
         }

         grid.addView(row);
         rowIndex++;
      }

   }

   /**
    * Same chip layout as the other chips. Here the listener is built with the boolean sort flag
    * and a PlayerDataSource instead of a string holder.
    */
   public static final LinearLayout createVideoFilterChip(LeagueDetailActivity activity, LinearLayout container, BooleanFlag currentVideoSortNewFirst, WrestlingPromotionSnapshot promotion, String title, PlayerDataSource click) {
      LinearLayout chip = new LinearLayout(activity);
      chip.setOrientation(0);
      chip.setGravity(17);
      chip.setFocusable(true);
      chip.setFocusableInTouchMode(true);
      chip.setClickable(true);
      chip.setPadding(LeagueUtils.dpToPx(activity, 15), 0, LeagueUtils.dpToPx(activity, 15), 0);
      chip.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
      TextView titleView = LoaderUtils.createTextView(activity, title, 10.0F, -1, false);
      titleView.setTypeface(Typeface.create("sans-serif-medium", 1));
      titleView.setMaxLines(1);
      chip.addView(titleView);
      chip.setOnClickListener(new ActionClickListener5(click, chip, container, currentVideoSortNewFirst, promotion, activity));
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, LeagueUtils.dpToPx(activity, 38));
      params.setMarginEnd(LeagueUtils.dpToPx(activity, 10));
      chip.setLayoutParams(params);
      applyFocusHighlight(activity, chip, null);
      return chip;
   }

   /**
    * Multiplies, rotates left by 15 and multiplies again, which spreads differences in low bits
    * across the whole int. Each product is taken in long and then truncated, which gives the same
    * bits as an overflowing int multiply.
    */
   public static int smear(int hashCode) {
      return (int) (Integer.rotateLeft((int) (hashCode * -862048943L), 15) * 461845907L);
   }

   /**
    * Records the normal colour and typeface of every text view inside view at call time, in the
    * same depth-first order that collectTextViews returns. Text views added after this call are
    * not recorded, which is why callers attach it last.
    */
   public static final void applyFocusHighlight(LeagueDetailActivity activity, View view, FocusCallback click) {
      ArrayList views = collectTextViews(activity, view);
      ArrayList normalColors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(views, 10));
      for (Object item : views) {
         normalColors.add(Integer.valueOf(((TextView) item).getCurrentTextColor()));
      }

      ArrayList normalTypefaces = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(views, 10));
      for (Object item : views) {
         normalTypefaces.add(((TextView) item).getTypeface());
      }

      // The focus listener gets the same recorded lists, so leaving focus restores the colours and
      // typefaces recorded now, not whatever was showing just before.
      view.setOnFocusChangeListener(new FocusHighlightListener3(click, views, view, normalColors, normalTypefaces));
      // Applies the current focus state at once, so a view that already has focus is drawn focused
      // from the start.
      applyFocusColors(views, view, normalColors, normalTypefaces, view.isFocused());
      // The posted task receives the same lists and runs after the current work on the UI thread
      // finishes, once the view is in its hierarchy.
      view.post(new TaskRunnable(view, views, normalColors, normalTypefaces));
   }

   // Light text turns dark while focused; the second text view also turns bold.
   public static final void applyFocusColors(ArrayList views, View view, ArrayList normalColors, ArrayList normalTypefaces, boolean focused) {
      // Colours and typefaces are looked up by the text view's position, so the lists must line up
      // one to one with views, as applyFocusHighlight builds them.
      int index = 0;

      for (Object item : views) {
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         TextView text = (TextView) item;
         int color = ((Number) normalColors.get(index)).intValue();
         // A colour counts as light only if red, green and blue are all above 120. For example,
         // 200/200/200 is swapped while focused, but 100/200/200 keeps its normal colour.
         if (focused && Color.red(color) > 120 && Color.green(color) > 120 && Color.blue(color) > 120) {
            color = -16117986;
         }

         text.setTextColor(color);
         // Index 1 is the second text view in depth-first order: the value in an info card or stat
         // cell, the role on a wrestler card, or the subtitle on a poster card. A chip has only
         // one text view, so none of its text turns bold.
         if (focused && index == 1) {
            text.setTypeface(Typeface.create("sans-serif-medium", 1));
         } else {
            text.setTypeface((Typeface) normalTypefaces.get(index));
         }
         index++;
      }

      // Any running animation on the view is cancelled and its scale reset to 1 on every focus
      // change, so the view doesn't stay scaled.
      view.animate().cancel();
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Builds a label-over-value card. The value is limited to four lines and the whole card can
    * take focus and be clicked, so D-pad navigation can stop on it.
    */
   public static final LinearLayout createInfoCard(LeagueDetailActivity activity, String label, String value) {
      LinearLayout card = new LinearLayout(activity);
      card.setOrientation(1);
      card.setPadding(LeagueUtils.dpToPx(activity, 12), LeagueUtils.dpToPx(activity, 10), LeagueUtils.dpToPx(activity, 12), LeagueUtils.dpToPx(activity, 10));
      card.setFocusable(true);
      card.setFocusableInTouchMode(true);
      card.setClickable(true);
      card.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
      Locale locale = Locale.US;
      TextView labelView = LoaderUtils.createTextView(activity, CommonUtils2.toUpperCaseIn(locale, label, locale), 8.0F, -6643532, false);
      labelView.setLetterSpacing(0.12F);
      card.addView(labelView);
      TextView valueView = LoaderUtils.createTextView(activity, value, 11.0F, -1, false);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
      params.topMargin = LeagueUtils.dpToPx(activity, 5);
      valueView.setLayoutParams(params);
      valueView.setTypeface(Typeface.create("sans-serif-medium", 1));
      valueView.setMaxLines(4);
      card.addView(valueView);
      applyFocusHighlight(activity, card, null);
      return card;
   }

   /**
    * Closes the resource according to its runtime type, and does nothing for null. If exception is
    * given, any failure while closing is attached to it as suppressed instead of being thrown, and
    * the caller goes on propagating its own exception.
    */
   public static final void closeWithSuppressed(SqlStatement fieldCache, Throwable exception) {
      try {
         if (fieldCache != null) {
            if (exception != null) {
               try {
                  // The recursive call with no exception does the actual close. Anything it throws
                  // lands in the catch below.
                  closeWithSuppressed(fieldCache, null);
                  return;
               } catch (Throwable closeException) {
                  ExceptionsKt.addSuppressed(exception, closeException);
                  return;
               }
            }
            if (fieldCache instanceof AutoCloseable) {
               fieldCache.close();
            } else if (fieldCache instanceof ExecutorService) {
               ExecutorService service = (ExecutorService) fieldCache;
               // The common ForkJoinPool is never shut down, and an executor that has already
               // terminated is skipped.
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     boolean interrupted = false;
                     // Waits in one-day steps until termination. The first interrupt switches to
                     // shutdownNow, and later interrupts only keep the loop going.
                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }
                     // The interrupt that was swallowed during the wait is restored on the thread,
                     // so callers can still see it.
                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            } else if (fieldCache instanceof TypedArray) {
               ((TypedArray) fieldCache).recycle();
            } else if (fieldCache instanceof MediaMetadataRetriever) {
               ((MediaMetadataRetriever) fieldCache).release();
            } else {
               if (!((Object) fieldCache instanceof MediaDrm)) {
                  // Any other type is unsupported.
                  throw new IllegalArgumentException();
               }

               ((MediaDrm) (Object) fieldCache).release();
            }
         }
      } catch (Throwable thrown) {
         // Any failure, including the IllegalArgumentException for an unsupported type, is
         // rethrown unchanged, with no checked-exception wrapping.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Walks the tree depth-first: a text view first, then each child in child-index order. That
    * order fixes the indexes used by applyFocusColors.
    */
   public static final ArrayList collectTextViews(LeagueDetailActivity activity, View view) {
      ArrayList result = new ArrayList<>();
      if (view instanceof TextView) {
         result.add(view);
      }

      if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup) view;
         int childCount = group.getChildCount();
         for (int index = 0; index < childCount; index++) {
            View child = group.getChildAt(index);
            result.addAll(collectTextViews(activity, child));
         }
      }

      return result;
   }

   /**
    * Same reference is equal, anything that is not a Set is unequal, and otherwise the sets need
    * the same size and set must contain every element of the other. For example, {1,2} equals
    * {2,1}.
    */
   public static boolean setEquals(Set set, Object other) {
      if (set != other) {
         if (other instanceof Set) {
            Set otherSet = (Set) other;
            try {
               // containsAll can throw for nulls or incompatible element types. Such failures fall
               // through to false instead of escaping.
               if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                  return true;
               }
            } catch (NullPointerException | ClassCastException e) {
            }
         }
         return false;
      }
      return true;
   }

   /**
    * Sums the element hashes, with null counting as 0 and overflow wrapping. A sum doesn't depend
    * on iteration order, so two sets that setEquals accepts get the same value.
    */
   public static int hashSetContents(Set set) {
      int result = 0;

      Object element;
      for (Iterator var2 = set.iterator(); var2.hasNext(); result += element != null ? element.hashCode() : 0) {
         element = var2.next();
      }

      return result;
   }

   public static Intent createPlayerIntent(Context context, PlaybackRequest2 request) {
      // The request always travels under this extra key. The channel extras below are added only
      // for DashSourceHolder requests.
      Intent intent = new Intent(context, StreamActivityExo.class).putExtra("app.fenvarex.player.playback.REQUEST", request);
      // StreamActivityExo plays a channel from the extras PlayerSession reads (ActiveMediaScreen.buildPlayerExtras),
      // the stream URLs encoded as the channel keeps them.
      if (request instanceof DashSourceHolder) {
         ItemKey channel = ((DashSourceHolder) request).channel;
         // A non-numeric channel id gives -1 as mediaId, while the raw id is still sent as
         // channelKey. For example, "42" gives 42 and "abc" gives -1.
         Integer mediaId = StringsKt.toIntOrNull(channel.id);
         // A stream slot with no URL object is sent as a null extra instead of being left out.
         intent.putExtra("mediaType", "live-tv").putExtra("activeMedia", true).putExtra("mediaId", mediaId != null ? mediaId : -1)
               .putExtra("channelKey", channel.id).putExtra("streamTitle", channel.name).putExtra("channelName", channel.name)
               .putExtra("hlsStreamUrl", channel.hlsUrl != null ? channel.hlsUrl.url : null)
               .putExtra("tsStreamUrl", channel.tsUrl != null ? channel.tsUrl.url : null)
               .putExtra("streamUrl", channel.streamUrl != null ? channel.streamUrl.url : null).putExtra("channelLogo", channel.logoUrl)
               .putExtra("categoryId", channel.categoryId).putExtra("playlistId", channel.playlistId);
      }
      return intent;
   }

   /**
    * Without a theme the attributes are read from resources only. With a theme, theme attributes
    * are resolved too, and no default style attribute or resource is applied.
    */
   public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
      return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
   }

   public static String restoreAppLocales(Context context) {
      synchronized (appLocalesLock) {
         // The result stays "" unless a locales element is found, and "" is also what a missing
         // file or a failed parse returns.
         String readFromXml = "";

         FileInputStream fis;
         try {
            fis = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         } catch (FileNotFoundException e) {
            return "";
         }

         try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(fis, "UTF-8");
            int outerDepth = parser.getDepth();

            while (true) {
               int eventType = parser.next();
               // Event 1 is END_DOCUMENT and event 3 is END_TAG. The loop stops at the document's
               // end or when an end tag closes back to the starting depth.
               if (eventType == 1 || eventType == 3 && parser.getDepth() <= outerDepth) {
                  break;
               }

               // The first start tag named "locales" supplies the result, and the scan stops
               // there. End tags and text events have no name to test.
               if (eventType != 3 && eventType != 4 && parser.getName().equals("locales")) {
                  readFromXml = parser.getAttributeValue(null, "application_locales");
                  break;
               }
            }
         } catch (XmlPullParserException | IOException e) {
            // A parse failure is only logged. The empty result then leads to the file being
            // deleted below.
            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         } finally {
            if (fis != null) {
               try {
                  fis.close();
               } catch (IOException e) {
               }
            }
         }

         // A missing or unreadable value removes the record file, so the next call returns ""
         // through the missing-file path.
         if (readFromXml.isEmpty()) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
         }

         return readFromXml;
      }
   }

   /**
    * Does nothing by default. Subclasses override it only if they react to visibility changes.
    */
   public void onVisibilityChanged(boolean visible) {
   }

   public abstract void setActive(boolean active);

   public abstract void refresh();

   /**
    * Implementations may report a failed peer verification through this checked exception.
    */
   public abstract List requestEntries(String entry, List jsonTree) throws SSLPeerUnverifiedException;

   public abstract void release();

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable is thrown unchanged. The
      // RuntimeException return type lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
