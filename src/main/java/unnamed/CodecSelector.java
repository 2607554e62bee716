/*
 * Serves as one strategy object across several player interfaces, and its behaviour in most of
 * them is picked by the kind byte. Decoder lookup and codec ranking ignore kind. notifyResult,
 * accept, submitBatch and createTask switch on kind to forward a result code, issue a player
 * command, replace a list or build a session task. Each constructor only sets kind; the one taking
 * a session command code fixes it at 13, which is the kind whose createTask starts the session
 * with the given buffer.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class CodecSelector implements AudioProcessorChain, CodecScorer, ResultCallback4, ControllerTask, ne0, CommandTask {
    public final byte kind;

    @Override
    public List getDecoderInfos(String str, boolean z, boolean z2) throws DecoderLookupException {
        return CodecUtils.getDecoderInfos(str, z, z2);
    }

    @Override
    public int getCodecPriority(Object obj) {
        String str = ((HttpRequestSpec) obj).codecName;
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        // The raw MediaTek audio decoder scores -1 only below API 26; from API 26 it falls through
        // to 0, like any other name.
        if (Build.VERSION.SDK_INT < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }

    @Override
    public void notifyResult(RemoteCallbackStub remoteCallbackStub, int i) throws RemoteException {
        // Kinds 6 and 7 only null-check the stub, since getClass throws on null, and deliver
        // nothing; every other kind passes the code to deliver.
        switch (this.kind) {
            case 6:
            case 7:
                remoteCallbackStub.getClass();
                return;
            default:
                remoteCallbackStub.deliver(i);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        ListUpdater listUpdater = (ListUpdater) obj;
        // Maps kind to one player command. Kinds not listed, including 0, fall to pause.
        switch (this.kind) {
            case 11:
                listUpdater.play();
                return;
            case 12:
                listUpdater.prepare();
                return;
            case 14:
                listUpdater.stop();
                return;
            case 15:
                listUpdater.release();
                return;
            case 18:
                listUpdater.seekToNext();
                return;
            case 22:
                listUpdater.seekToPrevious();
                return;
            case 24:
                listUpdater.seekForward();
                return;
            case 25:
                listUpdater.seekBack();
                return;
            case 27:
                listUpdater.clear();
                return;
            default:
                listUpdater.pause();
                return;
        }
    }

    @Override
    public void submitBatch(ListUpdater listUpdater, Buffer2 buffer2, List list) {
        // For every kind, the given list replaces the updater's items through setItems.
        switch (this.kind) {
            case 19:
                listUpdater.setItems(list);
                return;
            default:
                listUpdater.setItems(list);
                return;
        }
    }

    @Override
    public Object createTask(PlaybackSession3 playbackSession3, Buffer2 buffer2, int i) {
        // Kind 13 returns the task from starting the session with the buffer.
        switch (this.kind) {
            case 9:
                playbackSession3.getClass();
                throw new ClassCastException();
            case 10:
                playbackSession3.getClass();
                throw new ClassCastException();
            case 13:
                return playbackSession3.start(buffer2);
            case 16:
                playbackSession3.getClass();
                throw new ClassCastException();
            case 17:
                // Kind 17 attaches the buffer, null-checks the session's profile handler, and
                // returns a PlaybackError with code -6 wrapped by LeagueUtils.wrapNullable.
                ProfileFileHandler profileFileHandler = playbackSession3.profile;
                playbackSession3.attach(buffer2);
                profileFileHandler.getClass();
                return LeagueUtils.wrapNullable(new PlaybackError(-6));
            case 21:
                playbackSession3.getClass();
                throw new ClassCastException();
            case 23:
                playbackSession3.getClass();
                throw new ClassCastException();
            case 26:
                playbackSession3.getClass();
                throw new ClassCastException();
            default:
                playbackSession3.getClass();
                throw new ClassCastException();
        }
    }

    public CodecSelector(Object obj, byte b) {
        this.kind = b;
    }

    public CodecSelector(byte b, Object obj, String str) {
        this.kind = b;
    }

    public CodecSelector(byte b) {
        this.kind = b;
    }

    public CodecSelector(String str, int i, int i2, StreamInfo streamInfo, byte b) {
        this.kind = b;
    }

    public CodecSelector(boolean z, SessionCommandCode sessionCommandCode, Bundle bundle) {
        this.kind = (byte) 13;
    }

    /**
     * An unchecked cast: any other object type throws ClassCastException here.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }
}
