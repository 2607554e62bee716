/*
 * Mutable holder for one StoredResult; value stays null until assigned.
 */
package unnamed;

public final class ResultHolder2 {
   public StoredResult value;
}
