/*
 * One class serves several unrelated roles, chosen by the byte kind that each constructor sets.
 * The roles are an emoji index built from a flatbuffer metadata table, a bitmap subtitle decoder
 * that turns segments into positioned cues, a session controller connection callback, OkHttp reply
 * handlers that parse JSON and post outcomes to the UI thread, and player facades. The facades
 * either forward to PlaybackApi or queue commands on an ActionDispatcher3. The four Object fields
 * owner, state, callback and extra hold different things for each kind, so every cast assumes the
 * constructor that built the instance.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import app.fenvarex.player.SportsHeroResponse;
import app.fenvarex.player.PlayerProfileResponse;
import unnamed.BaseDrawerActivity;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.zip.Inflater;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * unnamed.ApiResponseHandler's roles that nothing in the app creates: emoji2's metadata
 * repository (kind 11, the emoji lookup trie read from the font's metadata table), media3's PGS
 * bitmap subtitle decoder (kind 22) and media3-session's controller connection (kind 10); and, at
 * the end, the reply kinds and player roles that nothing creates. The app uses the served emoji2
 * and media3; the reply kinds it creates (3, 13, 14, 15, 16, 23) are the built ApiResponseHandler. This file stays out of the build
 * (build/left-out.txt).
 */
public final class ApiResponseHandlerRoles implements StreamDecoder, com.google.common.util.concurrent.FutureCallback {
    /**
     * Set once per instance; onFailure(Call, IOException) and onResponse pick their branch from
     * it.
     */
    public final byte kind;
    /**
     * Holds the metadata table for kind 11, the input buffer for kind 22 and the controller info
     * for kind 10. The reply handlers read it as the activity, and the player methods read it as a
     * PlaybackApi or a dispatcher.
     */
    public final Object owner;
    /**
     * Holds the code point chars for kind 11, the inflate output buffer for kind 22 and the
     * session for kind 10. The reply handlers read it as the tag string, and the player roles read
     * it as a holder, controller or overlay.
     */
    public Object state;
    /**
     * Holds the trie for kind 11, the decode state for kind 22 and the binder for kind 10; the
     * reply handlers read it as the error function.
     */
    public final Object callback;
    /**
     * Holds the Typeface for kind 11, the Inflater for kind 22 (created on first decode) and the
     * SessionHost for kind 10; the reply handlers read it as the success function.
     */
    public Object extra;

    /**
     * Kind 11 indexes every emoji entry in the metadata table. It reads the entry count from field
     * 6, allocates two chars per entry, writes each entry's code point into that array and puts
     * each entry into the MetadataTrie.
     */
    public ApiResponseHandlerRoles(Typeface value, Mp4Metadata atom) {
        this.kind = (byte) 11;
        this.extra = value;
        this.owner = atom;
        this.callback = new MetadataTrie(1024);
        // field 6 holds the vector of emoji entries; its length sits at the vector start
        int indirect = atom.offset(6);
        int count;
        // offset returns 0 when field 6 is absent, giving a count of 0. Otherwise the stored
        // relative offset is added to the field's position to reach the vector, and the vector's
        // first int is its length.
        if (indirect != 0) {
            int pos = indirect + atom.position;
            int vector = ((ByteBuffer) atom.buffer).getInt(pos) + pos;
            count = ((ByteBuffer) atom.buffer).getInt(vector);
        } else {
            count = 0;
        }
        // Two slots per entry because Character.toChars writes a surrogate pair for a code point
        // above U+FFFF; a BMP code point fills only the first slot, leaving the second as 0.
        this.state = new char[count * 2];
        // The same count is read again by the same steps and bounds the loop below.
        int indirect2 = atom.offset(6);
        int entryCount;
        if (indirect2 != 0) {
            int pos2 = indirect2 + atom.position;
            int vector2 = ((ByteBuffer) atom.buffer).getInt(pos2) + pos2;
            entryCount = ((ByteBuffer) atom.buffer).getInt(vector2);
        } else {
            entryCount = 0;
        }
        for (int i = 0; i < entryCount; i++) {
            EmojiMetadataItem emojiItem = new EmojiMetadataItem(this, i);
            MapIterator2 iter = emojiItem.getMetadataItem();
            int codepointVOff = iter.offset(4);
            // Field 4 holds the entry's code point, or 0 when absent; for example, entry 3 writes
            // at chars 6 and 7.
            Character.toChars(codepointVOff != 0 ? ((ByteBuffer) iter.buffer).getInt(codepointVOff + iter.position) : 0, (char[]) this.state, i * 2);
            MapIterator2 iter2 = emojiItem.getMetadataItem();
            // Field 16 is the vector of code points that form the sequence; a missing or empty one
            // fails checkArgument with the message below.
            int lenVOff = iter2.offset(16);
            int len;
            if (lenVOff != 0) {
                int pos = lenVOff + iter2.position;
                int vector = ((ByteBuffer) iter2.buffer).getInt(pos) + pos;
                len = ((ByteBuffer) iter2.buffer).getInt(vector);
            } else {
                len = 0;
            }
            ColumnViews.checkArgument("invalid metadata codepoint length", len > 0);
            MetadataTrie trie = (MetadataTrie) this.callback;
            MapIterator2 iter3 = emojiItem.getMetadataItem();
            int dataLenVOff = iter3.offset(16);
            int dataLen;
            if (dataLenVOff != 0) {
                int pos = dataLenVOff + iter3.position;
                int vector = ((ByteBuffer) iter3.buffer).getInt(pos) + pos;
                dataLen = ((ByteBuffer) iter3.buffer).getInt(vector);
            } else {
                dataLen = 0;
            }
            // The length is read once more and passed as the range 0 to dataLen-1; for example, a
            // three-code-point sequence is put with 0 and 2.
            trie.put(emojiItem, 0, dataLen - 1);
        }
    }

