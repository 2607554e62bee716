/*
 * Holds the views of one media card in a Leanback row and wires up its behaviour once, in the
 * constructor. Each child view is found by id and must exist, because every lookup is
 * null-checked. The poster carries the focus and key listeners, the poster container carries the
 * click and long-click listeners, and three flags adjust the score text size, move the title row,
 * and record whether Rotten Tomatoes scores are shown.
 */
package unnamed;

import app.fenvarex.player.FontAwesomeUtil;
import android.util.LruCache;
import android.view.View;
import androidx.leanback.widget.Presenter;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.fenvarex.player.R;

public final class MediaCardViewHolder extends Presenter.ViewHolder {
    public final ImageView audienceIcon;
    public final TextView audienceScore;
    public final CardView posterContainer;
    public final ImageView poster;
    public final FrameLayout cardChrome;
    public final TextView countBadge;
    public final ImageView criticIcon;
    public final TextView criticScore;
    /**
     * Screen density, read once from the view's resources. It can be used to convert dp values to
     * pixels.
     */
    public final float density;
    public final TextView liveTvNameFallback;
    public final View mediaTitleContainer;
    public final TextView mediaTitle;
    public final TextView mediaYear;
    public final ProgressBar watchProgress;
    public final TextView watchedCheck;
    public final TextView watchlistIcon;
    /**
     * The constructor never sets selected, item or binder. They keep their defaults of false and
     * null until assigned.
     */
    public boolean selected;
    /**
     * Comes from the constructor's z3 flag. The constructor itself only stores it.
     */
    public final boolean showRottenTomatoes;
    public final ViewGroup rottenTomatoesContainer;
    public final View progressGradient;
    public PlaybackSpec item;
    public Listener3 binder;

    public MediaCardViewHolder(View view, boolean z, boolean z2, boolean z3) {
        super(view);
        this.showRottenTomatoes = z3;
        View viewFindViewById = view.findViewById(R.id.media_poster);
        // Each getClass() call throws NullPointerException if the layout lacks the id, so a
        // missing view fails here rather than later.
        viewFindViewById.getClass();
        this.poster = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.poster_container);
        viewFindViewById2.getClass();
        this.posterContainer = (CardView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.card_chrome);
        viewFindViewById3.getClass();
        this.cardChrome = (FrameLayout) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.watch_progress);
        viewFindViewById4.getClass();
        this.watchProgress = (ProgressBar) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.progress_gradient);
        viewFindViewById5.getClass();
        this.progressGradient = viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.watchlist_icon);
        viewFindViewById6.getClass();
        this.watchlistIcon = (TextView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.watched_check);
        TextView textView = (TextView) viewFindViewById7;
        textView.getClass();
        // Only the watched check gets this styling, and it is applied before the view is stored.
        FontAwesomeUtil.INSTANCE.applyTo(textView);
        viewFindViewById7.getClass();
        this.watchedCheck = (TextView) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.count_badge);
        viewFindViewById8.getClass();
        this.countBadge = (TextView) viewFindViewById8;
        View viewFindViewById9 = view.findViewById(R.id.rotten_tomatoes_container);
        viewFindViewById9.getClass();
        this.rottenTomatoesContainer = (ViewGroup) viewFindViewById9;
        View viewFindViewById10 = view.findViewById(R.id.rt_critic_icon);
        viewFindViewById10.getClass();
        this.criticIcon = (ImageView) viewFindViewById10;
        View viewFindViewById11 = view.findViewById(R.id.rt_critic_score);
        viewFindViewById11.getClass();
        this.criticScore = (TextView) viewFindViewById11;
        View viewFindViewById12 = view.findViewById(R.id.rt_audience_icon);
        viewFindViewById12.getClass();
        this.audienceIcon = (ImageView) viewFindViewById12;
        View viewFindViewById13 = view.findViewById(R.id.rt_audience_score);
        viewFindViewById13.getClass();
        this.audienceScore = (TextView) viewFindViewById13;
        View viewFindViewById14 = view.findViewById(R.id.media_title_container);
        viewFindViewById14.getClass();
        this.mediaTitleContainer = viewFindViewById14;
        View viewFindViewById15 = view.findViewById(R.id.media_title);
        viewFindViewById15.getClass();
        this.mediaTitle = (TextView) viewFindViewById15;
        View viewFindViewById16 = view.findViewById(R.id.media_year);
        viewFindViewById16.getClass();
        this.mediaYear = (TextView) viewFindViewById16;
        View viewFindViewById17 = view.findViewById(R.id.live_tv_name_fallback);
        viewFindViewById17.getClass();
        this.liveTvNameFallback = (TextView) viewFindViewById17;
        this.density = view.getContext().getResources().getDisplayMetrics().density;
        StandingsHelper.styleCardView(this.posterContainer);
        this.poster.setOnFocusChangeListener(new FocusChangeHandler2(this, (byte) 11));
        this.posterContainer.setOnClickListener(new ClickRouter(this, (byte) 16));
        this.posterContainer.setOnLongClickListener(new LongClickRouter(this, (byte) 1));
        // Making the container non-focusable leaves focus on the poster, which holds the focus and
        // key listeners. Clicks are still routed through the container's listeners.
        this.posterContainer.setFocusable(false);
        this.poster.setOnKeyListener(new ActivityKeyListener(this, (byte) 9));
        // z shrinks both score texts to 11 sp, since unit 2 is the scaled-pixel unit.
        if (z) {
            this.criticScore.setTextSize(2, 11.0f);
            this.audienceScore.setTextSize(2, 11.0f);
        }
        // z2 puts the title row ahead of the Rotten Tomatoes row and limits the title to one line.
        if (z2) {
            if (view instanceof ViewGroup) {
                int iIndexOfChild = ((ViewGroup) view).indexOfChild(this.rottenTomatoesContainer);
                int iIndexOfChild2 = ((ViewGroup) view).indexOfChild(this.mediaTitleContainer);
                // The title row is moved only when both views are children and the title comes
                // later. For example, with the score row at 3 and the title at 5, the title is
                // removed and re-added at 3, and the score row shifts to 4. Removing the later
                // view first keeps index 3 valid.
                if (iIndexOfChild >= 0 && iIndexOfChild2 > iIndexOfChild) {
                    ((ViewGroup) view).removeView(this.mediaTitleContainer);
                    ((ViewGroup) view).addView(this.mediaTitleContainer, iIndexOfChild);
                }
            }
            this.mediaTitle.setMaxLines(1);
            this.mediaTitle.setSingleLine(true);
        }
    }
}
