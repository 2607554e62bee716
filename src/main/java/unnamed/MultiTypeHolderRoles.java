/*
 * Holds one of several unrelated roles in a single object, selected by the byte kind and kept in
 * the untyped target, owner and payload fields, so each method either switches on kind or assumes
 * the constructor that set those fields. Kind 13 splits a linked chain of encoded elements into
 * QR-code style segments, sums their bit sizes and picks the smallest fitting version within a
 * range. Kind 15 builds a name{value, ...} string. Kind 24 turns section payloads into timed
 * samples on a track output and needs c() to run before b(). Kind 10 and the view kind settle
 * future results through v and y, and kind 6 and the default answer HTTP calls on the UI thread.
 */
package unnamed;

import app.fenvarex.player.BookmarkRemovedResponse;
import androidx.viewbinding.ViewBindings;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.playback.ui.overlay.view.GatedLinearLayout;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import app.fenvarex.player.ui.sports.myplayers.MyPlayersBrowseActivity;
import app.fenvarex.player.ui.sports.myteams.MyTeamsBrowseActivity;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import kotlin.io.CloseableKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * MultiTypeHolder's library roles that nothing creates: ZXing's minimal encoder (kind 13: the
 * encodation segments and their toString; the app encodes QR codes with the served com.google.zxing), media3's
 * MPEG-TS track format holder (tag 24) and Guava's MoreObjects.ToStringHelper (kind 15); media3's splice section
 * reader (b, c: its format holder) and the future callbacks of media3-session's controller cache (kind 10) and of
 * the control view's media route button (v, y). Left out.
 */
public final class MultiTypeHolderRoles implements ef1, q04 {
    /**
     * The kind selects the branch in toString, v, y, onFailure and onResponse. The meaning of
     * target, owner and payload changes with it, so their casts hold only for the constructor that
     * set the kind.
     */
    public byte kind;
    public Object target;
    public Object owner;
    public Object payload;

    public MultiTypeHolderRoles(String str, byte tagId) {
        this.kind = tagId;
        // Tag 24 prepares a track format with container type "video/mp2t" and sample type str. Any
        // other tag stores str as the name and uses one yy1 as both owner and payload: the head of
        // the chain that toString case 15 walks from its m field.
        switch (tagId) {
            case 24:
                eb1 trackFormat = new eb1();
                trackFormat.n = ht2.p("video/mp2t");
                trackFormat.o = ht2.p(str);
                this.target = new fb1(trackFormat);
                return;
            default:
                yy1 variantHolder = new yy1((byte) 10, false);
                this.owner = variantHolder;
                this.payload = variantHolder;
                this.target = str;
                return;
        }
    }

