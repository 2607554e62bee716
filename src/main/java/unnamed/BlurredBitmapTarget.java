/*
 * Shows a loaded team logo bitmap in an ImageView and then starts a blur of that same bitmap. The
 * bitmap is wrapped in a BitmapCropper with radius 24 and handed to a BlurTask on AsyncTask's
 * shared thread pool. That task also gets a ReportListener built from the page and teamLogoSource.
 * Clearing the load empties the view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import app.fenvarex.player.ui.sports.team.TeamActivityPage;

import java.util.concurrent.Executor;

public final class BlurredBitmapTarget extends SizedTarget {
    public final TeamActivityPage page;
    public final ImageView imageView;
    public final ValueTransform teamLogoSource;

    public BlurredBitmapTarget(TeamActivityPage teamActivityPage, ImageView imageView, ValueTransform teamLogoSource) {
        this.page = teamActivityPage;
        this.imageView = imageView;
        this.teamLogoSource = teamLogoSource;
    }

    @Override // unnamed.SizedTarget
    public final void onResourceReady(Object resource, TransitionInfo transition) {
        Bitmap bitmap = (Bitmap) resource;
        Activity activity = this.page;
        // A destroyed or finishing page gets neither the bitmap nor a blur task, so a result that
        // arrives late is ignored.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            this.imageView.setImageBitmap(bitmap);
            Bitmap[] bitmaps = new Bitmap[1];
            BitmapCropper cropper = new BitmapCropper(bitmap);
            cropper.radius = 24;
            ReportListener reportListener = new ReportListener(activity, this.teamLogoSource, (byte) 22);
            AsyncTask task = new BlurTask(cropper, reportListener);
            Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            bitmaps[0] = (Bitmap) cropper.source;
            task.executeOnExecutor(executor, bitmaps);
        }
    }

    @Override // unnamed.SizedTarget
    public final void onLoadCleared(Drawable drawable) {
        this.imageView.setImageDrawable(null);
    }
}
