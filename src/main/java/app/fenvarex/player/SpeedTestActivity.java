/*
 * Drives a network speed test screen. onCreate derives download, upload and ping URLs from
 * speed_test_host and binds the views. It plays a raw background video unless the device is weak,
 * draws saved history, and launches a coroutine on a new IO scope while the server block reads
 * "Detecting server…". The start button's click and key events go to ClickRouter and
 * ActivityKeyListener. downloadMbps and uploadMbps hold measured rates that refreshResults
 * renders. Results persist as a JSON array under speed_test_history in the AppPrefs preferences.
 * saveResult keeps the newest three and redraws, and loadHistory sorts the entries and shows at
 * most three rows.
 */
package app.fenvarex.player;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Result;
import kotlin.ResultKt;
import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityKeyListener;
import unnamed.BaseDrawerActivity;
import unnamed.ButtonPostRunnable;
import unnamed.ClickRouter;
import unnamed.CoroutineBlock;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import unnamed.RequestFactory;
import unnamed.SortComparator3;
import unnamed.TestResult;
import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;
import kotlin.collections.CollectionsKt;

public final class SpeedTestActivity extends BaseDrawerActivity {
    public static final int DEFAULT_STATE = 0;

    /**
     * Preference key shared by loadHistory and saveResult; both read the AppPrefs file.
     */
    public final String historyKey = "speed_test_history";
    /** The test files live on the speed test host, R.string.speed_test_host; set in onCreate. */
    public String downloadUrl;
    /**
     * Upload target, plus a zero-byte download used for ping. All three URLs share the trimmed
     * host.
     */
    public String uploadUrl;
    public String pingUrl;
    public NeonTrailSpeedometerView speedometerView;
    public MaterialButton startButton;
    public TextView pingValueText;
    public TextView uploadValueText;
    public TextView resultsRowText;
    public LinearLayout historyPanel;
    public TextView historyHeader;
    public LinearLayout serverInfoBlock;
    public TextView serverIspText;
    public TextView serverLocationText;
    public TextView serverIpText;

    public VideoView backgroundVideo;

    public Job testJob;

    /**
     * Latest rates in Mbps. refreshResults shows a dash for zero or below, which includes the
     * initial 0.0.
     */
    public double downloadMbps = 0.0;
    public double uploadMbps = 0.0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        View inflatedView = inflater.inflate(R.layout.activity_speed_test, null);
        inflatedView.getClass();
        addContentView(inflatedView);
        String speedHost = getString(R.string.speed_test_host).replaceAll("/+$", "");
        downloadUrl = speedHost + "/1GB.bin";
        uploadUrl = speedHost + "/__up";
        pingUrl = speedHost + "/__down?bytes=0";

        View speedometerView = findViewById(R.id.speedometer);
        speedometerView.getClass();
        this.speedometerView = (NeonTrailSpeedometerView) speedometerView;

        View startButtonView = findViewById(R.id.start_test_button);
        startButtonView.getClass();
        startButton = (MaterialButton) startButtonView;

        View pingView = findViewById(R.id.ping_value);
        pingView.getClass();
        pingValueText = (TextView) pingView;

        View uploadView = findViewById(R.id.upload_value);
        uploadView.getClass();
        uploadValueText = (TextView) uploadView;

        View resultsView = findViewById(R.id.results_row);
        resultsView.getClass();
        resultsRowText = (TextView) resultsView;

        View historyPanelView = findViewById(R.id.history_panel);
        historyPanelView.getClass();
        historyPanel = (LinearLayout) historyPanelView;

        View historyHeaderView = findViewById(R.id.history_header);
        historyHeaderView.getClass();
        historyHeader = (TextView) historyHeaderView;

        View serverInfoView = findViewById(R.id.server_info_block);
        serverInfoView.getClass();
        serverInfoBlock = (LinearLayout) serverInfoView;

        View serverIspView = findViewById(R.id.server_isp);
        serverIspView.getClass();
        serverIspText = (TextView) serverIspView;

        View serverLocationView = findViewById(R.id.server_location);
        serverLocationView.getClass();
        serverLocationText = (TextView) serverLocationView;

