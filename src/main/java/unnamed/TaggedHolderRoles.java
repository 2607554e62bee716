/*
 * Holds a type byte and two untyped slots, primary and secondary, whose contents depend on the
 * constructor used. Each method casts the slots to the types its own role needs, so calling a
 * method meant for a different role throws ClassCastException or NullPointerException. Roles share
 * nothing beyond these slots. They include a grouped linked map (type 25: get, put, removeLast,
 * toString), a counted lock table with a holder pool, an acquire/unblock counter, a file lock, an
 * event-message serializer, a constraint-set XML reader, a chain of lifecycle callbacks, row
 * scrolling for a vertical grid, emoji span application and stream-source factories.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.xmlpull.v1.XmlPullParserException;

// This was unnamed.TaggedHolder; its two app roles (the profile dialog binding, the Live TV grid holder) are the built
// TaggedHolder.java. Left out: nothing in the app creates these roles.
public final class TaggedHolderRoles implements SourceFactory, ViewBinding, SpanCallback, MetadataSource, PlaylistParserFactory, StreamParser {
    /**
     * Set by every constructor; only createProcessor (4 against the rest) and toString (25) read
     * it.
     */
    public byte type;
    /**
     * What this holds depends on type: a sentinel GroupEntry, a map, a counter, a grid view, a
     * path string or a wrapped parser or factory, among others.
     */
    public Object primary;
    public Object secondary;

    /**
     * Seeds the slots by type. 13 makes the 512-byte buffer and its DataOutputStream for
     * serialize. 25 makes a sentinel head GroupEntry with a HashMap index for get, put and
     * removeLast. 10 makes a HashMap with the TextSettings pool that releaseLock uses, and 15 a
     * HashMap with FormatValues.EMPTY as setConfig's current config. 29 makes a HashMap and 7 a
     * type-29 TaggedHolder. Every other type gets the HashSet that addRequest and notifyFailure
     * use.
     */
    public TaggedHolderRoles(byte type) {
        this.type = type;

        switch (this.type) {
            case 7:
                primary = new TaggedHolder((byte) 29);
                break;
            case 10:
                this.primary = new HashMap();
                this.secondary = new TextSettings((byte) 22);
                break;
            case 13:
                this.primary = new ByteArrayOutputStream(512);
                this.secondary = new DataOutputStream((ByteArrayOutputStream) this.primary);
                break;
            case 15:
                this.primary = new HashMap();
                this.secondary = FormatValues.EMPTY;
                break;
            case 25:
                this.primary = new GroupEntry(null);
                this.secondary = new HashMap();
                break;
            case 29:
                this.primary = new HashMap();
                break;
            default:
                primary = new HashSet();
                break;
        }
    }

    /**
     * Returns a new FormatValues holding only the entries whose keys are in list: values {a:1,
     * b:2, c:3} with list [a, c] give {a:1, c:3}. Names in list that config lacks are not added,
     * and a null config throws NullPointerException at getClass.
     */
    public static FormatValues withKeysOnly(FormatValues config, List list) {
        config.getClass();
        Map values = config.values;
        HashMap hashMap = new HashMap(values);
        HashSet hashSet = new HashSet(list);
        // The loop iterates the original key set while removing from the copy, so it never meets a
        // ConcurrentModificationException.
        for (String str : (Set<String>) values.keySet()) {
            if (!hashSet.contains(str)) {
                hashMap.remove(str);
            }
        }
        return new FormatValues(hashMap);
    }

    /**
     * Clears secondary, then asks the grid in primary, through J, for the holder at the
     * selection's row index. Only a ChannelRowViewHolder gets a mode-2 FocusRunnable posted to its
     * program list; any other holder, or none, returns quietly.
     */
    public void prefetchRow(RowSelection viewHolderConnector) {
        ChannelRowViewHolder rowHolder = null;
        secondary = null;
        BaseItemHolder viewHolder = ((VerticalGridView) primary).J(viewHolderConnector.index);
        if (viewHolder instanceof ChannelRowViewHolder) {
            rowHolder = (ChannelRowViewHolder) viewHolder;
        }
        if (rowHolder == null) {
            return;
        }
        HorizontalGridView horizontalGridView = rowHolder.programList;
        horizontalGridView.post(new FocusRunnable(horizontalGridView, (byte) 2));
    }

    @Override
    public StreamParser copy() {
        // Copies the wrapped factory in primary and pairs the copy with the list in secondary in a
        // new type-18 TaggedHolder; copyWith does the same through the factory's copyWith.
        return new TaggedHolder(((PlaylistParserFactory) primary).copy(), (List) this.secondary, (byte) 18);
    }

    /**
     * Looks up the group for key in the secondary index and creates it if absent; for a key
     * already present, the stored key stays and the passed key's run() is called. The group then
     * moves to the front and gives up its most recently added value, or null if it has none. A
     * group created here stays in the map even while empty.
     */
    public Object get(PooledKey key) {
        HashMap map = (HashMap) this.secondary;
        GroupEntry entry = (GroupEntry) map.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            map.put(key, entry);
        } else {
            key.run();
        }
        // move the entry to the front of the list
        GroupEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        // The front is the slot right after the head. removeLast walks from head.prev, so the
        // groups read most recently are the last to be drained.
        GroupEntry head = (GroupEntry) primary;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        // Each group's values act as a stack: put appends, and get and removeLast take from the
        // end.
        int size = values != null ? values.size() : 0;
        if (size > 0) {
            return entry.values.remove(size - 1);
        }
        return null;
    }

    /**
     * Looks up the extension's constructor under the flag's lock, then builds the extractor with
     * args outside the lock. A ClassNotFoundException sets the flag, so every later call returns
     * null without looking again. Other lookup errors become a RuntimeException, and a failed
     * instantiation is logged and gives null. A successful lookup is kept only in the local
     * variable, so each call repeats it.
     */
    public TrackExtractor createExtractor(Object... args) {
        AtomicBoolean failed = (AtomicBoolean) this.secondary;
        Constructor constructor = null;
        synchronized (failed) {
            if (!failed.get()) {
                try {
                    constructor = ((ExtensionLoader) primary).getConstructor();
                } catch (ClassNotFoundException e) {
                    // remember the failure so the lookup is not repeated
                    failed.set(true);
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (TrackExtractor) constructor.newInstance(args);
        } catch (Exception e) {
            ExceptionThrower.logError("Unexpected error creating extractor", e);
            return null;
        }
    }

    /**
     * Builds an unmodifiable copy of the primary map on the first call and caches it in secondary.
     * Later changes to the primary map do not show while the cached copy stays, and the
     * synchronized method keeps two threads from building separate copies.
     */
    public synchronized Map getSnapshot() {
        Map map = (Map) this.secondary;
        if (map == null) {
            map = Collections.unmodifiableMap(new HashMap((HashMap) primary));
            this.secondary = map;
        }
        return map;
    }

    /**
     * Takes an exclusive lock on the ".lck" file named by primary and keeps the channel in
     * secondary; a call while a channel is held does nothing. FileChannel.lock blocks until the
     * lock is granted. On any failure the channel is closed and dropped, and the error is logged
     * rather than thrown, though an IOException from that close still escapes.
     */
    public void lockFile() throws IOException {
        String str = (String) this.primary;
        if (((FileChannel) this.secondary) == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    // Missing parent directories are created first, because FileOutputStream does
                    // not create them.
                    parentFile.mkdirs();
                }
                this.secondary = new FileOutputStream(file).getChannel();
                if (((FileChannel) this.secondary) != null) {
                    ((FileChannel) this.secondary).lock();
                }
            } catch (Throwable th) {
                AbstractInterruptibleChannel fileChannel = (FileChannel) this.secondary;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.secondary = null;
                ExceptionThrower.logError(AnimUtils.concat("Unable to lock file: '", str, "'."), th);
                return;
            }
        }
    }

    /**
     * Parses with the wrapped parser in primary, then narrows the result by the list in secondary
     * through transform; a null or empty list returns the parsed content as is.
     */
    @Override
    public Object parse(Uri uri, InputStream inputStream) throws ContentMalformedException, TrackIoException {
        List list;
        ListTransformer content = (ListTransformer) ((StreamParser) primary).parse(uri, inputStream);
        if ((list = (List) secondary) != null && !list.isEmpty()) {
            return (ListTransformer) content.transform(list);
        }
        return content;
    }

    /**
     * Walks secondary from the end, so the last entry whose disabled flag is false wins; an empty
     * list, or one where every entry is disabled, gives null.
     */
    public BaseLayoutParams findLastEnabled() {
        ArrayList arrayList = (ArrayList) this.secondary;
        ListIterator arrayListIterator = arrayList.listIterator(arrayList.size());
        while (arrayListIterator.hasPrevious()) {
            BaseLayoutParams params = (BaseLayoutParams) arrayListIterator.previous();
            if (!params.disabled) {
                return params;
            }
        }
        return null;
    }

    /**
     * Checks the new config against each entry of a snapshot of the primary map before replacing
     * the current config in secondary. For a null-key entry, config and the current config must
     * agree on the listed keys, for example both having b=2 for list [b]; a mismatch throws a
     * NullPointerException. A non-null key leads to throwClassCast and returns without storing.
     */
    public void setConfig(FormatValues config) {
        for (Iterator iterator = new HashMap((HashMap) this.primary).entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                List list = (List) entry.getValue();
                if (!withKeysOnly(config, list).equals(withKeysOnly((FormatValues) this.secondary, list))) {
                    throw null;
                }
                continue;
            }
            ExceptionThrower.throwClassCast();
            return;
        }
        this.secondary = config;
    }

    /**
     * Drops the request in flight, copies the pending set and clears it before any callback runs.
     * A session re-added from onError therefore goes into an empty set and, with secondary now
     * null, starts at once. Each session gets error code 1 when z is true, otherwise 3.
     */
    public void notifyFailure(Exception exception, boolean z) {
        this.secondary = null;
        HashSet hashSet = (HashSet) this.primary;
        FrozenList list = FrozenList.copyOf(hashSet);
        hashSet.clear();
        ReadOnlyIterator iterator = list.listIterator(0);
        while (iterator.hasNext()) {
            ProvisionedSession session = (ProvisionedSession) iterator.next();
            session.getClass();
            session.onError(exception, z ? 1 : 3);
        }
    }

    /**
     * Reads one ConstraintSet from a parser positioned on its start tag and stores it in the
     * SparseArray in secondary under the set's id. Only the first "id" attribute counts; with
     * none, nothing is parsed or stored. The walk ends at the set's end tag or at the end of the
     * document. Parse errors are logged, and the partly filled set is still stored.
     */
    public void parseConstraintSet(Context context, XmlResourceParser xmlParser) {
        ConstraintSetState constraintSet = new ConstraintSetState();
        int attributeCount = xmlParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = xmlParser.getAttributeName(i);
            String attributeValue = xmlParser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int id;
                if (attributeValue.contains("/")) {
                    // A reference such as "@+id/main" is resolved through resources by the name
                    // after the first slash, here "main".
                    String key = attributeValue.substring(attributeValue.indexOf(47) + 1);
                    id = context.getResources().getIdentifier(key, "id", context.getPackageName());
                } else {
                    id = -1;
                }
                // A value without a slash is read as a number from its second character on, so
                // "#5" gives 5. Non-numeric text throws NumberFormatException, and a one-character
                // value only logs an error and keeps -1.
                if (id == -1) {
                    if (attributeValue.length() > 1) {
                        id = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = xmlParser.getEventType();
                    ConstraintEntry currentConstraint = null;
                    // event types: 0 start document, 1 end document, 2 start tag, 3 end tag
                    parsing:
                    for (; eventType != 1; eventType = xmlParser.next()) {
                        if (eventType == 0) {
                            xmlParser.getName();
                        } else if (eventType == 2) {
                            switch (xmlParser.getName()) {
                                case "Layout":
                                    // Layout, Motion, PropertySet, Transform and the custom tags
                                    // fill the entry opened by the last Constraint, Guideline,
                                    // Barrier or ConstraintOverride tag, and throw if none is
                                    // open.
                                    if (currentConstraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + xmlParser.getLineNumber());
                                    }
                                    currentConstraint.layout.load(context, Xml.asAttributeSet(xmlParser));
                                    break;
                                case "Motion":
                                    if (currentConstraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + xmlParser.getLineNumber());
                                    }
                                    currentConstraint.layoutSet.load(context, Xml.asAttributeSet(xmlParser));
                                    break;
                                case "ConstraintOverride":
                                    // Override entries are read with the flag true, while
                                    // Constraint, Guideline and Barrier pass false.
                                    currentConstraint = ConstraintSetState.fillFromAttributes(context, Xml.asAttributeSet(xmlParser), true);
                                    break;
                                case "PropertySet":
                                    if (currentConstraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + xmlParser.getLineNumber());
                                    }
                                    currentConstraint.propertySet.load(context, Xml.asAttributeSet(xmlParser));
                                    break;
                                case "Transform":
                                    if (currentConstraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + xmlParser.getLineNumber());
                                    }
                                    currentConstraint.transform.load(context, Xml.asAttributeSet(xmlParser));
                                    break;
                                case "Guideline":
                                    currentConstraint = ConstraintSetState.fillFromAttributes(context, Xml.asAttributeSet(xmlParser), false);
                                    currentConstraint.layout.isGuideline = true;
                                    break;
                                case "Barrier":
                                    currentConstraint = ConstraintSetState.fillFromAttributes(context, Xml.asAttributeSet(xmlParser), false);
                                    currentConstraint.layout.helperType = 1;
                                    break;
                                case "CustomMethod":
                                case "CustomAttribute":
                                    if (currentConstraint == null) {
                                        throw new RuntimeException("XML parser error must be within a Constraint "
                                                + xmlParser.getLineNumber());
                                    }
                                    ThemeAttribute.parseAttributes(context, xmlParser, currentConstraint.customValues);
                                    break;
                                case "Constraint":
                                    currentConstraint = ConstraintSetState.fillFromAttributes(context, Xml.asAttributeSet(xmlParser), false);
                                    break;
                                default:
                                    break;
                            }
                        } else if (eventType == 3) {
                            // End tags are lowercased with Locale.ROOT, so they match in any case,
                            // while start tags must match exactly.
                            switch (xmlParser.getName().toLowerCase(Locale.ROOT)) {
                                case "constraintset":
                                    break parsing;
                                case "guideline":
                                case "constraint":
                                case "constraintoverride":
                                    // Closing an entry stores it under its viewId, where a later
                                    // entry for the same view replaces an earlier one. The entry
                                    // is then closed, so stray child tags after it throw.
                                    constraintSet.constraints.put(currentConstraint.viewId, currentConstraint);
                                    currentConstraint = null;
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (XmlPullParserException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                }
                ((SparseArray) this.secondary).put(id, constraintSet);
                return;
            }
        }
    }

    /**
     * Adds the session to the pending set and, if none is in flight, makes it current. Its
     * provider's request is created, saved on the session and sent to the session's handler as
     * message 1, inside a ProvisionTask with the next id from the shared counter, true, and the
     * current elapsed realtime. A session added while another is in flight only waits in the set.
     */
    public void addRequest(ProvisionedSession request) {
        ((HashSet) this.primary).add(request);
        ProvisionedSession current = (ProvisionedSession) this.secondary;
        if (current != null) {
            return;
        }
        this.secondary = request;
        NamedData provisionRequest = request.provider.createRequest();
        request.pendingRequest = provisionRequest;
        Handler handler = request.handler;
        String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
        provisionRequest.getClass();
        handler.getClass();
        handler.obtainMessage(1, new ProvisionTask(Request.idCounter.getAndIncrement(), true, SystemClock.elapsedRealtime(), provisionRequest)).sendToTarget();
    }

    /**
     * Appends value to key's group. A new key gets its group at the back of the list, just before
     * the head, so groups never read are the first that removeLast reaches. For a key already
     * present, the stored key stays and the passed key's run() is called.
     */
    public void put(PooledKey key, Object value) {
        HashMap map = (HashMap) this.secondary;
        GroupEntry entry = (GroupEntry) map.get(key);
        if (entry == null) {
            entry = new GroupEntry(key);
            entry.prev = entry;
            // link the new entry in at the back of the list
            GroupEntry head = (GroupEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            key.run();
        }
        ArrayList values = entry.values;
        if (values == null) {
            values = new ArrayList();
            entry.values = values;
        }
        values.add(value);
    }

    /**
     * Decrements the holder's count for safeKey under this object's lock; a missing holder fails
     * the null check and a count below 1 throws. At 0 the holder leaves the map and goes to the
     * pool in secondary if the pool holds fewer than 10: count 2 becomes 1 and stays mapped, while
     * count 1 becomes 0 and is pooled. The lock itself is released only after this bookkeeping,
     * outside the synchronized block.
     */
    public void releaseLock(String safeKey) {
        HeldLock holder;
        synchronized (this) {
            holder = (HeldLock) ((HashMap) this.primary).get(safeKey);
            com.bumptech.glide.util.Preconditions.checkNotNull(holder, "Argument must not be null");
            int i = holder.count;
            if (i < 1) {
                throw new IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey + ", interestedThreads:" + " " + holder.count);
            }
            int newCount = i - 1;
            holder.count = newCount;
            if (newCount == 0) {
                HeldLock removed = (HeldLock) ((HashMap) this.primary).remove(safeKey);
                // The removal must return the very holder read above; anything else throws.
                if (!removed.equals(holder)) {
                    throw new IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + holder
                            + ", but actually removed: "
                            + removed
                            + ", safeKey: "
                            + safeKey);
                }

                TextSettings pool = (TextSettings) this.secondary;
                synchronized ((ArrayDeque) pool.wrapped) {
                    if (((ArrayDeque) pool.wrapped).size() < 10) {
                        ((ArrayDeque) pool.wrapped).offer(removed);
                    }
                }
            }
        }
        holder.lock.unlock();
    }

    /**
     * Takes a value working from the back of the list toward the front. The first group that has a
     * value gives its last one, and each empty group passed on the way is unlinked, dropped from
     * the index and has its key run(). For groups A[x] and B[] with B at the back, B is removed
     * and x returned; reaching the head returns null.
     */
    public Object removeLast() {
        GroupEntry head = (GroupEntry) primary;
        GroupEntry entry = head.prev;
        while (true) {
            boolean equals = entry.equals(head);
            Object key = entry.key;
            Object removed = null;
            if (equals) {
                return null;
            }
            ArrayList arrayList = entry.values;
            int size = arrayList != null ? arrayList.size() : 0;
            if (size > 0) {
                removed = entry.values.remove(size - 1);
            }
            if (removed != null) {
                return removed;
            }
            GroupEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            ((HashMap) this.secondary).remove(key);
            ((PooledKey) key).run();
            // The unlinked entry still points at its old neighbour, so the walk continues from
            // there.
            entry = entry.prev;
        }
    }

    /**
     * Scrolls the grid in primary by the least amount that brings the view's decorated bounds,
     * margins included, inside the padding, checking the top edge first. With top padding 10 and
     * the view's top at 4, the offset is -6 and the grid scrolls up by 6. A view already inside
     * gives 0 and no scroll.
     */
    public void scrollToReveal(View view) {
        RecyclerView recyclerView = (VerticalGridView) this.primary;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            new Rect();
            ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
            int top = layoutManager.getDecoratedTop(view) - layoutParams.topMargin;
            ViewGroup.MarginLayoutParams bottomParams = (ItemLayoutParams) view.getLayoutParams();
            int bottom = layoutManager.getDecoratedBottom(view) + bottomParams.bottomMargin;
            int offset;
            if (top < layoutManager.getPaddingTop()) {
                offset = top - layoutManager.getPaddingTop();
            } else if (bottom > layoutManager.getHeight() - layoutManager.getPaddingBottom()) {
                offset = bottom - (layoutManager.getHeight() - layoutManager.getPaddingBottom());
            } else {
                offset = 0;
            }
            if (offset != 0) {
                recyclerView.scrollBy(0, offset);
            }
        }
    }

    /**
     * Undoes one tryAcquire; going below zero throws and leaves the counter negative.
     */
    public void unblock() {
        synchronized (this) {
            ((AtomicInteger) primary).decrementAndGet();
            if (((AtomicInteger) primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    @Override
    public Object getText() {
        return (WrappedSpannable) primary;
    }

    /**
     * Spans whose flags have bit 4 set are skipped. On the first applied span the text is wrapped
     * once, used as is when already Spannable or copied into a SpannableString. getText returns
     * that wrapper, or null if no span was applied. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
     * and every call returns true.
     */
    @Override
    public boolean applySpan(CharSequence text, int start, int end, EmojiGlyph span) {
        if ((span.flags & 4) > 0) return true;
        if (primary == null) {
            primary = new WrappedSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
        }
        ((GlyphSpanFactory) secondary).getClass();
        GlyphSpan glyphSpan = new GlyphSpan(span);
        ((WrappedSpannable) primary).setSpan(glyphSpan, start, end, 33);
        return true;
    }

    @Override
    public OutputChannel getDelegate() {
        // Returns the sink built in the ChannelHandle constructor; getBinder gives the matching
        // source.
        return (ExchangeSink) primary;
    }

    @Override
    public InputChannel getBinder() {
        return (ExchangeSource) secondary;
    }

    @Override
    public StreamSource createProcessor() {
        // Type 4, from the Context constructors, wraps a processor from the factory in secondary
        // with the application context. Every other type builds an HTTP source from the string in
        // secondary and the TaggedHolder in primary.
        return type == 4 ? new LocalStreamSource((Context) primary, ((SourceFactory) secondary).createProcessor()) : new HttpStreamSource((String) secondary, (TaggedHolder) primary);
    }

    /**
     * When the grid has no layout pending and no adapter updates waiting, the prefetch task is
     * posted right away. Otherwise a PendingLayoutAction wrapping the task is stored in the
     * selection's indexMap and added to the layout manager's P list, which is created on first
     * use. unbindRow uses indexMap to take the action back out.
     */
    public void bindView(RowSelection viewHolderConnector, PlayerDataSource pendingUserAction) {
        PrefetchTask task = new PrefetchTask(this, viewHolderConnector, pendingUserAction, (byte) 13);
        VerticalGridView verticalGridView = (VerticalGridView) this.primary;
        if (!verticalGridView.isLayoutRequested() && !verticalGridView.hasPendingAdapterUpdates()) {
            verticalGridView.post(task);
            return;
        }
        PendingLayoutAction action = (PendingLayoutAction) (viewHolderConnector.indexMap = new PendingLayoutAction(this, viewHolderConnector, task));
        GridLayoutManager manager = verticalGridView.W0;
        ArrayList list = manager.P;
        if (list == null) {
            list = new ArrayList();
            manager.P = list;
        }
        list.add(action);
    }

    /**
     * Succeeds, adding one to the counter, only while the flag in secondary is false. The check
     * and the increment share this object's lock with unblock, so the two cannot interleave.
     */
    public boolean tryAcquire() {
        synchronized (this) {
            if (((AtomicBoolean) secondary).get()) {
                return false;
            }
            ((AtomicInteger) primary).incrementAndGet();
            return true;
        }
    }

    @Override
    public View getRoot() {
        // Returns the first layout passed to the type-9 constructor.
        return (LinearLayout) primary;
    }

    /**
     * Detaches the selection held in secondary. Its pending action leaves the layout manager's
     * list, indexMap is cleared, and a focus scroll strategy saved in items is put back on the
     * grid and cleared. With no selection held, nothing happens.
     */
    public void unbindRow() {
        GridViewBase gridView = (VerticalGridView) this.primary;
        RowSelection viewHolderConnector = (RowSelection) this.secondary;
        if (viewHolderConnector != null) {
            this.secondary = null;
            PendingLayoutAction action = (PendingLayoutAction) viewHolderConnector.indexMap;
            if (action != null) {
                ArrayList list = gridView.W0.P;
                if (list != null) {
                    list.remove(action);
                }
            }
            viewHolderConnector.indexMap = null;
            Integer num = (Integer) viewHolderConnector.items;
            if (num != null) {
                int intValue = num;
                viewHolderConnector.items = null;
                gridView.setFocusScrollStrategy(intValue);
            }
        }
    }

    /**
     * Empties both slots; type stays as it was.
     */
    public void clear() {
        primary = null;
        secondary = null;
    }

    /**
     * Forwards the attach event to the parent holder's manager with the flag true, so the parent
     * hears it before this manager's callbacks. It then checks the first callback in the list in
     * secondary; with an empty list, the call ends after the parent step. Every other dispatch
     * method follows this same order.
     */
    public void dispatchAttach(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchAttach(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    /**
     * Create events take the same parent-first path.
     */
    public void dispatchCreate(PlaybackListenerHolder holder, boolean z) {
        ScreenManager manager = (ScreenManager) primary;
        AppContext part = manager.host.context;
        PlaybackListenerHolder parent = manager.parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchCreate(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    public void dispatchActivityCreated(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchActivityCreated(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    public void dispatchStart(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchStart(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    public void dispatchResume(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchResume(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    public void dispatchPause(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchPause(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    public void dispatchStop(PlaybackListenerHolder holder, boolean z) {
        ScreenManager manager = (ScreenManager) primary;
        AppContext part = manager.host.context;
        PlaybackListenerHolder parent = manager.parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchStop(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    public void dispatchDestroyView(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchDestroyView(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    public void dispatchDestroy(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchDestroy(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    /**
     * The parent receives the same bundle object that this call was given.
     */
    public void dispatchSaveInstanceState(PlaybackListenerHolder holder, Bundle bundle, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchSaveInstanceState(holder, bundle, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    /**
     * For type 25, lists the groups front to back as {key:count}, where count is the number of
     * values held, and drops the last ", ". Two groups give "GroupedLinkedMap( {k1:2}, {k2:0} )",
     * and none gives "GroupedLinkedMap(  )". Other types use Object.toString.
     */
    @Override
    public String toString() {
        switch (type) {
            case 25:
                {
                    StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                    GroupEntry head = (GroupEntry) this.primary;
                    GroupEntry entry = head.next;
                    boolean hadEntries = false;
                    while (!entry.equals(head)) {
                        builder.append('{');
                        builder.append(entry.key);
                        builder.append(':');
                        ArrayList values = entry.values;
                        builder.append(values != null ? values.size() : 0);
                        builder.append("}, ");
                        entry = entry.next;
                        hadEntries = true;
                    }
                    if (hadEntries) {
                        builder.delete(builder.length() - 2, builder.length());
                    }
                    return builder.append(" )").toString();
                }
            default:
                return super.toString();
        }
    }

    public void dispatchDetach(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchDetach(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    public void dispatchPreAttach(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchPreAttach(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    @Override
    public StreamParser copyWith(RootPlaylist factory, ChildPlaylist buffer) {
        return new TaggedHolder(((PlaylistParserFactory) primary).copyWith(factory, buffer), (List) this.secondary, (byte) 18);
    }

    /**
     * view.getClass() rejects a null view before anything is dispatched.
     */
    public void dispatchViewCreated(PlaybackListenerHolder holder, View view, boolean z) {
        view.getClass();
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchViewCreated(holder, view, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    public void dispatchPreDetach(PlaybackListenerHolder holder, boolean z) {
        PlaybackListenerHolder parent = ((ScreenManager) primary).parent;
        if (parent != null) {
            parent.getManager().dispatcher.dispatchPreDetach(holder, true);
        }
        Iterator it = ((CopyOnWriteArrayList) this.secondary).iterator();
        it.getClass();
        if (it.hasNext()) {
            if (it.next() == null) {
                if (z) {
                    throw null;
                }
                throw null;
            }
            ExceptionThrower.throwClassCast();
        }
    }

    /**
     * Encodes an event message into the shared buffer, which is reset first. Scheme and value each
     * end in a 0 byte, duration and id follow as 8-byte big-endian longs, then the raw data.
     * writeBytes keeps only the low byte of each character, so scheme "ab" with value "c" starts
     * the output a, b, 0, c, 0, followed by 16 bytes of longs. toByteArray returns a copy, so the
     * next call's reset leaves earlier results intact. An IOException goes to throwRuntimeCause.
     */
    public byte[] serialize(EmsgEvent eventMessageEncoder) {
        DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.primary;
        byteArrayOutputStream.reset();
        try {
            dataOutputStream.writeBytes(eventMessageEncoder.scheme);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeBytes(eventMessageEncoder.value);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(eventMessageEncoder.duration);
            dataOutputStream.writeLong(eventMessageEncoder.id);
            dataOutputStream.write(eventMessageEncoder.data);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            ExceptionThrower.throwRuntimeCause(e);
            return null;
        }
    }

    /**
     * Stores both slots as given under the given type; the methods called later decide what the
     * slots must hold.
     */
    public TaggedHolderRoles(Object first, Object second, byte tag) {
        type = tag;

        this.primary = first;
        this.secondary = second;
    }

    /**
     * Type 28 holds the host and an empty list.
     */
    public TaggedHolderRoles(StackHost host) {
        type = 28;

        this.primary = host;
        this.secondary = new ArrayList();
    }

    /**
     * Type 22 holds the manager whose parent the dispatch methods notify, plus an empty
     * CopyOnWriteArrayList of callbacks.
     */
    public TaggedHolderRoles(ScreenManager manager) {
        type = 22;

        this.primary = manager;
        this.secondary = new CopyOnWriteArrayList();
    }

    /**
     * Type 26 backs the grid-row helpers. A null grid throws at getClass, and secondary stays null
     * until a selection is stored.
     */
    public TaggedHolderRoles(VerticalGridView verticalGridView) {
        type = 26;

        verticalGridView.getClass();
        primary = verticalGridView;
    }

    /**
     * Type 16: the path "cache" becomes the lock path "cache.lck", and the channel slot stays null
     * until lockFile.
     */
    public TaggedHolderRoles(String str) {
        type = 16;

        this.primary = str.concat(".lck");
    }

    /**
     * Type 0: the counter starts at 0 and the flag at false, so tryAcquire succeeds until the flag
     * is set.
     */
    public TaggedHolderRoles(DispatchTask dispatchTask) {
        type = 0;

        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    /**
     * Type 9 keeps the first layout as the root for getRoot and the third in secondary.
     */
    public TaggedHolderRoles(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ShapeableImageView shapeableImageView, TextView textView6, TextView textView7, TextView textView8, LinearLayout linearLayout4, TextView textView9) {
        type = 9;

        this.primary = linearLayout;
        this.secondary = linearLayout3;
    }

    /**
     * Uses a type-7 TaggedHolder as the remote factory.
     */
    public TaggedHolderRoles(Context context) {
        this(context, new TaggedHolder((byte) 7));
    }

    public TaggedHolderRoles(Context context, SourceFactory httpDataSource) {
        type = 4;

        // Only the application context is kept, not the context passed in.
        primary = context.getApplicationContext();
        secondary = httpDataSource;
    }

    /**
     * Type 3 wraps delegate together with a fresh state holder and its keyed store.
     */
    public TaggedHolderRoles(SourceFactory delegate) {
        type = 3;

        StateHolder state = new StateHolder();
        state.store = new KeyedStore();
        secondary = state;
        primary = delegate;
    }

    public TaggedHolderRoles(ChannelHandle channelHandle) {
        type = 14;

        RawConnection connection = (RawConnection) channelHandle.link;
        // Both the sink and the source are built from the connection's streams with -1 and true.
        primary = new ExchangeSink(channelHandle, connection.streams().sink(), -1L, true);
        secondary = new ExchangeSource(channelHandle, connection.streams().source(), -1L, true);
    }

    public TaggedHolderRoles(MediaCodec.CryptoInfo cryptoInfo) {
        type = 2;

        this.primary = cryptoInfo;
        // The pattern starts with 0 blocks to encrypt and 0 to skip.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public TaggedHolderRoles(Animation object) {
        type = 21;

        this.primary = object;
        this.secondary = null;
    }

    /**
     * A single Animator plays through a new AnimatorSet, and primary stays null; the Animation
     * form instead leaves secondary null.
     */
    public TaggedHolderRoles(Animator object) {
        type = 21;

        this.primary = null;
        this.secondary = new AnimatorSet();
        ((AnimatorSet) this.secondary).play(object);
    }

    /**
     * Copies two parallel lists into an int array and a float array. list2 must be at least as
     * long as list, or get throws IndexOutOfBoundsException.
     */
    public TaggedHolderRoles(ArrayList list, ArrayList list2) {
        type = 24;

        int size = list.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) list.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) list2.get(i)).floatValue();
        }
    }

    /**
     * Two values are paired with 0 and 1; the three-value form below adds 0.5 for the middle
     * value.
     */
    public TaggedHolderRoles(int i, int i2) {
        type = 24;

        this.primary = new int[] {i, i2};
        this.secondary = new float[] {0.0f, 1.0f};
    }

    public TaggedHolderRoles(int i, int i2, int i3) {
        type = 24;

        this.primary = new int[] {i, i2, i3};
        this.secondary = new float[] {0.0f, 0.5f, 1.0f};
    }

    /**
     * Type 11 attaches the emoji watcher and installs one WatcherEditableFactory shared by every
     * field. The factory is built once under LOCK, with a second null check inside the lock. If
     * the DynamicLayout$ChangeWatcher class cannot be loaded, the error is swallowed and the
     * factory is installed anyway.
     */
    public TaggedHolderRoles(EditText editText) {
        type = 11;

        this.primary = editText;
        EmojiTextWatcher watcher = new EmojiTextWatcher(editText);
        this.secondary = watcher;
        editText.addTextChangedListener(watcher);
        if (WatcherEditableFactory.instance == null) {
            Object lock = WatcherEditableFactory.LOCK;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    public TaggedHolderRoles(ImageHost imageHost) {
        // Type 8 keeps only the host, in secondary.
        type = 8;
        secondary = imageHost;
    }

    public TaggedHolderRoles(ExtensionLoader extensionLoader) {
        type = 6;
        primary = extensionLoader;
        // The flag starts at false, so createExtractor makes its first lookup.
        secondary = new AtomicBoolean(false);
    }

    /**
     * Sets only the type; both slots stay null.
     */
    public TaggedHolderRoles(byte tag, boolean z) {
        type = tag;
    }
}
