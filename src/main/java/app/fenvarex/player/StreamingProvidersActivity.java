/*
 * Shows the streaming providers for one title in a horizontal list, under a header that is either
 * a logo image or plain title text. The title, logo path and provider list come from intent
 * extras. The list feeds both the adapter and a task posted to the RecyclerView together with the
 * list's middle index.
 */
package app.fenvarex.player;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContext;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import unnamed.ViewUpdateTask;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingProvidersActivity extends AppContext {
    public static final int INITIAL_VALUE = 0;
    public RecyclerView providersRecycler;

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(context));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming_providers);

        String match = getIntent().getStringExtra("streamTitle");
        if (match == null) {
            // A missing title becomes an empty string, so the text header never receives null.
            match = "";
        }
        String streamLogo = getIntent().getStringExtra("streamLogoPath");

        List v;
        // API 33 added the typed getSerializableExtra, and older versions use the untyped call;
        // either way a missing extra, or one that is not an ArrayList, leaves v null.
        if (Build.VERSION.SDK_INT >= 33) {
            Serializable providers = getIntent().getSerializableExtra("streamingProviders", ArrayList.class);
            v = providers instanceof ArrayList ? (ArrayList) providers : null;
        } else {
            Serializable providers = getIntent().getSerializableExtra("streamingProviders");
            v = providers instanceof ArrayList ? (ArrayList) providers : null;
        }
        if (v == null) {
            // Falling back to an empty list keeps the adapter and the size math below free of null
            // checks.
            v = EmptyList.INSTANCE;
        }

        View findViewById = findViewById(R.id.providers_recycler);
        this.providersRecycler = (RecyclerView) findViewById;

        // Orientation 0 is horizontal, and the list is not reversed.
        this.providersRecycler.setLayoutManager(new LinearLayoutManager(this.providersRecycler.getContext(), 0, false));
        this.providersRecycler.setAdapter(new StreamingProvidersAdapter(v));

        this.providersRecycler.setClipToPadding(false);
        this.providersRecycler.setClipChildren(false);
        // With clipping off, children can draw into the padding and beyond their own bounds; mode
        // 2 is OVER_SCROLL_NEVER.
        this.providersRecycler.setOverScrollMode(2);

        // The lower middle of the list: 5 items give 4/2 = 2, 4 items give 3/2 = 1, and 0 or 1
        // item give 0.
        int middleIndex = Math.max(0, v.size() - 1) / 2;
        RecyclerView recyclerView = this.providersRecycler;
        if (recyclerView != null) {
            recyclerView.post(new ViewUpdateTask(this, v, middleIndex, (byte) 3));
            
            TextView titleView = (TextView) findViewById(R.id.media_title);
            ImageView logoView = (ImageView) findViewById(R.id.media_logo);
            // A missing or blank logo path falls back to the text title; otherwise Glide loads the
            // path into the logo view and the title is hidden.
            if (streamLogo == null || StringsKt.isBlank(streamLogo)) {
                logoView.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(match);
            } else {
                titleView.setVisibility(View.GONE);
                logoView.setVisibility(View.VISIBLE);
                Glide.with(this).load(streamLogo).into(logoView);
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("providersRecycler");
        throw null;
    }
}
