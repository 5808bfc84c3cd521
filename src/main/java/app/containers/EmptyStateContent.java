/*
 * Two lazy-list item bodies share this Function3: variant 0 shows the loading-slot message and any
 * other variant shows the no-results message. Both read the same boolean, whose meaning depends on
 * the variant, and both skip recomposition when Compose reports that nothing changed.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

public final class EmptyStateContent implements Function3 {
    public final int variant;
    /**
     * In the no-results variant this records whether closed entries were already included, which
     * decides whether a hint is appended.
     */
    public final boolean includeClosed;

    public EmptyStateContent(int variant, boolean includeClosed) {
        this.variant = variant;
        this.includeClosed = includeClosed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                LazyItemScope loadingScope = (LazyItemScope) obj;
                Composer loadingComposer = (Composer) obj2;
                int loadingChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(loadingScope, "$this$item");
                // Recomposes unless the flags under mask 17 equal 16 and the composer allows
                // skipping. In that case skipToGroupEnd keeps the previous output.
                if ((loadingChanged & 17) != 16 || !loadingComposer.getSkipping()) {
                    // For the loading slot AvisosListContent hands the list's loading flag in includeClosed:
                    // while nothing loads (a failed first load), the slot shows an empty message.
                    CargoScreens.InfoMessage(this.includeClosed ? "Cargando…" : "", loadingComposer, 0);
                    break;
                } else {
                    loadingComposer.skipToGroupEnd();
                    break;
                }
            default:
                LazyItemScope noResultsScope = (LazyItemScope) obj;
                Composer noResultsComposer = (Composer) obj2;
                int noResultsChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(noResultsScope, "$this$item");
                if ((noResultsChanged & 17) != 16 || !noResultsComposer.getSkipping()) {
                    // With includeClosed true the text is just "Sin resultados"; with false it
                    // adds the suggestion to turn on "Incluir cerrados".
                    CargoScreens.InfoMessage("Sin resultados" + (this.includeClosed ? "" : ". Prueba con \"Incluir cerrados\"."), noResultsComposer, 0);
                    break;
                } else {
                    noResultsComposer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
