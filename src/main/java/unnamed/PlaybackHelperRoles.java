/*
 * Lets one class fill several unrelated roles, chosen by kind and set by the constructor, with
 * primary, secondary and active meaning something different in each role. Kind 0 is a lazily
 * created process-wide singleton that registers one default network callback. Kind 1 opens and
 * configures a MediaCodec adapter. Kind 6 turns an HTTP reply into a task posted on the UI thread.
 * Kind 11 queues review listeners and drains them under a lock held in primary, so it must come
 * from the byte constructor, which creates that lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * PlaybackHelper's roles that nothing in the app creates, with their constructors and methods:
 * Glide's singleton connectivity monitor (kind 0, getInstance, registerNetworkCallback), media3's asynchronous codec
 * adapter factory (kind 1, openCodec), a shared-pool event queue (2), a media listener (3), a task dispatcher holder
 * (4), an OkHttp callback of an absent review-payload request (6, onFailure, onResponse), a date-time source holder
 * (8, setActive), Play services' API call with its features (10) and Play services' task listener queue (11,
 * enqueue, drainQueue: only the Task copy in BookmarkTask, which the review copies' TaskCompletionSource makes). The class keeps
 * the player overlay's volume label (9) and the request tracker sets (7); this file stays out of the build.
 */
public final class PlaybackHelperRoles implements CodecAdapterFactory, Callback {
  /**
   * Volatile so the unlocked first read in getInstance sees a fully constructed instance.
   */
  public static volatile PlaybackHelperRoles instance;
  public final byte kind;
  public Object primary;
  public Object secondary;
  /**
   * Per kind: 0 means the callback is registered, 1 allows the API 36 callback path, 6 is the flag
   * handed to each UI task, 8 means already activated, and 11 means a drain is running.
   */
  public boolean active;

    /**
     * Secondary starts as an empty set, and registerNetworkCallback does nothing while that set is
     * empty.
     */
    public PlaybackHelperRoles(Context appContext) {
        kind = 0;
        secondary = new HashSet();
        InputSource control = new InputSource(appContext, false);
        DiskCacheProvider diskCacheProvider = new DiskCacheProvider(control);
        ConnectivityListener listener = new ConnectivityListener(this);
        primary = new ChannelHandle(diskCacheProvider, listener);
    }

  /**
   * Double-checked locking: the class lock is taken only while no instance exists, and the second
   * read inside it stops two threads from both constructing one. The application context is used
   * so the singleton never holds an activity.
   */
  public static PlaybackHelperRoles getInstance(Context context)
  {
    PlaybackHelperRoles instance = PlaybackHelperRoles.instance;
    if (instance == null)
    {
      Class clazz = PlaybackHelperRoles.class;
      synchronized (clazz)
      {
        instance = PlaybackHelperRoles.instance;
        if (instance == null)
        {
          instance = new PlaybackHelperRoles(context.getApplicationContext());
          PlaybackHelperRoles.instance = instance;
        }
      }
    }
    return instance;
  }

