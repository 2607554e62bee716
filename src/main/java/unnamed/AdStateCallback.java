/*
 * Handles OkHttp results for home-screen promotion requests, choosing a handler by the constant
 * kind passed at construction. Each success handler acts only while its slot still equals
 * PromotionHelper.requestGeneration and its key still equals the current home key, so responses
 * for an older request are dropped. Kind 0 parses a HomeResult and refreshes the shared cached
 * home fields. Kind 1 decodes a small bitmap into cachedBackdropDrawable, and other kinds decode a
 * screen-sized bitmap into cachedBackdrop.
 */
package unnamed;

import app.fenvarex.player.DeviceCapabilities;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class AdStateCallback implements Callback {
  public final byte kind;
  public final int slot;
  public final String key;

  public AdStateCallback(byte kind, int slot, String key) {
    this.kind = kind;
    this.slot = slot;
    this.key = key;
  }

  @Override
  public final void onFailure(Call call, IOException exception) {
    // Kinds outside 0–2 fall through with no action on failure, while onResponse sends any kind
    // other than 0 or 1 to the backdrop handler.
    switch (kind) {
      case 0:
        recordFailure(call, exception);
        break;
      case 1:
        cancelFailure(call, exception);
        break;
      case 2:
        abortFailure(call, exception);
        break;
    }
  }

  @Override
  public final void onResponse(Call call, Response response) throws IOException {
    switch (kind) {
      case 0:
        recordSuccess(call, response);
        break;
      case 1:
        cancelSuccess(call, response);
        break;
      default:
        abortSuccess(call, response);
        break;
    }
  }

  private final void recordFailure(Call call, IOException exception) {}

  private final void recordSuccess(Call call, Response response) throws IOException {
    ResponseBody body = response.body();
    if (body == null) {
      return;
    }

    // Copies the request's generation and key so the staleness checks compare against the values
    // captured when the request was made.
    int snapshot = slot;
    String key = this.key;
    try {
      if (response.isSuccessful()) {
        try {
          // Any parse or shape error is swallowed by the inner catch, leaving the cache unchanged
          // and letting the body still be closed below.
          HomeResult result = PlaybackUtils.getGson().fromJson(body.string(), HomeResult.class);
          // A newer request bumps requestGeneration or changes the home key, so a late response
          // fails this check and is discarded.
          if (snapshot == PromotionHelper.requestGeneration && key.equals(PromotionHelper.currentHomeKey())) {
            PromotionHelper.cachedHomeResult = result;
            PromotionHelper.cachedHomeKey = key;
            PromotionHelper.cachedCarouselItems = result.getSections().getCarousel();
            PromotionHelper.cachedCarouselMeta = key;
            PromotionHelper.cachedAt = System.currentTimeMillis();
            // A new home result clears both cached backdrop bitmaps, so neither survives alongside
            // a different home result.
            PromotionHelper.cachedBackdrop = null;
            PromotionHelper.cachedBackdropDrawable = null;
            PromotionHelper.lastHomeSignature = PromotionHelper.signatureOf(result.getSections());
          }
        } catch (Exception ignored) {
        }
      }
    } catch (Throwable error) {
      // Rethrows the original error, with the finally block closing the body first; the normal
      // path closes it instead.
      try {
        throw error;
      } finally {
        SportsUiUtils.closeQuietly(body, error);
      }
    }
    body.close();
  }

  private final void cancelFailure(Call call, IOException exception) {}

  private final void cancelSuccess(Call call, Response response) throws IOException {
    ResponseBody body = response.body();
    if (body == null) {
      return;
    }

    int snapshot = slot;
    String key = this.key;
    try {
      if (snapshot == PromotionHelper.requestGeneration && key.equals(PromotionHelper.currentHomeKey())) {
        byte[] bytes = body.bytes();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills in the image's width and height in
        // bounds and allocates no pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // The sample size is chosen from the measured bounds for a 400 by 200 target, so the
        // second decode yields a reduced bitmap.
        decodeOptions.inSampleSize = PromotionHelper.calculateInSampleSize(bounds, 400, 200);
        // The session may have changed while the image was being measured.
        if (snapshot == PromotionHelper.requestGeneration && key.equals(PromotionHelper.currentHomeKey())) {
          PromotionHelper.cachedBackdropDrawable = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
        }
      }
    } catch (Throwable error) {
      try {
        throw error;
      } finally {
        SportsUiUtils.closeQuietly(body, error);
      }
    }
    body.close();
  }

  private final void abortFailure(Call call, IOException exception) {}

  private final void abortSuccess(Call call, Response response) throws IOException {
    ResponseBody body = response.body();
    if (body == null) {
      return;
    }

    int snapshot = slot;
    String key = this.key;
    try {
      if (snapshot == PromotionHelper.requestGeneration && key.equals(PromotionHelper.currentHomeKey())) {
        byte[] bytes = body.bytes();
        // The 1280 by 720 target scales with the device's backdrop quality; for example, a factor
        // of 0.5 gives 640 by 360.
        int width = (int) (1280.0F * DeviceCapabilities.getBackdropQuality());
        int height = (int) (720.0F * DeviceCapabilities.getBackdropQuality());

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = PromotionHelper.calculateInSampleSize(bounds, width, height);
        // RGB_565 stores 2 bytes per pixel with no alpha, half of ARGB_8888, which cuts memory for
        // this large backdrop.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;

        // The session may have changed while the image was being measured.
        if (snapshot == PromotionHelper.requestGeneration && key.equals(PromotionHelper.currentHomeKey())) {
          PromotionHelper.cachedBackdrop = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
        }
      }
    } catch (Throwable error) {
      try {
        throw error;
      } finally {
        SportsUiUtils.closeQuietly(body, error);
      }
    }
    body.close();
  }
}
