/*
 * Abstract base for delegates that build a window's views and follow its lifecycle, plus static
 * state shared across all of them. Subclasses supply view creation, the lifecycle callbacks and
 * the content setters, and onCreateView simply forwards to createView. The static side keeps a
 * default config, locale holders, a lazily read metadata flag, and a set of weak references to
 * delegates that removeDelegate prunes while holding activeDelegatesLock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import androidx.appcompat.app.AppLocalesMetadataHolderService;
import androidx.collection.ArraySet;
import androidx.core.os.LocaleListCompat;

public abstract class DelegateBase {
    public static final int defaultNightMode = -100;
    public static final ConfigHolder defaultConfig;
    public static LocaleListCompat currentLocales = null;
    public static LocaleListCompat storedLocales = null;
    /**
     * Its entries are WeakReference objects, so an entry does not keep its delegate alive. Touch
     * it only while holding activeDelegatesLock.
     */
    public static final ArraySet activeDelegates;
    public static final Object activeDelegatesLock;
    public static boolean isSyncPending;
    public static Boolean autoStoreLocales;
    public static final Object storedLocalesLock;

    static {
        defaultConfig = new ConfigHolder(new ConfigOptions((byte) 0));
        autoStoreLocales = null;
        isSyncPending = false;
        activeDelegates = new ArraySet(0);
        activeDelegatesLock = new Object();
        storedLocalesLock = new Object();
    }

    /**
     * Reads the autoStoreLocales boolean from the metadata of AppLocalesMetadataHolderService,
     * queried with flags 640, and caches it in autoStoreLocales. Later calls skip the package
     * manager whatever context they pass. Missing metadata or a missing service both cache false.
     */
    public static boolean readAutoStoreLocales(Context context) {
        if (autoStoreLocales == null) {
            try {
                BaseBundle metaData = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, (Class<?>) AppLocalesMetadataHolderService.class), 640).metaData;
                if (metaData != null) {
                    autoStoreLocales = Boolean.valueOf(metaData.getBoolean("autoStoreLocales"));
                } else {
                    autoStoreLocales = Boolean.FALSE;
                }
            } catch (PackageManager.NameNotFoundException unused) {
                autoStoreLocales = Boolean.FALSE;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    /**
     * In one pass, removes each entry pointing at obj and each entry whose delegate was collected.
     * Removing through the iterator keeps the loop valid while it deletes.
     */
    public static void removeDelegate(DelegateBase obj) {
        synchronized (activeDelegatesLock) {
            ArraySet weakDelegateList = activeDelegates;
            weakDelegateList.getClass();
            Iterator iterator = weakDelegateList.iterator();
            while (iterator.hasNext()) {
                DelegateBase delegateBase = (DelegateBase) ((WeakReference) iterator.next()).get();
                if (delegateBase == obj || delegateBase == null) {
                    iterator.remove();
                }
            }
        }
    }

    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        return createView(str, context, attributeSet);
    }

    public abstract View createView(String str, Context context, AttributeSet attributeSet);

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentLayoutRes(int i);

    public abstract void setContentView(View view);

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void setTitleText(CharSequence charSequence);

}
