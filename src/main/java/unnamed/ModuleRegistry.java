/*
 * Appends each module name, once per distinct name, to a comma-separated list seeded with
 * media3.common; synchronization keeps the set and the string in step.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry {
    public static final HashSet registeredModules = new HashSet();
    public static String moduleList = "media3.common";

    public static synchronized void registerModule(String module) {
        if (registeredModules.add(module)) {
            moduleList += ", " + module;
        }
    }
}
