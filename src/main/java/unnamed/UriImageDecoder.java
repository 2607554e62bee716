/*
 * Lets Glide decode images from content, file and android.resource URIs through ImageDecoder,
 * handing the actual decode with the requested size and options to a BitmapResourceDecoder.
 */
package unnamed;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class UriImageDecoder implements ResourceDecoder {
    public final Context context;
    public final BitmapResourceDecoder decoder = new BitmapResourceDecoder((byte) 0);

    public UriImageDecoder(Context context) {
        // Keeps the application context rather than the one passed in, so the decoder does not
        // hold a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final Resource decode(Object source, int i, int i2, Options options) throws IOException {
        Uri model2 = (Uri) source;
        Context applicationContext = this.context;
        ImageDecoder.Source source2 = ImageDecoder.createSource(applicationContext.getContentResolver(), model2);
        boolean isLoggable = Log.isLoggable("UriBitmapDecoder", 2);
        BitmapResourceDecoder bitmapResourceDecoder = this.decoder;
        if (isLoggable) {
            applicationContext.getContentResolver().getType(model2);
            Objects.toString(model2);
        }
        return bitmapResourceDecoder.decodeSource(source2, i, i2, options);
    }

    @Override
    public final boolean handles(Object source, Options options) {
        Uri model = (Uri) source;
        String scheme = model.getScheme();
        if (!"content".equals(scheme) && !"file".equals(scheme) && !"android.resource".equals(scheme)) {
            return false;
        }
        String type = this.context.getContentResolver().getType(model);
        // Only URIs the resolver reports as image/gif are turned away; a type the resolver cannot
        // determine (null) is still accepted, so image/png and null both pass.
        return type == null || !type.equals("image/gif");
    }
}
