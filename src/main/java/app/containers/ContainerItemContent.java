/*
 * Item content for a lazy list that shows one info message, with caseId choosing the text and how
 * null is handled. Each case first applies Compose's skip check: when the changed flags show
 * nothing new and the composer is skipping, the group is skipped and nothing is emitted.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.Locale;

public final class ContainerItemContent implements Function3 {
    /**
     * Selects the variant. Any value other than 0, 1 and 2 takes the default branch.
     */
    public final int caseId;
    public final String containerName;

    public ContainerItemContent(String containerName, int caseId) {
        this.caseId = caseId;
        this.containerName = containerName;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int changed;
        switch (this.caseId) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CargoScreens.InfoMessage(this.containerName, composer, 0);
                }
                break;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 1 uses containerName as a key into statusLabels. A missing label
                    // becomes an empty string, so the text ends as "No hay contenedores " with
                    // nothing after it.
                    String label = (String) CargoScreens.statusLabels.get(this.containerName);
                    // Lowercasing with Locale.ROOT gives the same result on every device locale.
                    // For example, the label "En Camino" yields "No hay contenedores en camino".
                    String lowerCase = (label == null ? "" : label).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    CargoScreens.InfoMessage("No hay contenedores ".concat(lowerCase), composer, 0);
                }
                break;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 2 requires a name: a null containerName throws here instead of drawing.
                    Intrinsics.checkNotNull(this.containerName);
                    CargoScreens.InfoMessage(this.containerName, composer, 0);
                }
                break;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String name = this.containerName;
                    // The default case draws nothing for a null name rather than failing.
                    if (name != null) {
                        CargoScreens.InfoMessage(name, composer, 0);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
