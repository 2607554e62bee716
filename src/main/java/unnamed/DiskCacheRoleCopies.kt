/*
 * Packs several unrelated roles into one object, each chosen by a constructor that fills the same
 * four fields and sets type to match. These roles are a loader-entry registry with a recursion
 * guard, a dependency-ordered startup initializer, a reference-tracked resource cache, a
 * single-task loader with pending errors, an extractor host that sniffs a stream, and a layout
 * measurer. Each method casts the fields to what its own constructor stored, so it only works on
 * an instance of that role. Calls within a role share state through these fields. For example,
 * startLoading must come before throwPendingError or release can see a task, and prepareExtractor
 * keeps the chosen extractor for later calls. cacheSubtitle stands apart and uses only its
 * arguments.
 */
package unnamed

import androidx.media3.common.DataReader
import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.view.View

import app.fenvarex.player.ActiveMediaActivity
import app.fenvarex.player.AuthFailureGuard
import app.fenvarex.player.AvatarActivity
import app.fenvarex.player.GenericResponse
import app.fenvarex.player.R
import app.fenvarex.player.ui.sports.leagues.AllLeaguesBrowseActivity

import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.Locale
import java.util.concurrent.Executors

import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Each constructor stores a different kind of state in the same four fields and sets `type` to
 * match. Every method casts those fields to the types its own constructor stored. A method called
 * on an instance built by another constructor fails with ClassCastException, and the `type`
 * switches in onFailure and onResponse rely on `type` matching what host, context and callbacks
 * hold.
 */
// This was unnamed.DiskCacheWriter; its OkHttp callback role (the constructor with type and onFailure/onResponse) is the
// built DiskCacheWriter.kt, and only there. The other roles are library internals that nothing in the app reaches: left out.
class DiskCacheRoleCopies : Refreshable, MetadataSource {
    //region 字段

    @JvmField
    var type: Byte = 0
    /**
     * Primary state of the role: a base URL string, a HashMap, an ArrayList of entries or widgets,
     * a LoaderExecutor, an ExtractorProvider, an EndpointPair or image bytes.
     */
    @JvmField
    var host: Any? = null
    /**
     * Secondary state: a HashSet, a ReferenceQueue, a LoadTask, a StreamExtractor, a port adapter,
     * MeasureSpecs or a Uri; it is null in some roles until a method sets it.
     */
    @JvmField
    var callbacks: Any? = null
    /**
     * Tertiary state: an application Context, a ListPool, a WidgetContainer, LoadOptions, a port
     * adapter, or, in the loader roles, a StreamInput or a fatal IOException.
     */
    @JvmField
    var context: Any? = null

    //endregion

    constructor(callback: Drawable.Callback, url: String?, map: Map<String, Any>?) {
        // Type 1 keeps a base URL that ends in a slash: "a/b" becomes "a/b/", while "a/" stays as
        // it is; null or empty is kept unchanged because isEmpty short-circuits before last().
        this.type = 1
        this.host = if (TextUtils.isEmpty(url) || url!!.last() == '/') {
            url
        } else {
            "$url/"
        }
        this.callbacks = map
        // Only a View callback yields a context; any other Drawable.Callback leaves context null.
        this.context = if (callback is View) {
            (callback as View).context.applicationContext
        } else null
    }

    constructor(context: Context) {
        // Startup role: host maps each initializer class to its created value, and callbacks
        // collects the discovered initializer classes.
        this.type = 0
        this.context = context.applicationContext
        this.callbacks = HashSet<Any>()
        this.host = HashMap<Any?, Any?>()
    }

    constructor(host: Any?, callbacks: Any?, context: Any?, type: Byte) {
        this.type = type
        this.host = host
        this.callbacks = callbacks
        this.context = context
    }

    /**
     * Leaves callbacks and context null; the threadName constructor uses this with type 2, so
     * there is no task and no error until startLoading runs.
     */
    constructor(host: Any?, type: Byte) {
        this.type = type
        this.host = host
    }

