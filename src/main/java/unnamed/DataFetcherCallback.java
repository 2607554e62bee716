package unnamed;

// DataFetcherCallback: a generator that starts the next fetcher able to load its data (Glide's DataFetcherGenerator,
// package-private in Glide); DataCacheGenerator implements it.
public interface DataFetcherCallback {
    boolean startNext();

    void cancel();
}
