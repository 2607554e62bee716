/*
 * Gathers many small library-facing roles behind one class, with the kind byte choosing what
 * create and toString produce. It also holds static helpers: a profile-type lookup by key, a
 * string-to-request-body encoder, a path parser, a sport-name classifier and a future that
 * succeeds only when every media item has a source. The instance methods answer single interface
 * calls, such as the OkHttp call callbacks, Glide-style factories and transforms, the
 * file-descriptor opener and closer, and the install-result logger. None of them share mutable
 * state apart from ReminderScheduler's call tracking.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * ProfileFileHandler's roles that nothing in the app creates or calls (left out of the build):
 * OkHttp's string request body (encodeBody) and a request-untracking callback, Okio's path parse (only the left-out
 * NioFileSystem calls it), a future of media items (allOrFailure), Glide's array and resource pool factories (kinds 2,
 * 14) and transform, media3's placeholder extractor output (kind 1, PrefetchCallback.DEFAULT), the file opener,
 * builders and result loggers; and toSportCategory, the Java twin of the built LeagueSportFamily.of (same keys, combat
 * leagues first; SportCategory is the twin of LeagueSportFamily), whose callers use LeagueSportFamily; and findByKey
 * (the player's screen size by key; only PlayerPresenter and PlaybackController call it, and nothing creates them).
 */
