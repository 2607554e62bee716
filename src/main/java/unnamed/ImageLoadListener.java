package unnamed;

import app.fenvarex.player.MediaItem;
import android.os.Handler;
import android.os.Looper;

import app.fenvarex.player.CastDetailActivity;

import kotlin.Unit;

/**
 * The cast screen's callbacks, chosen by kind: 1 (a row card's click) and 2, 4 (the options
 * dialog's open actions) open the item, as the series screen's twins do; 3 is the cast request's
 * error and shows the message; 0 (the biography dialog shown) and 5 (the biography focus overlay)
 * tell nothing more in their callers and do nothing. apply is invoke under the name the error
 * handlers call.
 */
public final class ImageLoadListener implements ValueTransform {
    public final CastDetailActivity activity;
    public final byte kind;

    public ImageLoadListener(CastDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
            case 2:
            case 4:
                MediaItem item = (MediaItem) value;
                item.getClass();
                this.activity.openItem(item);
                break;
            case 3:
                String message = (String) value;
                message.getClass();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(this.activity, message, (byte) 12));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
