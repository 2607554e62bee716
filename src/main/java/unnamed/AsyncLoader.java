/*
 * Produces a value on whatever thread runs it as a Callable. The kind field picks one of three
 * jobs, and target and data are cast to that job's types. Kind 0 decodes a byte array already in
 * memory. Kind 1 first reads every byte behind a Uri through the request's data source, then
 * decodes them the same way. Any other kind loads a Lottie composition asset for a view. Both
 * bitmap paths hand the request's sample size to PlatformApi.decodeSampledBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

public final class AsyncLoader implements Callable {
    public final byte kind;
    public final Object target;
    public final Object data;

    public AsyncLoader(Object target, Object data, byte kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object call() throws IOException {
        byte b = this.kind;
        Object data = this.data;
        Object target = this.target;
        // Only 0 and 1 are bitmap jobs. Every other byte value, negative ones included, falls to
        // the Lottie branch, so target must then be a LottieAnimationView and data a String, or
        // the casts throw ClassCastException.
        switch (b) {
            case 0: {
                LoadRequest request = (LoadRequest) target;
                byte[] bytes = (byte[]) data;
                return PlatformApi.decodeSampledBitmap(bytes, bytes.length, request.sampleSize);
            }
            case 1: {
                LoadRequest request = (LoadRequest) target;
                Uri uri = (Uri) data;
                DataSource dataSource = request.source.createSource();
                int sampleSize = request.sampleSize;
                DataSourceStream stream;
                Bitmap bitmap;
                try {
                    stream = (DataSourceStream) dataSource;
                    stream.open(new DataSpec(uri, 1, null, Collections.EMPTY_MAP, 0L, -1L, null, 0));
                    byte[] dataBytes = new byte[1024];
                    int read = 0;
                    int readPos = 0;
                    // Reads to the end of the input, doubling the buffer whenever it is full.
                    while (read != -1) {
                        // The buffer only grows once it is completely full, so each read is asked
                        // for at least one byte. For example, a 5000-byte input grows the buffer
                        // from 1024 to 2048, then 4096, then 8192, and the last 904 bytes land in
                        // the 8192 buffer before read returns -1.
                        if (readPos == dataBytes.length) {
                            int insertPos = dataBytes.length;
                            int newSize = insertPos * 2;
                            dataBytes = Arrays.copyOf(dataBytes, newSize);
                        }
                        read = stream.read(dataBytes, readPos, dataBytes.length - readPos);
                        if (read != -1) {
                            readPos += read;
                        }
                    }
                    // Trims the buffer to the readPos bytes actually read, so the decoder never
                    // sees the unused tail left by doubling. An empty source yields a zero-length
                    // array here.
                    byte[] bytes2 = Arrays.copyOf(dataBytes, readPos);
                    bitmap = PlatformApi.decodeSampledBitmap(bytes2, bytes2.length, sampleSize);
                } catch (Throwable th) {
                    ((DataSourceStream) dataSource).close();
                    throw th;
                }
                stream.close();
                return bitmap;
            }
            default: {
                LottieAnimationView view = (LottieAnimationView) target;
                String fileName = (String) data;
                CompositionResult result;
                // With caching on, "asset_" plus the file name is passed as the third argument.
                // With it off, null is passed instead.
                if (view.cacheComposition) {
                    result = CompositionFactory.loadAsset(view.getContext(), fileName, "asset_" + fileName);
                } else {
                    result = CompositionFactory.loadAsset(view.getContext(), fileName, null);
                }
                return result;
            }
        }
    }
}
