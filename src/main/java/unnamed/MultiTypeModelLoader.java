/*
 * Turns an already loaded object into a Resource, with mode choosing the source type: 0 File, 1
 * InputStream parsed as an SVG document, 2 Bitmap, anything else Drawable. Apart from SVG parsing,
 * each mode only wraps the object it is given. handles accepts any source its cast allows, so a
 * wrong source type shows up as ClassCastException rather than as false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.InputStream;
import java.util.Objects;

public final class MultiTypeModelLoader implements ResourceDecoder {
    public final byte mode;

    public MultiTypeModelLoader(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Resource decode(Object source, int width, int height, RequestOptions options) {
        Resource resource;
        Resource resource2;
        // No mode reads width or height.
        byte mode = this.mode;
        switch (mode) {
            case 0:
                File file = (File) source;
                return new WrappedValue(file);
            case 1:
                InputStream inputStream = (InputStream) source;
                Objects.requireNonNull(inputStream);
                Objects.requireNonNull(options);
                try {
                    SvgDocument document = SvgDocument.fromStream(inputStream);
                    resource2 = new ValueBox(document);
                } catch (Exception ignored) {
                    resource2 = null;
                }
                return resource2;
            case 2:
                Bitmap bitmap = (Bitmap) source;
                return new ValueBox(bitmap);
            default:
                Drawable drawable = (Drawable) source;
                // A null Drawable gives a null resource, while modes 0 and 2 pass the source
                // straight to their wrapper.
                if (drawable != null) {
                    resource = new DrawableResource(drawable, (byte) 1);
                } else {
                    resource = null;
                }
                return resource;
        }
    }

    @Override
    public final boolean handles(Object source, RequestOptions options) {
        switch (this.mode) {
            case 0:
                File file = (File) source;
                return true;
            case 1:
                InputStream inputStream = (InputStream) source;
                // Only the SVG mode rejects a null stream or null options, throwing
                // NullPointerException.
                Objects.requireNonNull(inputStream);
                Objects.requireNonNull(options);
                return true;
            case 2:
                Bitmap bitmap = (Bitmap) source;
                return true;
            default:
                Drawable drawable = (Drawable) source;
                return true;
        }
    }
}
