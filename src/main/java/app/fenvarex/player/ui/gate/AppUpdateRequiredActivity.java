package app.fenvarex.player.ui.gate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.fenvarex.player.BaseActivityFunctionsKt;
import app.fenvarex.player.ChangelogEntry;
import app.fenvarex.player.databinding.ActivityAppUpdateRequiredBinding;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import app.fenvarex.player.ui.updates.AppUpdatesRepository;
import com.google.zxing.WriterException;

import java.util.List;

import okhttp3.Call;
import unnamed.AppContext;
import unnamed.AppUpdateClickListener;
import unnamed.CallbackAdapter;
import unnamed.FocusScaleListener2;

/**
 * The update wall: shown in place of the app when the gate names a newer required build. It shows the
 * version, the changelog figures and the entry of that version, and offers the store link and a way on.
 */
public final class AppUpdateRequiredActivity extends AppContext {
    public static final String EXTRA_PAYLOAD = "extra_payload";

    public ActivityAppUpdateRequiredBinding binding;
    public AppGatePayload payload;
    /** The changelog entry of the required version, once the changelog has arrived. */
    public ChangelogEntry selectedEntry;
    /** The version card was tapped before the changelog arrived: its details open when it does. */
    public boolean pendingDialog;
    private Call changelogCall;

    /** The update screen replaces the whole task, so back cannot return past it. */
    public static Intent newIntent(Context context, AppGatePayload payload) {
        return new Intent(context, AppUpdateRequiredActivity.class)
                .putExtra(EXTRA_PAYLOAD, payload)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(BaseActivityFunctionsKt.applyAppFontScale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payload = (AppGatePayload) getIntent().getSerializableExtra(EXTRA_PAYLOAD);
        binding = ActivityAppUpdateRequiredBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvHeroVersion.setText(payload.getLatestName());
        binding.heroVersionCard.setOnClickListener(new AppUpdateClickListener(this, (byte) 0));
        binding.btnUpdate.setOnClickListener(new AppUpdateClickListener(this, (byte) 1));
        binding.btnSkip.setOnClickListener(new AppUpdateClickListener(this, (byte) 2));
        binding.btnUpdate.setOnFocusChangeListener(new FocusScaleListener2(this, (byte) 0));
        binding.btnSkip.setOnFocusChangeListener(new FocusScaleListener2(this, (byte) 1));
        binding.btnUpdate.requestFocus();
        // The direct download link as a QR code, for a phone to open.
        String web = payload.getDownloadUrls() != null ? payload.getDownloadUrls().getWeb() : null;
        if (web != null && !web.isBlank()) {
            try {
                binding.ivQrUpdate.setImageBitmap(AppUpdatesActivity.createQrBitmap(null, web));
            } catch (WriterException e) {
                // A link that cannot be encoded leaves the QR blank.
            }
        }

        // The stored changelog shows at once; the download replaces it when it arrives.
        CallbackAdapter onChangelog = new CallbackAdapter(this, (byte) 9);
        List<ChangelogEntry> stored = AppUpdatesRepository.INSTANCE.loadInstant(this);
        if (stored != null) {
            onChangelog.invoke(stored);
        }
        changelogCall = AppUpdatesRepository.INSTANCE.refresh(this, onChangelog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (changelogCall != null) {
            changelogCall.cancel();
        }
    }
}
