/*
 * Six constants for classifying a change; ordinals follow declaration order.
 */
package unnamed;

public enum ChangeCategory {
   FEATURE,
   FIX,
   UI,
   PERF,
   SECURITY,
   GENERAL;
}
