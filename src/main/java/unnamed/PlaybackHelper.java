package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One class serves several roles. kind records which constructor ran, and each method casts
 * primary and secondary to what that constructor stored. Calling a method on an instance of
 * another kind fails with a ClassCastException. Only toString checks kind.
 */
public final class PlaybackHelper
  implements CodecAdapterFactory, Callback
{
  /**
   * volatile makes the double-checked read in getInstance see a fully built instance.
   */
  public static volatile PlaybackHelper instance;
  public final byte kind;
  public Object primary;
  public Object secondary;
  public boolean active;
  
  public PlaybackHelper(PlayerOverlayBinding binding)
  {
    this.kind = 9;
    binding.getClass();
    this.primary = binding;
    this.secondary = new FocusHelper(binding.volumeRow, Interpolation.DEFAULT);
    TextView textView = ((PlayerOverlayBinding)this.primary).volumeText;
    // The volume label is widened to the widest glyph in iconCodes. An empty set throws before any
    // width is set.
    Iterator iterator = IconGlyphs.iconCodes.iterator();
    if (!iterator.hasNext()) {
      ExceptionThrower.throwNoSuchElement();
      throw null;
    }
    String first = (String)iterator.next();
    // Width is rounded up to whole pixels: 12.3 becomes 13.
    int iWidth = (int)(float)Math.ceil(textView.getPaint().measureText(first));
    while (iterator.hasNext()) {
      int text = (int)(float)Math.ceil(textView.getPaint().measureText((String)iterator.next()));
      if (iWidth < text) {
        iWidth = text;
      }
    }
    textView.setMinWidth(iWidth);
    TextView textView2 = ((PlayerOverlayBinding)this.primary).brightnessText;
    Paint paint = textView2.getPaint();
    // The brightness label is sized to the text for level 100.
    String string = ((PlayerOverlayBinding)this.primary).rootView.getResources().getString(R.string.playback_volume_indicator_level, Integer.valueOf(100));
    string.getClass();
    textView2.setMinWidth((int)(float)Math.ceil(paint.measureText(string)));
  }
  
    /**
     * secondary is the set that registerNetworkCallback checks for emptiness.
     */
    public PlaybackHelper(Context appContext) {
        kind = 0;
        secondary = new HashSet();
        InputSource control = new InputSource(appContext, false);
        DiskCacheProvider diskCacheProvider = new DiskCacheProvider(control);
        ConnectivityListener listener = new ConnectivityListener(this);
        primary = new ChannelHandle(diskCacheProvider, listener);
    }
  
  public static PlaybackHelper getInstance(Context context)
  {
    PlaybackHelper instance = PlaybackHelper.instance;
    if (instance == null)
    {
      Class clazz = PlaybackHelper.class;
      synchronized (clazz)
      {
        instance = PlaybackHelper.instance;
        if (instance == null)
        {
          // Stores the application context, never the caller's context.
          instance = new PlaybackHelper(context.getApplicationContext());
          PlaybackHelper.instance = instance;
        }
      }
    }
    return instance;
  }
  
  @Override
  public void onFailure(Call call, IOException iOException)
  {
    Activity activity = (Activity)this.primary;
    FrameLayout frameLayout = (FrameLayout)this.secondary;
    activity.runOnUiThread(new PrefetchTask(frameLayout, activity, iOException, (byte)17));
  }
  
  /**
   * A null request counts as removed. Both removes always run, so a request held in both sets
   * leaves both. clear() runs only if at least one set held it.
   */
  public boolean removeRequest(ImageRequest request)
  {
    boolean removed = true;
    if (request == null) {
      return true;
    }
    boolean removed2 = ((Set)this.primary).remove(request);
    boolean removed3 = ((HashSet)this.secondary).remove(request);
    if (!removed3 && !removed2) {
      removed = false;
    }
    if (removed)
    {
      request.clear();
    }
    return removed;
  }
  
  /**
   * If anything throws, whatever was built is released (the adapter, else the bare codec) and the
   * exception is rethrown.
   */
  @Override
  public ThreadNames openCodec(Headers2 config)
        throws IOException {
    String codecName = ((HttpRequestSpec) config.first).name;
    ThreadNames adaptOut = null;
    MediaCodec codec = null;
    try {
      Trace.beginSection("createCodec:" + codecName);
      codec = MediaCodec.createByCodecName(codecName);
      CodecCallbackSource cb;
      int flag;
      // The API 36 callback path is taken only when active was set true at construction.
      if (active && Build.VERSION.SDK_INT >= 36) {
        cb = new MediaResolver(codec, (byte) 6);
        flag = 4;
      } else {
        cb = new ThreadedCallbackSource(codec, (HandlerThread) ((HandlerThreadFactory) secondary).get());
        flag = 0;
      }
      adaptOut = new ThreadNames(codec, (HandlerThread) ((HandlerThreadFactory) primary).get(), cb, (ProcessingOptions) config.sixth);
      Trace.endSection();
      Surface surface = (Surface) config.fourth;
      // Flag 8 is added only when there is no surface, the codec reports detachedSurfaceSupported,
      // and the API is 35 or higher. Example: 4 becomes 12.
      int configFlags = surface == null && ((HttpRequestSpec) config.first).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35 ? flag | 8 : flag;
      adaptOut.configure((MediaFormat) config.second, surface, (MediaCrypto) config.fifth, configFlags);
      return adaptOut;
    }
    catch (Exception e) {
        if (adaptOut == null) {
            if (codec != null)
                codec.release();
        } else {
            adaptOut.release();
        }
        throw e;
    }
  }
  
  public void registerNetworkCallback() {
      boolean z = true;
      // Registers at most once, and only while secondary holds entries. isConnected is seeded from
      // the current network first. If registration throws, active stays false, so a later call
      // retries.
      if (!active && !((HashSet) secondary).isEmpty()) {
          ChannelHandle shared = (ChannelHandle) this.primary;
          DiskCacheProvider supplier = (DiskCacheProvider) shared.connectivitySupplier;
          boolean isConnected = ((ConnectivityManager) supplier.get()).getActiveNetwork() != null;
          shared.isConnected = isConnected;
          try {
              ConnectivityManager connectivityManager = (ConnectivityManager) supplier.get();
              BackoffCalculator callback = (BackoffCalculator) shared.networkCallback;
              connectivityManager.registerDefaultNetworkCallback(callback);
          } catch (RuntimeException ec) {
              if (Log.isLoggable("ConnectivityMonitor", 5)) {
                  Log.w("ConnectivityMonitor", "Failed to register callback", ec);
              }
              z = false;
          }
          active = z;
      }
  }
  
  public void setActive(boolean share)
  {
    // One-shot: onResult fires only on the first call.
    if (!active)
    {
      active = true;
      ((ValueTransform)this.secondary).invoke(share);
    }
  }
  
  public void enqueue(ReviewListener item)
  {
    // The queue is created lazily, under the same lock that drainQueue uses.
    synchronized (this.primary)
    {
      Queue<ReviewListener> typedQueue = (ArrayDeque<ReviewListener>)this.secondary;
      if (typedQueue == null)
      {
        typedQueue = new ArrayDeque<ReviewListener>();
        this.secondary = typedQueue;
      }
      typedQueue.add(item);
    }
  }
  
  public void drainQueue(BookmarkTask executor)
  {
    synchronized (this.primary)
    {
      // active marks a running drain, so a second caller returns at once.
      if ((ArrayDeque<ReviewListener>)this.secondary == null || active)
        return;
      active = true;
    }
    while (true) {
      ReviewListener refresh;
      synchronized (this.primary)
      {
        refresh = ((ArrayDeque<ReviewListener>)this.secondary).poll();
        // active is cleared under the lock in the same step as the empty poll.
        if (refresh == null)
        {
          active = false;
          return;
        }
      }
      // Acquiring and releasing refresh.lock waits for any thread that holds it.
      synchronized (refresh.lock)
      {
      }
      refresh.executor.execute(new Continuation(refresh, executor, (byte)20, false));
    }
  }
  
  @Override
  public void onResponse(Call call, Response response)
  {
    String body;
    // active is read here as wasOffline and passed to every UI task.
    boolean wasOffline = this.active;
    FrameLayout content = (FrameLayout)this.secondary;
    Activity hostActivity = (Activity)this.primary;
    ResponseBody responseBody = response.body();
    if (responseBody != null)
    {
      body = responseBody.string();
    }
    else
    {
      body = null;
    }
    // A failed response or missing body goes to the fallback task. Malformed JSON goes to a
    // separate task.
    if ((!response.isSuccessful()) || (body == null)) {
      hostActivity.runOnUiThread(new FallbackTask(hostActivity, content, wasOffline));
      return;
    }
    try
    {
      hostActivity.runOnUiThread(new LoginCompletionTask(content, (ReviewPayload)new Gson().fromJson(body, ReviewPayload.class), hostActivity, wasOffline));
      return;
    }
    catch (JsonSyntaxException e)
    {
      hostActivity.runOnUiThread(new TaskRunnable3(content, hostActivity, (byte)6));
    }
  }
  
  @Override
  public String toString()
  {
    switch (this.kind)
    {
    case 7:
      return super.toString() + "{numRequests=" + ((Set)this.primary).size() + ", isPaused=" + this.active + "}";
    default: 
      return super.toString();
    }
  }
  
  public PlaybackHelper(MultiRoleHandler key, VersionInfo[] value, boolean active)
  {
    this.kind = 10;
    this.secondary = key;
    this.primary = value;
    // active is true only when the array is non-null and the flag is set.
    if ((value != null) && (active)) {
      active = true;
    } else {
      active = false;
    }
    this.active = active;
  }
  
  public PlaybackHelper(SourceRef sourceHandler, SourceTag tag, ValueTransform dateTimeConverter)
  {
    this.kind = 8;
    this.primary = sourceHandler;
    this.secondary = dateTimeConverter;
  }
  
    public PlaybackHelper(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 7:
                // Kind 7: primary holds requests weakly and secondary strongly. Kind 11: primary
                // serves only as a lock.
                this.primary = Collections.newSetFromMap(new WeakHashMap());
                this.secondary = new HashSet();
                break;
            case 11:
                this.primary = new Object();
                break;
        }
    }

  public PlaybackHelper(MediaListener mediaListener, boolean result)
  {
    this.kind = 3;
    this.primary = mediaListener;
    this.active = result;
  }
  
  public PlaybackHelper(ContextHolder contextHolder, TaskDispatcher taskDispatcher)
  {
    this.kind = 4;
    this.primary = new Object();
    this.secondary = new ArrayList();
  }
  
  public PlaybackHelper(Activity activity, FrameLayout frameLayout, boolean newState)
  {
    this.kind = 6;
    this.primary = activity;
    this.secondary = frameLayout;
    this.active = newState;
  }
  
  public PlaybackHelper(Event sharedPoolEventObservable)
  {
    this.kind = 2;
    sharedPoolEventObservable.getClass();
    this.primary = sharedPoolEventObservable;
    this.secondary = new EventQueue();
  }
  
  public PlaybackHelper(HandlerThreadFactory handler, HandlerThreadFactory callbackHandlerThread)
  {
    this.kind = 1;
    this.primary = handler;
    this.secondary = callbackHandlerThread;
    // Kind 1 starts active, so openCodec uses the MediaResolver callback on API 36 and above.
    this.active = true;
  }
}
