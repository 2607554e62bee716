/*
 * Carries one removed Item and prints it as Removed[item].
 */
package unnamed;

public final class RemovedItemEvent {
  public final Item item;

  public RemovedItemEvent(Item item) {
    this.item = item;
  }

  @Override
  public String toString() {
    return "Removed[" + item + "]";
  }
}
