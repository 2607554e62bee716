package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.webkit.WebView;

/**
 * The trailer controller's posted steps, chosen by kind: 1 is the 4 s timeout after loading,
 * which shows the trailer (the WebView fades in, the start callback runs, and dismissing is set so
 * the next key or touch fades it out); 0 runs the end callback as the fade-out starts; 3 is the
 * page's ended event, which closes the trailer as user input does.
 */
public final class TrailerTask implements Runnable {
    public final TrailerController controller;
    public final byte kind;

    public TrailerTask(TrailerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TrailerController controller = this.controller;
        switch (kind) {
            case 0:
                controller.secondProvider.invoke();
                return;
            case 1: {
                controller.timeoutTask = null;
                WebView wv = controller.webView;
                // A trailer closed or replaced in the meantime is not shown.
                if (controller.destroyed || wv == null) return;
                controller.dismissing = true;
                controller.firstProvider.invoke();
                ObjectAnimator.ofFloat(wv, View.ALPHA, wv.getAlpha(), 1.0F).setDuration(300L).start();
                return;
            }
            default:
                controller.close();
        }
    }
}
