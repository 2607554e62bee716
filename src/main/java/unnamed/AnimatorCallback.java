package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Kind 0: the trailer WebView's fade-out ended; the page is stopped and destroyed and the trailer
 * container emptied and hidden. The library kinds stand in the left-out AnimatorCallbackRoles.
 */
public final class AnimatorCallback extends AnimatorListenerAdapter {
    public final byte kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    
    public AnimatorCallback(java.lang.Object first, java.lang.Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override()
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        java.lang.Object second = this.second;
        java.lang.Object first = this.first;
        switch (kind) {
            case 0:
                {
                    WebView view = (WebView) first;
                    view.stopLoading();
                    view.loadUrl("about:blank");
                    view.destroy();
                    FrameLayout container = ((TrailerController) second).container;
                    container.removeAllViews();
                    container.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