  @Override
  public void onFailure(Call call, IOException iOException)
  {
    // Kind 6 keeps the activity in primary and the frame layout in secondary; the error is handed
    // to runOnUiThread because the task touches views.
    Activity activity = (Activity)this.primary;
    FrameLayout frameLayout = (FrameLayout)this.secondary;
    activity.runOnUiThread(new PrefetchTask(frameLayout, activity, iOException, (byte)17));
  }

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
      // Kind 1 sets active in its constructor, so on API 36 or later it takes the MediaResolver
      // branch with flag 4; otherwise callbacks run on the handler thread from the secondary
      // factory, with flag 0.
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
      // Bit 8 is added only with no surface, a codec that supports detached surfaces and API 35 or
      // later; for example, active on API 36 with no surface gives 4 | 8 = 12.
      int configFlags = surface == null && ((HttpRequestSpec) config.first).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35 ? flag | 8 : flag;
      adaptOut.configure((MediaFormat) config.second, surface, (MediaCrypto) config.fifth, configFlags);
      return adaptOut;
    }
    catch (Exception e) {
        // Releases whatever owns the codec by then: the adapter once it exists, otherwise the raw
        // codec, and then rethrows the original exception.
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
      // Runs only while unregistered and with at least one listener; isConnected is seeded from
      // the current active network before any callback arrives.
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
              // A RuntimeException leaves active false, so a later call tries to register again.
              z = false;
          }
          active = z;
      }
  }

  /**
   * Kind 8 activates once: only the first call invokes the transform; later calls do nothing.
   */
  public void setActive(boolean share)
  {
    if (!active)
    {
      active = true;
      ((ValueTransform)this.secondary).invoke(share);
    }
  }

  @Override
  public void onResponse(Call call, Response response)
  {
    String body;
    // Read before any work so each posted task receives the flag given at construction.
    boolean wasOffline = this.active;
    FrameLayout content = (FrameLayout)this.secondary;
    Activity hostActivity = (Activity)this.primary;
    ResponseBody responseBody = response.body();
    if (responseBody != null)
    {
      try
      {
        // string() reads the whole body; an IOException is sent through onFailure, so the UI shows
        // the same error task as a failed call.
        body = responseBody.string();
      }
      catch (IOException e)
      {
        onFailure(call, e);
        return;
      }
    }
    else
    {
      body = null;
    }
    // A non-success status or a missing body shows FallbackTask; a body that is not valid JSON
    // shows TaskRunnable3 instead.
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

  /**
   * Kind 10 stores the key in secondary and the array in primary; active ends true only when the
   * array is non-null and the flag passed in is true.
   */
  public PlaybackHelperRoles(MultiRoleHandler key, VersionInfo[] value, boolean active)
  {
    this.kind = 10;
    this.secondary = key;
    this.primary = value;
    if ((value != null) && (active)) {
      active = true;
    } else {
      active = false;
    }
    this.active = active;
  }

  public PlaybackHelperRoles(SourceRef sourceHandler, SourceTag tag, ValueTransform dateTimeConverter)
  {
    this.kind = 8;
    this.primary = sourceHandler;
    this.secondary = dateTimeConverter;
  }

  public PlaybackHelperRoles(MediaListener mediaListener, boolean result)
  {
    this.kind = 3;
    this.primary = mediaListener;
    this.active = result;
  }

  public PlaybackHelperRoles(ContextHolder contextHolder, TaskDispatcher taskDispatcher)
  {
    this.kind = 4;
    this.primary = new Object();
    this.secondary = new ArrayList();
  }

  public PlaybackHelperRoles(Activity activity, FrameLayout frameLayout, boolean newState)
  {
    this.kind = 6;
    this.primary = activity;
    this.secondary = frameLayout;
    this.active = newState;
  }

  public PlaybackHelperRoles(Event sharedPoolEventObservable)
  {
    this.kind = 2;
    // getClass() throws at once on a null observable.
    sharedPoolEventObservable.getClass();
    this.primary = sharedPoolEventObservable;
    this.secondary = new EventQueue();
  }

  public PlaybackHelperRoles(HandlerThreadFactory handler, HandlerThreadFactory callbackHandlerThread)
  {
    this.kind = 1;
    this.primary = handler;
    this.secondary = callbackHandlerThread;
    this.active = true;
  }

  /**
   * Only kind 11 gets a lock object in primary, and enqueue and drainQueue synchronize on it.
   */
  public PlaybackHelperRoles(byte kind) {
    this.kind = kind;
    switch (this.kind) {
            case 11:
                this.primary = new Object();
                break;
    }
  }

  /**
   * The queue is created on the first item, inside the lock, so two first calls cannot each make
   * their own queue.
   */
  public void enqueue(ReviewListener item)
  {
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
  
  /**
   * Active claims the drain: a second caller returns at once, and items enqueued meanwhile are
   * taken by the running loop. Each poll happens under the lock, and active is cleared in the same
   * critical section that finds the queue empty.
   */
  public void drainQueue(BookmarkTask executor)
  {
    synchronized (this.primary)
    {
      if ((ArrayDeque<ReviewListener>)this.secondary == null || active)
        return;
      active = true;
    }
    while (true) {
      ReviewListener refresh;
      synchronized (this.primary)
      {
        refresh = ((ArrayDeque<ReviewListener>)this.secondary).poll();
        if (refresh == null)
        {
          active = false;
          return;
        }
      }
      // The empty block waits until any thread holding the listener's lock releases it before the
      // task is handed off.
      synchronized (refresh.lock)
      {
      }
      // Execution happens outside the primary lock, so listener code never runs while holding it.
      refresh.executor.execute(new Continuation(refresh, executor, (byte)20, false));
    }
  }
}
