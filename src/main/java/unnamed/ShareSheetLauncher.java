/*
 * Stores its inputs in Object fields and casts them back on invoke. The scope and continuation
 * arguments are ignored, and the continuation given to the constructor is not kept.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The share sheet block that ShareImageTask runs on the main thread (withContext): opens a text share sheet, with
 * the image URI when there is one. It runs at once when invoked with the scope and returns Unit.
 */
public final class ShareSheetLauncher implements Function2 {
    public final Object payload;
    public final Object context2;
    public final Object text;
    public final Object subject;
    public final Object title;

    public ShareSheetLauncher(Uri uri, Context context, String shareText, String label, String shareTitle, Continuation continuation) {
        this.payload = uri;
        this.context2 = context;
        this.text = shareText;
        this.subject = label;
        this.title = shareTitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        String shareTitle = (String) this.title;
        String label = (String) this.subject;
        String shareText = (String) this.text;
        Uri uri = (Uri) this.payload;
        Context context = (Context) this.context2;
        if (uri != null) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", shareText);
            intent.putExtra("android.intent.extra.TITLE", shareTitle);
            // The URI travels as ClipData with label as its clip label, while the text and title
            // stay in extras. Both branches then start a chooser titled Share.
            intent.setClipData(ClipData.newUri(context.getContentResolver(), label, uri));
            intent.addFlags(1);
            context.startActivity(Intent.createChooser(intent, "Share"));
        } else {
            // Without a URI, the same text and title go out with no clip data and no added flags.
            Intent textIntent = new Intent("android.intent.action.SEND");
            textIntent.setType("text/plain");
            textIntent.putExtra("android.intent.extra.TEXT", shareText);
            textIntent.putExtra("android.intent.extra.TITLE", shareTitle);
            context.startActivity(Intent.createChooser(textIntent, "Share"));
        }
        // Returns Unit straight away, so the block finishes without suspending.
        return UnitObject.INSTANCE;
    }
}