    public MultiTypeHolderRoles(mh channelHandle, p05 welcomeMenuIntentFactory, it2 grammarElementCode) {
        this.kind = 13;
        this.owner = channelHandle;
        this.target = new ArrayList();
        boolean gsSeparatorRequired = false;
        it2 currentElement = grammarElementCode;
        int byteBufferLength = 0;
        // Walks the chain through field e, adding each element's d to a running length until a
        // segment closes. Segments are inserted at index 0, so the list ends up in the reverse of
        // the walk order.
        while (currentElement != null) {
            int currentElementDataLen = currentElement.c;
            byteBufferLength += currentElement.d;
            it2 nextElement = currentElement.e;
            tt2 currentEncodation = currentElement.a;
            // A switch is needed when a BYTE element ends the chain with a nonzero c, or when the
            // next element's c differs. It forces the segment to close here and puts an ECI
            // segment ahead of it, because the ECI is inserted at index 0 afterwards.
            boolean currentReqSwitch = (currentEncodation == tt2.BYTE && nextElement == null && currentElementDataLen != 0) || (nextElement != null && currentElementDataLen != nextElement.c);
            if (currentReqSwitch) {
                gsSeparatorRequired = true;
            }
            // A segment closes at the end of the chain, when the encodation changes, or on a
            // switch. For example, three BYTE elements sharing c = 0 with d of 2, 3 and 1 form one
            // BYTE segment of length 6.
            if (nextElement == null || nextElement.a != currentEncodation || currentReqSwitch) {
                ((ArrayList) this.target).add(0, new jt2(this, currentEncodation, currentElement.b, currentElementDataLen, byteBufferLength));
                byteBufferLength = 0;
            }
            if (currentReqSwitch) {
                ((ArrayList) this.target).add(0, new jt2(this, tt2.ECI, currentElement.b, currentElement.c, 0));
            }
            currentElement = nextElement;
        }
        boolean gsIsFnc1 = channelHandle.l;
        u01 symbolRbthMapper = (u01) channelHandle.o;
        // With the flag set, the list must hold at least one segment, since get(0) is read
        // unchecked. If a switch occurred and the list does not already start with ECI, a zeroed
        // ECI goes first; FNC1_FIRST_POSITION then goes right after a leading ECI, or at the very
        // front.
        if (gsIsFnc1) {
            jt2 firstSymbol = (jt2) ((ArrayList) this.target).get(0);
            if (firstSymbol != null && firstSymbol.a != tt2.ECI && gsSeparatorRequired) {
                ((ArrayList) this.target).add(0, new jt2(this, tt2.ECI, 0, 0, 0));
            }
            jt2 initialSymbol = (jt2) ((ArrayList) this.target).get(0);
            ((ArrayList) this.target).add(initialSymbol.a == tt2.ECI ? 1 : 0, new jt2(this, tt2.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        int numMenuItems = welcomeMenuIntentFactory.a;
        // The count in field a is grouped as up to 9, 10 to 26, or above 26, and the switch on
        // r43.y's result sets the candidate bounds to 1–9, 10–26 or 27–40.
        int numSupportedColumns = r43.y(numMenuItems > 9 ? numMenuItems > 26 ? 3 : 2 : 1);
        int menuStartOffset;
        int maxMenuOffsetMinusOne;
        switch (numSupportedColumns) {
            case 0:
                maxMenuOffsetMinusOne = 9;
                menuStartOffset = 1;
                break;
            case 1:
                maxMenuOffsetMinusOne = 26;
                menuStartOffset = 10;
                break;
            default:
                maxMenuOffsetMinusOne = 40;
                menuStartOffset = 27;
                break;
        }
        // The total is computed once from the passed object, and that same figure is tested
        // against every candidate below.
        int menuHeight = computeMenuHeight(welcomeMenuIntentFactory);
        // Grow until the data fits, then shrink while the next smaller one still fits.
        int startIndex;
        // The upward search stops at the first candidate px0.c accepts; if none is accepted, it
        // reaches the range's upper bound without checking it.
        for (startIndex = numMenuItems; startIndex < maxMenuOffsetMinusOne; startIndex++) {
            if (px0.c(menuHeight, p05.a(startIndex), symbolRbthMapper)) {
                break;
            }
        }
        // The downward search never goes below the range's lower bound and stops as soon as the
        // next smaller candidate fails, giving the smallest fitting candidate reachable from the
        // start.
        for (; startIndex > menuStartOffset; startIndex--) {
            if (!px0.c(menuHeight, p05.a(startIndex - 1), symbolRbthMapper)) {
                break;
            }
        }
        this.payload = p05.a(startIndex);
    }

    // Sums the sizes of all segments for the given version.
    public int computeMenuHeight(p05 welcomeMenuIntentFactory) {
        ArrayList segments = (ArrayList) this.target;
        int size = segments.size();
        int heightCounter = 0;
        for (int index = 0; index < size; index++) {
            jt2 segment = (jt2) segments.get(index);
            int length = segment.d;
            tt2 encodation = segment.a;
            int modeBits = encodation.a(welcomeMenuIntentFactory);
            // Each segment costs modeBits from its encodation plus 4, then data bits chosen by
            // ordinal; ordinals 0 and 3, and any ordinal above 6, add nothing more.
            int tempHeight = modeBits + 4;
            switch (encodation.ordinal()) {
                case 1: {
                    // Ordinal 1 packs groups of three at 10 bits, plus 4 or 7 for one or two
                    // leftovers; a length of 8 gives 2*10 + 7 = 27 on top of the header.
                    int segmentLen = length / 3;
                    int remaining = length % 3;
                    tempHeight += segmentLen * 10;
                    if (remaining == 1) {
                        tempHeight += 4;
                    } else if (remaining == 2) {
                        tempHeight += 7;
                    }
                    break;
                }
                case 2: {
                    // Ordinal 2 packs pairs at 11 bits and a single leftover at 6; a length of 5
                    // gives 2*11 + 6 = 28.
                    int segmentLen = length / 2;
                    int tempLen = length % 2;
                    tempHeight += segmentLen * 11;
                    if (tempLen == 1) {
                        tempHeight += 6;
                    }
                    break;
                }
                case 4:
                    // Ordinal 4 counts segment.a() bytes at 8 bits each, not the stored length d.
                    tempHeight += segment.a() * 8;
                    break;
                case 5:
                    // Ordinal 5 replaces the total with modeBits + 12 whatever the length, and
                    // ordinal 6 charges 13 bits per unit of length.
                    tempHeight = modeBits + 12;
                    break;
                case 6:
                    tempHeight += length * 13;
                    break;
            }
            heightCounter += tempHeight;
        }
        return heightCounter;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                {
                    StringBuilder builder = new StringBuilder();
                    ArrayList segments = (ArrayList) this.target;
                    int size = segments.size();
                    jt2 previous = null;
                    // Joins the segments' own strings with commas and no spaces, in list order.
                    for (int i = 0; i < size; i++) {
                        jt2 segment = (jt2) segments.get(i);
                        if (previous != null) {
                            builder.append(",");
                        }
                        builder.append(segment.toString());
                        previous = segment;
                    }
                    return builder.toString();
                }
            case 15:
                {
                    StringBuilder builder = new StringBuilder(32);
                    builder.append((String) this.target);
                    builder.append('{');
                    // The name comes from target. Values start at the m of the head yy1 and follow
                    // each holder's m until null, separated by ", ".
                    yy1 holder = (yy1) ((yy1) this.payload).m;
                    String separator = "";
                    while (holder != null) {
                        Object value = holder.l;
                        builder.append(separator);
                        // An array is passed to deepToString wrapped in one more array and the
                        // outer brackets are cut: an int[] of 1 and 2 becomes "[[1, 2]]" and is
                        // appended as "[1, 2]". A null value prints as "null".
                        if (value != null && value.getClass().isArray()) {
                            String text = Arrays.deepToString(new Object[]{value});
                            builder.append(text, 1, text.length() - 1);
                        } else {
                            builder.append(value);
                        }
                        holder = (yy1) holder.m;
                        separator = ", ";
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    // More constructors of MultiTypeHolder that nothing calls (media3-session's controller cache, a player control
    // view holder, list and runnable holders).
    public MultiTypeHolderRoles(List list) {
        this.kind = 7;
        this.owner = list;
        // Builds two lists parallel to the input. For each df2, target gets a y54 built from its
        // b.l list and payload gets its c.a(), both at the same index.
        this.target = new ArrayList(list.size());
        this.payload = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((ArrayList) this.target).add(new y54((List) ((df2) list.get(i)).b.l));
            m9 formatSource = ((df2) list.get(i)).c;
            ((ArrayList) this.payload).add(formatSource.a());
        }
    }

    public MultiTypeHolderRoles() {
        this.kind = 9;
    }

    public MultiTypeHolderRoles(Runnable runnable) {
        this.kind = 11;
        // payload is a CopyOnWriteArrayList, so iterating it sees a snapshot that later changes do
        // not affect.
        this.payload = new CopyOnWriteArrayList();
        this.owner = new HashMap();
        this.target = runnable;
    }

    public MultiTypeHolderRoles(PlaybackHelper2 playbackHelper, TaggedHolder taggedHolder) {
        this.kind = 2;
        this.target = playbackHelper;
        this.payload = taggedHolder;
        this.owner = new LinkedHashSet();
    }

    /**
     * Kind 10's fields: owner holds the pending futures in g and the queued actions in h, target
     * is the key into both, and payload is the value that y passes on.
     */
    public MultiTypeHolderRoles(mo2 owner, no2 packageName, ko2 apiError, wm2 buffer2) {
        this.kind = 10;
        this.owner = owner;
        this.target = packageName;
        this.payload = buffer2;
    }

    /**
     * Kind 28 keeps the control view, the placeholder view to replace and its parent; the default
     * branches of v and y use them.
     */
    public MultiTypeHolderRoles(cc3 playerControlView, View view, ViewGroup viewGroup) {
        this.kind = 28;
        this.owner = playerControlView;
        this.target = view;
        this.payload = viewGroup;
    }

    @Override
    public void b(l73 bitReader) {
        ((aq4) this.payload).getClass();
        // b() depends on c() having set payload to the aligner and owner to the output.
        String str = uz4.a;
        aq4 alignedAudio = (aq4) this.payload;
        long timeUs;
        synchronized (alignedAudio) {
            long pesTimeUs = alignedAudio.c;
            // The -9223372036854775807L sentinel means no time. When field c holds it, d()
            // supplies the time; otherwise the time is c plus the offset b. Both reads are
            // synchronized on the aligner.
            timeUs = pesTimeUs != -9223372036854775807L ? pesTimeUs + alignedAudio.b : alignedAudio.d();
        }
        aq4 alignedAudio2 = (aq4) this.payload;
        long offsetUs;
        synchronized (alignedAudio2) {
            offsetUs = alignedAudio2.b;
        }
        // Nothing is written until both the time and the offset are set, so data arriving before
        // then is dropped.
        if (timeUs == -9223372036854775807L || offsetUs == -9223372036854775807L) {
            return;
        }
        fb1 format = (fb1) this.target;
        // When the offset differs from the format's field u, a copy with t set to the offset
        // replaces target and is sent to the output ahead of the sample, so later calls compare
        // against the new offset.
        if (offsetUs != format.u) {
            eb1 builder = format.a();
            builder.t = offsetUs;
            fb1 updatedFormat = new fb1(builder);
            this.target = updatedFormat;
            ((mr4) this.owner).d(updatedFormat);
        }
        // All remaining bytes in the reader go out as one sample at timeUs, with flags 1 and size
        // bytesLeft.
        int bytesLeft = bitReader.a();
        ((mr4) this.owner).f(bytesLeft, bitReader);
        ((mr4) this.owner).a(timeUs, 1, bytesLeft, 0, null);
    }

    @Override
    public void c(aq4 timestampAlignedAudio, c41 player, pu4 trackId) {
        // Stores the aligner for b(), calls a() and b() on trackId, asks the player for an output
        // with id field d and type 5, and sends that output the format built in the constructor.
        this.payload = timestampAlignedAudio;
        trackId.a();
        trackId.b();
        mr4 sampleOutput = player.q(trackId.d, 5);
        this.owner = sampleOutput;
        sampleOutput.d((fb1) this.target);
    }

    @Override
    public void v(Throwable throwable) {
        switch (this.kind) {
            case 10:
                // On failure, kind 10 only drops the pending future and the queued actions for
                // this key, so those actions never run.
                mo2 owner = (mo2) this.owner;
                n74 cachingControllerFutures = owner.g;
                no2 packageName = (no2) this.target;
                Future remove = (Future) cachingControllerFutures.remove(packageName);
                owner.h.remove(packageName);
                return;
            default:
                ((View) this.target).setVisibility(8);
                return;
        }
    }

    @Override
    public void y(Object obj) {
        switch (this.kind) {
            case 10:
                um2 playbackSession3 = (um2) obj;
                // Clears the same entries as v, but keeps the queued list to run once the result
                // is accepted.
                Future remove = (Future) ((mo2) this.owner).g.remove((no2) this.target);
                List list = (List) ((mo2) this.owner).h.remove((no2) this.target);
                // Nothing more happens if i.i() is true or the result is null, and the queued
                // actions are then discarded.
                if (((mo2) this.owner).i.i() || playbackSession3 == null) {
                    return;
                }
                ((mo2) this.owner).f.c(((wm2) this.payload).a, (wm2) this.payload, playbackSession3.a, playbackSession3.b);
                un2 mediaSession = ((mo2) this.owner).i;
                wm2 buffer2 = (wm2) this.payload;
                if (!mediaSession.x || !un2.j(buffer2)) {
                    mediaSession.e.getClass();
                }
                mo2 owner = (mo2) this.owner;
                Handler surface = owner.l;
                wm2 surfacePosition = (wm2) this.payload;
                long worker = owner.s;
                // Removing earlier 1001 messages for the same payload before posting leaves one
                // pending message per payload, delayed by s.
                surface.removeMessages(1001, surfacePosition);
                surface.sendMessageDelayed(surface.obtainMessage(1001, surfacePosition), worker);
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        lo2 action = (lo2) it.next();
                        // Each queued action receives the payload; a RemoteException is logged and
                        // the remaining actions still run.
                        try {
                            action.a((wm2) this.payload);
                        } catch (RemoteException e) {
                            vc5.M("MediaSessionLegacyStub", "Exception in " + ((wm2) this.payload), e);
                        }
                    }
                    return;
                }
                return;
            default:
                // The view kind swaps the result view in at the placeholder's index in its parent,
                // giving it the placeholder's layout params and the placeholder id, then shows it
                // and hands it to the control view's k.
                View view = (View) obj;
                ViewGroup viewGroup = (ViewGroup) this.payload;
                View view2 = (View) this.target;
                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                if (layoutParams != null) {
                    view.setId(R.id.exo_media_route_button_placeholder);
                    view.setLayoutParams(layoutParams);
                    int indexOfChild = viewGroup.indexOfChild(view2);
                    viewGroup.removeView(view2);
                    viewGroup.addView(view, indexOfChild);
                    view.setVisibility(0);
                    ((cc3) this.owner).k.h(view, true);
                    return;
                }
                // Without layout params nothing is swapped, and nl.o receives the message.
                nl.o("The media route button placeholder missing layout params.");
                return;
        }
    }

    // MultiTypeHolder's reply kinds that only left-out copies create: 6 (a category PIN reply) and the default, the player-favourites reply (kind 29, made only by ActionClickListenerRoles). Kind 19 (the favourite team POST of AnalyticsClient.postFavoriteTeam) stands in MultiTypeHolder.

    public void onFailure(Call call, IOException e) {
        // A canceled call produces no callback in either kind.
        boolean canceled = call.isCanceled();
        switch (this.kind) {
            case 6:
                if (!canceled) {
                    // The error is posted to the UI thread through the given activity, tagged with
                    // the path and "onError".
                    PlaybackUtils.runOnUiThread((Activity) this.target, "v2/user/profiles/category-preferences/pin", "onError", new DeleteCallback((SearchCallback2) this.payload, e, (byte) 28));
                    return;
                }
                return;
            default:
                if (!canceled) {
                    PlaybackUtils.runOnUiThread((BaseDrawerActivity) this.target, "v2/sports/favorites/player", "onError", new ErrorDispatcher((DispatchFunction) this.payload, e, (byte) 11));
                }
                return;
        }
    }

    public void onResponse(Call call, Response response) throws IOException {
        boolean successful = response.isSuccessful();
        String requestUrl = response.message();
        int responseCode = response.code();
        Object arg1 = this.target;
        switch (this.kind) {
            case 6:
                {
                    Activity activity = (Activity) arg1;
                    // A finishing or destroyed activity gets no callback; the response is closed
                    // here because its body will not be read.
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        response.close();
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            PinListener pinListener = (PinListener) this.owner;
                            SearchCallback2 searchCallback2 = (SearchCallback2) this.payload;
                            try {
                                String json = body.string();
                                // On success, AuthFailureGuard.onSuccess runs before parsing, and
                                // a parse failure becomes an error callback instead of a success.
                                if (successful) {
                                    AuthFailureGuard.INSTANCE.onSuccess();
                                    try {
                                        Object pinPayloadJsonResponse = PlaybackUtils.getGson().fromJson(json, app.fenvarex.player.PinData.class);
                                        PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/pin", "onSuccess", new DeleteCallback(pinListener, pinPayloadJsonResponse, (byte) 29));
                                    } catch (Exception e) {
                                        PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/pin", "onError", new DeleteCallback(searchCallback2, e, (byte) 0));
                                    }
                                } else {
                                    String message;
                                    try {
                                        // The error text prefers the message, then the error
                                        // field, then "API Error: " with the code and the status
                                        // message, such as "API Error: 404 Not Found". A body that
                                        // does not parse also gets this fallback.
                                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                                        message = apiError.getMessage();
                                        if (message == null) {
                                            message = apiError.getError();
                                        }
                                        if (message == null) {
                                            message = "API Error: " + responseCode + " " + requestUrl;
                                        }
                                    } catch (Exception e) {
                                        message = "API Error: " + responseCode + " " + requestUrl;
                                    }
                                    PlaybackUtils.runOnUiThread(activity, "v2/user/profiles/category-preferences/pin", "onError", new AuthRetryTask(searchCallback2, message, response, activity, (byte) 18));
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(body, t);
                                }
                            }
                            body.close();
                        }
                    }
                }
                return;
            default:
                {
                    Activity activity = (BaseDrawerActivity) arg1;
                    if (activity.isFinishing() || activity.isDestroyed()) {
                        response.close();
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            // Follows the same flow as kind 6, except that success parses an
                            // ApiResponse7 for the listener in owner and errors go to the dispatch
                            // function in payload.
                            PlayerFavoriteListener playerFavoriteListener = (PlayerFavoriteListener) this.owner;
                            DispatchFunction dispatchFunction = (DispatchFunction) this.payload;
                            try {
                                String json = body.string();
                                if (successful) {
                                    AuthFailureGuard.INSTANCE.onSuccess();
                                    try {
                                        Object apiResponse7FromJson = PlaybackUtils.getGson().fromJson(json, ApiResponse7.class);
                                        PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/player", "onSuccess", new ErrorDispatcher(playerFavoriteListener, apiResponse7FromJson, (byte) 12));
                                    } catch (Exception e) {
                                        PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/player", "onError", new ErrorDispatcher(dispatchFunction, e, (byte) 13));
                                    }
                                } else {
                                    String message;
                                    try {
                                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                                        message = apiError.getMessage();
                                        if (message == null) {
                                            message = apiError.getError();
                                        }
                                        if (message == null) {
                                            message = "API Error: " + responseCode + " " + requestUrl;
                                        }
                                    } catch (Exception e) {
                                        message = "API Error: " + responseCode + " " + requestUrl;
                                    }
                                    PlaybackUtils.runOnUiThread(activity, "v2/sports/favorites/player", "onError", new AuthRetryTask(dispatchFunction, message, response, activity, (byte) 14));
                                }
                            } catch (Throwable t) {
                                try {
                                    throw t;
                                } finally {
                                    CloseableKt.closeFinally(body, t);
                                }
                            }
                            body.close();
                        }
                    }
                }
                return;
        }
    }

    // From MultiTypeHolder: kind 23's position, read only by the left-out OverridingPlayer (kind 23 is made only by
    // the left-out PlayerViewController and PlaybackScreen).
    public long getPositionUs() {
        // Returns the captured position when one is set; otherwise returns the record's resume
        // position.
        Long capturedPosition = ((PlaybackApi) this.payload).getCapturedPosition();
        return capturedPosition != null ? capturedPosition : ((PlaybackRecord) this.target).getResumePosition();
    }
}
