package unnamed;

import java.lang.ref.WeakReference;

import app.fenvarex.player.ui.appmessage.AppMessageDialogPresenter;

/**
 * Where queued app messages are shown: target is the message controller of the screen in front
 * (held weakly, so it never keeps that screen alive), and flush shows the next queued message
 * through AppMessageDialogPresenter when none is showing.
 */
public final class MessagePresenter {
    public static WeakReference target;

    public static void flush() {
        AppMessageDialogPresenter.INSTANCE.pumpIfIdle();
    }
}
