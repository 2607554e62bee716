/*
 * Sends code 2 to the owning holder's dispatcher on each refresh call.
 */
package unnamed;

public final class RefreshHandler {
    public final Holder owner;

    public RefreshHandler(Holder holder) {
        this.owner = holder;
    }

    public final void refresh() {
        Holder holder = this.owner;
        holder.dispatcher.dispatch(2);
    }
}
