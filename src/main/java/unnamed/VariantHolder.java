/*
 * Implements ViewBinding while serving as a multi-role holder. A constructor fixes kind and fills
 * primary and secondary, and later calls read those fields back with casts that must match what
 * was stored. Roles shown here include a two-way index of ItemKey entries, a name=value list
 * printed by toString, and a locale's month labels.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.collection.ArrayMap;
import androidx.viewbinding.ViewBinding;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.text.DateFormatSymbols;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

/**
 * One class plays several unrelated roles: kind selects the role, and primary and secondary hold
 * role-specific objects. Each method casts them, so it only works on an instance built for its
 * role. Its library roles (nothing in the app creates them) and the left-out second player's event
 * log, error history and dialog dismiss stand unchanged in the left-out VariantHolderRoles.java.
 */
public class VariantHolder implements ViewBinding {
    /**
     * Set only by constructors; toString branches on it, and the byte constructor uses it to pick
     * the starting collections.
     */
    public final byte kind;
    /**
     * Public and mutable; methods cast it without checking, so a mismatch surfaces as
     * ClassCastException.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kinds without a case here keep no primary or secondary.
     */
    public VariantHolder(byte b) {
        this.kind = b;
        switch (b) {
            case 9:
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap(0);
                return;
            case 18:
                this.primary = new HashMap();
                this.secondary = new HashSet();
                return;
            case 22:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
        }
    }

    /**
     * Needs primary and secondary to be maps of lists, as passed to the two-object constructor.
     * The key is filed under its number's int value, if any, and under each of its three URLs, so
     * adding one key twice lists it twice in every bucket.
     */
    public void registerEntry(ItemKey itemKey) {
        Number number = itemKey.number;
        if (number != null) {
            int intValue = number.intValue();
            HashMap byNumber = (HashMap) this.primary;
            Integer key = intValue;
            Object entries = byNumber.get(key);
            if (entries == null) {
                // Lists are created on first use of a key, so a bucket in the map is never empty.
                entries = new ArrayList(1);
                byNumber.put(key, entries);
            }
            ((Collection) entries).add(itemKey);
        }
        // If two of the URLs are equal keys, the ItemKey is added twice to that one bucket; a null
        // URL becomes a HashMap null key.
        Iterator it = CollectionsKt.listOf(new EncodedUrl[]{itemKey.hlsUrl, itemKey.tsUrl, itemKey.streamUrl}).iterator();
        while (it.hasNext()) {
            EncodedUrl encodedUrl = (EncodedUrl) it.next();
            HashMap byUrl = (HashMap) this.secondary;
            Object entries = byUrl.get(encodedUrl);
            if (entries == null) {
                entries = new ArrayList(1);
                byUrl.put(encodedUrl, entries);
            }
            ((Collection) entries).add(itemKey);
        }
    }

    public void addParam(String str, Object obj) {
        String value = String.valueOf(obj);
        // The builder is sized to the exact entry length; for example, name "id" and value 7 give
        // 2 + 1 + 1 = 4 chars, "id=7". A null value is written as "null".
        String entry = new StringBuilder(str.length() + 1 + value.length()).append(str).append("=").append(value).toString();
        ((ArrayList) this.primary).add(entry);
    }

    @Override
    public View getRoot() {
        // primary must hold a LinearLayout stored through an Object constructor, or this cast
        // throws.
        return (LinearLayout) this.primary;
    }

    @Override
    public String toString() {
        int i2 = this.kind;
        // Only kind 12 gets a custom form; any other kind falls back to Object.toString.
        if (i2 != 12) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(100);
        // Prints the simple class name of secondary, then the addParam entries in order; for
        // example, a String with a=1 and b=2 prints String{a=1, b=2}.
        sb.append(this.secondary.getClass().getSimpleName());
        sb.append('{');
        ArrayList arrayList = (ArrayList) this.primary;
        int size = arrayList.size();
        for (int i5 = 0; i5 < size; i5++) {
            sb.append((String) arrayList.get(i5));
            // A separator goes only between entries, so an empty list prints Name{}.
            if (i5 < size - 1) {
                sb.append(", ");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public VariantHolder(byte b, boolean z) {
        // primary and secondary stay null here until a caller assigns them directly.
        this.kind = b;
    }

    public VariantHolder(Object obj, byte b) {
        this.kind = b;
        this.primary = obj;
    }

    public VariantHolder(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Sets up kind 12: obj only supplies the class name that toString shows, and addParam fills
     * the empty list.
     */
    public VariantHolder(Object obj) {
        this.kind = (byte) 12;
        this.secondary = obj;
        this.primary = new ArrayList();
    }

    public VariantHolder(Locale locale) {
        this.kind = (byte) 14;
        this.secondary = locale;
        this.primary = DateFormatSymbols.getInstance(locale).getShortMonths();
        Calendar calendar = Calendar.getInstance(locale);
        // Field 5 is Calendar.DAY_OF_MONTH; for a 1 to 31 range the loop writes "01" through "31"
        // at indexes 0 through 30.
        int minimum = calendar.getMinimum(5);
        int maximum = calendar.getMaximum(5);
        String[] strArr = new String[(maximum - minimum) + 1];
        for (int i = minimum; i <= maximum; i++) {
            strArr[i - minimum] = String.format("%02d", Integer.valueOf(i));
        }
    }
}
