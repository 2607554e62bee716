/*
 * Fills a LinearLayout row on the league detail screen with cards from a wrestling promotion
 * snapshot: up to ten wrestler cards, title cards or video cards, depending on kind. When the
 * chosen list holds more than ten entries, a focusable "View All" card is added after them inside
 * a GradientFocusFrame. That card shows an icon glyph, a title and a count, and a click hands a
 * per-row code to LeagueDetailClickListener3. The three branches repeat the same steps with
 * different sizes, icons and codes.
 */
package unnamed;

import app.fenvarex.player.ui.sports.leaguedetail.WrestlingPromotionSnapshot;
import app.fenvarex.player.ui.sports.leaguedetail.WweStaticData;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import fonts.FontLoader;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class DataRowsCallback implements ValueTransform {
   // 0: wrestlers row, 1: titles row, otherwise: videos row
   public final byte kind;
   public final WrestlingPromotionSnapshot detail;
   public final LeagueDetailActivity activity;

   public DataRowsCallback(WrestlingPromotionSnapshot detail, LeagueDetailActivity activity, byte kind) {
      this.kind = kind;
      this.detail = detail;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object any) {
      byte kind = this.kind;
      UnitObject unit = UnitObject.INSTANCE;
      LeagueDetailActivity activity = this.activity;
      WrestlingPromotionSnapshot detail = this.detail;
      switch (kind) {
         case 0: {
            LinearLayout row = (LinearLayout) any;
            // Null check: a null row throws NullPointerException before any card is built.
            row.getClass();
            // take copies at most the first ten entries. A shorter list gives all of them, and an
            // empty list adds no cards; since zero is not above ten, it adds no View All card
            // either.
            Iterator iterator = CollectionsKt.take(detail.getOtherWrestlers(), 10).iterator();
            while (iterator.hasNext()) {
               row.addView(LoaderUtils.createWrestlerCard(activity, row, (WweStaticData.Superstar) iterator.next()));
            }
            // The test is strictly more than ten: a list of exactly ten shows every entry with no
            // View All card, while eleven shows ten cards plus the card below.
            if (detail.getOtherWrestlers().size() > 10) {
               // The count shown on the card is read from the promotion that getPromotion returns
               // for the activity, not from detail.
               WrestlingPromotionSnapshot promotion = LoaderUtils.getPromotion(activity);
               GradientFocusFrame frame = new GradientFocusFrame(activity, null);
               // Fixed 138dp width with wrap-content height (-2); the 10dp end margin spaces it
               // from the next card. The MarginLayoutParams type is needed to call setMarginEnd.
               ViewGroup.MarginLayoutParams frameParams = new LinearLayout.LayoutParams(LeagueUtils.dpToPx(activity, 138), -2);
               frameParams.setMarginEnd(LeagueUtils.dpToPx(activity, 10));
               frame.setLayoutParams(frameParams);
               // Clipping is turned off on the frame so its child, and anything drawn for it, can
               // extend past the frame's bounds.
               frame.setClipChildren(false);
               frame.setClipToPadding(false);
               LinearLayout card = new LinearLayout(activity);
               // Vertical orientation (1) stacks the header, title and count.
               card.setOrientation(1);
               // Focusable in both modes plus clickable, so the card can hold focus even in touch
               // mode and receive clicks.
               card.setFocusable(true);
               card.setFocusableInTouchMode(true);
               card.setClickable(true);
               card.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
               // Code 8 belongs to the wrestlers row; the titles and videos cards pass 6 and 7.
               card.setOnClickListener(new LeagueDetailClickListener3(activity, (byte) 8));
               LinearLayout header = new LinearLayout(activity);
               // Gravity 17 centers the icon inside the header.
               header.setGravity(17);
               header.setBackgroundColor(-15460319);
               // Full width (-1) and a fixed 136dp height give the icon a block above the text.
               header.setLayoutParams(new LinearLayout.LayoutParams(-1, LeagueUtils.dpToPx(activity, 136)));
               // The code point becomes the icon's text, and the solid icon font set below is what
               // renders it as a glyph.
               TextView icon = LoaderUtils.createTextView(activity, LeagueUtils.codePointToString(activity, 62720), 19.0F, -1, false);
               icon.setGravity(17);
               icon.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
               icon.setTypeface(FontLoader.loadFont(activity, R.font.fa_solid_900));
               header.addView(icon);
               card.addView(header);
               TextView title = LoaderUtils.createTextView(activity, "View All", 15.0F, -1, true);
               // Bottom padding is zero because the count label below supplies its own 9dp bottom
               // padding.
               title.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 8), LeagueUtils.dpToPx(activity, 9), 0);
               // One line only, so a long label cannot make the card taller.
               title.setMaxLines(1);
               card.addView(title);
               TextView countLabel = LoaderUtils.createTextView(activity, RequestFactory.intPrefix(" wrestlers", promotion.getOtherWrestlers().size()), 8.8F, -6643532, false);
               countLabel.setPadding(LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 2), LeagueUtils.dpToPx(activity, 9), LeagueUtils.dpToPx(activity, 9));
               countLabel.setMaxLines(1);
               card.addView(countLabel);
               frame.addView(card);
               LeagueUiUtils.applyFocusHighlight(activity, card, null);
               row.addView(frame);
            }
            return unit;
         }
         case 1: {
            LinearLayout row = (LinearLayout) any;
            row.getClass();
            Iterator iterator = CollectionsKt.take(detail.getTitles(), 10).iterator();
            while (iterator.hasNext()) {
               row.addView(LoaderUtils.createEventCard(activity, row, (WweStaticData.MediaCard) iterator.next()));
            }
            if (detail.getTitles().size() > 10) {
               WrestlingPromotionSnapshot promotion = LoaderUtils.getPromotion(activity);
               GradientFocusFrame frame = new GradientFocusFrame(activity, null);
               // Titles and videos use a fixed 212 by 168dp frame, unlike the wrestler card's
               // wrap-content height.
               ViewGroup.MarginLayoutParams frameParams = new LinearLayout.LayoutParams(LeagueUtils.dpToPx(activity, 212), LeagueUtils.dpToPx(activity, 168));
               frameParams.setMarginEnd(LeagueUtils.dpToPx(activity, 10));
               frame.setLayoutParams(frameParams);
               frame.setClipChildren(false);
               frame.setClipToPadding(false);
               LinearLayout card = new LinearLayout(activity);
               card.setOrientation(1);
               // This card has no separate header; centered gravity and padding place the icon,
               // title and count in the middle.
               card.setGravity(17);
               card.setFocusable(true);
               card.setFocusableInTouchMode(true);
               card.setClickable(true);
               card.setPadding(LeagueUtils.dpToPx(activity, 18), LeagueUtils.dpToPx(activity, 16), LeagueUtils.dpToPx(activity, 18), LeagueUtils.dpToPx(activity, 16));
               card.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
               card.setOnClickListener(new LeagueDetailClickListener3(activity, (byte) 6));
               TextView icon = LoaderUtils.createTextView(activity, LeagueUtils.codePointToString(activity, 62753), 20.0F, -1, false);
               icon.setGravity(17);
               icon.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
               icon.setTypeface(FontLoader.loadFont(activity, R.font.fa_solid_900));
               card.addView(icon);
               TextView title = LoaderUtils.createTextView(activity, "View All", 16.0F, -1, true);
               LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
               // Margins, not padding, space the title 12dp below the icon and the count 4dp below
               // the title.
               titleParams.topMargin = LeagueUtils.dpToPx(activity, 12);
               title.setLayoutParams(titleParams);
               title.setMaxLines(1);
               card.addView(title);
               View countLabel = LoaderUtils.createTextView(activity, RequestFactory.intPrefix(" titles", promotion.getTitles().size()), 9.5F, -6643532, false);
               LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(-2, -2);
               countParams.topMargin = LeagueUtils.dpToPx(activity, 4);
               countLabel.setLayoutParams(countParams);
               card.addView(countLabel);
               frame.addView(card);
               LeagueUiUtils.applyFocusHighlight(activity, card, null);
               row.addView(frame);
            }
            return unit;
         }
         // Any kind other than 0 or 1, negative bytes included, builds the videos row.
         default: {
            LinearLayout row = (LinearLayout) any;
            row.getClass();
            Iterator iterator = CollectionsKt.take(detail.getVideos(), 10).iterator();
            while (iterator.hasNext()) {
               // Videos reuse createEventCard, the same builder used for title cards.
               row.addView(LoaderUtils.createEventCard(activity, row, (WweStaticData.MediaCard) iterator.next()));
            }
            if (detail.getVideos().size() > 10) {
               WrestlingPromotionSnapshot promotion = LoaderUtils.getPromotion(activity);
               GradientFocusFrame frame = new GradientFocusFrame(activity, null);
               ViewGroup.MarginLayoutParams frameParams = new LinearLayout.LayoutParams(LeagueUtils.dpToPx(activity, 212), LeagueUtils.dpToPx(activity, 168));
               frameParams.setMarginEnd(LeagueUtils.dpToPx(activity, 10));
               frame.setLayoutParams(frameParams);
               frame.setClipChildren(false);
               frame.setClipToPadding(false);
               LinearLayout card = new LinearLayout(activity);
               card.setOrientation(1);
               card.setGravity(17);
               card.setFocusable(true);
               card.setFocusableInTouchMode(true);
               card.setClickable(true);
               card.setPadding(LeagueUtils.dpToPx(activity, 18), LeagueUtils.dpToPx(activity, 16), LeagueUtils.dpToPx(activity, 18), LeagueUtils.dpToPx(activity, 16));
               card.setBackground(activity.getDrawable(R.drawable.bg_glass_data_row));
               card.setOnClickListener(new LeagueDetailClickListener3(activity, (byte) 7));
               TextView icon = LoaderUtils.createTextView(activity, LeagueUtils.codePointToString(activity, 61450), 20.0F, -1, false);
               icon.setGravity(17);
               icon.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
               icon.setTypeface(FontLoader.loadFont(activity, R.font.fa_solid_900));
               card.addView(icon);
               TextView title = LoaderUtils.createTextView(activity, "View All", 16.0F, -1, true);
               LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
               titleParams.topMargin = LeagueUtils.dpToPx(activity, 12);
               title.setLayoutParams(titleParams);
               title.setMaxLines(1);
               card.addView(title);
               // As in the other rows, the total comes from the promotion returned by
               // getPromotion.
               View countLabel = LoaderUtils.createTextView(activity, RequestFactory.intPrefix(" videos", promotion.getVideos().size()), 9.5F, -6643532, false);
               LinearLayout.LayoutParams countParams = new LinearLayout.LayoutParams(-2, -2);
               countParams.topMargin = LeagueUtils.dpToPx(activity, 4);
               countLabel.setLayoutParams(countParams);
               card.addView(countLabel);
               frame.addView(card);
               LeagueUiUtils.applyFocusHighlight(activity, card, null);
               row.addView(frame);
            }
            return unit;
         }
      }
   }
}
