/*
 * Four small Compose bodies chosen by kind. Kinds 0 and 2 draw a secondary-colour empty-state
 * line, kind 1 draws a button label, and every other kind draws a cash balance card for the
 * payload. invoke null-checks the scope, then either skips or emits, and returns Unit.INSTANCE
 * either way.
 */
package app.containers;

import app.core.AppHelpers;
import app.models.CashReconciliation;
import app.odoo.screens.ComposeComponents;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

/**
 * Content chosen by kind. For kinds 0 to 2 the payload must be a AppColors, and for any other
 * kind a CashReconciliation. A mismatched pair fails with ClassCastException at the cast.
 */
public final class ListItemContent implements Function3 {
    /**
     * Fixed at construction. Values 0 to 2 pick the text bodies, and anything else picks the
     * balance card.
     */
    public final int kind;
    /**
     * Cast anew on every call, so a wrong type fails only when that branch first composes.
     */
    public final Object payload;

    public ListItemContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The mask 17 tests bits 0 and 4. Only bit 4 set (result 16) is the one case where
                // the block may be skipped, and only if composer.getSkipping() also agrees.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long fontSize = TextUnitKt.getSp(12);
                    long color = ((AppColors) payload).textSecondary;
                    Modifier.Companion modifier = Modifier.Companion;
                    // inset goes in as the first and last of the four padding values, with zero in
                    // the middle two.
                    float inset = 4;
                    ComposeComponents.styledText("Ningún camión en la carretera ahora.", fontSize, color, null, false, 0, Bridges.padding(modifier, inset, 0.0f, 0.0f, inset), null, composer, 1572918, 184);
                }
                // Every branch returns Unit.INSTANCE, whether it emitted content or skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 is the only kind that casts to RowScope, as the content of a text button,
                // and its null-check name differs to match.
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses textPrimary, whereas kinds 0 and 2 use textSecondary.
                    Bridges.text("Luego", ((AppColors) payload).textPrimary, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same text style and flags as kind 0, but it uses the single-value padding
                    // overload with 4.
                    ComposeComponents.styledText("Sin sesiones de caja ese día.", TextUnitKt.getSp(12), ((AppColors) payload).textSecondary, null, false, 0, Bridges.padding(Modifier.Companion, 4), null, composer, 1572918, 184);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The payload is handed over unchanged, and 0 is passed as the changed flags.
                    AppHelpers.CashBalanceCard((CashReconciliation) payload, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
