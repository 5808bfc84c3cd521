/*
 * A Compose restart callback for the constancia detail screen. It holds every argument of the
 * earlier renderConstancia call and, when invoked with a new composer, calls renderConstancia
 * again with the same values and returns Unit.
 */
package app.containers;

import android.graphics.Bitmap;

import app.models.ItemDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent implements Function2 {
    public final ItemDetail item;
    public final String statusText;
    public final boolean online;
    public final Bitmap bitmap;
    public final String fotoEstado;
    public final Function0 onBack;
    public final Function1 onShare;
    public final Function1 onOpen;
    public final Function1 onCall;
    public final Function1 onWhatsApp;
    /**
     * The caller's flags. invoke ORs in bit 1 to force the inner call to recompose and passes the
     * result through updateChangedFlags.
     */
    public final int changed;

    public ScreenContent(ItemDetail item, String statusText, boolean online, Bitmap bitmap, String fotoEstado, Function0 onBack, Function1 onShare, Function1 onOpen, Function1 onCall, Function1 onWhatsApp, int changed) {
        this.item = item;
        this.statusText = statusText;
        this.online = online;
        this.bitmap = bitmap;
        this.fotoEstado = fotoEstado;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onOpen = onOpen;
        this.onCall = onCall;
        this.onWhatsApp = onWhatsApp;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored; only the composer is used.
        ConstanciaComposables.renderConstancia(this.item, this.statusText, this.online, this.bitmap, this.fotoEstado, this.onBack, this.onShare, this.onOpen, this.onCall, this.onWhatsApp, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
