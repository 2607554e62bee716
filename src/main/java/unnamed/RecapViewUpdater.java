/*
 * Receives a GameRecapResponse and fills a recap dialog for PlayerProfileActivity. While the
 * activity is alive it hides the loading view, trims the recap body and keeps only highlights
 * whose url is not blank. If neither is left, it hands the empty and fallback views to the
 * activity's sizeDialog. Otherwise it shows the title and body and inflates one row per highlight
 * with a Glide thumbnail. The rows are linked into a left-right focus chain for key navigation,
 * and a ScrollToRunnable is posted on the first row.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.GameHighlightDto;
import app.fenvarex.player.GameRecapArticleDto;
import app.fenvarex.player.GameRecapData;
import app.fenvarex.player.GameRecapResponse;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.ArrayList;
import java.util.Set;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class RecapViewUpdater implements ValueTransform {
    public final PlayerProfileActivity activity;
    public final AlertDialog dialog;
    public final View emptyView;
    public final View fallbackView;
    public final View loadingView;
    public final View recapView;

    public RecapViewUpdater(PlayerProfileActivity playerProfileActivity, View view, View view2, View view3, View view4, AlertDialog alertDialog) {
        this.activity = playerProfileActivity;
        this.loadingView = view;
        this.recapView = view2;
        this.emptyView = view3;
        this.fallbackView = view4;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        GameRecapArticleDto summary;
        GameRecapArticleDto summary2;
        String body;
        String title;
        GameRecapResponse response = (GameRecapResponse) obj;
        Set headlineStatKeys = PlayerProfileActivity.headlineStatKeys;
        // Nothing is touched once the activity is finishing or destroyed; its views may be gone,
        // and Glide.with on a destroyed activity throws.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            this.loadingView.setVisibility(8);
            GameRecapData recapData = response.getData();
            // A null anywhere along data, recap and body gives null, which becomes "" next, so
            // bodyText is never null. A body of only spaces trims to "" and counts as blank.
            String bodyText = (recapData == null || (summary = recapData.getRecap()) == null || (body = summary.getBody()) == null) ? null : StringsKt.trim(body).toString();
            if (bodyText == null) {
                bodyText = "";
            }
            // Missing highlights become the empty list, so the filter loop below runs zero times.
            Iterable highlights = recapData != null ? recapData.getHighlights() : null;
            if (highlights == null) {
                highlights = kotlin.collections.EmptyList.INSTANCE;
            }
            ArrayList arrayList = new ArrayList();
            for (Object item : highlights) {
                String url = ((GameHighlightDto) item).getUrl();
                // Only highlights with a non-null url for which StringsKt.isBlank is false are kept.
                // The checks below see only this filtered list.
                if (url != null && !StringsKt.isBlank(url)) {
                    arrayList.add(item);
                }
            }
            // Taken only when the body is blank and no highlight survived the filter. For example,
            // a body of spaces plus two highlights with blank urls lands here.
            if (StringsKt.isBlank(bodyText) && arrayList.isEmpty()) {
                View emptyView = this.emptyView;
                // getClass only asserts that the two views are non-null before they are passed on.
                emptyView.getClass();
                View fallbackView = this.fallbackView;
                fallbackView.getClass();
                this.activity.sizeDialog(emptyView, fallbackView, this.loadingView, this.dialog);
            } else {
                TextView textView = (TextView) this.recapView.findViewById(R.id.tvRecapTitle);
                View bodyScroll = this.recapView.findViewById(R.id.recapBodyScroll);
                TextView textView2 = (TextView) this.recapView.findViewById(R.id.tvRecapBody);
                // The title, body and body scroll are changed only when the body has text;
                // otherwise this method leaves them as they are.
                if (!StringsKt.isBlank(bodyText)) {
                    String titleText = (recapData == null || (summary2 = recapData.getRecap()) == null || (title = summary2.getTitle()) == null) ? null : StringsKt.trim(title).toString();
                    if (titleText == null) {
                        titleText = "";
                    }
                    textView.setText(titleText);
                    // The title is shown only when it is not blank: 0 is View.VISIBLE and 8 is
                    // View.GONE.
                    textView.setVisibility(StringsKt.isBlank(titleText) ^ true ? 0 : 8);
                    textView2.setText(bodyText);
                    bodyScroll.setVisibility(0);
                }
                if (!arrayList.isEmpty()) {
                    this.recapView.findViewById(R.id.tvRecapHighlightsLabel).setVisibility(0);
                    this.recapView.findViewById(R.id.recapHighlightsScroll).setVisibility(0);
                    LinearLayout linearLayout = (LinearLayout) this.recapView.findViewById(R.id.llRecapHighlights);
                    // Old rows are removed first, so calling this again on the same recap view
                    // does not duplicate them.
                    linearLayout.removeAllViews();
                    LayoutInflater inflater = LayoutInflater.from(this.activity);
                    ArrayList focusableViews = new ArrayList();
                    for (Object item : arrayList) {
                        GameHighlightDto videoItem = (GameHighlightDto) item;
                        // attachToRoot is false, so the row gets the LinearLayout's layout params
                        // but is only added by the addView call below.
                        View itemView = inflater.inflate(R.layout.item_recap_highlight, linearLayout, false);
                        ((RequestBuilder) com.bumptech.glide.Glide.with(this.activity).load(videoItem.getThumb()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into((ImageView) itemView.findViewById(R.id.ivHighlightThumb));
                        TextView textView3 = (TextView) itemView.findViewById(R.id.tvHighlightTitle);
                        String title2 = videoItem.getTitle();
                        String str = null;
                        if (title2 != null) {
                            str = StringsKt.trim(title2).toString();
                        }
                        if (str == null) {
                            str = "";
                        }
                        textView3.setText(str);
                        String url2 = videoItem.getUrl();
                        if (url2 != null && !StringsKt.isBlank(url2)) {
                            // Each focusable row gets a generated id because the setNextFocus*Id
                            // links below refer to views by id.
                            itemView.setId(View.generateViewId());
                            itemView.setFocusable(true);
                            itemView.setClickable(true);
                            itemView.setOnFocusChangeListener(new FocusDispatcher(focusableViews, this.activity, (byte) 15));
                            itemView.setOnClickListener(new ActionClickListener(url2, this.activity, (byte) 29));
                            // Only rows that pass this url check gain focus, a click handler and a
                            // place in the focus chain; others are added for display only.
                            focusableViews.add(itemView);
                        }
                        linearLayout.addView(itemView);
                    }
                    // When CollectionsKt.firstOrNull yields a row, down and right from the body scroll move to
                    // it.
                    View view = (View) CollectionsKt.firstOrNull(focusableViews);
                    if (view != null) {
                        View bodyScroll2 = this.recapView.findViewById(R.id.recapBodyScroll);
                        // With no focusable row these links are not set, and the body scroll keeps
                        // its default focus order.
                        bodyScroll2.setNextFocusDownId(view.getId());
                        bodyScroll2.setNextFocusRightId(view.getId());
                    }
                    int i = 0;
                    for (Object focusable : focusableViews) {
                        int i2 = i + 1;
                        // The negative check only guards against the index counter overflowing
                        // past Integer.MAX_VALUE.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        View view2 = (View) focusable;
                        // Each row points left to the previous row and right to the next; the end
                        // rows point to themselves. With three rows, row 0 has left row 0 and
                        // right row 1, and row 2 has right row 2, so sideways focus stays in the
                        // strip.
                        view2.setNextFocusLeftId(((i > 0 ? (View) focusableViews.get(i - 1) : view2).getId()));
                        view2.setNextFocusRightId(((i < focusableViews.size() + (-1) ? (View) focusableViews.get(i2) : view2).getId()));
                        i = i2;
                    }
                    View view3 = (View) CollectionsKt.firstOrNull(focusableViews);
                    if (view3 != null) {
                        // Posted rather than run directly, so ScrollToRunnable runs on the view's
                        // thread after the current pass, once the new rows are attached.
                        view3.post(new ScrollToRunnable(view3, (byte) 12));
                    }
                }
            }
        }
        // UnitObject.INSTANCE is returned on every path, including when the activity is already
        // gone.
        return UnitObject.INSTANCE;
    }
}
