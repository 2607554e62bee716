/*
 * Binds a fighter-event card by looking up its views once and loading each fighter image through
 * Glide into a MATRIX-scaled ImageView. After a load, applyFitMatrix scales the image to fit
 * inside the view's padding. It anchors the image to the bottom, and to the right when asked, and
 * then shifts it by fixed nudges read from dimension resources. If the view is not measured yet,
 * it reposts itself. The constructor also applies the vertical nudge as margins on the VS
 * background and the meta row.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.text.StringsKt;

/**
 * View holder for a UFC event card.
 */
public final class UfcEventViewHolder extends RecyclerView.ViewHolder {

    public static final int NONE = 0;

    public final SectionList adapter;
    public final TextView titleView;
    public final TextView whenView;
    public final TextView whenIconView;
    public final TextView whereView;
    public final View whereRow;
    public final TextView badgeView;
    public final TextView resultView;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ImageView backdropImage;
    public final View fightersRow;
    public final View vsBackground;
    public final View metaRow;

    /**
     * Read once from resources in pixels and reused for every image placed by applyFitMatrix.
     */
    public final float nudgeX;
    public final float nudgeY;

    public UfcEventViewHolder(SectionList adapter, View row) {
        super(row);
        this.adapter = adapter;
        titleView = (TextView) row.findViewById(R.id.ufcEventCardTitle);
        whenView = (TextView) row.findViewById(R.id.ufcEventCardWhen);
        whenIconView = (TextView) row.findViewById(R.id.ufcEventCardWhenIcon);
        whereView = (TextView) row.findViewById(R.id.ufcEventCardWhere);
        whereRow = row.findViewById(R.id.ufcEventCardWhereRow);
        badgeView = (TextView) row.findViewById(R.id.ufcEventCardBadge);
        resultView = (TextView) row.findViewById(R.id.ufcEventCardResult);
        leftImage = (ImageView) row.findViewById(R.id.ufcEventCardLeftImg);
        rightImage = (ImageView) row.findViewById(R.id.ufcEventCardRightImg);
        backdropImage = (ImageView) row.findViewById(R.id.ufcEventCardBackdrop);
        fightersRow = row.findViewById(R.id.ufcEventCardFightersRow);
        vsBackground = row.findViewById(R.id.ufcEventCardVsBg);
        metaRow = row.findViewById(R.id.ufcEventCardMeta);

        // Position-constant offsets. Resolved once per holder.
        nudgeX = row.getResources()
                .getDimension(R.dimen.ufc_event_card_fighter_nudge_x);
        nudgeY = row.getResources()
                .getDimension(R.dimen.ufc_event_card_fighter_nudge_y);
        // Pre-apply layout offsets that don't depend on image dimensions.
        leftImage.setScaleType(ImageView.ScaleType.MATRIX);
        rightImage.setScaleType(ImageView.ScaleType.MATRIX);
        // Pull the VS background down by the vertical nudge and push the meta row
        // down by the same amount.
        {
            // The casts require vsBackground to sit in a FrameLayout and metaRow in a
            // LinearLayout. Any other parent throws ClassCastException.
            var lp = (FrameLayout.LayoutParams)
                    vsBackground.getLayoutParams();
            // The nudge is truncated to whole pixels. Example: a nudgeY of 6.5px gives a bottom
            // margin of -6 here and a top margin of 6 on the meta row.
            lp.bottomMargin = -(int) nudgeY;
            vsBackground.setLayoutParams(lp);
        }
        {
            var lp = (LinearLayout.LayoutParams)
                    metaRow.getLayoutParams();
            lp.topMargin = (int) nudgeY;
            metaRow.setLayoutParams(lp);
        }
    }

    /**
     * Loads an image and positions it through the image matrix.
     */
    public void loadImage(ImageView view, String url,
                   boolean alignRight, boolean mirror) {
        LeagueDetailActivity activity = adapter.activity;
        view.setScaleType(ImageView.ScaleType.MATRIX);
        // A blank URL cancels any pending Glide request and clears the drawable, so a recycled
        // holder does not keep a previous image.
        if (StringsKt.isBlank(url)) {
            com.bumptech.glide.Glide.with(activity).clear(view);
            view.setImageDrawable(null);
            return;
        }
        var requests = com.bumptech.glide.Glide.with(activity);
        LeagueUtils.resolveOrganization(activity);
        requests
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new FitImageLoadListener(
                        view, this, alignRight, mirror))
                .into(view);
    }

    /**
     * Scales the image to fit, anchors it at the bottom (and at the right edge if
     * requested), then applies the position-constant pixel nudges.
     */
    public void applyFitMatrix(ImageView view, boolean alignRight, boolean mirror) {
        Drawable d = view.getDrawable();
        if (d == null) return;
        // Drawables without a positive intrinsic size, such as colour drawables that report -1,
        // are left unpositioned.
        Integer w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : null;
        if (w == null) return;
        Integer h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : null;
        if (h == null) return;

        int viewWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int viewHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        if (viewWidth <= 0 || viewHeight <= 0) {
            // Not measured yet; try again later.
            view.post(new FitMatrixRunnable(
                            this, view, alignRight, mirror, (byte) 0));
            return;
        }

        // Example: a 400x600 image in a 200x200 content area gives scale min(0.5, 0.333) = 0.333,
        // which draws it at about 133x200.
        float scale = Math.min(
                viewWidth / (float) w, viewHeight / (float) h);
        float scaledH = scale * (float) h;

        // Anchor to the right edge when requested.
        float xDynamic = alignRight
                ? viewWidth - scale * (float) w
                : 0f;

        // Position-constant nudge. Mirror direction for left fighter.
        float xNudge = mirror ? -nudgeX : nudgeX;

        float tx = xDynamic + view.getPaddingLeft() + xNudge;
        // Anchor to the bottom, then apply the vertical nudge.
        float ty = viewHeight - scaledH + view.getPaddingTop() + nudgeY;

        Matrix m = new Matrix();
        m.setScale(scale, scale);
        // setScale is applied before postTranslate, so the offsets are in view pixels and are not
        // scaled.
        m.postTranslate(tx, ty);
        view.setImageMatrix(m);
    }
}
