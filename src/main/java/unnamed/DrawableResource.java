/*
 * Wraps a Drawable as a resource handle. Mode 0 treats it as an AnimatedGifDrawable and any other
 * mode as a generic Drawable. get hands out a fresh instance where possible, and getSize estimates
 * its byte cost. In mode 0, recycle tears down the GIF's dispatcher and returns its bitmaps and
 * arrays to their pools. notifyChanged calls prepareToDraw on the backing bitmap. Mode 0 needs the
 * drawable to be an AnimatedGifDrawable, otherwise the casts throw ClassCastException.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements ResourceHandle, Callback {
    public final byte mode;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, byte b) {
        this.mode = b;
        // A null drawable is rejected here, so every method below can dereference it.
        Preconditions.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void release() {
    }

    @Override
    public final Object get() {
        Drawable drawable = this.drawable;
        // newDrawable gives each caller its own instance over the shared state, so one caller's
        // mutations stay off the others. A drawable without constant state is returned itself and
        // is shared.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState != null) {
            return constantState.newDrawable();
        }
        return drawable;
    }

    @Override
    public final void recycle() {
        byte b = this.mode;
        Drawable drawable = this.drawable;
        switch (b) {
            case 0:
                // The animation is stopped and the drawable marked recycled before its
                // dispatcher's resources are released.
                AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) drawable;
                gifDrawable.stop();
                gifDrawable.recycled = true;
                ServiceDispatcher serviceDispatcher = (ServiceDispatcher) gifDrawable.constantState.dispatcher;
                FrameRequestManager requestManager = serviceDispatcher.requests;
                // The first frame goes back to the bitmap pool and is nulled, so a later recycle
                // cannot pool it twice.
                serviceDispatcher.pending.clear();
                Bitmap bitmap = serviceDispatcher.firstFrame;
                if (bitmap != null) {
                    serviceDispatcher.bitmapPool.put(bitmap);
                    serviceDispatcher.firstFrame = null;
                }
                serviceDispatcher.ready = false;
                // Each of the three connection requests is cleared through the request manager and
                // then nulled, and null ones are skipped.
                ConnectionRequest connectionRequest = serviceDispatcher.requestA;
                if (connectionRequest != null) {
                    requestManager.clear(connectionRequest);
                    serviceDispatcher.requestA = null;
                }
                ConnectionRequest secondRequest = serviceDispatcher.requestB;
                if (secondRequest != null) {
                    requestManager.clear(secondRequest);
                    serviceDispatcher.requestB = null;
                }
                ConnectionRequest thirdRequest = serviceDispatcher.requestC;
                if (thirdRequest != null) {
                    requestManager.clear(thirdRequest);
                    serviceDispatcher.requestC = null;
                }
                GifFrameState gifFrameState = serviceDispatcher.typeOne;
                TaggedHolder taggedHolder = gifFrameState.holder;
                gifFrameState.previousFrame = null;
                // The block, pixel and LZW arrays go to the holder's secondary pool only when that
                // pool is non-null.
                byte[] block = gifFrameState.block;
                if (block != null) {
                    BufferArrayPool arrayPool = (BufferArrayPool) taggedHolder.secondary;
                    if (arrayPool != null) {
                        arrayPool.put(block);
                    }
                }
                int[] pixels = gifFrameState.pixels;
                if (pixels != null) {
                    BufferArrayPool pixelPool = (BufferArrayPool) taggedHolder.secondary;
                    if (pixelPool != null) {
                        pixelPool.put(pixels);
                    }
                }
                Bitmap lastBitmap = gifFrameState.lastBitmap;
                // The last bitmap goes to the primary pool, which is cast and used without a null
                // check.
                if (lastBitmap != null) {
                    ((RecycledBitmapPool) taggedHolder.primary).put(lastBitmap);
                }
                gifFrameState.lastBitmap = null;
                gifFrameState.data = null;
                gifFrameState.source = null;
                byte[] lzwBuffer = gifFrameState.lzwBuffer;
                if (lzwBuffer != null) {
                    BufferArrayPool bufferPool = (BufferArrayPool) taggedHolder.secondary;
                    if (bufferPool != null) {
                        bufferPool.put(lzwBuffer);
                    }
                }
                // The dispatcher is flagged recycled only after every pooled object has been
                // handed back.
                serviceDispatcher.recycled = true;
                return;
            default:
                // Generic drawables hold no pooled state here, so recycling them does nothing.
                return;
        }
    }

    @Override
    public final int getSize() {
        byte b = this.mode;
        Drawable drawable = this.drawable;
        switch (b) {
            case 0:
                ServiceDispatcher serviceDispatcher = (ServiceDispatcher) ((AnimatedGifDrawable) drawable).constantState.dispatcher;
                GifFrameState gifFrameState = serviceDispatcher.typeOne;
                int limit = gifFrameState.data.limit();
                byte[] block = gifFrameState.block;
                // Adds the data limit, the block length, four bytes per pixel int and the
                // dispatcher overhead. For example, limit 10000, block 256, 1000 pixels and
                // overhead 0 give 14256. data, block and pixels must be non-null, so this must run
                // before recycle clears data.
                return limit + block.length + (gifFrameState.pixels.length * 4) + serviceDispatcher.overhead;
            default:
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Four bytes per pixel at intrinsic size, floored at 1. A zero or negative product
                // counts as 1: width -1 with height 100 gives -400, which becomes 1. A 100x50
                // drawable gives 20000.
                return Math.max(1, (intrinsicWidth * 4) * intrinsicHeight);
        }
    }

    @Override
    public final Class getResourceClass() {
        // Mode 0 always reports AnimatedGifDrawable.class, and other modes report the drawable's
        // runtime class.
        switch (this.mode) {
            case 0:
                return AnimatedGifDrawable.class;
            default:
                return this.drawable.getClass();
        }
    }

    @Override
    public void notifyChanged() {
        byte b = this.mode;
        Drawable drawable = this.drawable;
        switch (b) {
            case 0:
                ServiceDispatcher serviceDispatcher = (ServiceDispatcher) ((AnimatedGifDrawable) drawable).constantState.dispatcher;
                // Needs firstFrame to be non-null, which recycle no longer ensures because it
                // nulls that field.
                serviceDispatcher.firstFrame.prepareToDraw();
                return;
            default:
                // Only bitmap-backed and GIF drawables get a prepareToDraw call, and any other
                // drawable is left alone.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                    return;
                } else if (drawable instanceof AnimatedGifDrawable) {
                    ServiceDispatcher gifDispatcher = (ServiceDispatcher) ((AnimatedGifDrawable) drawable).constantState.dispatcher;
                    gifDispatcher.firstFrame.prepareToDraw();
                    return;
                } else {
                    return;
                }
        }
    }
}