public final class ProfileFileHandlerRoles implements PrefetchCallback, ValueSupplier2, ArrayAllocator, ObjectBuilder, FileOpener, ResourceTransformer, ResultLogger, ObjectFactory, Callback, ClassProvider {
    /**
     * Scans ProfileType entries in order and returns the first whose key equals the argument
     * exactly (case-sensitive), or null when none matches.
     */
    public static ProfileType findByKey(String key) {
        // A null key throws NullPointerException here instead of silently finding nothing.
        key.getClass();
        Iterator iterator = ProfileType.getEntries().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ProfileType type = (ProfileType) iterator.next();
            if (type.getKey().equals(key)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Chooses the object create returns (2, 14 or any other value) and whether toString uses the
     * kind-27 format.
     */
    public final byte kind;

    public ProfileFileHandlerRoles(byte kind) {
        this.kind = kind;
    }

    /**
     * Encodes text as a request body using the content type's declared charset, falling back to
     * CharsetConstants.DEFAULT. A type without a charset is re-parsed with "; charset=utf-8"
     * appended, and becomes null if that parse throws IllegalArgumentException. In that case the
     * bytes are still encoded with the default charset, because charset is never reassigned there.
     */
    public static RequestBodyContent encodeBody(String text, ContentType contentType) {
        Charset charset = CharsetConstants.DEFAULT;
        Charset selectedCharset = null;
        if (contentType != null) {
            Charset declaredCharset = ContentType.charsetOf(contentType);
            if (declaredCharset == null) {
                // No charset declared: append UTF-8 to the content type
                try {
                    contentType = StandingsHelper.parseContentType(contentType + "; charset=utf-8");
                } catch (IllegalArgumentException ignored) {
                    contentType = null;
                }
            } else {
                charset = declaredCharset;
            }
            selectedCharset = charset;
        } else {
            selectedCharset = charset;
        }
        byte[] bytes = text.getBytes(selectedCharset);
        bytes.getClass();
        // Checks offset 0 and count bytes.length against the array length, a range that always
        // holds for a freshly encoded array.
        TextUtils2.checkRange(bytes.length, 0L, bytes.length);
        return new RequestBodyContent(contentType, bytes.length, bytes);
    }

    /**
     * Copies the string into a new BufferSink and hands it to Parsers.parseBuffer with the flag
     * false. A null path throws NullPointerException first.
     */
    public static ParsedDocument parseFromString(String path) {
        path.getClass();
        BufferSink buffer = new BufferSink();
        buffer.writeString(path);
        return Parsers.parseBuffer(buffer, false);
    }

    /**
     * Parses the path exactly as File.toString renders it.
     */
    public static ParsedDocument parseFile(File file) {
        String separator = ParsedDocument.SEPARATOR;
        String path = file.toString();
        path.getClass();
        return parseFromString(path);
    }

    /**
     * Trims and lowercases with Locale.ROOT before matching, so " NBA " becomes "nba" and lands in
     * CONFERENCE. The combat check comes first, so any key that LeagueTypeLookup.fromKey
     * recognises returns COMBAT even if it also appears in the switch below.
     */
    public static SportCategory toSportCategory(String sport) {
        if (sport != null) {
            sport = StringsKt.trim(sport.toLowerCase(Locale.ROOT)).toString();
        }
        if (Intrinsics.areEqual(sport, "mma") || LeagueTypeLookup.fromKey(sport) != null) {
            return SportCategory.COMBAT;
        }
        // A null sport skips the switch and so ends as GENERIC, as does any unlisted name such as
        // "tennis".
        if (sport != null) {
            switch (sport) {
                case "nfl":
                case "nba":
                case "mlb":
                case "nhl":
                case "ncaaf":
                case "college-football":
                case "american-football":
                case "afl":
                case "baseball":
                case "hockey":
                case "basketball":
                case "golf":
                case "rugby":
                case "cricket":
                    return SportCategory.CONFERENCE;
                case "soccer":
                case "football":
                    return SportCategory.SOCCER;
                case "motorsports":
                case "motorsport":
                case "f1":
                case "formula-1":
                case "formula-e":
                case "formulae":
                case "indycar":
                case "nascar":
                case "motogp":
                    return SportCategory.MOTORSPORT;
            }
        }
        return SportCategory.GENERIC;
    }

    /**
     * Fails as soon as any item has a null source. An empty list, or one where every source is
     * set, yields a completed future holding that same list.
     */
    public static ResultFuture allOrFailure(List list) {
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (((MediaItemInfo) iterator.next()).source == null) {
                return LeagueUtils.failedFuture(new UnsupportedOperationException());
            }
        }
        return LeagueUtils.completedFuture(list);
    }

    /**
     * Both outcomes release the call from ReminderScheduler's tracking. A failure has no response
     * to close.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        Call current = ReminderScheduler.activeCall;
        ReminderScheduler.onCallDone(call);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        Call current = ReminderScheduler.activeCall;
        // The response body is closed after untracking so OkHttp can release the connection, since
        // nothing reads the body.
        ReminderScheduler.onCallDone(call);
        Closeable body = response.body();
        if (body != null) {
            body.close();
        }
    }

    @Override
    public Class getElementClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object create() {
        // Kind 2 gives an empty ArrayList, kind 14 a RecyclableResource, and any other kind a
        // DigestHasher over a fresh SHA-256 MessageDigest.
        switch (this.kind) {
            case 2:
                return new ArrayList();
            case 14:
                return new RecyclableResource();
            default:
                DigestHasher hasher = null;
                try {
                    hasher = new DigestHasher(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // If propagate returns instead of throwing, hasher stays null and create
                    // returns null.
                    ExceptionThrower.propagate(e);
                }
                return hasher;
        }
    }

    @Override
    public void onBind(UnknownSeekMap seekMap) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Formats as "CreationExtras.Key@" plus the hash in base 16, then the qualified name
            // of ContentHolder in angle brackets. A hashCode of 255 gives "ff", and a negative one
            // such as -1 gives "-1", because Integer.toString keeps the sign.
            case 27:
                int hash = hashCode();
                kotlin.text.CharsKt.checkRadix(16);
                String hex = Integer.toString(hash, 16);
                hex.getClass();
                return RequestFactory.concat5("CreationExtras.Key@", hex, "<", ReflectionHelper.classOf(ContentHolder.class).getQualifiedName(), ">");
            default:
                return super.toString();
        }
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // A missing or unopenable file surfaces as FileNotFoundException to the caller.
        return ParcelFileDescriptor.open(file, 268435456);
    }

    @Override
    public ArrayHolder createArray(int index) {
        // Ignores the index and always returns the shared ArrayHolders.INSTANCE.
        return ArrayHolders.INSTANCE;
    }

    @Override
    public void log(int result, Object error) {
        String name;
        // Code 9 and any unlisted code map to an empty name.
        switch (result) {
            case 1:
                name = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                name = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                name = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                name = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                name = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                name = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                name = "";
                break;
            case 10:
                name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only failures are logged
        if (result == 6 || result == 7 || result == 8) {
            Log.e("ProfileInstaller", name, (Throwable) error);
        }
    }

    @Override
    public void close(Object descriptor) throws IOException {
        ((ParcelFileDescriptor) descriptor).close();
    }

    @Override
    public SampleOutput createOutput(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BuilderResult build() {
        return new BuilderResult();
    }

    @Override
    public ResourceHandle transform(ResourceHandle resource, LoadOptions options) {
        // Walks from the resource to the frame loader's decoder data and takes a read-only view,
        // so converting it leaves the original buffer's position and limit untouched. The bytes
        // from ByteArrayPool.toBytes are wrapped in a new ValueBox.
        return new ValueBox(ByteArrayPool.toBytes(((ServiceDispatcher) ((ResponseHolder) resource.get()).state.frameLoader).decoder.data.asReadOnlyBuffer()));
    }

    /**
     * The owner argument is accepted but not stored; only the kind is kept.
     */
    public ProfileFileHandlerRoles(Object owner, byte kind) {
        this.kind = kind;
    }
}
