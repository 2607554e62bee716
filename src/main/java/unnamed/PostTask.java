package unnamed;

/**
 * Posted on an EPG channel row's program list once the row has been found: the list takes focus
 * (its own focus search then picks the program), after the row's layout pass.
 */
public final class PostTask implements Runnable {
    public final ChannelRowViewHolder holder;
    public final byte kind;

    public PostTask(ChannelRowViewHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.holder.programList.requestFocus();
    }
}
