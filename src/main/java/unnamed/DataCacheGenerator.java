/*
 * Finds source data in the disk cache, as a step of a Glide load. Each source key, paired with the
 * helper's signature, is looked up in the disk cache. For the first key that has a cache file, the
 * model loaders for that file are tried in order until one builds load data whose data class has a
 * load path; that fetcher is then started with this object as its callback. Indexes and the
 * current file stay in fields between startNext calls, so each call resumes where the last one
 * stopped. Fetch results go to the callback with the current source key and data source 3.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.util.List;

public final class DataCacheGenerator implements DataFetcherCallback, DataFetcher.DataCallback {
    /**
     * Volatile, so a read on another thread sees the latest load data written by startNext.
     */
    public volatile LoadData loadData;
    public File cacheFile;
    public List modelLoaders;
    /**
     * Index of the next loader to try for cacheFile.
     */
    public int modelLoaderIndex;
    public final GlideContext helper;
    public final List sourceIds;
    public final DataCacheCallback callback;
    /**
     * Starts at -1 so the first pre-increment in startNext selects key 0.
     */
    public int sourceIdIndex = -1;
    public DigestUpdatable sourceKey;

    public DataCacheGenerator(List<DigestUpdatable> resultList, GlideContext helper, DataCacheCallback cb) {
        this.sourceIds = resultList;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public final void onLoadFailed(Exception e) {
	// Reports the failure against the key whose cache file is being fetched, with data source 3.
	callback.onDataFailed(sourceKey, e, loadData.fetcher, 3);
    }

    @Override
    public final boolean startNext() {
        while (true) {
            boolean loaderListFinished = false;
            List<ModelLoader<File, ?>> loaderList = this.modelLoaders;
            if (loaderList != null) {
                // While loaders remain for the current file, this call does not move on to another
                // key.
                boolean hasNext = this.modelLoaderIndex < loaderList.size();
                if (hasNext) {
                    // Cleared so cancel and the callbacks never act on an earlier loader's fetch.
                    this.loadData = null;
                    loaderListFinished = false;

                    while (!loaderListFinished && this.modelLoaderIndex < this.modelLoaders.size()) {
                        List<ModelLoader<File, ?>> modelLoaders = this.modelLoaders;
			int oldIndex = this.modelLoaderIndex;
			// The index advances before the loader is used, so no later call retries the same
			// loader.
			int newIndex = oldIndex + 1;
			this.modelLoaderIndex = newIndex;
                        ModelLoader<File, Object> modelLoader = (ModelLoader) modelLoaders.get(oldIndex);
                        File cacheFile = this.cacheFile;
                        int width = this.helper.width;
                        int height = this.helper.height;
                        Options options = this.helper.options;
                        LoadData buildLoadData = modelLoader.buildLoadData(cacheFile, width, height, options);
                        this.loadData = buildLoadData;
                        if (buildLoadData != null) {
                            LoadData loadData = this.loadData;
                            loadData.getClass();
                            DataFetcher fetcher = loadData.fetcher;
                            Class<Object> dataClass = fetcher.getDataClass();
                            LoadPath loadPath = this.helper.getLoadPath(dataClass);
                            // Loaders whose data class has no load path are skipped, and the next
                            // one is tried.
                            if (loadPath != null) {
                                LoadData loadData2 = this.loadData;
                                loadData2.getClass();
                                Priority priority = this.helper.priority;
                                loadData2.fetcher.loadData(priority, this);
                                loaderListFinished = true;
                            }
                        }
                    }
                    // True once a fetch has started. False if this file's remaining loaders all
                    // gave nothing; the next call then finds the list exhausted and moves to the
                    // next key.
                    return loaderListFinished;
                }
            }
            // Returns false once every source key has been tried.
            if (++this.sourceIdIndex >= this.sourceIds.size()) {
                return false;
            }
	    List<DigestUpdatable> sourceIds = this.sourceIds;
            DigestUpdatable sourceId = sourceIds.get(this.sourceIdIndex);
            DataCacheKey dataCacheKey = new DataCacheKey(sourceId, this.helper.signature);
            DiskCache diskCache = this.helper.diskCacheProvider.get();
            File file = diskCache.getResourceFile(dataCacheKey);
            this.cacheFile = file;
            boolean cached = file != null;
            // On a cache miss the old loader list stays exhausted, so the loop goes straight to
            // the next key.
            if (cached) {
                this.sourceKey = sourceId;
                this.modelLoaders = this.helper.registry.get().getModelLoaders(this.cacheFile);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        LoadData loadData = this.loadData;
        // Does nothing until a fetch has been set up.
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object result) {
	DataCacheCallback callback = this.callback;
	DigestUpdatable sourceKey = this.sourceKey;
	LoadData loadData = this.loadData;
	loadData.getClass();
	// The source key is passed both as the key and as the last argument.
	callback.onDataReady(sourceKey, result, loadData.fetcher, 3, sourceKey);
    }
}
