/*
 * Runnable that, when run, paints the held `ImageView`'s background with one fixed color constant.
 */
package unnamed;

import android.widget.ImageView;

public final class BackgroundSetter implements Runnable {
    public final byte kind;
    public final ImageView view;

    public BackgroundSetter(ImageView imageView, byte b) {
        this.kind = b;
        this.view = imageView;
    }

    @Override
    public final void run() {
        // Both branches set the same color, so `kind` never changes the result.
        switch (this.kind) {
            case 0:
                this.view.setBackgroundColor(-872415232);
                break;
            default:
                this.view.setBackgroundColor(-872415232);
                break;
        }
    }
}