    @Override
    public void decode(byte[] image, int size, int codeType, OneShotFlag options, CueSink callback) {
        // The palette (colors), the pixel buffer (bitmapData) and the size fields live in the
        // decode state, so they persist across segments of one sample.
        SubtitleDecodeState decoder = (SubtitleDecodeState) this.callback;
        int[] scratch = decoder.colors;
        ParsableByteArray activeColors = decoder.bitmapData;
        ParsableByteArray colorEntries = (ParsableByteArray) this.state;
        ParsableByteArray inflatedData = (ParsableByteArray) this.owner;
        // Wraps the image so that parsing starts at codeType; each decode reuses the same buffer
        // object.
        inflatedData.resetData(size + codeType, image);
        inflatedData.setPosition(codeType);
        Inflater inflater = (Inflater) this.extra;
        // The Inflater is made on first use and kept in extra for later samples.
        if (inflater == null) {
            inflater = new Inflater();
            this.extra = inflater;
        }
        String device = androidx.media3.common.util.Util.DEVICE;
        // 0x78 marks a zlib-compressed payload
        if (inflatedData.bytesLeft() > 0 && inflatedData.peekUnsignedByte() == 120 && androidx.media3.common.util.Util.inflate(inflatedData, colorEntries, inflater)) {
            // After a successful inflate, the inflated bytes replace the input for parsing. If the
            // first byte is not 0x78, or inflation fails, the original bytes are parsed unchanged.
            byte[] inflated = colorEntries.data;
            inflatedData.resetData(colorEntries.limit, inflated);
        }
        // Clears state left from a previous sample so an unfinished display set does not carry
        // into this one.
        decoder.planeWidth = 0;
        decoder.planeHeight = 0;
        decoder.bitmapX = 0;
        decoder.bitmapY = 0;
        decoder.bitmapWidth = 0;
        decoder.bitmapHeight = 0;
        activeColors.resetLimit(0);
        decoder.colorsSet = false;
        ArrayList events = new ArrayList<>();
        // Each segment needs its 3-byte header (a type byte and a 16-bit length); a shorter tail
        // ends the loop.
        while (inflatedData.bytesLeft() >= 3) {
            int base = inflatedData.limit;
            int segType = inflatedData.readUnsignedByte();
            int size3 = inflatedData.readUnsignedShort();
            int nextPos = inflatedData.position + size3;
            SubtitleCue cue;
            // A length that runs past the end moves the position to the limit, which ends the
            // loop; nothing from that segment is used.
            if (nextPos > base) {
                inflatedData.setPosition(base);
                cue = null;
            } else {
                // Any type other than 128 only updates state and yields no cue; types without a
                // case are skipped by their length.
                if (segType != 128) {
                    switch (segType) {
                        case 20: {
                            // A palette segment is 2 header bytes plus 5 bytes per entry, so its
                            // length must leave remainder 2 when divided by 5; for example, 12
                            // gives 2 entries.
                            if (size3 % 5 != 2) {
                                break;
                            }
                            inflatedData.skipBytes(2);
                            // Palette entries not listed in this segment stay 0, which is fully
                            // transparent.
                            Arrays.fill(scratch, 0);
                            int count = size3 / 5;
                            for (int i = 0; i < count; i++) {
                                int indexA = inflatedData.readUnsignedByte();
                                int y = inflatedData.readUnsignedByte();
                                int cr = inflatedData.readUnsignedByte();
                                int cb = inflatedData.readUnsignedByte();
                                int alpha = inflatedData.readUnsignedByte();
                                double yVal = y;
                                double crAdj = cr - 128;
                                double cbAdj = cb - 128;
                                // Converts Y, Cr and Cb to red, green and blue, clamping each to
                                // 0..255, with alpha in the top byte; for example, Y=Cr=Cb=128
                                // with alpha 255 gives 0xFF808080.
                                int argbHigh = alpha << 24 | androidx.media3.common.util.Util.constrainValue((int) (1.402 * crAdj + yVal), 0, 255) << 16
                                        | androidx.media3.common.util.Util.constrainValue((int) (yVal - 0.34414 * cbAdj - crAdj * 0.71414), 0, 255) << 8;
                                scratch[indexA] = androidx.media3.common.util.Util.constrainValue((int) (cbAdj * 1.772 + yVal), 0, 255) | argbHigh;
                            }
                            decoder.colorsSet = true;
                            break;
                        }
                        case 21: {
                            // A bitmap segment starts with 3 skipped bytes and a flags byte, and
                            // bit 0x80 of the flags marks the fragment that begins the bitmap.
                            if (size3 < 4) {
                                break;
                            }
                            inflatedData.skipBytes(3);
                            boolean isFirst = (0x80 & inflatedData.readUnsignedByte()) != 0;
                            int remaining = size3 - 4;
                            if (isFirst) {
                                if (remaining < 7) {
                                    break;
                                }
                                // The beginning fragment carries a 24-bit length, then width and
                                // height. That length includes those 4 bytes, so 504 leaves 500
                                // bytes of pixel data, and the payload left in the segment is its
                                // length minus 11.
                                int packed = inflatedData.readUnsignedInt24();
                                if (packed < 4) {
                                    break;
                                }
                                decoder.bitmapWidth = inflatedData.readUnsignedShort();
                                decoder.bitmapHeight = inflatedData.readUnsignedShort();
                                packed -= 4;
                                activeColors.resetLimit(packed);
                                remaining = size3 - 11;
                            }
                            // Copies only as much as still fits between position and limit, so
                            // fragments build up until position reaches limit; bytes beyond the
                            // declared length are skipped along with the segment.
                            int rdPos = activeColors.position;
                            int wrPos = activeColors.limit;
                            if (rdPos < wrPos && remaining > 0) {
                                int toRead = Math.min(remaining, wrPos - rdPos);
                                inflatedData.readBytes(activeColors.data, rdPos, toRead);
                                activeColors.setPosition(rdPos + toRead);
                            }
                            break;
                        }
                        case 22:
                            // A placement segment needs 19 bytes: plane width and height, 11
                            // skipped bytes, then the bitmap's x and y.
                            if (size3 < 19) {
                                break;
                            }
                            decoder.planeWidth = inflatedData.readUnsignedShort();
                            decoder.planeHeight = inflatedData.readUnsignedShort();
                            inflatedData.skipBytes(11);
                            decoder.bitmapX = inflatedData.readUnsignedShort();
                            decoder.bitmapY = inflatedData.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int sourceLimit;
                    // A cue is built only if plane and bitmap sizes are nonzero, pixel data was
                    // declared and fully received, and a palette was set; otherwise the end
                    // segment just clears state.
                    if (decoder.planeWidth != 0 && decoder.planeHeight != 0 && decoder.bitmapWidth != 0 && decoder.bitmapHeight != 0
                            && (sourceLimit = activeColors.limit) != 0 && activeColors.position == sourceLimit && decoder.colorsSet) {
                        // Rewinds to read the run-length data from the start.
                        activeColors.setPosition(0);
                        int totalPixels = decoder.bitmapWidth * decoder.bitmapHeight;
                        int[] pixels = new int[totalPixels];
                        int x = 0;
                        while (x < totalPixels) {
                            int colorIndex = activeColors.readUnsignedByte();
                            int next;
                            // A nonzero byte is one pixel of that palette colour; a zero byte
                            // begins an escape whose details are in the next byte.
                            if (colorIndex != 0) {
                                next = x + 1;
                                pixels[x] = scratch[colorIndex];
                            } else {
                                int switchBits = activeColors.readUnsignedByte();
                                if (switchBits == 0) {
                                    // end of line
                                    continue;
                                }
                                // Bit 0x40 widens the run to 14 bits using the next byte, and bit
                                // 0x80 takes the colour from a following index instead of entry 0.
                                // For example, 00 83 07 writes 3 pixels of entry 7, and 00 45 10
                                // writes 1296 pixels of entry 0.
                                int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f : (switchBits & 0x3f) << 8 | activeColors.readUnsignedByte();
                                int runColor = (switchBits & 0x80) == 0 ? scratch[0] : scratch[activeColors.readUnsignedByte()];
                                next = runLength + x;
                                Arrays.fill(pixels, x, next, runColor);
                            }
                            x = next;
                        }
                        // Position and size are passed as fractions of the plane. For example, a
                        // 960x120 bitmap at (480, 900) on a 1920x1080 plane gives horizontal
                        // position 0.25, vertical position 900/1080, width 0.5 and height
                        // 120/1080.
                        Bitmap bitmap = Bitmap.createBitmap(pixels, decoder.bitmapWidth, decoder.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float left = decoder.bitmapX;
                        float cw = decoder.planeWidth;
                        float top = decoder.bitmapY;
                        float ch = decoder.planeHeight;
                        float right = decoder.bitmapWidth / cw;
                        float bottom = decoder.bitmapHeight / ch;
                        cue = new SubtitleCue(null, null, null, bitmap, top / ch, 0, 0, left / cw, 0, Integer.MIN_VALUE,
                                -3.4028235E38F, right, bottom, false, -16777216, Integer.MIN_VALUE, 0.0F, 0);
                    } else {
                        cue = null;
                    }
                    // State is cleared after every end segment, whether or not a cue was built, so
                    // the next display set starts empty.
                    decoder.planeWidth = 0;
                    decoder.planeHeight = 0;
                    decoder.bitmapX = 0;
                    decoder.bitmapY = 0;
                    decoder.bitmapWidth = 0;
                    decoder.bitmapHeight = 0;
                    activeColors.resetLimit(0);
                    decoder.colorsSet = false;
                }
                // Reading always resumes at the segment's declared end, skipping any bytes a case
                // left unread.
                inflatedData.setPosition(nextPos);
            }
            if (cue != null) {
                events.add(cue);
            }
        }
        // A group is delivered even when no cue was built.
        callback.accept(new SubtitleCueGroup(-9223372036854775807L, -9223372036854775807L, events));
    }

    /**
     * Kind 22: input and inflate buffers plus the decode state; extra stays null until the first
     * decode creates the Inflater.
     */
    public ApiResponseHandlerRoles() {
        this.kind = (byte) 22;
        this.owner = new ParsableByteArray();
        this.state = new ParsableByteArray();
        this.callback = new SubtitleDecodeState();
    }

    // Kind 10, media3-session's controller connection (its future callback); only the
    // unreached TaskRunnable kind 6 named it.
    @Override
    public void onFailure(Throwable error) {
        ((SessionHost) this.extra).pendingControllers.remove((Buffer2) this.owner);
        // After the controller leaves the pending set, its binder is disconnected.
        SessionNotifier.disconnect((BinderHolder) this.callback);
    }

    /**
     * Completes a controller connection. The controller leaves the pending set, is registered with
     * its granted commands and is sent a connection snapshot. Any path that does not reach a
     * successful send disconnects the binder, including a thrown exception, which is then
     * rethrown.
     */
    @Override
    public void onSuccess(Object value) {
        MediaSessionResult result = (MediaSessionResult) value;
        BinderHolder binder = (BinderHolder) this.callback;
        PlaybackSession3 session = (PlaybackSession3) this.state;
        SessionHost sessionHost = (SessionHost) this.extra;
        CopyOnWriteArraySet controllers = sessionHost.pendingControllers;
        ActiveMediaCache cache = sessionHost.connectedControllers;
        Buffer2 controllerInfo = (Buffer2) this.owner;
        // Removal happens before any check, so even a released session leaves no pending entry
        // behind.
        controllers.remove(controllerInfo);
        boolean success = false;
        try {
            connect: {
                // A session released before the result arrived sends nothing, and the binder is
                // disconnected at the end.
                if (session.isReleased()) {
                    break connect;
                }
                MediaControllerStub stub = (MediaControllerStub) controllerInfo.controllerCallback;
                stub.getClass();
                IBinder iBinder = ((ControllerBinder) stub.controller).binder;
                result.getClass();
                // A repeated request is only logged; addController below runs either way.
                if (cache.isConnected(controllerInfo)) {
                    Logger4.logWarning("MediaSessionStub", "Controller " + controllerInfo + " has sent connection request multiple times");
                }
                cache.addController(iBinder, controllerInfo, result.sessionCommands, result.playerCommands);
                SequenceTracker sequencer = cache.getSequencer(controllerInfo);
                // A controller with no sequencer after registration abandons the connection.
                if (sequencer == null) {
                    Logger4.logWarning("MediaSessionStub", "Ignoring connection request from unknown controller info");
                    break connect;
                }
                session.verifyThread();
                PlaybackSessionImpl player = session.player;
                PlaylistSnapshot playerInfo = session.playerInfo;
                session.verifyThread();
                PlayerCommandSet playerCommands = result.playerCommands;
                // The session's player info is copied, then filtered, before it goes into the
                // snapshot.
                PlaylistSnapshot filteredInfo = sessionHost.filterPlayerInfo(sessionHost.copyPlayerInfo(playerInfo));
                // For a registered controller, the filtered timeline and track info are also
                // stored on its record, with the cache's lock asserted.
                if (cache.isConnected(controllerInfo)) {
                    TimelineSnapshot timeline = filteredInfo.timeline;
                    PlaylistSnapshotAppender trackInfo = filteredInfo.trackInfo;
                    cache.assertLocked();
                    ControllerInfoHolder holder = (ControllerInfoHolder) ((ControllerRecordMap) cache.controllerRecords).get(controllerInfo);
                    if (holder != null) {
                        holder.timeline = timeline;
                        holder.trackInfo = trackInfo;
                    }
                }
                MediaSession.Token token = ((MediaSessionCallbackBase) session.legacyStub.sessionCompat.impl).tokenHolder.token;
                session.verifyThread();
                // Values from the connection result take priority; a null customLayout, button
                // preferences or extras falls back to the session's own.
                ImmutableList2 customLayout = result.customLayout;
                if (customLayout == null) {
                    session.verifyThread();
                    customLayout = session.customLayout;
                }
                ImmutableList2 buttonPreferences = result.mediaButtonPreferences;
                if (buttonPreferences == null) {
                    session.verifyThread();
                    buttonPreferences = session.mediaButtonPreferences;
                }
                session.verifyThread();
                ImmutableList2 commandButtons = session.commandButtons;
                SessionCommandSet sessionCommands = result.sessionCommands;
                PlayerCommandSet availableCommands = player.getAvailableCommands();
                Bundle tokenExtras = session.token.impl.extras;
                // The token extras are copied into a new Bundle before being handed to
                // ControllerResult.
                Bundle bundle = new Bundle(tokenExtras);
                Bundle extras = result.extras;
                if (extras == null) {
                    session.verifyThread();
                    extras = session.sessionExtras;
                }
                ControllerResult controllerResult = new ControllerResult(sessionHost, customLayout, buttonPreferences, commandButtons,
                        sessionCommands, playerCommands, availableCommands, bundle, extras, filteredInfo, token);
                // Release is checked again after building the result, so a release in between
                // stops the send.
                if (session.isReleased()) {
                    break connect;
                }
                try {
                    // The sequence number is taken just before the send, and the snapshot is built
                    // for the controller's interface version.
                    int sequence = sequencer.nextSequenceNumber();
                    Bundle snapshot = controllerResult.toBundle(controllerInfo.interfaceVersion);
                    ((ControllerBinder) binder).onConnected(sequence, snapshot);
                    success = true;
                } catch (RemoteException e) {
                    // the controller is gone; it is disconnected below
                }
                if (success && (!session.notificationControllerConnected || !PlaybackSession3.isNotificationController(controllerInfo))) {
                    session.callback.getClass();
                }
            }
        } catch (Throwable t) {
            // If an exception occurs after a successful send, the connection is kept; otherwise
            // the binder is disconnected before the exception propagates.
            if (!success) {
                SessionNotifier.disconnect(binder);
            }
            throw t;
        }
        // Every early break and a RemoteException reach this point with success still false.
        if (!success) {
            SessionNotifier.disconnect(binder);
        }
    }

    /**
     * Kind 10: the host holding the pending and connected controller sets, the connecting
     * controller, the session and the binder to reply on.
     */
    public ApiResponseHandlerRoles(SessionHost host, Buffer2 controllerInfo, PlaybackSession3 session, BinderHolder binder) {
        this.kind = (byte) 10;
        this.extra = host;
        this.owner = controllerInfo;
        this.state = session;
        this.callback = binder;
    }

    // ---- ApiResponseHandler's reply kinds that nothing in the app creates
    // (0-2, 4-9, 12, 26-28 and the default, the player profile reply) with their handle methods, and the
    // player roles that nothing creates (the PlaybackSurface and PlaybackApi members and their constructors over
    // PlaybackController2, PlaybackSessionHolder, MultiTypeHolder, SourceProvider and ConfigLock).

    private void handleTrackResponse(Call call, Response response) throws IOException {
        // Kind 7 reply. Status code and message are captured first so the fallback error text can
        // use them even when the body is unusable.
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        // A finishing or destroyed activity gets nothing, and the response is closed to free its
        // connection; a null body returns with nothing posted.
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        // The activity is in owner, the tag passed with each event in state, the success function
        // in extra and the error function in callback.
        String tag = (String) this.state;
        ValueTransform onSuccess = (ValueTransform) this.extra;
        ValueTransform onError = (ValueTransform) this.callback;
        try {
            String str = body.string();
            // On 2xx, AuthFailureGuard hears of the success before parsing, so even a malformed
            // body counts. The MediaResponse goes to the success function through DeleteCallback
            // 26, and a Gson failure goes to the error function with 27.
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    MediaResponse result = PlaybackUtils.getGson().fromJson(str, MediaResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 26));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 27));
                }
            } else {
                String errorMsg;
                // The error text falls back from the reply's message, to its error, to the status
                // line; for example, a 503 Service Unavailable reply whose body is {} or not JSON
                // yields API Error: 503 Service Unavailable.
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                // AuthRetryTask receives the response and the activity along with the text, under
                // byte 27.
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 27));
            }
        } catch (Throwable t) {
            // A throwable from reading, parsing or posting closes the body via closeQuietly, with
            // that throwable attached, and is then rethrown.
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        // On the normal path, the body is closed after posting.
        body.close();
    }

    /**
     * Kind 8 reply, same steps as kind 7. A FeedResponse goes to the success function through
     * DeleteCallback 29, a parse failure goes through ResultDispatcher 0, and a non-2xx reply
     * becomes AuthRetryTask 28.
     */
    private void handleAlbumResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ValueTransform onSuccess = (ValueTransform) this.extra;
        ValueTransform onError = (ValueTransform) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    FeedResponse result = PlaybackUtils.getGson().fromJson(str, FeedResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 29));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 0));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 28));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 9 reply, again a FeedResponse, but both outcomes of a 2xx use ResultDispatcher: 2 for
     * success and 3 for a parse failure. A non-2xx reply uses AuthRetryTask 29.
     */
    private void handleArtistResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ValueTransform onSuccess = (ValueTransform) this.extra;
        ValueTransform onError = (ValueTransform) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    FeedResponse result = PlaybackUtils.getGson().fromJson(str, FeedResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 2));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 3));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 29));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 12 follows the onResponse contract and parses a TrendingResponse. Non-success results
     * go to an AuthRetryTask.
     */
    private void handleSeasonResponse(Call call, Response response) throws IOException {
        // Here both handlers are Function1 values rather than ValueTransform, and a failure
        // outside 2xx uses AuthRetryTask 14.
        String message = response.message();
        int code = response.code();
        Activity a = (Activity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    TrendingResponse result = PlaybackUtils.getGson().fromJson(str, TrendingResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ResultDispatcher(onSuccess, result, (byte) 6));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ResultDispatcher(onError, e, (byte) 7));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 26 reply. Owner must be a BaseDrawerActivity, or the cast throws before any other
     * check. A CricketersResponse goes out through ErrorDispatcher 21, a parse failure through 22,
     * and a non-2xx reply through AuthRetryTask 14.
     */
    private void handleVideoResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    CricketersResponse result = PlaybackUtils.getGson().fromJson(str, CricketersResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 21));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 22));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 27 reply with owner cast to BaseDrawerActivity. A SportsCategoriesResponse goes out
     * through ErrorDispatcher 24, a parse failure through 25, and a non-2xx reply through
     * AuthRetryTask 14.
     */
    private void handleNewsResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (BaseDrawerActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        Function1 onSuccess = (Function1) this.extra;
        Function1 onError = (Function1) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    SportsCategoriesResponse result = PlaybackUtils.getGson().fromJson(str, SportsCategoriesResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 24));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 25));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    /**
     * Kind 28 reply: owner must be a PlayerProfileActivity and callback a PlayerProfileCallback. A
     * PlayerProfileResponse goes out through ErrorDispatcher 27, a parse failure through 28, and a
     * non-2xx reply through AuthRetryTask 14.
     */
    private void handlePlayerProfileResponse(Call call, Response response) throws IOException {
        String message = response.message();
        int code = response.code();
        Activity a = (PlayerProfileActivity) this.owner;
        if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
        ResponseBody body = response.body();
        if (body == null) return;
        String tag = (String) this.state;
        ValueTransform onSuccess = (ValueTransform) this.extra;
        PlayerProfileCallback onError = (PlayerProfileCallback) this.callback;
        try {
            String str = body.string();
            if (response.isSuccessful()) {
                AuthFailureGuard.INSTANCE.onSuccess();
                try {
                    PlayerProfileResponse result = PlaybackUtils.getGson().fromJson(str, PlayerProfileResponse.class);
                    PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatcher(onSuccess, result, (byte) 27));
                } catch (Exception e) {
                    PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatcher(onError, e, (byte) 28));
                }
            } else {
                String errorMsg;
                try {
                    GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                    errorMsg = error.getMessage();
                    if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
            }
        } catch (Throwable t) {
            try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
        }
        body.close();
    }

    @Override
    public void onStart() {
        // Queues a StepCommand with byte 0, built from the StepRunner in extra, on the dispatcher
        // in owner; onComplete queues the same with byte 1.
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        StepRunner stepRunner = (StepRunner) this.extra;
        actionDispatcher3.invoke(new StepCommand(stepRunner, (byte) 0));
    }

    /**
     * Like the other one-line player methods below, this forwards unchanged to the PlaybackApi in
     * owner, so owner must hold one.
     */
    @Override
    public void setDrmInfo(DrmInfo drmInfo) {
        ((PlaybackApi) this.owner).setDrmInfo(drmInfo);
    }

    @Override
    public int getReplacementMode() {
        // Returns the same constant for every kind.
        return 2;
    }

    @Override
    public void onControlsUpdate() {
        // Queues an ActionTask3 with byte 3 around the PlayerControls2 in callback.
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlayerControls2 playerControls2 = (PlayerControls2) this.callback;
        actionDispatcher3.invoke(new ActionTask3(playerControls2, (byte) 3));
    }

    @Override
    public GroupCommand getCurrentTune() {
        return ((PlaybackApi) this.owner).getCurrentTune();
    }

    @Override
    public void onSeek(long position) {
        // Queues an ActionSupplier carrying the seek position and byte 3 for the
        // PlaybackController in state. The onPlayerReady, onPlayerStarted, onPlayerPaused and
        // onPlayerStopped methods queue a PlayerCommand for the same controller with 0, 1, 2 and
        // 3.
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new ActionSupplier(playbackController, position, (byte) 3));
    }

    @Override
    public void addSubtitle(SideloadedSubtitle subtitle) {
        ((PlaybackApi) this.owner).addSubtitle(subtitle);
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // Handles a transport failure for a reply kind. A cancelled call posts nothing; otherwise
        // the IOException goes to the error function in callback on the activity's UI thread,
        // under the tag in state, with each kind using its own wrapper and byte.
        switch (kind) {
            case 0:
                // Cancellation is checked first, so a cancelled request never reaches a screen.
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 1));
                return;
            case 1:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 4));
                return;
            case 2:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 7));
                return;
            case 4:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 16));
                return;
            case 5:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((Function1) this.callback, iOException, (byte) 19));
                return;
            // Kinds 6, 7 and 8 read callback as a ValueTransform; kind 9 does too, but uses
            // ResultDispatcher instead of DeleteCallback.
            case 6:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((ValueTransform) this.callback, iOException, (byte) 22));
                return;
            case 7:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((ValueTransform) this.callback, iOException, (byte) 25));
                return;
            case 8:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new DeleteCallback((ValueTransform) this.callback, iOException, (byte) 28));
                return;
            case 9:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new ResultDispatcher((ValueTransform) this.callback, iOException, (byte) 1));
                return;
            case 12:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((Activity) this.owner, (String) this.state, "onError", new ResultDispatcher((Function1) this.callback, iOException, (byte) 5));
                return;
            // Kinds 26 and 27 cast owner to BaseDrawerActivity, and 28 casts it to
            // PlayerProfileActivity.
            case 26:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((Function1) this.callback, iOException, (byte) 20));
                return;
            case 27:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((Function1) this.callback, iOException, (byte) 23));
                return;
            case 28:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((PlayerProfileActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((PlayerProfileCallback) this.callback, iOException, (byte) 26));
                return;
            // Any kind without a case lands here, which expects a PlayerProfileActivity in owner
            // and a DispatchTransform in callback.
            default:
                if (call.isCanceled()) return;
                PlaybackUtils.runOnUiThread((PlayerProfileActivity) this.owner, (String) this.state, "onError", new ErrorDispatcher((DispatchTransform) this.callback, iOException, (byte) 29));
                return;
        }
    }

    @Override
    public Long getDuration() {
        return ((PlaybackApi) this.owner).getDuration();
    }

    @Override
    public ValueProvider getValueProvider() {
        return ((PlaybackApi) this.owner).getValueProvider();
    }

    @Override
    public void onPlayerReady() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new PlayerCommand(playbackController, (byte) 0));
    }

    @Override
    public float getVolume() {
        return ((PlaybackApi) this.owner).getVolume();
    }

    @Override
    public void stop() {
        ((PlaybackApi) this.owner).stop();
    }

    @Override
    public void setLanguage(String language) {
        // A null language throws NullPointerException here, before the player is reached.
        language.getClass();
        ((PlaybackApi) this.owner).setLanguage(language);
    }

    @Override
    public void onPlayerStarted() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new PlayerCommand(playbackController, (byte) 1));
    }

    @Override
    public Long getPosition() {
        return ((PlaybackApi) this.owner).getPosition();
    }

    @Override
    public void prepare() {
        // Prepares the player held by state, then plays only if playPending is set. The flag is
        // cleared either way, so a later prepare does not start playback again unless something
        // sets it anew.
        PlaybackSessionHolder playbackSessionHolder = (PlaybackSessionHolder) this.state;
        PlaybackApi playbackApi = (PlaybackApi) playbackSessionHolder.player;
        playbackApi.prepare();
        if (playbackSessionHolder.playPending) {
            playbackApi.play();
        }
        playbackSessionHolder.playPending = false;
    }

    @Override
    public void setVolume(float volume) {
        ((PlaybackApi) this.owner).setVolume(volume);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Kinds 0, 1, 2, 4, 5 and 6 are handled inline; 7, 8, 9, 12, 26, 27 and 28 use the methods
        // above; every other kind takes the default branch. Each branch follows the steps
        // described for handleTrackResponse.
        switch (kind) {
            case 0: {
                // Kind 0: an ApiResponse goes through DeleteCallback 2, a parse failure through 3,
                // and a non-2xx reply through AuthRetryTask 19.
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                // A finishing or destroyed activity gets nothing, and the response is closed; a
                // null body returns with nothing posted.
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                Function1 onSuccess = (Function1) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        // Success is reported to AuthFailureGuard before parsing, so it holds even
                        // if parsing then fails.
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            ApiResponse result = PlaybackUtils.getGson().fromJson(str, ApiResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 2));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 3));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            // If the parsed GenericResponse has no message but has the error
                            // expired, the text becomes expired, and the status line is used only
                            // when both are null.
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 19));
                    }
                } catch (Throwable t) {
                    // Closes the body with the throwable attached, then rethrows it.
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            // Kind 1: the success function is a ResultCallback. A MediaResponse goes through
            // DeleteCallback 5, a parse failure through 6, and a non-2xx reply through
            // AuthRetryTask 20.
            case 1: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ResultCallback onSuccess = (ResultCallback) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            MediaResponse result = PlaybackUtils.getGson().fromJson(str, MediaResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 5));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 6));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 20));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            // Kind 2: an ApiResponse goes to a ResultCallback through DeleteCallback 8, a parse
            // failure through 9, and a non-2xx reply through AuthRetryTask 21.
            case 2: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ResultCallback onSuccess = (ResultCallback) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            ApiResponse result = PlaybackUtils.getGson().fromJson(str, ApiResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 8));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 9));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 21));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            // Kind 4: a TrendingResponse goes through DeleteCallback 17, a parse failure through
            // 18, and a non-2xx reply through AuthRetryTask 24.
            case 4: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ValueTransform onSuccess = (ValueTransform) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            TrendingResponse result = PlaybackUtils.getGson().fromJson(str, TrendingResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 17));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 18));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 24));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            // Kind 5: a StatusPayload goes through DeleteCallback 20, a parse failure through 21,
            // and a non-2xx reply through AuthRetryTask 25.
            case 5: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ValueTransform onSuccess = (ValueTransform) this.extra;
                Function1 onError = (Function1) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            StatusPayload result = PlaybackUtils.getGson().fromJson(str, StatusPayload.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 20));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 21));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 25));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            // Kind 6: both handlers are ValueTransform. A MediaResponse goes through
            // DeleteCallback 23, a parse failure through 24, and a non-2xx reply through
            // AuthRetryTask 26.
            case 6: {
                String message = response.message();
                int code = response.code();
                Activity a = (Activity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                ValueTransform onSuccess = (ValueTransform) this.extra;
                ValueTransform onError = (ValueTransform) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            MediaResponse result = PlaybackUtils.getGson().fromJson(str, MediaResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new DeleteCallback(onSuccess, result, (byte) 23));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new DeleteCallback(onError, e, (byte) 24));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 26));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
            // These kinds run the same steps in their own methods, each with its own result type
            // and bytes.
            case 7: handleTrackResponse(call, response); return;
            case 8: handleAlbumResponse(call, response); return;
            case 9: handleArtistResponse(call, response); return;
            case 12: handleSeasonResponse(call, response); return;
            case 26: handleVideoResponse(call, response); return;
            case 27: handleNewsResponse(call, response); return;
            case 28: handlePlayerProfileResponse(call, response); return;
            // Every other kind, 3, 10, 11 and 13 to 25 among them, lands here with owner cast to
            // PlayerProfileActivity. A ProfileResponse goes through ErrorDispatchTask 0, a parse
            // failure through 1, and a non-2xx reply through AuthRetryTask 14.
            default: {
                String message = response.message();
                int code = response.code();
                Activity a = (PlayerProfileActivity) this.owner;
                if (a.isFinishing() || a.isDestroyed()) { response.close(); return; }
                ResponseBody body = response.body();
                if (body == null) return;
                String tag = (String) this.state;
                Function1 onSuccess = (Function1) this.extra;
                DispatchTransform onError = (DispatchTransform) this.callback;
                try {
                    String str = body.string();
                    if (response.isSuccessful()) {
                        AuthFailureGuard.INSTANCE.onSuccess();
                        try {
                            ProfileResponse result = PlaybackUtils.getGson().fromJson(str, ProfileResponse.class);
                            PlaybackUtils.runOnUiThread(a, tag, "onSuccess", new ErrorDispatchTask(onSuccess, result, (byte) 0));
                        } catch (Exception e) {
                            PlaybackUtils.runOnUiThread(a, tag, "onError", new ErrorDispatchTask(onError, e, (byte) 1));
                        }
                    } else {
                        String errorMsg;
                        try {
                            GenericResponse error = PlaybackUtils.getGson().fromJson(str, GenericResponse.class);
                            errorMsg = error.getMessage();
                            if (errorMsg == null) { errorMsg = error.getError(); if (errorMsg == null) errorMsg = "API Error: " + code + " " + message; }
                        } catch (Exception e) { errorMsg = "API Error: " + code + " " + message; }
                        PlaybackUtils.runOnUiThread(a, tag, "onError", new AuthRetryTask(onError, errorMsg, response, a, (byte) 14));
                    }
                } catch (Throwable t) {
                    try { throw t; } finally { SportsUiUtils.closeQuietly(body, t); }
                }
                body.close();
                return;
            }
        }
    }

    @Override
    public Long getBufferedPosition() {
        return ((PlaybackApi) this.owner).getBufferedPosition();
    }

    @Override
    public void tune(GroupCommand request) {
        // A null request throws NullPointerException before anything runs. The request then goes
        // first to the dispatcher in callback, and only after the controller and holder are
        // updated to the dispatcher in extra.
        request.getClass();
        ((ActionDispatcher3) this.callback).invoke(request);
        PlaybackSessionHolder playbackSessionHolder = (PlaybackSessionHolder) this.state;
        LazyProvider controllerProvider = (LazyProvider) playbackSessionHolder.controllerProvider;
        PlaybackController playbackController = (PlaybackController) controllerProvider.get();
        // Only a tune that replaces a current one sets tuneChanged; a first tune leaves it as it
        // was.
        if (playbackController.currentTune != null) {
            playbackController.tuneChanged = true;
        }
        ((PlaybackController) controllerProvider.get()).reportEvent("new_tune");
        // Clearing playPending means a prepare after this tune does not start playback until the
        // flag is set again.
        playbackSessionHolder.started = false;
        playbackSessionHolder.playPending = false;
        ((ActionDispatcher3) this.extra).invoke(request);
    }

    @Override
    public TrackInfo getTrackInfo() {
        return ((PlaybackApi) this.owner).getTrackInfo();
    }

    @Override
    public void seekTo(long position, SeekSupport mode) {
        ((PlaybackApi) this.owner).seekTo(position, mode);
    }

    @Override
    public boolean canSeekTo(long position) {
        return ((PlaybackApi) this.owner).canSeekTo(position);
    }

    @Override
    public void pause() {
        ((PlaybackApi) this.owner).pause();
    }

    @Override
    public void onPlayerStopped() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new PlayerCommand(playbackController, (byte) 3));
    }

    @Override
    public void onComplete() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        StepRunner stepRunner = (StepRunner) this.extra;
        actionDispatcher3.invoke(new StepCommand(stepRunner, (byte) 1));
    }

    @Override
    public void play() {
        ((PlaybackApi) this.owner).play();
    }

    @Override
    public PlaybackStatus getStatus() {
        return ((PlaybackApi) this.owner).getStatus();
    }

    @Override
    public void onPlayerPaused() {
        ActionDispatcher3 actionDispatcher3 = (ActionDispatcher3) this.owner;
        PlaybackController playbackController = (PlaybackController) this.state;
        actionDispatcher3.invoke(new PlayerCommand(playbackController, (byte) 2));
    }

    @Override
    public void setMuted(boolean muted) {
        ((PlaybackApi) this.owner).setMuted(muted);
    }

    public ApiResponseHandlerRoles(PlaybackController2 playbackController2, NowPlayingBridge nowPlayingBridge, BackPressHandler backPressHandler, ActionTask3 actionTask3) {
        this.kind = (byte) 25;
        // Kind 25: the PlaybackController2 goes in owner, the bridge in state (it must not be
        // null), the back press handler in callback and the ActionTask3 in extra.
        nowPlayingBridge.getClass();
        this.owner = playbackController2;
        this.state = nowPlayingBridge;
        this.callback = backPressHandler;
        this.extra = actionTask3;
    }

    public ApiResponseHandlerRoles(PlaybackSessionHolder holder, ActionDispatcher3 action, ActionDispatcher3 mediaItem) {
        // Kind 19: the holder's player becomes owner, which the forwarding methods cast to
        // PlaybackApi; callback and extra are the two dispatchers that tune calls, in that order.
        this.kind = (byte) 19;
        this.state = holder;
        this.callback = action;
        this.extra = mediaItem;
        this.owner = (PlaybackApi) holder.player;
    }

    public ApiResponseHandlerRoles(MultiTypeHolder holder, PlaybackControls overlay, PlaybackSession3Host host, ControllerCallback group) {
        // Kind 20: the holder whose target decides isUsable, and the overlay whose default focus
        // and buttons selectTypeface reads; the overlay must not be null.
        this.kind = (byte) 20;
        overlay.getClass();
        this.owner = holder;
        this.state = overlay;
        this.callback = host;
        this.extra = group;
    }

    public ApiResponseHandlerRoles(SourceProvider sourceProvider, SourceSpec sourceSpec, DataStore store) {
        // Kind 21 leaves state null.
        this.kind = (byte) 21;
        this.owner = sourceProvider;
        this.callback = sourceSpec;
        this.extra = store;
    }

    public ApiResponseHandlerRoles(ConfigLock text, IndexedSelection selection, IndexedSelection predicate, IndexedSelection headline) {
        // Kind 17: owner becomes a one-element list holding text, or ConfigLock.DEFAULT_LIST when
        // text is null.
        this.kind = (byte) 17;
        ImmutableList2 list;
        if (text != null) {
            list = ImmutableList2.of(text);
        } else {
            ImmutableListIterator emptyIterator = ImmutableList2.EMPTY_ITERATOR;
            list = ConfigLock.DEFAULT_LIST;
        }
        this.owner = list;
        this.state = selection;
        this.callback = predicate;
        this.extra = headline;
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<PlaybackSnapshot2> stateSource() {
        return ((PlaybackApi) this.owner).stateSource();
    }

    @Override
    public SeekSupport getSeekMode() {
        return ((PlaybackApi) this.owner).getSeekMode();
    }

    @Override
    public PlaybackSession currentSession() {
        return ((PlaybackApi) this.owner).currentSession();
    }

    @Override
    public MediaItemInfo2 getCurrentItem() {
        return ((PlaybackApi) this.owner).getCurrentItem();
    }

    @Override
    public void open(GuideSessionRequest request) {
        ((PlaybackApi) this.owner).open(request);
    }

    @Override
    public void resume() {
        ((PlaybackApi) this.owner).resume();
    }

    @Override
    public void retry() {
        ((PlaybackApi) this.owner).retry();
    }

    @Override
    public void retryLoad() {
        ((PlaybackApi) this.owner).retryLoad();
    }

    @Override
    public void skipNext() {
        ((PlaybackApi) this.owner).skipNext();
    }

    @Override
    public void skipPrevious() {
        ((PlaybackApi) this.owner).skipPrevious();
    }

    @Override
    public void setCaptionsEnabled(boolean enabled) {
        ((PlaybackApi) this.owner).setCaptionsEnabled(enabled);
    }

    @Override
    public void setQuality(String quality) {
        ((PlaybackApi) this.owner).setQuality(quality);
    }

    @Override
    public void selectTrack(String id) {
        ((PlaybackApi) this.owner).selectTrack(id);
    }

    // ApiResponseHandler's player overlay focus choice, which only the left-out second player
    // stack (PanelReducer, NavigationAction, FocusNavigator, QueryTransformer) calls.
    public static PlayerEvent findTypeface(ApiResponseHandler handler) {
        // Runs the handler's own focus choice, starting from the default focus of its overlay.
        return handler.selectTypeface(((PlaybackControls) handler.state).defaultFocus);
    }

    /**
     * Returns a focus event for the first usable item among the given item, then the overlay's
     * default focus, then the overlay's buttons in order; if none is usable, the given item is
     * kept. For example, a hidden focused item, an unselectable default and buttons [hidden A,
     * usable B] give B.
     */
    public PlayerEvent selectTypeface(ContentItem focusedItem) {
        PlaybackControls controls = (PlaybackControls) this.state;
        focusedItem.getClass();
        boolean usable = isUsable(focusedItem);
        Object found = null;
        ContentItem fallback;
        if (usable) {
            fallback = focusedItem;
        } else {
            fallback = null;
        }
        if (fallback == null) {
            fallback = controls.defaultFocus;
            if (!isUsable(fallback)) {
                fallback = null;
            }
            if (fallback == null) {
                Iterator iterator = controls.buttons.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (isUsable((ContentItem) candidate)) {
                        found = candidate;
                        break;
                    }
                }
                ContentItem firstUsable = (ContentItem) found;
                if (firstUsable != null) {
                    focusedItem = firstUsable;
                }
            } else {
                focusedItem = fallback;
            }
        } else {
            focusedItem = fallback;
        }
        return new PlayerEvent(LeagueScheduleUtils.singletonListOf(new FocusEvent(focusedItem)));
    }

    public boolean isUsable(ContentItem item) {
        // A null item throws NullPointerException. Otherwise the item is usable only if the item
        // source in owner's target reports it both selectable and visible.
        item.getClass();
        return ((ItemSource2) ((MultiTypeHolder) this.owner).target).isSelectable(item) && ((ItemSource2) ((MultiTypeHolder) this.owner).target).isVisible(item);
    }
}
