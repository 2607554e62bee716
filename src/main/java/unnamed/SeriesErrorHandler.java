package unnamed;

import android.util.Log;

import app.fenvarex.player.FenvarexToast;
import app.fenvarex.player.SeriesItemActivity;

/**
 * Kind 7: the series could not be fetched for another source (SeriesLoadTask); the failure text is
 * logged and shown.
 */
public final class SeriesErrorHandler implements ValueTransform {
    public final byte kind;
    public final SeriesItemActivity activity;

    public SeriesErrorHandler(SeriesItemActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String error = (String) obj;
        Log.e("SeriesItemActivity", error);
        FenvarexToast.INSTANCE.show(this.activity, "Error Fetching Series: " + error);
        return UnitObject.INSTANCE;
    }
}
