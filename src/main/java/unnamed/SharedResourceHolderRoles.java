/*
 * Holds one untyped target whose meaning depends on the method called: a stream, content resolver,
 * menu view, coordinator layout, fragment manager, chunk-index map, animation cache, logger or a
 * view model. The constructor fills target with an object-pool deque (kind 15), a linked map (kind
 * 16) or an accessibility provider picked by SDK level. A single SharedResourceHolder is created
 * lazily under a lock, wrapping an EventLogger bound to the application context and its content
 * resolver. Stream reads turn end of stream into EndOfStreamException and pass other failures on
 * unchecked.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.WindowInsetsCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import com.google.common.base.Preconditions;
import kotlin.jvm.internal.Intrinsics;

// unnamed.SharedResourceHolder's library roles, which nothing in the app creates or calls
// (androidx.media's trusted-controller check and its session manager instance, Glide's video thumbnail query, stream
// reader and object pool, AppCompat's action menu callbacks, CoordinatorLayout's insets listener, androidx.fragment's
// activity-result dispatch, media3's chunk index merge, Lottie's network composition fetch). Left out; the app roles
// stay in the built SharedResourceHolder.java.
public class SharedResourceHolderRoles implements ContentCache, DataReader, InsetsListener, ValueConsumer {
    /**
     * Each method casts this to the one type it expects. Calling a method on an instance set up
     * for another role therefore fails with ClassCastException.
     */
    public Object target;

    /**
     * Only the file path column is requested by the thumbnail query.
     */
    public static final String[] PROJECTION = {"_data"};

    public static final Object lock = new Object();

    /**
     * Volatile, but getInstance reads and writes it only while holding lock.
     */
    public static volatile SharedResourceHolder instance;

    public static SharedResourceHolder getInstance(Context context) {
        synchronized (lock) {
            // The holder is built on the first call only; later calls return that same object
            // whatever context they pass.
            if (instance == null) {
                // The application context is kept instead of the caller's, so the holder does not
                // keep a short-lived activity context alive.
                Context appCtx = context.getApplicationContext();
                SharedResourceHolder instance2 = new SharedResourceHolder();

                // The logger role (kind 7) receives the context and resolver that
                // isNotificationListener later uses for package and settings lookups.
                EventLogger sharedResourceHolder = new EventLogger((byte) 7, false);
                sharedResourceHolder.context = appCtx;
                sharedResourceHolder.resolver = appCtx.getContentResolver();
                instance2.target = sharedResourceHolder;

                instance = instance2;
            }
            return instance;
        }
    }

    public SharedResourceHolderRoles(byte b) {
        switch (b) {
            case 15 -> {
                target = new ArrayDeque<PoolItem>(0);
            }
            case 16 -> {
                target = new LinkedHashMap();
            }
            default -> {
                // API 26 and later get the newer provider; both providers are handed this object.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new AccessibilityApi26Provider(this);
                } else {
                    target = new AccessibilityProvider(this);
                }
            }
        }
    }

    /**
     * Synchronized because the pool deque is shared. Owner and payload are cleared before the item
     * goes back, so a pooled item holds no references from its last use.
     */
    synchronized public void recycle(PoolItem item) {
        item.owner = null;
        item.payload = null;
        ((ArrayDeque<PoolItem>) target).offer(item);
    }

    /**
     * Dispatch incoming result to the correct fragment.
     */
    @Override
    public void accept(Object o) {
        ActivityResult result = (ActivityResult) o;
        FragmentManager fm = (FragmentManager) target;
        // The most recently added pending request is taken, so results are matched last-in,
        // first-out. With none pending, the result is only logged.
        PendingResult pendingFragmentResult = (PendingResult) fm.pendingResults.pollLast();
        if (pendingFragmentResult == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String fragmentWho = pendingFragmentResult.who;
        int requestCode = pendingFragmentResult.requestCode;
        // The fragment is found by its who key; if it no longer exists, the result is dropped with
        // a warning.
        BaseFragment f = fm.store.findFragmentByWho(fragmentWho);
        if (f == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment "
                    + fragmentWho);
        } else {
            f.onActivityResult(requestCode, result.resultCode, result.data);
        }
    }

    @Override
    public short readUnsignedByte() throws EndOfStreamException {
        try {
            int read = ((InputStream) target).read();
            // A read of -1 becomes EndOfStreamException. Any IOException from the read leaves
            // unchecked through rethrowUnchecked.
            if (read == -1) {
                throw new EndOfStreamException();
            }
            // A byte value from 0 to 255 fits in a short without change.
            return (short) read;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        String[] projection = PROJECTION;
        String[] args = {uri.getLastPathSegment()};
        // Selects thumbnails of kind 1 whose video_id equals the URI's last path segment; for
        // example, a URI ending in /42 queries video_id = 42.
        return ((ContentResolver) target).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = " + 1 + " AND video_id = ?", args, null);
    }

    @Override
    public boolean onItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // Without an overflow callback on the menu view, the item is reported as unhandled.
        OverflowMenu callback = ((ActionMenuView) target).J;
        if (callback != null) {
            Toolbar toolbar = (Toolbar) ((MediaResolver) callback).listener;
            // Offers the item to each registered entry in turn and returns true at the first that
            // handles it; if none does, the toolbar's menu-item click listener, if set, decides.
            for (MenuEntry menuItem2 : (CopyOnWriteArrayList<MenuEntry>) toolbar.Q.m) {
                if (menuItem2.onMenuItemSelected(menuItem)) {
                    return true;
                }
            }
            Toolbar.OnMenuItemClickListener clickListener = toolbar.mOnMenuItemClickListener;
            if (clickListener != null) {
                return clickListener.onMenuItemClick(menuItem);
            }
        }
        return false;
    }

    @Override
    public int readUnsignedShort() throws EndOfStreamException {
        // Big-endian, and Java evaluates the left read first: bytes 0x01 then 0x02 give 0x0102 =
        // 258.
        return (this.readUnsignedByte() << 8) | this.readUnsignedByte();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        InsetsImpl insetsCompat = windowInsetsCompat.a;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // Runs only when the insets differ from the stored ones. A positive top inset means the
        // layout draws the status bar background, so it must draw even without a background of its own.
        // Each child that fits system windows and has a behaviour gets the insets in turn, until one
        // consumes them; the insets it hands on are returned.
        if (!Objects.equals(coordinatorLayout.x, windowInsetsCompat)) {
            coordinatorLayout.x = windowInsetsCompat;
            coordinatorLayout.y = windowInsetsCompat.getSystemWindowInsetTop() > 0;
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.y && coordinatorLayout.getBackground() == null);
            if (!insetsCompat.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i >= childCount) {
                        break;
                    }
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap tagMap = AccessibilityUtils.tagMap;
                    if (childAt.getFitsSystemWindows() && ((CoordinatorLayoutParams) childAt.getLayoutParams()).a != null) {
                        windowInsetsCompat = ((CoordinatorLayoutParams) childAt.getLayoutParams()).a.onApplyWindowInsets(coordinatorLayout, childAt, windowInsetsCompat);
                        insetsCompat = windowInsetsCompat.a;
                        if (insetsCompat.isConsumed()) {
                            break;
                        }
                    }
                    i++;
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public int readFully(int maxSize, byte[] dst) throws EndOfStreamException {
        try {
            int off = 0;
            int read = 0;

            // Keeps reading into dst at the running offset until maxSize bytes are in or the
            // stream ends. A short read just continues from the new offset.
            while (off < maxSize && (read = ((InputStream) target).read(dst, off, maxSize - off)) != -1) {
                off += read;
            }

            // Only a stream already at its end with nothing read throws. A partial read returns
            // its count; for example, maxSize 10 with 4 bytes left returns 4. With maxSize 0 the
            // loop never reads, and 0 is returned.
            if (off == 0 && read == -1) {
                throw new EndOfStreamException();
            } else {
                return off;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void putCacheEntry(ChunkIndex index) {
        Map target = (Map) this.target;
        // Indexes are keyed by their first start time. An empty index, or one whose first time is
        // already a key, is ignored, so the first index stored for a given time is kept.
        if (index.timesUs.length > 0 && !target.containsKey(index.timesUs[0])) {
            target.put(index.timesUs[0], index);
        }
    }

    public CharacterInfo getCharacterAt(int index) {
        return null;
    }

    public CharacterInfo getCharacterAtOrNull(int index) {
        return null;
    }

    public Result4 fetchComposition(Context context, String path, InputStream stream, String contentType, String cacheKey) throws IOException {
        TextSettings networkCache = (TextSettings) this.target;
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json";
        }

        FileFormat parserOptions;
        Result4 result;
        // Zip is chosen when the content type names a zip type or the path before any query ends
        // in .lottie. Gzip is chosen when the type names gzip or the path ends in .tgs. Anything
        // else parses as JSON; for example, "anim.tgs?v=2" splits to "anim.tgs" and takes the gzip
        // branch.
        if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !path.split("\\?")[0].endsWith(".lottie")) {
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip") && !path.split("\\?")[0].endsWith(".tgs")) {
                TraceLog.begin();
                parserOptions = FileFormat.JSON;
                // With a cache key, the body is first written to a cache file and parsed back from
                // it with the path as key. Without a key, the stream is parsed directly with a
                // null key.
                if (cacheKey != null) {
                    File file = networkCache.writeToCache(path, stream, parserOptions);
                    result = CompositionParser.parseStream(new FileInputStream(file.getAbsolutePath()), path);
                } else {
                    result = CompositionParser.parseStream(stream, null);
                }
            } else {
                TraceLog.begin();
                parserOptions = FileFormat.GZIP;
                if (cacheKey != null) {
                    File file = networkCache.writeToCache(path, stream, parserOptions);
                    result = CompositionParser.parseStream(new GZIPInputStream(new FileInputStream(file)), path);
                } else {
                    result = CompositionParser.parseStream(new GZIPInputStream(stream), null);
                }
            }
        } else {
            TraceLog.begin();
            parserOptions = FileFormat.ZIP;
            if (cacheKey != null) {
                File file = networkCache.writeToCache(path, stream, parserOptions);
                result = CompositionParser.parseZip(context, new ZipInputStream(new FileInputStream(file)), path);
            } else {
                result = CompositionParser.parseZip(context, new ZipInputStream(stream), null);
            }
        }

        // Only a parse that produced a composition, with a cache key, promotes the cache file by
        // renaming it to the name without ".temp". A failed rename is logged, and the result is
        // still returned.
        if (cacheKey != null && result.composition != null) {
            String fileName = TextSettings.cacheFileName(path, parserOptions, true);
            File tempFile = new File(networkCache.getNetworkCacheDir(), fileName);
            String finalPath = tempFile.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = tempFile.renameTo(finalFile);
            finalFile.toString();
            TraceLog.begin();
            if (!renamed) {
                TraceLog.error("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }

        return result;

    }

    public boolean isNotificationListener(PackageName name) {
        EventLogger logger = (EventLogger) this.target;
        PackageKeyLegacy key = name.delegate;
        logger.getClass();
        String packageName = key.packageName;
        int uid = key.uid;
        try {
            ApplicationInfo app = ((Context) logger.context).getPackageManager().getApplicationInfo(packageName, 0);
            if (app == null) {
                return false;
            } else if (Build.VERSION.SDK_INT < 28) {
                // Before API 28, the uid from the package manager replaces the one given. A
                // package that cannot be found yields false.
                uid = app.uid;
            }
        } catch (PackageManager.NameNotFoundException e) {
            EventDateResolver.buildMessage("Package " + packageName + " doesn't exist");
            return false;
        }
        // The system uid 1000 and this app's own uid are accepted at once.
        if (uid == 1000 || uid == android.os.Process.myUid()) {
            return true;
        }
        // Holding either STATUS_BAR_SERVICE or MEDIA_CONTENT_CONTROL is enough. Otherwise the
        // package must appear in the enabled notification listener setting.
        if (!logger.hasPermission(key, "android.permission.STATUS_BAR_SERVICE")) {
            if (!logger.hasPermission(key, "android.permission.MEDIA_CONTENT_CONTROL")) {
                String enabledNotificationListeners = Settings.Secure.getString((ContentResolver) logger.resolver, "enabled_notification_listeners");
                if (enabledNotificationListeners != null) {
                    // The setting is a colon-separated list of flattened component names. Entries
                    // that do not parse are skipped, and a null setting gives false.
                    String[] components = enabledNotificationListeners.split(":");
                    for (String str2 : components) {
                        ComponentName cn = ComponentName.unflattenFromString(str2);
                        if (cn != null && cn.getPackageName().equals(packageName)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public long skip(long length) {
        try {
            InputStream body = (InputStream) this.target;
            // A negative length skips nothing and returns 0.
            if (length < 0) {
                return 0;
            }
            long n = length;
            while (n > 0) {
                long skipped = body.skip(n);
                // skip may return 0 before the end, so a single read separates a stall from the
                // end of the stream. A result of -1 stops the loop; any other byte counts as one
                // skipped.
                if (skipped <= 0) {
                    if (body.read() == -1) {
                        break;
                    }
                    skipped = 1L;
                }
                n -= skipped;
            }
            // Returns the number of bytes actually skipped; for example, length 100 on a stream
            // with 30 bytes left returns 30.
            return length - n;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void dismissPopups(MenuBuilder menuBuilder) {
        MultiRoleHandler multiRoleHandler = ((ActionMenuView) target).E;
        if (multiRoleHandler != null) {
            multiRoleHandler.dismissPopups(menuBuilder);
        }
    }

    /**
     * Flattens every stored index, in the map's insertion order, into one ChunkIndex by joining
     * each of its four arrays.
     */
    public ChunkIndex toCacheSnapshot() {
        List<int[]> sizesList = new ArrayList();
        List<long[]> offsetsList = new ArrayList();
        List<long[]> durationsUsList = new ArrayList();
        List<long[]> timesUsList = new ArrayList();
        Iterator iterator = ((Map) this.target).values().iterator();

        while (iterator.hasNext()) {
            ChunkIndex chunkIndex = (ChunkIndex) iterator.next();
            sizesList.add(chunkIndex.sizes);
            offsetsList.add(chunkIndex.offsets);
            durationsUsList.add(chunkIndex.durationsUs);
            timesUsList.add(chunkIndex.timesUs);
        }


        int[][] sizesArray = (int[][]) sizesList.toArray(new int[sizesList.size()][]);
        long total = 0L;

        for (int[] arr : sizesArray) {
            total += (long) arr.length;
        }
        int totalCount = (int) total;
        // Sizes are totalled as a long and the int cast is checked. More than Integer.MAX_VALUE
        // entries therefore fails with IllegalArgumentException instead of producing a wrong array
        // length.
        Preconditions.checkArgument(total == totalCount, "the total number of elements (%s) in the arrays must fit in an int", total);


        int[] sizes = new int[totalCount];
        int cursor = 0;
        for (int[] arr : sizesArray) {
            // Each sizes array is copied directly after the previous one, and cursor tracks where
            // the next one starts.
            System.arraycopy(arr, 0, sizes, cursor, arr.length);
            cursor += arr.length;
        }

        // The other three arrays come from the same map iteration. They line up with sizes as long
        // as each stored index has arrays of equal length.
        long[] offsets = LeagueScheduleUtils.concatLongArrays(
                (long[][]) offsetsList.toArray(new long[offsetsList.size()][]));
        long[] durationsUs = LeagueScheduleUtils.concatLongArrays(
                (long[][]) durationsUsList.toArray(new long[durationsUsList.size()][]));
        long[] timesUs = LeagueScheduleUtils.concatLongArrays(
                (long[][]) timesUsList.toArray(new long[timesUsList.size()][]));


        return new ChunkIndex(sizes, offsets, durationsUs, timesUs);
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // SharedResourceHolder's roles that nothing in the app creates or calls (the episode match helper, a view model's load result, a cache holder's load callback, saved-collection composition listeners, a player host refresh).

    public static Episode findAdjacentItem(List list, MediaItem item, int offset) {
        int index;

        // The item's description is compared with episode ids; a null description returns null at
        // once.
        String id = item.description;
        if (id != null) {
            Iterator iterator = list.iterator();
            int position = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                // Only the first episode whose id matches counts; no match returns null.
                if (Intrinsics.areEqual(((Episode) iterator.next()).getId(), id)) {
                    index = position;
                    break;
                }
                ++position;
            }

            if (index < 0) {
                return null;
            }
            // Returns the episode offset places from the match, or null when that position falls
            // outside the list. For example, a match at 0 with offset -1 gives null.
            return (Episode) CollectionsKt.getOrNull(list, index + offset);
        }
        return null;
    }

    @Override
    public void onResult(LoadResult loadResult) {

        ViewModel2 viewModel = (ViewModel2) this.target;
        // Status 0 reloads with the view model's own config. Any other status goes to the error
        // handler's listener, if a handler is set.
        int n = loadResult.status == 0 ? 1 : 0;
        if (n != 0) {
            viewModel.load(null, ((ConfigurableViewModel) viewModel).config);
        } else {
            MediaResolver errorHandler = viewModel.errorHandler;
            if (errorHandler != null) {
                ((Listener) errorHandler.listener).onEvent(loadResult);
            }
        }
    }

    @Override
    public Object getValue() {
        CacheHolder target2 = (CacheHolder) this.target;
        // Each call builds a new callback around the holder's disk cache and active cache.
        return new LoadCallback((DiskCacheProvider) target2.diskCache, (ActiveMediaCache) target2.activeCache);
    }

    @Override
    public void submitComposition(PlaybackSpec playerRequest) {
        playerRequest.getClass();

        ViewModelFragment savedItems = (ViewModelFragment) this.target;

        // Saved results are looked up by the spec's majorVersion, and an unknown key does nothing.
        CollectionItem savedItem = (CollectionItem) savedItems.savedResults.get(playerRequest.majorVersion);
        if (savedItem == null) {
            return;
        }

        savedItems.getViewModel().post(new CollectionItemEvent(savedItem));
    }

    public void refreshPlayback() {
        ((PlayerHost) target).player.refresh();
    }

    @Override
    public void loadComposition(PlaybackSpec metadata) {
        metadata.getClass();
        ViewModelFragment savedItems = (ViewModelFragment) target;
        CollectionItem savedItem = (CollectionItem) savedItems.savedResults.get(metadata.majorVersion);
        if (savedItem == null) {
            return;
        }

        // Attaching needs an app context; without one, the call does nothing.
        AppContext activity = savedItems.getAppContext();
        if (activity == null) {
            return;
        }

        ViewFinder.attach(activity, savedItem);
    }
}