    constructor(type: Byte) {
        this.type = type
        // Type 28 skips all setup, so host and callbacks stay null for it.
        if (type.toInt() != 28) {
            val service = Executors.newSingleThreadExecutor(CacheThreadFactory(0))
            this.host = HashMap<Any?, Any?>()
            // The ReferenceQueue is handed to every ResourceRef made in retain; SimpleTask kind 2
            // then runs against this object on the new single-thread executor.
            this.callbacks = ReferenceQueue<Any>()
            service.execute(SimpleTask(this, 2))
        }
    }

    constructor(endpoints: EndpointPair) {
        // Type 26 exposes the pair's endpoints through inputPort and outputPort, which are only
        // valid for this type.
        this.type = 26
        this.host = endpoints
        val output = endpoints.output as OutputEndpoint
        this.callbacks = OutputPortAdapter(output)
        val input = endpoints.input as InputEndpoint
        this.context = InputPortAdapter(input)
    }

    constructor(pool: ListPool) {
        this.type = 3
        // Type 3 loader registry: callbacks holds the entries currently being built, and the
        // ListPool is handed to MultiDataLoader.
        this.host = ArrayList<LoaderEntry>()
        this.callbacks = HashSet<Any>()
        this.context = pool
    }

    constructor(container: WidgetContainer) {
        this.type = 22
        this.host = ArrayList<Widget>()
        this.callbacks = MeasureSpecs()
        this.context = container
    }

    constructor(data: ByteArray, options: LoadOptions) {
        // Type 29 in all three image forms: host carries bytes, callbacks carries a Uri, and
        // either may be null.
        this.type = 29
        this.host = data
        this.callbacks = null
        this.context = options
    }

    constructor(uri: Uri?, options: LoadOptions) {
        this.type = 29
        this.host = null
        this.callbacks = uri
        this.context = options
    }

    constructor(source: ImageSource, options: LoadOptions) {
        this.type = 29
        this.host = source.bytes
        this.callbacks = source.uri
        this.context = options
    }

    /**
     * Loader role of type 2, with a LoaderExecutor as host whose thread factory gets the name
     * "ExoPlayer:Loader:" plus threadName.
     */
    constructor(threadName: String) : this(
        LoaderExecutor(
            Executors.newSingleThreadExecutor(LoaderThreadFactory("ExoPlayer:Loader:$threadName", 1)),
            ServiceAction(27)
        ),
        2
    )

    @Synchronized
    fun retain(key: CacheKey, resource: CachedResource) {
        // Replaces any ref already held for the key; the previous ref has its resource nulled, so
        // cleanupReference on it returns at the null check instead of reporting a release.
        val ref = ResourceRef(key, resource, callbacks as ReferenceQueue<Any>)
        val previous = (host as HashMap<CacheKey, ResourceRef>).put(key, ref)
        previous?.let {
            it.resource = null
            it.clear()
        }
    }

