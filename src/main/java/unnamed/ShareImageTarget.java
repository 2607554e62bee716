/*
 * A Glide target for a shared bitmap: when loading starts it opens a text-only share chooser at
 * once, and when the bitmap arrives it hands the bitmap and the share strings to a ShareImageTask
 * in a coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ShareImageTarget extends CustomTarget<Bitmap> {
	public final Context context;
	public final int requestId;
	public final String shareText;
	public final String caption;
	public final String shareTitle;

	public ShareImageTarget(Context context, int requestId, String shareText, String caption, String shareTitle) {
		this.context = context;
		this.requestId = requestId;
		this.shareText = shareText;
		this.caption = caption;
		this.shareTitle = shareTitle;
	}

	/**
	 * Runs before any bitmap exists, so the chooser gets only the text and title extras; requestId
	 * and caption are not used here.
	 */
	@Override
	public final void onLoadStarted(Drawable placeHolder) {
		Intent intent1 = new Intent("android.intent.action.SEND");
		intent1.setType("text/plain");
		intent1.putExtra("android.intent.extra.TEXT", this.shareText);
		intent1.putExtra("android.intent.extra.TITLE", this.shareTitle);
		this.context.startActivity(Intent.createChooser(intent1, "Share"));
	}

	/**
	 * The target never stores the bitmap in a field, so there is nothing to drop when Glide clears
	 * the load.
	 */
	@Override
	public final void onLoadCleared(Drawable placeholder) {
	}

	/**
	 * Each ready bitmap starts one task; the scope is created per call and not kept in a field.
	 */
	@Override
	public final void onResourceReady(Bitmap image, Transition<? super Bitmap> transition) {
		CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
		CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
		String matchKey = this.shareTitle;
		Context context = this.context;
		int requestId = this.requestId;
		String baseUrl = this.shareText;
		String caption = this.caption;
		// The task runs in a main-dispatcher scope but on the default dispatcher. shareText fills the baseUrl slot and
		// shareTitle the matchKey slot.
		BuildersKt.launch(scope, defaultDispatcher, CoroutineStart.DEFAULT, new ShareImageTask(context, image, requestId, baseUrl, caption, matchKey, null));
	}
}