        View serverIpView = findViewById(R.id.server_ip);
        serverIpView.getClass();
        serverIpText = (TextView) serverIpView;

        View videoView = findViewById(R.id.background_video);
        videoView.getClass();
        backgroundVideo = (VideoView) videoView;

        // On weak devices the background video is hidden and never started.
        boolean isWeak = DeviceCapabilities.INSTANCE.isWeak();
        // Weak devices skip the video entirely. Its GONE visibility also keeps onResume from
        // starting it.
        if (isWeak) {
            backgroundVideo.setVisibility(View.GONE);
        } else {
            try {
                // android.resource URI that addresses the raw resource by its numeric id inside
                // this package.
                Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.speed_test);
                backgroundVideo.setVideoURI(uri);
                backgroundVideo.setOnPreparedListener(new VideoPreparedListener());
                backgroundVideo.setOnErrorListener(new VideoErrorListener(this));
                backgroundVideo.start();

            } catch (Exception e) {
                // Any failure while setting up the video hides the view, which again keeps
                // onResume from starting it.
                Log.w("SpeedTest", "Background video setup failed: " + e.getMessage());
                backgroundVideo.setVisibility(View.GONE);
            }
        }


        // History is drawn before any test runs, from stored preferences alone.
        loadHistory();

        // Indítás előtt alapkészre
        serverInfoBlock.setVisibility(View.VISIBLE);
        serverIspText.setText("Detecting server…");
        serverLocationText.setVisibility(View.GONE);
        serverIpText.setVisibility(View.GONE);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

        // This scope is separate from testJob; onDestroy cancels only testJob.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

        CoroutineBlock block = new CoroutineBlock(SpeedTestActivity.this, null, (byte) 26);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);

        // 5) Start gomb kattintás
        startButton.setOnClickListener(new ClickRouter(this, (byte) 29));

        // 6) Start gomb billentyű esemény (D-pad / Enter)
        startButton.setOnKeyListener(new ActivityKeyListener(this, (byte) 14));
    }

    @Override
    public void onDestroy() {
        // testJob is cancelled before super.onDestroy. stopPlayback errors are swallowed so
        // teardown continues.
        Job job = this.testJob;
        if (job != null) {
            job.cancel(null);
        }
        try {
            backgroundVideo.stopPlayback();
        } catch (Throwable ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            backgroundVideo.pause();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // D-pad navigation: ensure focus lands on the START button
        startButton.requestFocus();
        startButton.post(new ButtonPostRunnable(SpeedTestActivity.this, (byte) 0));
        // Restarts the video only if it is still visible, meaning neither the weak-device nor the
        // error path hid it, and it is not already playing.
        if (backgroundVideo.getVisibility() == View.VISIBLE && !backgroundVideo.isPlaying()) {
            try {
                backgroundVideo.start();
            } catch (Throwable ignored) {
            }
        }
    }

    /** Formats Mbps without decimals from 100 up, with one decimal below that. */
    public static String formatMbps(double mbps) {
        // The negated test also sends NaN to the one-decimal branch. For example 99.96 gives
        // "100.0", 100 gives "100" and 250.4 gives "250". Locale.US fixes "." as the separator.
        if (!(mbps >= 100.0)) {
            return String.format(Locale.US, "%.1f", mbps);
        }
        String fVal = String.format(Locale.US, "%.0f", mbps);
        return fVal;
    }

    public void loadHistory() {
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        // Null when nothing is stored, which leaves items as the empty list.
        String raw = prefs.getString(historyKey, null);

        List<TestResult> items = EmptyList.INSTANCE;
        if (raw != null) {
            Object parsed;
            try {
                // Unparseable text is caught as a Result failure instead of propagating, and is
                // then treated like no history.
                parsed = new JSONArray(raw);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            JSONArray o = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);

            if (o != null) {
                List<TestResult> list = new ArrayList<>();
                int length = o.length();

                for (int i = 0; i < length; i++) {
                    // Entries that are not objects are skipped. Missing fields default to ping
                    // "0", rates 0.0 and timestamp 0.
                    JSONObject obj = o.optJSONObject(i);
                    if (obj != null) {
                        list.add(new TestResult(Objects.requireNonNull(obj.optString("ping", "0")), obj.optDouble("download", 0.0), obj.optDouble("upload", 0.0), obj.optLong("timestamp", 0L)));
                    }
                }

                // Sorted with SortComparator3, then cut to the first three.
                items = CollectionsKt.take(CollectionsKt.sortedWith(list, new SortComparator3((byte) 21)), 3);
            }
        }

        // Old rows are removed first, so an empty or unreadable history leaves the panel empty
        // with its header hidden.
        historyPanel.removeAllViews();
        boolean isEmpty = items.isEmpty();
        if (isEmpty) {
            historyHeader.setVisibility(View.GONE);
            return;
        }
        historyHeader.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        long now = System.currentTimeMillis();

        for (TestResult item : items) {
            View row = inflater.inflate(R.layout.item_speedtest_history, historyPanel, false);

            TextView time = row.findViewById(R.id.history_time);
            TextView down = row.findViewById(R.id.history_download);
            TextView up = row.findViewById(R.id.history_upload);
            TextView ping = row.findViewById(R.id.history_ping);

            String timeText;
            // A timestamp of 0 or below, including the missing-field default, shows a dash.
            if (item.timestamp <= 0) {
                timeText = "—";
            } else {
                long diff = now - item.timestamp;
                // A difference under 60000 ms shows "Just now", as does a future timestamp, whose
                // difference is negative. Older entries use DateUtils with a minimum resolution of
                // one minute.
                boolean justNow = diff < 60000;
                if (justNow) {
                    timeText = "Just now";
                } else {
                    timeText = DateUtils.getRelativeTimeSpanString(item.timestamp, now, 60000, 262144).toString();
                }
            }

            time.setText(timeText);
            // Rates are rounded up, so 12.1 shows as "13 Mbps".
            down.setText((int) Math.ceil(item.download) + " Mbps");
            up.setText((int) Math.ceil(item.upload) + " Mbps");
            ping.setText("Ping " + item.ping + "ms");
            historyPanel.addView(row);
        }
    }

    public void refreshResults() {
        String downloadText;
        // Only positive rates are formatted, rounded up first, so 0.2 passes 1 to intPrefix; zero
        // or below shows a dash.
        if (downloadMbps > 0.0) {
            downloadText = RequestFactory.intPrefix(" Mbps", (int) Math.ceil(downloadMbps));
        } else {
            downloadText = "—";
        }

        String uploadText;
        if (uploadMbps > 0.0) {
            uploadText = RequestFactory.intPrefix(" Mbps", (int) Math.ceil(uploadMbps));
        } else {
            uploadText = "—";
        }

        String content = "DOWNLOAD  " + downloadText + "   ·   UPLOAD  " + uploadText;
        resultsRowText.setText(content);
    }

    public void saveResult(TestResult result) {
        try {
            SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
            // With no stored history, parsing starts from an empty array.
            String raw = prefs.getString(historyKey, null);
            String jsonString;
            if (raw == null) {
                jsonString = "[]";
            } else {
                jsonString = raw;
            }
            // Stored text that is not a JSON array throws here, and the catch below rethrows it
            // unchanged.
            JSONArray arr = new JSONArray(jsonString);
            JSONObject obj = new JSONObject();
            obj.put("ping", result.ping);
            obj.put("download", result.download);
            obj.put("upload", result.upload);
            obj.put("timestamp", result.timestamp);
            arr.put(obj);

            JSONArray trimmed = new JSONArray();
            // Keeps the last three entries in insertion order. For example, four stored plus the
            // new one gives length 5, start 2, and copies indices 2 to 4.
            int start = Math.max(0, arr.length() - 3);
            int end = arr.length();
            for (int i = start; i < end; i++) {
                trimmed.put(arr.getJSONObject(i));
            }

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(historyKey, trimmed.toString());
            // apply writes to disk later, but the in-memory preferences already hold the new
            // string, so loadHistory reads the trimmed list.
            editor.apply();
            loadHistory();
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException, leaves this method through here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // declared return is never reached.
        throw (T) thrown;
    }
}
