/*
 * Holds one disk-cache entry: two clean file paths and two ".tmp" dirty paths built from the key,
 * the length of each file, and flags for whether an edit is under way. toSnapshot returns null
 * unless closed is set. Otherwise it opens a reader on each clean file and returns them in a
 * CacheSnapshot together with a copy of the lengths. When the pool does not allow concurrent
 * access, each reader is wrapped and counted in openCount. If a file is missing, the readers
 * opened so far are closed and the entry is removed from the pool.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEditor {
    public ChannelHandle currentEditor;
    public final ArrayList dirtyFiles;
    public final long[] lengths;
    public final CachePool cache;
    public boolean dirty;
    public final ArrayList cleanFiles;
    public final String key;
    public long sequenceNumber;
    public boolean closed;
    public int openCount;

    /**
     * For key "abc" this builds clean paths abc.0 and abc.1 and dirty paths abc.0.tmp and
     * abc.1.tmp in the pool directory; setLength cuts the builder back to "abc." on each pass.
     */
    public DiskCacheEditor(CachePool cachePool, String key) {
        this.cache = cachePool;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        for (int i2 = 0; i2 < 2; i2++) {
            sb.append(i2);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final CacheSnapshot toSnapshot() {
        if (!this.closed) {
            return null;
        }
        CachePool cachePool = this.cache;
        // With concurrent access off, no snapshot is given while an editor is attached or dirty is
        // set.
        if ((!cachePool.allowConcurrentAccess) && (this.currentEditor != null || this.dirty)) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        // The clone is a separate long array, so later writes to this entry's lengths do not
        // change the snapshot.
        long[] lengthsCopy = (long[]) this.lengths.clone();
        int i = 0;
        try {
            // lets the checked exception be caught although the callees do not declare it
            if (false) {
                throw (FileNotFoundException) null;
            }
            for (int i2 = 0; i2 < 2; i2++) {
                ReadSource source = cachePool.fileSystem.source((CachePath) this.cleanFiles.get(i2));
                if (!cachePool.allowConcurrentAccess) {
                    // Each reader opened here raises openCount by one and is wrapped together with
                    // the pool and this entry.
                    this.openCount++;
                    source = new RefCountedSource(source, this.cache, this);
                }
                arrayList.add(source);
            }
            return new CacheSnapshot(this.cache, this.key, this.sequenceNumber, arrayList, lengthsCopy);
        } catch (FileNotFoundException unused) {
            int size = arrayList.size();
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                TextUtils2.closeQuietly((ReadSource) obj);
            }
            try {
                // lets the checked exception be caught although the callee does not declare it
                if (false) {
                    throw (IOException) null;
                }
                this.cache.removeEntry(this);
            } catch (IOException unused2) {
                return null;
            }
            return null;
        }
    }
}
