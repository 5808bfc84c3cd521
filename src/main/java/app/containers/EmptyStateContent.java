package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

/**
 * The lambda for one lazy-list item. Variant 0 shows the loading message, and any other variant
 * shows the no-results message.
 */
public final class EmptyStateContent implements Function3 {
    public final int variant;
    public final boolean includeClosed;

    public EmptyStateContent(int variant, boolean includeClosed) {
        this.variant = variant;
        this.includeClosed = includeClosed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The message is rendered unless the masked flags equal 16 and the composer allows
                // skipping.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // For the loading slot AvisosListContent hands the list's loading flag in includeClosed:
                    // while nothing loads (a failed first load), the slot shows an empty message.
                    CargoScreens.InfoMessage(this.includeClosed ? "Cargando…" : "", composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    // The hint about closed items is added only when they were excluded. So false
                    // gives "Sin resultados" plus the hint, and true gives "Sin resultados" alone.
                    CargoScreens.InfoMessage("Sin resultados" + (this.includeClosed ? "" : ". Prueba con \"Incluir cerrados\"."), composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
