/*
 * Applies the result of a Lottie load to a LottieAnimationView held only by WeakReference, so a
 * pending result does not keep the view alive, and a collected view makes the result a no-op. Kind
 * 0 treats the result as a failure Throwable, and any other kind treats it as a LottieComposition
 * to set on the view.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class WeakResultListener implements ResultCallback2 {
    public final byte kind;
    public final java.lang.ref.WeakReference viewRef;

    public WeakResultListener(LottieAnimationView lottieAnimationView, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                viewRef = new java.lang.ref.WeakReference(lottieAnimationView);
                break;
            default:
                viewRef = new java.lang.ref.WeakReference(lottieAnimationView);
                break;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) viewRef.get();
                if (lottieAnimationView != null) {
                    // A fallback of 0 keeps the current image. The failure is still reported, to
                    // the view's failureListener or, if none is set, to DEFAULT_FAILURE_LISTENER.
                    int i = lottieAnimationView.fallbackResource;
                    if (i != 0) {
                        lottieAnimationView.setImageResource(i);
                    }
                    ResultCallback2 listener = lottieAnimationView.failureListener;
                    if (listener == null) {
                        listener = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                    }
                    listener.onResult(th);
                }
                break;
            default:
                LottieComposition composition = (LottieComposition) obj;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) viewRef.get();
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setComposition(composition);
                }
                break;
        }
    }
}