    @Synchronized
    fun buildLoader(modelClass: Class<*>, dataClass: Class<*>): DataLoader {
        try {
            val list = ArrayList<DataLoader>()
            val entries = this.host as ArrayList<LoaderEntry>
            val size = entries.size
            var isLoad = false
            var i = 0
            while (i < size) {
                val entry = entries[i]
                i++
                if ((this.callbacks as HashSet<Any>).contains(entry)) {
                    isLoad = true
                    continue
                }
                // isAssignableFrom means the entry's declared class must be the requested class or
                // a supertype of it.
                if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    (this.callbacks as HashSet<Any>).add(entry)
                    // The entry stays in the set only while its factory runs, so nested calls skip
                    // it and later calls see it again.
                    list.add(entry.factory.build(this))
                    (this.callbacks as HashSet<Any>).remove(entry)
                }
            }
            return if (list.size > 1) {
                MultiDataLoader(list, this.context as ListPool, 2)
            } else if (list.size == 1) {
                list[0]
            } else if (!isLoad) {
                throw NoLoaderFoundException("Failed to find any ModelLoaders for model: $modelClass and data: $dataClass")
            } else {
                emptyResult
            }
        } catch (th: Throwable) {
            (this.callbacks as HashSet<Any>).clear()
            throw th
        }
    }

    override fun inputPort(): InputPort {
        return this.context as InputPortAdapter
    }

    override fun outputPort(): OutputPort {
        return this.callbacks as OutputPortAdapter
    }

    @Throws(IOException::class)
    override fun throwPendingError() {
        // A fatal IOException in context wins. Otherwise the current task's error is thrown only
        // once errorCount exceeds minRetryCount: with a minimum of 3, a count of 3 stays silent
        // and a count of 4 throws.
        if (this.context as IOException? != null) {
            throw (this.context as IOException)
        } else if (this.callbacks != null) {
            val task = this.callbacks as LoadTask
            val minRetryCount = task.minRetryCount
            val currentError = task.currentError
            if (currentError != null && task.errorCount > minRetryCount) {
                throw currentError
            }
        }
    }

    @Synchronized
    fun buildLoaders(modelClass: Class<*>): ArrayList<DataLoader> {
        try {
            val list = ArrayList<DataLoader>()
            val entries = this.host as ArrayList<LoaderEntry>
            val size = entries.size
            var i = 0
            while (i < size) {
                val entry = entries[i]
                i++
                if ((this.callbacks as HashSet<Any>).contains(entry) || !entry.modelClass.isAssignableFrom(modelClass)) {
                    continue
                }
                (this.callbacks as HashSet<Any>).add(entry)
                list.add(entry.factory.build(this))
                (this.callbacks as HashSet<Any>).remove(entry)
            }
            return list
        } catch (th: Throwable) {
            (this.callbacks as HashSet<Any>).clear()
            throw th
        }
    }

    fun cancelLoading() {
        (this.callbacks as LoadTask).cancel(false)
    }

    fun cleanupReference(ref: ResourceRef) {
        // The map entry for the key is removed in every case; the listener is told only when the
        // ref is cacheable and still holds a resource, and that call is made outside the lock.
        val resource = synchronized(this@DiskCacheRoleCopies) {
            (this@DiskCacheRoleCopies.host as HashMap<Any?, Any?>).remove(ref.key)
            if (!ref.isCacheable) {
                return
            }
            ref.resource ?: return
        }
        val cached = CachedResource(resource, true, false, ref.key, this@DiskCacheRoleCopies.context as ResourceListener)
        (this@DiskCacheRoleCopies.context as ResourceListener).onResourceReleased(ref.key, cached)
    }

    /**
     * A null bundle does nothing. Otherwise every key whose string value equals the
     * androidx_startup resource is loaded as a class and kept if it implements StartupInitializer,
     * and a missing class becomes a StartupException.
     */
    fun discoverAndInitialize(bundle: Bundle?) {
        val discovered = this.callbacks as HashSet<Class<*>>
        val string = (this.context as Context).getString(R.string.androidx_startup)
        if (bundle != null) {
            try {
                val hashSet = HashSet<Class<*>>()
                for (key in bundle.keySet()) {
                    if (string == bundle.getString(key, null)) {
                        val initializerClass = StartupInitializer::class.java
                        val component = Class.forName(key)
                        if (initializerClass.isAssignableFrom(component)) {
                            discovered.add(component)
                        }
                    }
                }
                // One hashSet serves all roots, holding the chain of components being initialized
                // at any moment.
                for (next in discovered) {
                    doInitialize(next, hashSet)
                }
            } catch (e: ClassNotFoundException) {
                throw StartupException(e)
            }
        }
    }

    /**
     * Depth-first and memoized: a component already in host is returned from there, and its
     * dependencies are created first. Example: if A depends on B and B depends on A, then A and B
     * enter the set, A is met again and the cycle exception is thrown. Thrown from the nested
     * call, it arrives wrapped in a StartupException.
     */
    fun doInitialize(component: Class<*>, set: HashSet<Class<*>>): Any? {
        val initialized = this.host as HashMap<Class<*>, Any?>
        val tracing = TraceSupport.isEnabled()
        var obj: Any? = null
        return try {
            if (tracing) {
                var simpleName = component.simpleName
                // Trace section names are limited to 127 characters.
                if (simpleName.length > 127) {
                    simpleName = simpleName.substring(0, 127)
                }
                Trace.beginSection(simpleName)
            }
            if (set.contains(component)) {
                throw IllegalStateException("Cannot initialize " + component.name + ". Cycle detected.")
            }
            if (!initialized.containsKey(component)) {
                set.add(component)
                try {
                    val initializer = component.getDeclaredConstructor().newInstance() as StartupInitializer<*>
                    val list = initializer.dependencies() as List<Class<*>>
                    if (!list.isEmpty()) {
                        for (dependency in list) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, set)
                            }
                        }
                    }
                    // create runs only after every dependency is in the map; the component leaves
                    // the path set before its value is stored.
                    obj = initializer.create(this.context as Context)
                    set.remove(component)
                    initialized[component] = obj
                } catch (th: Throwable) {
                    throw StartupException(th)
                }
            } else {
                obj = initialized[component]
            }
            obj
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Downloads on the downloader's dispatcher, then decodes in this order: byte order mark,
     * strict UTF-8, the charset hint, then windows-1252. The text is written to the cache only
     * when a cue line is found and the parser yields at least one cue; otherwise it reports and
     * returns null.
     */
    suspend fun cacheSubtitle(request: SubtitleRequest, cache: SubtitleCache, downloader: SubtitleDownloader): File? {
        val url = request.url
        val bytes = withContext(downloader.dispatcher) { downloader.download(url) }
        val charsetHint = request.charsetHint
        // A byte order mark decides the encoding when present.
        var text: String? = if (SubtitleText.startsWith(bytes, SubtitleText.utf8Bom)) {
            // The UTF-8 mark is 3 bytes and the UTF-16 marks are 2, so those bytes are left out of
            // the text.
            String(bytes, 3, bytes.size - 3, TextEncodings.utf8)
        } else if (SubtitleText.startsWith(bytes, SubtitleText.utf16BeBom)) {
            String(bytes, 2, bytes.size - 2, TextEncodings.utf16Be)
        } else if (SubtitleText.startsWith(bytes, SubtitleText.utf16Bom)) {
            String(bytes, 2, bytes.size - 2, TextEncodings.utf16)
        } else {
            null
        }
        if (text == null) {
            try {
                val action = CodingErrorAction.REPORT
                // REPORT makes bad bytes throw instead of turning into replacement characters, so
                // text that is not UTF-8 reaches the hint path.
                text = TextEncodings.utf8.newDecoder().onMalformedInput(action).onUnmappableCharacter(action)
                    .decode(ByteBuffer.wrap(bytes)).toString()
            } catch (e: CharacterCodingException) {
                // Not valid UTF-8; the declared charset is tried below.
            }
        }
        val decoded = text ?: run {
            // The hint is lowercased with Locale.ROOT and passed through removeChar for '-' and
            // then '_', and the result is looked up among the alias lists; the key of the first
            // list that contains it names the charset.
            val normalized = StringOps.removeChar(StringOps.removeChar(charsetHint.lowercase(Locale.ROOT), '-'), '_')
            val entry = SubtitleText.charsetAliases.entries.firstOrNull { (it.value as Iterable<*>).contains(normalized) }
            val key = entry?.key as String? ?: "windows-1252"
            String(bytes, Charset.forName(key))
        }
        // "\r\n" is replaced before lone '\r', so "a\r\nb\rc" becomes "a\nb\nc" and no empty lines
        // are added; NUL characters are then removed.
        val unixText = decoded.replace("\r\n", "\n", false).replace('\r', '\n')
        val cleaned = unixText.replace("\u0000", "", false)
        val iterator = LineIterator(cleaned)
        while (iterator.hasNext()) {
            // Only the first line that matches cueLine triggers the parse; a failed parse or zero
            // cues breaks out to the report instead of trying later lines.
            if (SubtitleText.cueLine.matchesLine(iterator.next())) {
                // Only cache files the parser can read at least one cue from.
                val counter = CueCounter()
                try {
                    val parser = SubtitleParser()
                    val encoded = cleaned.toByteArray(TextEncodings.utf8)
                    parser.parse(encoded, 0, encoded.size, ParseOptions.defaults, CueSink(counter, 15))
                    if (counter.count <= 0) {
                        break
                    }
                } catch (e: RuntimeException) {
                    break
                }
                val cacheKey = request.url
                // The cache lock covers the directory, the one-time index load and the rename, so
                // concurrent writers do not interleave.
                val file = synchronized(cache) {
                    (cache.directory as File).mkdirs()
                    if (!cache.initialized) {
                        cache.initialized = true
                        cache.loadIndex()
                    }
                    val target = cache.fileFor(cacheKey)
                    val name = target.name
                    val dot = StringOps.locate(name, ".", 6)
                    val temp = File.createTempFile(if (dot != -1) name.substring(0, dot) else name, ".partial",
                        cache.directory as File)
                    try {
                        FileWriting.writeText(temp, cleaned)
                        // After a successful rename the temp file no longer exists and the delete
                        // in finally does nothing; after a failed write it removes the partial
                        // file.
                        if (!temp.renameTo(target)) {
                            throw IOException("subtitle cache write failed")
                        }
                    } finally {
                        temp.delete()
                    }
                    // The new modification time and recordWrite log the file as just written in
                    // the cache.
                    target.setLastModified(System.currentTimeMillis())
                    cache.recordWrite(target)
                    target
                }
                return file
            }
        }
        ServiceAction.report("subtitle file without a cue")
        return null
    }

    /**
     * Returns -1 until prepareExtractor has created a StreamInput.
     */
    fun currentPosition(): Long {
        val input = this.context as StreamInput?
        if (input != null) {
            return input.position
        }
        return -1L
    }

    @Synchronized
    fun getDataClasses(modelClass: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        val entries = this.host as ArrayList<LoaderEntry>
        val size = entries.size
        var i = 0
        while (i < size) {
            val entry = entries[i]
            i++
            if (!list.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                list.add(entry.dataClass)
            }
        }
        return list
    }

    fun hasFatalError(): Boolean {
        return this.context as IOException? != null
    }

    @Throws(UnrecognizedStreamException::class)
    fun prepareExtractor(
        reader: DataReader,
        uri: Uri,
        headers: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: ExtractorOutputSink
    ) {
        val input = StreamInput(reader, position, length)
        this.context = input
        if (this.callbacks as StreamExtractor? != null) {
            return
        }
        val extractors = (this.host as ExtractorProvider).createExtractors(uri, headers)
        ArgChecks.checkNonNegative("expectedSize", extractors.size)
        val failureDetails = ListBuilder(extractors.size)
        val extractor: StreamExtractor
        if (extractors.size != 1) {
            for (candidate in extractors) {
                try {
                    if (candidate.sniff(input)) {
                        this.callbacks = candidate
                        input.peekPosition = 0
                        break
                    }
                    failureDetails.addAll(candidate.sniffFailureDetails())
                } catch (e: EOFException) {
                    // Running out of data only means this extractor does not match.
                } catch (e: Throwable) {
                    check(this.callbacks != null || input.position == position)
                    input.peekPosition = 0
                    throw e
                }
                // Until a match is found the sniffs may only peek: the read position must still
                // equal the start, and the peek position is rewound for the next candidate.
                check(this.callbacks != null || input.position == position)
                input.peekPosition = 0
            }
            val found = this.callbacks as StreamExtractor?
            if (found == null) {
                val message = "None of the available extractors (" +
                    TextJoiner(", ", 1).join(ListViews.map(FrozenList.of(extractors), ExtractorNameFunction(0))) +
                    ") could read the stream."
                val details = failureDetails.build()
                throw UnrecognizedStreamException(message, details)
            }
            extractor = found
        } else {
            extractor = extractors[0]
            this.callbacks = extractor
        }
        extractor.init(output)
    }

    fun isLoading(): Boolean {
        return this.callbacks as LoadTask? != null
    }

    /**
     * Copies the widget's behaviors and size into the shared spec. A match-constraint axis (3)
     * with a positive ratio and default 4 is measured as behavior 1: behavior 3 with ratio 1.5 and
     * default 4 becomes 1. It returns whether the measurer asked for a solver pass, then resets
     * strategy to 0.
     */
    fun measure(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val spec = this.callbacks as MeasureSpecs
        val behaviors = widget.dimensionBehaviors
        val defaults = widget.resolvedMatchDefaults
        spec.horizontalBehavior = behaviors[0]
        spec.verticalBehavior = behaviors[1]
        spec.horizontalDimension = widget.currentWidth()
        spec.verticalDimension = widget.currentHeight()
        spec.measuredNeedsSolverPass = false
        spec.strategy = strategy
        val horizontalMatch = spec.horizontalBehavior == 3
        val verticalMatch = spec.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        if (horizontalRatio && defaults[0] == 4) {
            spec.horizontalBehavior = 1
        }
        if (verticalRatio && defaults[1] == 4) {
            spec.verticalBehavior = 1
        }
        measurer.measure(widget, spec)
        widget.setWidth(spec.measuredWidth)
        widget.setHeight(spec.measuredHeight)
        widget.hasBaseline = spec.measuredHasBaseline
        widget.setBaselineDistance(spec.measuredBaseline)
        spec.strategy = 0
        return spec.measuredNeedsSolverPass
    }

    /**
     * Cancels any running task and queues the callback on the executor before its service goes to
     * the releaser.
     */
    fun release(callback: ReleaseCallback?) {
        val executor = this.host as LoaderExecutor
        val task = this.callbacks as LoadTask?
        task?.cancel(true)
        if (callback != null) {
            executor.execute(SimpleTask(callback, 21))
        }
        executor.releaser.accept(executor.executorService)
    }

    /**
     * Under the lock, removes every entry that loads InputStream data for ImageUrl models and
     * returns the factories of those entries.
     */
    fun removeUrlLoaders(): ArrayList<Any?> {
        val list = synchronized(this) {
            val removed = ArrayList<Any?>()
            val iterator = (this.host as ArrayList<LoaderEntry>).iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.modelClass.isAssignableFrom(ImageUrl::class.java) && entry.dataClass.isAssignableFrom(InputStream::class.java)) {
                    iterator.remove()
                    removed.add(entry.factory)
                }
            }
            removed
        }
        return list
    }

    /**
     * The minimums are zeroed while the size is set, so they cannot raise it, and then restored
     * with negatives clamped to 0; the layout runs on the container held in context.
     */
    fun solveWithSize(widget: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = widget.minWidth
        val minHeight = widget.minHeight
        widget.minWidth = 0
        widget.minHeight = 0
        widget.setWidth(width)
        widget.setHeight(height)
        widget.minWidth = if (minWidth < 0) 0 else minWidth
        widget.minHeight = if (minHeight < 0) 0 else minHeight
        val container = this.context as WidgetContainer
        container.pass = pass
        container.layout()
    }

    /**
     * Must run on a Looper thread, because the !! throws otherwise. It clears any fatal error, and
     * the check fails if a task is already running.
     */
    fun startLoading(loadable: Loadable, callback: LoadCallback, defaultMinRetryCount: Int) {
        val looper = Looper.myLooper()!!
        this.context = null
        val startTime = SystemClock.elapsedRealtime()
        val task = LoadTask(this, looper, loadable, callback, defaultMinRetryCount, startTime)
        check(this.callbacks as LoadTask? == null)
        this.callbacks = task
        task.start()
    }

    /**
     * Rebuilds the list of children with match-constraint (3) on either axis and marks the
     * container's graph for refresh.
     */
    fun updateHierarchy(container: WidgetContainer) {
        val variableWidgets = this.host as ArrayList<Widget>
        variableWidgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val child = container.children[i] as Widget
            val behaviors = child.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableWidgets.add(child)
            }
        }
        container.graph.needsRefresh = true
    }

    companion object {
        @JvmField
        @Volatile
        var instance: DiskCacheRoleCopies? = null

        @JvmField
        val instanceLock = Any()
        @JvmField
        val sharedLock = Any()

        /**
         * Each policy pairs a kind code with Long.MIN_VALUE + 1.
         */
        @JvmField
        val defaultPolicy = RetryDecision(0, -9223372036854775807L)
        @JvmField
        val retryPolicy = RetryDecision(2, -9223372036854775807L)
        @JvmField
        val lowPriorityPolicy = RetryDecision(3, -9223372036854775807L)

        @JvmField
        val emptyResult = EmptyDataLoader(2)
        @JvmField
        val noOpHandler = DefaultAction(4)

        /**
         * Double-checked locking on the volatile field: only the first call's context is used, and
         * later context arguments are ignored.
         */
        @JvmStatic
        fun getInstance(context: Context): DiskCacheRoleCopies {
            if (instance == null) {
                synchronized(instanceLock) {
                    if (instance == null) {
                        instance = DiskCacheRoleCopies(context)
                    }
                }
            }
            return instance!!
        }
    }
}
