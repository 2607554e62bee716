/*
 * Gathers several small library roles in one class: ALPN protocol names and their wire encoding,
 * an OkHttp callback, a SQLite open-helper factory, an empty chunk iterator, stream and GIF
 * encoding roles, and no-op scroll and event hooks. protocolNames turns a protocol list into
 * names, encodeProtocols writes those names length-prefixed into a BufferSink, and parseProtocol
 * maps a single name back to a Protocol. The roles share no state; the constructor sets only kind.
 */
package unnamed;

import okhttp3.Protocol;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * ProtocolCodec's library roles that nothing in the app creates or calls (left out of the
 * build): OkHttp's ALPN protocol names, their length-prefixed encoding and the name lookup (only the left-out
 * ConscryptPlatform names them), a request-untracking OkHttp callback (ReminderScheduler enqueues its own
 * UntrackCallback), androidx.sqlite's FrameworkSQLiteOpenHelperFactory (map), media3's empty chunk iterator and
 * extractor output, Glide's file stream factory, GIF encoder and size roles, and a scroll feedback no-op; with the
 * kind-13 constructor of Glide's request manager tree node (only RequestManagerRegistry's copy of Glide's retriever
 * calls it).
 */
public final class ProtocolCodecRoles implements TypeSource, Mapper2, ResourceEncoder, DataSourceHolder, MediaChunk, PrefetchCallback, ScrollListener, Callback, CursorSource {
    /**
     * Always 13, because the only constructor sets it and stores neither of its arguments.
     */
    public final byte kind;

    public ProtocolCodecRoles(CallbackOwner owner, ResultListener listener) {
        this.kind = 13;
    }

    @NonNull
    public static ArrayList<String> protocolNames(@NonNull List<? extends Protocol> protocols) {
        // Copying into a new list keeps the input order, so [HTTP_1_0, HTTP_1_1, HTTP_2] becomes
        // [HTTP_1_1, HTTP_2].
        List<Protocol> filtered = new ArrayList<>();
        Iterator<? extends Protocol> iterator = protocols.iterator();

        // HTTP_1_0 is left out of the names
        while (iterator.hasNext()) {
            Protocol protocol = iterator.next();
            if (protocol != Protocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }

        // For a List, collectionSizeOrDefault returns its size, so the capacity is the filtered
        // count.
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator<Protocol> filteredIterator = filtered.iterator();

        while (filteredIterator.hasNext()) {
            Protocol protocol = filteredIterator.next();
            names.add(protocol.k);
        }

        return names;
    }


    public static byte[] encodeProtocols(List<? extends Protocol> protocols) throws EOFException {
        BufferSink builder1 = new BufferSink();
        List names = protocolNames(protocols);
        Iterator nameIterator = names.iterator();

        while(nameIterator.hasNext()) {
            String name = (String)nameIterator.next();
            // The prefix is the name's char count, which equals its UTF-8 byte count for ASCII
            // names. For example, [HTTP_1_1, HTTP_2] encodes as 8 + "http/1.1" + 2 + "h2", 12
            // bytes in all.
            builder1.writeByte(name.length());
            builder1.writeUtf8(name);
        }


        // Reads exactly size bytes, which is everything written, so the array holds only the
        // encoded names.
        return builder1.readByteArray(builder1.size);

    }

    @Nullable
    public static Protocol parseProtocol(@NonNull String protocol) {

        // These are exact, case-sensitive comparisons; only the h3 check below accepts a prefix,
        // so a name such as "h3-29" also maps to HTTP_3.
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }

        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }

        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }

        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }

        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }

        if (protocol.equals("quic")) {
            return Protocol.QUIC;
        }

        if (StringsKt.startsWith(protocol, "h3", false)) {
            return Protocol.HTTP_3;
        }

        // Any unmatched name reaches ExceptionThrower.throwIoException, with the name included in
        // the message.
        ExceptionThrower.throwIoException("Unexpected protocol: " + protocol);
        return null;

    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // Failure and response both untrack the call, so it is untracked whichever way the request
        // ends.
        ReminderScheduler.untrackRequest(call);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ReminderScheduler.untrackRequest(call);
        // The body is closed without being read, which lets OkHttp release the connection; a null
        // body is skipped.
        Closeable body = response.body();
        if (body != null) {
            body.close();
        }
    }

    @Nullable
    @Override
    public DatabaseConnection map(@NonNull MapRequest param) {
        // Passes the request's fields straight to a new open helper, casting context, name and
        // config to the types it takes.
        return new LazySqliteOpenHelper((Context) param.context, (String) param.databaseName, (ActiveMediaItem) param.config, param.noBackupDirectory, param.inMemory);
    }

    @Override
    public long getStart() {
        // Both bounds throw because next() always returns false, so no chunk ever becomes current.
        throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public long getEnd() {
        throw new NoSuchElementException();
    }

    @Override
    public void release() {

    }

    @Nullable
    @Override
    public Object openInputStream(@NonNull File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public int getSize(@Nullable RequestOptions data) {
        // Reports a size of 1 whatever options are passed.
        return 1;
    }

    @Override
    public void onScrollLimit(int deviceId, int source, int axis, boolean atStart) {
    }

    @Override
    public void onScrollProgress(int deviceId, int source, int axis, int delta) {
    }

    @NonNull
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void closeStream(@Nullable Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public boolean encode(@Nullable Object data, @NonNull File file, @Nullable RequestOptions options) {
        Resource resource = (Resource) data;
        GifDrawable drawable = (GifDrawable) resource.get();
        GifState state = drawable.state;
        ServiceDispatcher adapter = (ServiceDispatcher) state.b;
        // asReadOnlyBuffer shares the GIF bytes but keeps its own position, so the write leaves
        // the drawable's buffer position unchanged.
        ByteBuffer buffer = adapter.buffer.bytes.asReadOnlyBuffer();

        try {
            ByteArrayPool.writeToFile(buffer, file);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, so the failure is logged only when that tag allows warnings;
            // encode returns false either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }

            return false;
        }
    }

    @Nullable
    @Override
    public SampleOutput createHolder(int id, int type) {
        // Returns a new SampleOutputImpl on every call; id and type are ignored.
        return new SampleOutputImpl();
    }

    @Override
    public void onEvent(int status, @Nullable Object data) {
    }

    @Override
    public void onBind(@NonNull PlaybackSeekMap z) {
    }
}
