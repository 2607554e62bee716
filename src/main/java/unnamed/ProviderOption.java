package unnamed;

import app.fenvarex.player.EpgProgram;

/**
 * A programme of the guide with its channel: what a guide click, a long press, the catch-up
 * dialogs and a reminder request act on.
 */
public final class ProviderOption {
    public final ChannelProgramme channel;
    public final EpgProgram programme;

    public ProviderOption(ChannelProgramme channel, EpgProgram programme) {
        this.channel = channel;
        this.programme = programme;
    }
}
