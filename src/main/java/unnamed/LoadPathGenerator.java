/*
 * Searches the disk cache for a file that a model loader can read. startNext walks every pair of a
 * source key from helper.a() and a result class, builds a CacheRequest for each pair, and asks the
 * disk cache for a file. When a file is found, it tries that file's loaders in order until one
 * starts a fetch. The index fields keep the progress between calls, so a later startNext resumes
 * where the last one stopped. The fetch reports back through onSuccess or onError, which pass the
 * current key, request and fetcher to the LoadCallback.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathGenerator implements DataFetcherCallback, ResultCallback5 {
    public final GlideContext helper;
    public final LoadCallback callback;
    /**
     * Starts at -1 because the search loop increments before it reads, so the first pass uses
     * result class 0.
     */
    public int listIndex = -1;
    public int sourceIndex;
    public DigestUpdatable currentKey;
    public List loadPaths;
    public int pathIndex;
    public volatile LoadData currentLoader;
    public File cacheFile;
    public CacheRequest currentRequest;

    public LoadPathGenerator(GlideContext helper, LoadCallback cb) {
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public final void onError(Exception e) {
        this.callback.b(this.currentRequest, e, this.currentLoader.b, 4);
    }

    @Override
    public final boolean startNext() {
        List cacheKeys = this.helper.a();
        if (cacheKeys.isEmpty()) {
            return false;
        }

        GlideContext glideContext = this.helper;
        LoaderRegistry registry = glideContext.c.a();
        Class modelClass = glideContext.d.getClass();
        Class dataClass = glideContext.g;
        Class transcodeClass = glideContext.k;
        EventLogger logger = registry.h;
        // getAndSet(null) hands the pooled key to one caller, and a caller that finds null builds
        // its own. The key is reset to the three classes and put back after the map read.
        AtomicReference keyRef = (AtomicReference) logger.l;
        MultiClassKey key = (MultiClassKey) keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey(modelClass, dataClass, transcodeClass);
        } else {
            key.a = modelClass;
            key.b = dataClass;
            key.c = transcodeClass;
        }
        List loaderClasses;
        synchronized ((ArrayMap) logger.m) {
            loaderClasses = (List) ((ArrayMap) logger.m).get(key);
        }
        ((AtomicReference) logger.l).set(key);
        // On a cache miss, each class listed for the model class is expanded through registry.c.k.
        // A returned class is kept only if registry.f.i is non-empty for the transcode class and
        // the class is not already listed, so the order follows first appearance.
        if (loaderClasses == null) {
            loaderClasses = new ArrayList();
            EventLogger eventLogger = registry.a;
            List<Class<?>> middleClasses;
            synchronized (eventLogger) {
                middleClasses = ((DiskCacheWriter) eventLogger.l).getLoaderClasses(modelClass);
            }
            int middleSize = middleClasses.size();
            for (int i = 0; i < middleSize; i++) {
                Class middleClass = (Class) middleClasses.get(i);
                ArrayList resultClasses = registry.c.k(middleClass, dataClass);
                int size = resultClasses.size();
                for (int j = 0; j < size; j++) {
                    Class resultClass = (Class) resultClasses.get(j);
                    if (!registry.f
                            .i(resultClass, transcodeClass)
                            .isEmpty()
                            && !loaderClasses.contains(resultClass)) {
                        loaderClasses.add(resultClass);
                    }
                }
            }
            EventLogger logger2 = registry.h;
            // The list is stored under a new key because the pooled key can be reset and reused by
            // later callers.
            loaderClasses = Collections.unmodifiableList(loaderClasses);
            synchronized ((ArrayMap) logger2.m) {
                ((ArrayMap) logger2.m).put(new MultiClassKey(modelClass, dataClass, transcodeClass), loaderClasses);
            }
        }
        // Having no result classes throws, except when helper.k is File; then the search just
        // reports that nothing was found.
        if (loaderClasses.isEmpty()) {
            if (!File.class.equals(this.helper.k)) {
                throw new IllegalStateException("Failed to find any load path from " + this.helper.d.getClass() + " to " + this.helper.k);
            }
            return false;
        }

        // Walks (source, class) pairs with the class changing fastest: with 2 keys and 3 classes
        // the order is (0,0), (0,1), (0,2), (1,0), and so on, and the loop returns false after
        // (1,2). The loop is also re-entered when the current file's loaders are used up.
        while (this.loadPaths == null || pathIndex >= loadPaths.size()) {
            listIndex++;
            if (listIndex >= loaderClasses.size()) {
                this.sourceIndex++;
                if (sourceIndex >= cacheKeys.size()) {
                    return false;
                }
                listIndex = 0;
            }
        DigestUpdatable sourceKey =
                (DigestUpdatable) cacheKeys.get(this.sourceIndex);
        Class resultClass = (Class) loaderClasses.get(this.listIndex);
        ResultTransformation transformation = this.helper.e(resultClass);
        currentRequest =
                new CacheRequest(
                        glideContext.c.a,
                        sourceKey,
                        glideContext.n,
                        glideContext.e,
                        glideContext.f,
                        transformation,
                        resultClass,
                        this.helper.i);
        File cacheFile = this.helper.h.a().getResourceFile(currentRequest);
        this.cacheFile = cacheFile;
        // A null file leaves loadPaths as it was, either null or used up, so the loop moves on to
        // the next pair.
        if (cacheFile != null) {
            this.currentKey = sourceKey;
            this.loadPaths = this.helper.c.a().f(cacheFile);
            this.pathIndex = 0;
        }
        }

        // pathIndex advances before each attempt, so a later call resumes after the last loader
        // tried. A loader counts only if it returns load data and helper.c(currentLoader.b.b()) is
        // non-null.
        this.currentLoader = null;
        boolean started = false;
        while (!started && pathIndex < loadPaths.size()) {
            ModelLoader modelLoader = (ModelLoader) loadPaths.get(pathIndex++);
            File file = this.cacheFile;
            GlideContext glideContext2 = this.helper;
            currentLoader =
                    modelLoader.b(file, glideContext2.e, glideContext2.f, glideContext2.i);
            if (currentLoader != null && this.helper.c(currentLoader.b.b()) != null) {
                started = true;
                currentLoader.b.f(this.helper.o, this);
            }
        }
        return started;
    }

    @Override
    public final void cancel() {
        // Read once into a local because currentLoader is volatile and startNext may replace it.
        LoadData loadData = this.currentLoader;
        if (loadData != null) {
            loadData.b.cancel();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        callback.a(this.currentKey, result, this.currentLoader.b, 4, this.currentRequest);
    }
}
