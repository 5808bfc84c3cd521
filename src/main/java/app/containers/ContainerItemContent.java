package app.containers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.Locale;

/**
 * Four lazy-list item bodies in one class, selected by caseId. Each draws at most one InfoMessage.
 */
public final class ContainerItemContent implements Function3 {
    public final int caseId;
    public final String containerName;

    public ContainerItemContent(String containerName, int caseId) {
        this.caseId = caseId;
        this.containerName = containerName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        // Case 0 shows containerName as given. Case 1 looks up a status label, case 2 requires a
        // non-null name, and any other value draws nothing when the name is null.
        switch (this.caseId) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // When bit 0 of the flags is clear, bit 4 is set and the composer is skipping, the
                // group is skipped instead of drawn again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CargoScreens.InfoMessage(this.containerName, composer, 0);
                }
                break;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String label = (String) CargoScreens.statusLabels.get(this.containerName);
                    // A missing label becomes empty, which leaves the text as "No hay contenedores
                    // " with a trailing space. Locale.ROOT keeps the lowercasing independent of
                    // the device locale.
                    String lowerCase = (label == null ? "" : label).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    CargoScreens.InfoMessage("No hay contenedores ".concat(lowerCase), composer2, 0);
                }
                break;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if ((intValue & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Throws here when containerName is null.
                    Intrinsics.checkNotNull(this.containerName);
                    CargoScreens.InfoMessage(this.containerName, composer3, 0);
                }
                break;
            default:
                LazyItemScope lazyItemScope4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if ((intValue & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String str = this.containerName;
                    if (str != null) {
                        CargoScreens.InfoMessage(str, composer4, 0);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
