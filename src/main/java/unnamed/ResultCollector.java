/*
 * Keeps the inputs of one collection pass, the entries, source group, strict and append flags and
 * a lookup map, alongside an output list and a result that must be assigned before getResult is
 * read. collectUnseen filters candidate playlist entries against a VariantHolder that indexes
 * known items by channel number and by URL. That holder is built from the group on the first call
 * and kept for all later calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class ResultCollector {
    public final boolean strict;
    public final HashMap lookup;
    public final boolean append;
    public final ArrayList collected;
    public List entries;
    public SourceGroup group;
    public MutableResultData result;
    public VariantHolder variantHolder;
    public boolean variance;

    public ResultCollector(List entries, SourceGroup group, boolean strict, HashMap lookup, boolean append) {
        super();
        this.entries = entries;
        this.group = group;
        this.strict = strict;
        this.lookup = lookup;
        this.append = append;
        this.collected = new ArrayList<>();
    }

    /**
     * Reading before result is assigned throws Kotlin's UninitializedPropertyAccessException
     * naming "result"; the throw null line is not reached.
     */
    public final ResultData getResult() {
        MutableResultData result = this.result;
        if (result != null) {
            return result;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("result");
            throw null;
        }
    }

    // Returns the entries not matched by channel number or URL, registering each of them.
    public final ArrayList collectUnseen(SourceGroup group, ArrayList candidates) {
        VariantHolder holder = this.variantHolder;
        if (holder == null) {
            // Built from the group passed on the first call only; later calls reuse it even when
            // given a different group.
            holder = new VariantHolder(group.entries, (byte) 4);
            this.variantHolder = holder;
        }

        ArrayList unseen = new ArrayList<>();
        int size = candidates.size();
        int index = 0;

        while (index < size) {
            Object item = candidates.get(index);
            index++;
            PlaylistEntry entry = (PlaylistEntry) item;
            ItemKey key = entry.key;
            Integer channelNumber = key.number;
            List matches;
            // Without a channel number the number index is skipped and only the URL checks can
            // find a match.
            if (channelNumber != null) {
                matches = (List) ((HashMap) holder.primary).get(channelNumber);
            } else {
                matches = null;
            }
            EmptyItemList empty = EmptyList.INSTANCE;
            if (matches == null) {
                matches = empty;
            }

            boolean found = false;
            // A shared number or URL only nominates candidates; MaterialColorUtils.isSameChannel
            // must confirm each one.
            for (Object match : matches) {
                if (MaterialColorUtils.isSameChannel(key, (ItemKey) match)) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                // Tries the HLS, TS and stream URLs in that order, dropping nulls; an entry with
                // all three null can only match by number.
                ArrayList urls = ArraysKt.filterNotNullTo(new EncodedUrl[]{key.hlsUrl, key.tsUrl, key.streamUrl}, new ArrayList());
                int urlCount = urls.size();
                int urlIndex = 0;

                search:
                while (urlIndex < urlCount) {
                    EncodedUrl url = (EncodedUrl) urls.get(urlIndex);
                    urlIndex++;
                    List byUrl = (List) ((HashMap) holder.secondary).get(url);
                    if (byUrl == null) {
                        byUrl = empty;
                    }

                    for (Object match : byUrl) {
                        if (MaterialColorUtils.isSameChannel(key, (ItemKey) match)) {
                            found = true;
                            // The labelled break leaves both loops at the first confirmed URL
                            // match.
                            break search;
                        }
                    }
                }
            }

            if (!found) {
                holder.registerEntry(entry.key);
            }

            if (!found) {
                unseen.add(item);
            }
        }

        return unseen;
    }
}
