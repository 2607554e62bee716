/*
 * Immutable triple of a work item, an int priority and a completion handler, stored as given.
 */
package unnamed;

public final class QueuedItem {
   public final WorkItem item;
   public final int priority;
   public final CompletionHandler completion;

   public QueuedItem(WorkItem item, int priority, CompletionHandler completion) {
      this.item = item;
      this.priority = priority;
      this.completion = completion;
   }
}
