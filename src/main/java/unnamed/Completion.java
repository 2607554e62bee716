package unnamed;

import android.view.LayoutInflater;

import android.app.AlertDialog;

import app.fenvarex.player.WeatherWidgetView;
import app.fenvarex.player.databinding.DialogZipEntryBinding;
import kotlin.Unit;

/**
 * The weather widget's error callbacks: kind 0 when the location lookup fails, 1 when the weather
 * at that location fails, 2 when the weather for a typed place fails. Each shows the unknown
 * state ("N/A | Unknown"). Kind 3, the forecast dialog's update-location button, asks for a zip or
 * place; its OK button (ClickDispatcher2's default) saves it and fetches the weather there.
 */
public final class Completion implements PlayerDataSource {
    public final byte kind;
    public final WeatherWidgetView widget;

    public Completion(WeatherWidgetView widget, byte kind) {
        this.kind = kind;
        this.widget = widget;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 3) {
            DialogZipEntryBinding binding = DialogZipEntryBinding.inflate(LayoutInflater.from(widget.getContext()));
            binding.zipInput.setText(widget.lastZip);
            AlertDialog dialog = new AlertDialog.Builder(widget.getContext())
                    .setView(binding.getRoot())
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
            dialog.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher2(binding.zipInput, widget, dialog, (byte) 28));
            binding.zipInput.requestFocus();
            return Unit.INSTANCE;
        }
        widget.showUnknown();
        return Unit.INSTANCE;
    }
}
