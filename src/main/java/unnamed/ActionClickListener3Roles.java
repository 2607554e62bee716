package unnamed;

/**
 * ActionClickListener3's kind 9, media3-ui's track selection click in the player control view's settings (apply a
 * track override when the player allows track selection, record the label, close the settings window), a copy of the
 * served media3 on its obfuscated types that nothing creates. Moved here unchanged; this file stays out of the build.
 */
public final class ActionClickListener3Roles {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionClickListener3Roles(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final void onClick() {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        switch (this.kind) {
            case 9:
                sb3 trackAdapter = (sb3) first;
                gb3 player = (gb3) third;
                ir4 trackGroup = (ir4) second;
                ac3 trackInfo = (ac3) fourth;
                // Nothing happens unless X(29) holds; the dialog then stays open.
                if (player.X(29)) {
                    player.r0(player.C0().a().i(new or4(trackGroup, jv1.n(Integer.valueOf(trackInfo.b)))).o(trackInfo.a.b.c, false).b());
                    String str13 = trackInfo.c;
                    // Only adapters with f == 0 record the chosen track's label.
                    switch (trackAdapter.f) {
                        case 0:
                            ((String[]) trackAdapter.g.w.f)[1] = str13;
                            break;
                    }
                    trackAdapter.e.B.dismiss();
                    return;
                }
                return;
        }
    }
}
