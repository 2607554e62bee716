package unnamed;

/**
 * Wraps a source that holds a cache entry. The first close releases that hold, and the
 * entry is removed from the pool once no holders remain and it is pending removal.
 */
public final class RefCountedSource extends FilterStream {

  public final CachePool pool;
  public final DiskCacheEditor entry;
  public boolean closed;

  public RefCountedSource(Source source, CachePool pool, DiskCacheEditor entry) {
    super(source);
    this.pool = pool;
    this.entry = entry;
  }

  @Override
  public final void close() {
    super.close();

    // The flag makes repeated closes release the hold only once, while the wrapped source is still
    // closed every time.
    if (!closed) {
      closed = true;
      synchronized (pool) {
        // The entry is removed under the pool lock, and only after its last holder closes and
        // removal was requested.
        if (--entry.sourceCount == 0 && entry.pendingRemoval) {
          pool.removeEntry(entry);
        }
      }
    }
  }
}
