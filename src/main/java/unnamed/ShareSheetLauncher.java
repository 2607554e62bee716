package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Coroutine block with two modes chosen by kind. Kind 0 starts media overlay work inside the scope
 * that arrives as payload. Kind 1 opens a text share sheet. The fields hold different types in
 * each mode.
 */
public final class ShareSheetLauncher extends TypedContinuation implements Function2 {
    public final byte kind;
    public Object payload;
    public final Object context2;
    public final Object text;
    public final Object subject;
    public final Object title;

    public ShareSheetLauncher(MediaHost host, MediaViewModel viewModel, View view, MediaListener listener, ItemBinder continuation) {
        super(2, continuation);
        this.kind = (byte) 0;
        this.context2 = viewModel;
        this.text = host;
        this.subject = view;
        this.title = listener;
    }

    public ShareSheetLauncher(Uri uri, Context context, String shareText, String label, String shareTitle, ItemBinder continuation) {
        super(2, continuation);
        this.kind = (byte) 1;
        this.payload = uri;
        this.context2 = context;
        this.text = shareText;
        this.subject = label;
        this.title = shareTitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ItemBinder itemBinder = (ItemBinder) continuation;
        switch (this.kind) {
            case 0:
                ((ShareSheetLauncher) create(itemBinder, coroutineScope)).invokeSuspend(UnitObject.INSTANCE);
                return UnitObject.INSTANCE;
            default:
                ((ShareSheetLauncher) create(itemBinder, coroutineScope)).invokeSuspend(UnitObject.INSTANCE);
                return UnitObject.INSTANCE;
        }
    }

    @Override // unnamed.TypedContinuation
    public final ItemBinder create(ItemBinder continuation, Object value) {
        switch (this.kind) {
            case 0:
                ShareSheetLauncher shareSheetLauncher = new ShareSheetLauncher((MediaHost) this.text, (MediaViewModel) this.context2, (View) this.subject, (MediaListener) this.title, continuation);
                // In kind 0, payload receives the coroutine scope. Kind 1 ignores the value,
                // because its payload already holds the share URI.
                shareSheetLauncher.payload = value;
                return shareSheetLauncher;
            default:
                return new ShareSheetLauncher((Uri) this.payload, (Context) this.context2, (String) this.text, (String) this.subject, (String) this.title, continuation);
        }
    }

    @Override // unnamed.TypedContinuation
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                ResultKt.throwOnFailure(result);
                // Both tasks are launched in the same scope without waiting for each other, so
                // their relative order is not fixed.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask((MediaViewModel) this.context2, (MediaHost) this.text, null, (byte) 16));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaOverlayBinder((MediaViewModel) this.context2, (View) this.subject, (MediaHost) this.text, (MediaListener) this.title, null));
                return UnitObject.INSTANCE;
            default:
                String shareTitle = (String) this.title;
                String label = (String) this.subject;
                String shareText = (String) this.text;
                ResultKt.throwOnFailure(result);
                Uri uri = (Uri) this.payload;
                Context context = (Context) this.context2;
                // With a URI, the URI is sent as ClipData, and flag 1
                // (FLAG_GRANT_READ_URI_PERMISSION) lets the chosen app read it. Without a URI,
                // only the text and title are sent.
                if (uri != null) {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    intent.putExtra("android.intent.extra.TITLE", shareTitle);
                    intent.setClipData(ClipData.newUri(context.getContentResolver(), label, uri));
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, "Share"));
                } else {
                    Intent textIntent = new Intent("android.intent.action.SEND");
                    textIntent.setType("text/plain");
                    textIntent.putExtra("android.intent.extra.TEXT", shareText);
                    textIntent.putExtra("android.intent.extra.TITLE", shareTitle);
                    context.startActivity(Intent.createChooser(textIntent, "Share"));
                }
                return UnitObject.INSTANCE;
        }
    }
}
