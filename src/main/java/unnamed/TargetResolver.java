/*
 * Decides where a navigation request should go. It returns a SectionTarget when the request names
 * a different, valid section with a usable target. Otherwise it may return a CategoryTarget looked
 * up from the target name, or null. Strings for which lg4.c0 is true count as absent. Reserved
 * names never lead anywhere, and watchlist never leads to a section jump.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public abstract class TargetResolver {
    public static final Set reservedNames = ArraysKt.toSet(new String[]{"manage", "multiview", "reminders"});
    public static final Set blockedIds = ArraysKt.toSet(new Integer[]{19, 20, 21, 22, 23, 66, 160, 92, 93, 122, 123});

    public static ResolvedTarget resolveTarget(TargetRequest request, ControlsController controls) {
        Integer id = request.id;
        String sectionName = request.section;
        String currentSection = (String) controls.currentSection;
        String targetSpec = request.target;

        String normalizedTarget = (targetSpec != null && !lg4.c0(targetSpec)) ? targetSpec : null;
        String explicitSection = (sectionName != null && !lg4.c0(sectionName)) ? sectionName : null;

        Set reserved = reservedNames;
        // Every condition must hold for a section jump: for example, current section A, requested
        // section B listed in validSections, and a target that is neither reserved nor watchlist.
        if (currentSection != null &&
                explicitSection != null &&
                !explicitSection.equals(currentSection) &&
                ((Set) controls.validSections).contains(explicitSection) &&
                normalizedTarget != null &&
                !reserved.contains(normalizedTarget) &&
                !normalizedTarget.equals("watchlist")) {
            return new SectionTarget(explicitSection, normalizedTarget, id);
        }

        CategoryInfo categoryInfo = null;

        // A request whose id passes hiddenFilter, or one with no target at all, yields null.
        if (id != null && ((Boolean) ((ActiveMediaCallback2) controls.hiddenFilter).apply(id)) || targetSpec == null) {
            // skip mapping
        } else {
            normalizedTarget = lg4.c0(targetSpec) ? null : targetSpec;
            // The lookup runs only for watchlist or when the request stays in the current section
            // (or either section is missing), and only when the target differs from currentTarget
            // and is neither reserved nor disallowed.
            if (normalizedTarget != null &&
                    (normalizedTarget.equals("watchlist") || sectionName == null || currentSection == null || sectionName.equals(currentSection)) &&
                    !normalizedTarget.equals((String) controls.currentTarget) &&
                    !reserved.contains(normalizedTarget) &&
                    !((Set) controls.disallowed).contains(normalizedTarget)) {
                categoryInfo = (CategoryInfo) ((MenuActionHandler) controls.categories).apply(normalizedTarget);
                // A found category is dropped when mapper returns true for it.
                if (categoryInfo != null && ((Boolean) ((ValueMapper) controls.mapper).invoke(categoryInfo))) {
                    categoryInfo = null;
                }
            }
        }

        return categoryInfo != null ? new CategoryTarget(categoryInfo) : null;
    }
}
