package app.containers;

import app.core.AppHelpers;
import app.models.CashReconciliation;
import app.odoo.screens.ComposeComponents;

/**
 * Content chosen by kind. For kinds 0 to 2 the payload must be a ColorScheme, and for any other
 * kind a CashReconciliation. A mismatched pair fails with ClassCastException at the cast.
 */
public final class ListItemContent implements W3.f_2 {
    public final int kind;
    public final Object payload;

    public ListItemContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                A.c_2 scope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                X3.h_2.e(scope, "$this$item");
                // The mask 17 tests bits 0 and 4. Only bit 4 set (result 16) is the one case where
                // the block may be skipped, and only if composer.y() also agrees.
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    long fontSize = b2.f_2.r0(12);
                    long color = ((ColorScheme) payload).textSecondary;
                    b0.n_2 modifierCompanion = b0.n_2.a;
                    float f = 4;
                    ComposeComponents.styledText("Ningún camión en la carretera ahora.", fontSize, color, null, false, 0, androidx.compose.foundation.layout.b_2.h(modifierCompanion, f, 0.0f, 0.0f, f, 6), null, composer, 1572918, 184);
                }
                // Every branch returns J3.o_2.a, whether it emitted content or skipped.
                return J3.o_2.a;
            }
            case 1: {
                // Kind 1 runs in a TextButton row scope rather than an item scope, so the argument
                // check string differs from the other kinds.
                z.Z_2 rowScope = (z.Z_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                X3.h_2.e(rowScope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    L.a1_2.b("Luego", null, ((ColorScheme) payload).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return J3.o_2.a;
            }
            case 2: {
                A.c_2 scope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                X3.h_2.e(scope, "$this$item");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    ComposeComponents.styledText("Sin sesiones de caja ese día.", b2.f_2.r0(12), ((ColorScheme) payload).textSecondary, null, false, 0, androidx.compose.foundation.layout.b_2.d(b0.n_2.a, 4), null, composer, 1572918, 184);
                }
                return J3.o_2.a;
            }
            // Every kind not listed above lands here, so the payload must be a CashReconciliation.
            default: {
                A.c_2 scope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                X3.h_2.e(scope, "$this$item");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    AppHelpers.cashSummary((CashReconciliation) payload, composer, 0);
                }
                return J3.o_2.a;
            }
        }
    }
}
