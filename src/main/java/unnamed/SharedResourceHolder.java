package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.core.view.WindowInsetsCompat;
import androidx.appcompat.view.menu.MenuBuilder;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.CollectionsKt;
import com.google.common.base.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each method casts the single target field to the type its role needs, so a holder must only be
 * used through the role it was built for; any other call throws ClassCastException. Its library roles
 * and the app roles that nothing creates stand unchanged in the left-out SharedResourceHolderRoles.java.
 */
public class SharedResourceHolder implements PlaybackListener2, StateListener {
    public Object target;

    public SharedResourceHolder(Object target) {
        this.target = target;
    }

    public SharedResourceHolder() {
    }

    public void notifyItemMoved(int i, int i2) {
        ((RecyclerView.Adapter) target).notifyItemMoved(i, i2);
    }

    public boolean onTransact(int code, int arg, Bundle bundle) {
        return false;
    }

    @Override
    public void onStateChanged(int state) {
    }

    @Override
    public void onSeeked(int i) {
    }

    @Override
    public void onProgress(int i, float v) {

    }

    public void notifyItemRangeMoved(int i, int i2) {
        ((RecyclerView.Adapter) target).notifyItemRangeChanged(i, i2);
    }
}
