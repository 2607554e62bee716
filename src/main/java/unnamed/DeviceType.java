/*
 * Classifies the running device from Build fields and a lazily computed performance level, and
 * maps that level to tuning values. getPerformanceLevel reads tierFourLazy, whose value comes from
 * a LazyValueFactory built with tag 4 and is computed once on first access. getQualityScale and
 * getMaxCapacity map the level's ordinal 0, 1 and 2 to 0.5, 0.75 and 1.0 or to 3, 5 and 7. Any
 * other ordinal is logged and yields zero. The remaining checks match manufacturer and model
 * strings against Amazon AFT and TiVo patterns.
 */
package unnamed;

import android.os.Build;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public abstract class DeviceType {
    public static final Lazy tierThreeLazy;
    public static final List<String> aftModels;
    public static final Set<String> aftExcludedModels;
    public static final Lazy tierFourLazy;

    static {
        LazyValueFactory lazyValueFactory = new LazyValueFactory((byte) 3);
        tierThreeLazy = LazyKt.lazy(lazyValueFactory);
        // Matched as substrings of the upper-cased model, so a model that merely contains one of
        // these entries also counts.
        aftModels = CollectionsKt.listOf(new String[]{"AFTMM", "AFTKA", "AFTKM", "AFTKRT", "AFTCA", "AFTMA", "AFTGA", "AFTR", "AFTANNA", "AFTHA", "AFTTI"});
        // Compared for exact equality with the upper-cased model.
        aftExcludedModels = LoaderUtils.setOf("AFTS");
        LazyValueFactory lazyValueFactory2 = new LazyValueFactory((byte) 4);
        tierFourLazy = LazyKt.lazy(lazyValueFactory2);
    }

    public static float getQualityScale() {
        int ordinal = getPerformanceLevel().ordinal();
        if (ordinal == 0) {
            return 0.5f;
        }
        if (ordinal == 1) {
            return 0.75f;
        }
        if (ordinal != 2) {
            Logger2.logUnknownLevel();
            return 0.0f;
        }
        return 1.0f;
    }

    public static boolean supportsBackgroundMode() {
        // True for every level except WEAK.
        return getPerformanceLevel() != MemoryLevel.WEAK;
    }

    public static boolean supportsBufferingMode() {
        return getPerformanceLevel() != MemoryLevel.WEAK;
    }

    public static int getMaxCapacity() {
        int ordinal = getPerformanceLevel().ordinal();
        if (ordinal == 0) {
            return 3;
        }
        if (ordinal == 1) {
            return 5;
        }
        if (ordinal != 2) {
            Logger2.logUnknownLevel();
            return 0;
        }
        return 7;
    }

    public static MemoryLevel getPerformanceLevel() {
        return (MemoryLevel) tierFourLazy.getValue();
    }

    public static boolean isAftDeviceExcluded() {
        // Non-Amazon devices return false without looking at the model lists.
        if (isAmazonAftDevice()) {
            String model = Build.MODEL;
            String upperCase = model.toUpperCase(Locale.ROOT);
            // A model equal to "AFTS" returns true at once. Otherwise the result is true only if
            // the model contains an aftModels entry. Example: model "aftka2" becomes "AFTKA2",
            // which contains "AFTKA".
            if (!aftExcludedModels.contains(upperCase)) {
                List<String> list = aftModels;
                if (list != null && list.isEmpty()) {
                    return false;
                }
                for (String prefix : list) {
                    if (StringsKt.contains(upperCase, prefix, false)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isAmazonAftDevice() {
        String str = Build.MANUFACTURER;
        // Either a manufacturer containing "Amazon" or a model containing "AFT" is enough. Null
        // Build fields are replaced by empty strings before matching.
        if (!StringHelpers.contains(str == null ? "" : str, "Amazon", true)) {
            String str2 = Build.MODEL;
            if (!StringHelpers.contains(str2 != null ? str2 : "", "AFT", true)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isTivoDevice() {
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        // Reads the Build fields but decides only through isTivoModel.
        return isTivoModel();
    }

    public static boolean isTivoModel() {
        String str = Build.MANUFACTURER;
        String str2 = Build.MODEL;
        String lowerCase = (str == null ? "" : str).toLowerCase(Locale.ROOT);
        String lowerCase2 = (str2 == null ? "" : str2).toLowerCase(Locale.ROOT);
        // Both strings are lower-cased with Locale.ROOT first. A device matches on "tivo" in
        // either string, on "stream 4k" in the model, or on an "amlogic" manufacturer together
        // with "4k" in the model.
        return StringHelpers.contains(lowerCase, "tivo", false) || StringHelpers.contains(lowerCase2, "tivo", false) || StringHelpers.contains(lowerCase2, "stream 4k", false) || (StringHelpers.contains(lowerCase, "amlogic", false) && StringHelpers.contains(lowerCase2, "4k", false));
    }

    public static boolean isWeakPerformance() {
        return getPerformanceLevel() == MemoryLevel.WEAK;
    }

    public static boolean isBelowStrongPerformance() {
        // True for WEAK as well as for any other level that is not STRONG.
        return getPerformanceLevel() != MemoryLevel.STRONG;
    }
}
