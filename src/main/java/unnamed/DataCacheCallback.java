package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

// DataCacheCallback: told when a cache generator's fetcher has its data or failed (Glide's
// DataFetcherGenerator.FetcherReadyCallback, package-private in Glide); its caller, DataCacheGenerator,
// passes the source key, the fetcher and its data source (3, the data disk cache).
public interface DataCacheCallback {
    void onDataReady(DigestUpdatable sourceKey, Object data, DataFetcher fetcher, int dataSource, DigestUpdatable attemptedKey);

    void onDataFailed(DigestUpdatable sourceKey, Exception e, DataFetcher fetcher, int dataSource);
}
