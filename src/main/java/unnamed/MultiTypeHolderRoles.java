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
 * Library roles that stood in MultiTypeHolder and that nothing creates: ZXing's minimal encoder (kind 13: the
 * encodation segments and their toString; the app encodes QR codes with the served com.google.zxing), media3's
 * MPEG-TS track format holder (tag 24) and Guava's MoreObjects.ToStringHelper (kind 15). Left out.
 */
public final class MultiTypeHolderRoles {
    public byte kind;
    public Object target;
    public Object owner;
    public Object payload;

    /**
     * Tag 24 builds an fb1 with container type "video/mp2t" and sample type str; b() and c() rely
     * on target holding it. Any other tag stores str as a name and starts a yy1 chain whose head
     * is both owner and payload; toString reads the entries after that head.
     */
    public MultiTypeHolderRoles(String str, byte tagId) {
        this.kind = tagId;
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

    /**
     * Walks the it2 chain through e. Each segment is inserted at index 0, so the list ends in
     * reverse walk order. Consecutive elements with the same encodation merge into one segment
     * whose length is the sum of their d values. byteBufferLength restarts at 0 after each
     * segment.
     */
    public MultiTypeHolderRoles(mh channelHandle, p05 welcomeMenuIntentFactory, it2 grammarElementCode) {
        this.kind = 13;
        this.owner = channelHandle;
        this.target = new ArrayList();
        boolean gsSeparatorRequired = false;
        it2 currentElement = grammarElementCode;
        int byteBufferLength = 0;
        while (currentElement != null) {
            int currentElementDataLen = currentElement.c;
            byteBufferLength += currentElement.d;
            it2 nextElement = currentElement.e;
            tt2 currentEncodation = currentElement.a;
            // A switch is needed when a trailing BYTE element has a nonzero c, or when c differs
            // from the next element's c. A switch always closes the current segment.
            boolean currentReqSwitch = (currentEncodation == tt2.BYTE && nextElement == null && currentElementDataLen != 0) || (nextElement != null && currentElementDataLen != nextElement.c);
            if (currentReqSwitch) {
                gsSeparatorRequired = true;
            }
            if (nextElement == null || nextElement.a != currentEncodation || currentReqSwitch) {
                ((ArrayList) this.target).add(0, new jt2(this, currentEncodation, currentElement.b, currentElementDataLen, byteBufferLength));
                byteBufferLength = 0;
            }
            // Also inserted at index 0, after its data segment, so the ECI segment ends up in
            // front of the data it applies to.
            if (currentReqSwitch) {
                ((ArrayList) this.target).add(0, new jt2(this, tt2.ECI, currentElement.b, currentElement.c, 0));
            }
            currentElement = nextElement;
        }
        // With l set, the chain must be non-empty: get(0) throws on an empty list, which is what a
        // null grammarElementCode produces.
        boolean gsIsFnc1 = channelHandle.l;
        u01 symbolRbthMapper = (u01) channelHandle.o;
        if (gsIsFnc1) {
            jt2 firstSymbol = (jt2) ((ArrayList) this.target).get(0);
            // If any switch was seen and the list does not already start with ECI, a leading ECI
            // with zero values is added.
            if (firstSymbol != null && firstSymbol.a != tt2.ECI && gsSeparatorRequired) {
                ((ArrayList) this.target).add(0, new jt2(this, tt2.ECI, 0, 0, 0));
            }
            // FNC1_FIRST_POSITION goes first, or second when an ECI leads, so the ECI stays at
            // index 0.
            jt2 initialSymbol = (jt2) ((ArrayList) this.target).get(0);
            ((ArrayList) this.target).add(initialSymbol.a == tt2.ECI ? 1 : 0, new jt2(this, tt2.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        int numMenuItems = welcomeMenuIntentFactory.a;
        // The count falls into one of three bands: up to 9, 10 to 26, or above 26. The switch
        // below then limits the search to 1–9, 10–26 or 27–40 respectively.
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
        // The size is measured once, with the starting value, and reused for every candidate in
        // both searches.
        int menuHeight = computeMenuHeight(welcomeMenuIntentFactory);
        // Grow until the data fits, then shrink while the next smaller one still fits.
        int startIndex;
        // If no candidate passes, startIndex ends at the band's upper bound, and that value is
        // still stored.
        for (startIndex = numMenuItems; startIndex < maxMenuOffsetMinusOne; startIndex++) {
            if (px0.c(menuHeight, p05.a(startIndex), symbolRbthMapper)) {
                break;
            }
        }
        // Never goes below the band's lower bound. Example in band 10–26 starting at 12: if 12 and
        // 13 fail and 14 passes, the upward loop stops at 14. The downward loop then moves to 13
        // only if 13 passes, and stops there because 12 fails.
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
            // Every segment costs the value from encodation.a plus 4, then a data cost chosen by
            // the encodation's ordinal.
            int tempHeight = modeBits + 4;
            switch (encodation.ordinal()) {
                // Full groups of three cost 10 each; a leftover of one costs 4, a leftover of two
                // costs 7. Example: length 8 gives 2*10 + 7 = 27 on top of modeBits + 4.
                case 1: {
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
                // Pairs cost 11 each and a leftover single costs 6. Example: length 5 gives 2*11 +
                // 6 = 28.
                case 2: {
                    int segmentLen = length / 2;
                    int tempLen = length % 2;
                    tempHeight += segmentLen * 11;
                    if (tempLen == 1) {
                        tempHeight += 6;
                    }
                    break;
                }
                // Uses segment.a() rather than d, at 8 per unit.
                case 4:
                    tempHeight += segment.a() * 8;
                    break;
                // Assigned, not added: this encodation costs modeBits + 12 whatever its length.
                case 5:
                    tempHeight = modeBits + 12;
                    break;
                // Costs 13 per unit of length.
                case 6:
                    tempHeight += length * 13;
                    break;
            }
            // Ordinals without a case, such as 0 and 3, cost only modeBits + 4.
            heightCounter += tempHeight;
        }
        return heightCounter;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 13:
                {
                    // Segments are joined by "," with no spaces; an empty list gives "".
                    StringBuilder builder = new StringBuilder();
                    ArrayList segments = (ArrayList) this.target;
                    int size = segments.size();
                    jt2 previous = null;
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
                    // Starts after the head entry, which carries no value. Entries link through m
                    // and hold their value in l, giving output like "name{a, b}".
                    yy1 holder = (yy1) ((yy1) this.payload).m;
                    String separator = "";
                    // A null value prints as "null". With no entries the result is "name{}".
                    while (holder != null) {
                        Object value = holder.l;
                        builder.append(separator);
                        // An array is wrapped in a one-element Object[] so deepToString also
                        // formats nested arrays, and the outer brackets are then cut off. Example:
                        // int[]{1, 2} becomes "[[1, 2]]" and is appended as "[1, 2]".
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
}
