/*
 * Runnable that, when run, asks host to dispatch the stored request with a new
 * CommandResultHandler built from host, command, code and listener.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final Owner host;
    public final PackageName request;
    public final SessionCommandCode command;
    public final char code;
    public final Action listener;

    public DispatchTask(Owner host, PackageName request, SessionCommandCode command, int code, Action listener) {
        this.host = host;
        this.request = request;
        this.command = command;
        // The int is narrowed to char, so only its low 16 bits are kept.
        this.code = (char) code;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.host.dispatch(this.request, new CommandResultHandler(this.host, this.command, this.code, this.listener));
    }
}
