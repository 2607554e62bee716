package unnamed;

import kotlin.text.CharsKt;
import androidx.core.content.res.ResourcesCompat;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import androidx.work.impl.WorkDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

/**
 * StandingsHelper's library copies that nothing in the app calls, moved here unchanged: WorkManager's content-URI
 * trigger limit check (called only by the left-out ActionRunnerRoles), OkHttp's MediaType parse (only the left-out
 * ContentMetadata), androidx.core's ResourcesCompat.getColorStateList with its cache (only the left-out ThemeUtils;
 * UiHelper uses ContextCompat.getColorStateList) and ActivityCompat.requestPermissions (its caller uses the served
 * one). This file stays out of the build.
 */
final class StandingsHelperRoles {
    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, AuthHeader authHeader, WorkSpec workSpec) {
        ArrayList pending = CollectionsKt.mutableListOf(new WorkSpec[]{workSpec});
        int count = 0;
        while (!pending.isEmpty()) {
            List requests = ((WorkSpec) CollectionsKt.first(pending)).work;
            int triggerCount;
            if (requests.isEmpty()) {
                triggerCount = 0;
            } else {
                Iterator it = requests.iterator();
                triggerCount = 0;
                while (it.hasNext()) {
                    if (!((WorkInfo) it.next()).workSpec.constraints.contentUriTriggers.isEmpty() && ++triggerCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            count += triggerCount;
        }
        if (count != 0) {
            int enqueued = ((Number) DbUtils.performBlocking(workDatabase.w().a, true, false, new BooleanFlag2((byte) 5))).intValue();
            if (enqueued + count > 8) {
                throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: " + enqueued + ";\ncurrent enqueue operation count: " + count + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
            }
        }
    }

    public static MediaType parseMediaType(String str) {
        MatchRange typeMatch = MediaType.TYPE_SUBTYPE.find(str, 0);
        if (typeMatch == null) {
            throw new IllegalArgumentException("No subtype found for: \"" + str + "\"");
        }
        String rawType = (String) ((MatchGroups) typeMatch.getGroupValues()).get(1);
        String type = rawType.toLowerCase(Locale.ROOT);
        String subtype = ((String) ((MatchGroups) typeMatch.getGroupValues()).get(2)).toLowerCase(Locale.ROOT);
        ArrayList parameters = new ArrayList<>();
        int last = typeMatch.getRange().last;
        int position;
        while (true) {
            position = last + 1;
            if (position >= str.length()) {
                return new MediaType(str, type, subtype, (String[]) parameters.toArray(new String[0]));
            }
            MatchRange parameterMatch = MediaType.PARAMETER.find(str, position);
            if (parameterMatch == null) {
                break;
            }
            MatchGroupCollection groups = parameterMatch.groups;
            MatchGroup nameGroup = groups.get(1);
            String value = null;
            String name;
            if (nameGroup != null) {
                name = nameGroup.value;
            } else {
                name = null;
            }
            if (name == null) {
                last = parameterMatch.getRange().last;
                continue;
            }
            MatchGroup tokenGroup = groups.get(2);
            if (tokenGroup != null) {
                value = tokenGroup.value;
            }
            if (value == null) {
                MatchGroup quotedGroup = groups.get(3);
                value = quotedGroup.value;
            } else if (value.length() > 0 && CharsKt.equals(value.charAt(0), '\'', false) && StringsKt.endsWith(value, '\'', false) && value.length() > 2) {
                value = value.substring(1, value.length() - 1);
            }
            parameters.add(name);
            parameters.add(value);
            last = parameterMatch.getRange().last;
        }
        String message = "Parameter is not formatted correctly: \"" + str.substring(position) + "\" for: \"" + str + "\"";
        throw new IllegalArgumentException(message.toString());
    }

    public static ColorStateList loadColorStateList(Context context, int i) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ResourcesKey resourcesKey = new ResourcesKey(resources, theme);
        Object cacheLock = FontLoader.colorStateCacheLock;
        ColorStateList result;
        ColorStateList cached;
        lookup: {
            synchronized (cacheLock) {
                SparseArray entries = (SparseArray) FontLoader.colorStateCaches.get(resourcesKey);
                result = null;
                if (entries != null && entries.size() > 0) {
                    ColorStateListEntry entry = (ColorStateListEntry) entries.get(i);
                    if (entry != null) {
                        if (entry.configuration.equals(resources.getConfiguration())
                                && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                            cached = entry.value;
                            break lookup;
                        }
                        entries.remove(i);
                    }
                }
                cached = null;
            }
        }
        if (cached != null) {
            return cached;
        }
        ThreadLocal typedValues = FontLoader.tempTypedValue;
        TypedValue typedValue = (TypedValue) typedValues.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            typedValues.set(typedValue);
        }
        resources.getValue(i, typedValue, true);
        int type = typedValue.type;
        // Color literals cannot be inflated as a selector.
        if (type < 28 || type > 31) {
            XmlResourceParser xml = resources.getXml(i);
            try {
                result = ColorStateListInflater.createFromXml(resources, xml, theme);
            } catch (Exception e) {
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        if (result != null) {
            synchronized (FontLoader.colorStateCacheLock) {
                WeakHashMap caches = FontLoader.colorStateCaches;
                SparseArray entries = (SparseArray) caches.get(resourcesKey);
                if (entries == null) {
                    entries = new SparseArray<>();
                    caches.put(resourcesKey, entries);
                }
                entries.append(i, new ColorStateListEntry(result, resourcesKey.resources.getConfiguration(), theme));
            }
        } else {
            result = resources.getColorStateList(i, theme);
        }
        return result;
    }

    public static void requestPermissionsCompat(Activity activity, String[] strArr, int i) {
        HashSet dropped = new HashSet<>();
        int index = 0;
        for (int i3 = 0; i3 < strArr.length; i3++) {
            if (TextUtils.isEmpty(strArr[i3])) {
                Logger2.logFailure("Permission request for permissions " + Arrays.toString(strArr) + " must not contain null or empty values");
                return;
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(strArr[i3], "android.permission.POST_NOTIFICATIONS")) {
                dropped.add(i3);
            }
        }
        int size = dropped.size();
        String[] filtered = size > 0 ? new String[strArr.length - size] : strArr;
        if (size > 0) {
            if (size == strArr.length) {
                return;
            }
            int target = 0;
            for (; index < strArr.length; index++) {
                if (!dropped.contains(index)) {
                    filtered[target] = strArr[index];
                    target++;
                }
            }
        }
        activity.requestPermissions(strArr, i);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
