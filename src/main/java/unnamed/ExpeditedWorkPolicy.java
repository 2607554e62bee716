/*
 * Two choices for handling a work request that cannot run expedited.
 */
package unnamed;

public enum ExpeditedWorkPolicy {
   RUN_AS_NON_EXPEDITED_WORK_REQUEST,
   DROP_WORK_REQUEST;
}
