/*
 * Configures a BaseRendererFactory from PlayerConfig2 flags. buildDataFactory gives a
 * DescriptionBinder a ForwardingAudioSink over a cached data source unless keepDefaultSink is set.
 * buildRenderers may replace the caller's AudioProcessorChain before the base class fills the
 * renderer list, then puts a FrameRateMatchingRenderer in place of the first DecoderRenderer. The
 * config, mediaProvider and eventSink are fixed at construction and shared by every build call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class CustomPlayerFactory extends BaseRendererFactory {
    public final PlayerConfig2 playerConfig;
    public final CallbackHolder mediaProvider;
    public final EventSink eventSink;

    /**
     * getClass makes a null context throw NullPointerException before any field is set, and both
     * inherited option flags are switched on for every instance.
     */
    public CustomPlayerFactory(Context context, PlayerConfig2 playerConfig, CallbackHolder mediaProvider, EventSink eventSink) {
        super(context);
        context.getClass();
        this.playerConfig = playerConfig;
        this.mediaProvider = mediaProvider;
        this.eventSink = eventSink;
        this.optionEnabled = true;
        this.extraOptionEnabled = true;
    }

    @Override
    public final MediaPlayer2 buildDataFactory(Context context) {
        context.getClass();
        DescriptionBinder descriptionBinder = new DescriptionBinder(context);
        if (!this.playerConfig.keepDefaultSink) {
            TaskHub taskHub = new TaskHub(context);
            // The TaskHub's payload is filled only when it is null, with a DataSourceCache made
            // from its target Context, so CacheDataSource always receives a hub whose payload is
            // set.
            if (((DataSourceCache) taskHub.payload) == null) {
                Context target = (Context) taskHub.target;
                taskHub.payload = new DataSourceCache(target);
            }
            CacheDataSource cacheDataSource = new CacheDataSource(taskHub);
            descriptionBinder.sink = new ForwardingAudioSink(cacheDataSource);
        }
        return descriptionBinder.build();
    }

    @Override
    public final void buildRenderers(Context context, int i, AudioProcessorChain renderDispatcher, boolean z, Handler handler, Dispatcher2 dispatcher, ArrayList arrayList) {
        context.getClass();
        AudioProcessorChain preferSoftwareDecoders;
        // When preferSoftwareDecoders is set, the caller's renderDispatcher is ignored. A new
        // ByteArrayEncoder goes to the base class and later becomes the session policy.
        if (this.playerConfig.preferSoftwareDecoders) {
            List softwarePrefixes = CodecFilter.SOFTWARE_CODEC_PREFIXES;
            preferSoftwareDecoders = new ByteArrayEncoder((byte) 2);
        } else {
            preferSoftwareDecoders = renderDispatcher;
        }
        super.buildRenderers(context, i, preferSoftwareDecoders, z, handler, dispatcher, arrayList);
        int size = arrayList.size();
        int adapterIndex = 0;
        // This is a linear scan for the first DecoderRenderer. A result of -1 means none was
        // found, and the list the base class built is then left unchanged.
        while (true) {
            if (adapterIndex >= size) {
                adapterIndex = -1;
                break;
            } else if (arrayList.get(adapterIndex) instanceof DecoderRenderer) {
                break;
            } else {
                adapterIndex++;
            }
        }
        if (adapterIndex < 0) {
            return;
        }
        // Replace the first decoder renderer with a frame-rate-matching one.
        ClientSession clientSession = new ClientSession(context);
        clientSession.store = sessionStore;
        clientSession.policy = preferSoftwareDecoders;
        clientSession.retryCount = 5000;
        clientSession.connected = z;
        clientSession.handler = handler;
        clientSession.listener = dispatcher;
        clientSession.mode = 50;
        arrayList.set(adapterIndex, new FrameRateMatchingRenderer(clientSession, this.mediaProvider, this.eventSink));
    }
}
