/*
 * Holds a shared placeholder Glide LoadPath built from Object types with one DecodePath that has
 * no decoders, an ArrayMap pool created with zero capacity, and an AtomicReference pending that
 * starts empty.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public final class TypeTokenCache {
    public static final LoadPath EMPTY_PROTOTYPE = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final ArrayMap pool = new ArrayMap(0);
    public final AtomicReference<LoadPath> pending = new AtomicReference<>();
}
