package app.containers;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;
import app.models.CashMovement;
import app.models.OrderSummary;
import app.odoo.screens.ComposeComponents;
import f4.f_2;

/**
 * Two items over the same cashState: kind 0 is the header with the movement count, and kind 1 is
 * the card listing the movements. Only the constructor's argument order selects the kind.
 */
public final class CashMovementsContent implements W3.f_2 {
    public final int kind;
    public final OrderSummary cashState;
    public final ColorScheme theme;

    /**
     * (OrderSummary, ColorScheme) gives kind 0. Swapping the arguments picks the other constructor
     * and kind 1.
     */
    public CashMovementsContent(OrderSummary cashState, ColorScheme theme) {
        this.kind = 0;
        this.cashState = cashState;
        this.theme = theme;
    }

    public CashMovementsContent(ColorScheme theme, OrderSummary cashState) {
        this.kind = 1;
        this.theme = theme;
        this.cashState = cashState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                A.c_2 scope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                X3.h_2.e(scope, "$this$item");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // movimientos is used as a List here and as an Iterable below. An empty list
                    // shows 0 here and an empty card below.
                    ComposeComponents.statusHeader(2131230862, "Movimientos de efectivo", ((List) cashState.movimientos).size(), theme.textPrimary, composer, 48);
                }
                return J3.o_2.a;
            }
            default: {
                A.c_2 scope = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                X3.h_2.e(scope, "$this$item");
                if ((changed & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    b0.n_2 modifierCompanion = b0.n_2.a;
                    b0.q_2 cardModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0f), theme.cardBackground, AppTheme.shapeSmall);
                    // The value 10 pads the card and is reused as the gap before each amount, so
                    // changing it moves both.
                    float f = 10;
                    b0.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(cardModifier, f);
                    z.b_2 arrangement = z.j_2.a;
                    z.s_2 columnPolicy = z.q_2.a(new z.g_2(6), b0.b_2.s, composer, 6);
                    int keyHash = composer.P_3;
                    P.i0_2 localMap = composer.n();
                    b0.q_2 columnModifier = b0.a_2.d(composer, paddedModifier);
                    A0.k_2.a.getClass();
                    A0.i_2 nodeFactory = A0.j_2.b;
                    composer.V();
                    // Either branch is followed by the same P.d_2.P setters, so both paths set
                    // policy, locals and modifier.
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    P.d_2.P(composer, A0.j_2.f, columnPolicy);
                    P.d_2.P(composer, A0.j_2.e, localMap);
                    A0.h_2 keyHashSetter = A0.j_2.g;
                    // The key hash is written again when composer.O is set or when the stored
                    // value differs from keyHash.
                    if (composer.O || !X3.h_2.a(composer.H(), keyHash)) {
                        j3.i_2.i(keyHash, composer, keyHash, keyHashSetter);
                    }
                    P.d_2.P(composer, A0.j_2.d, columnModifier);
                    // The group opened here is closed by the q(false) after the loop, and the
                    // q(true) after it closes the node begun at V(). The calls must stay in this
                    // nesting order.
                    composer.R(1329746269);
                    // one row per cash movement: name on the left, signed amount on the right
                    Iterator it = ((Iterable) cashState.movimientos).iterator();
                    while (it.hasNext()) {
                        CashMovement cashMovement = (CashMovement) it.next();
                        b0.h_2 verticalAlignment = b0.b_2.p;
                        z.Y_2 rowPolicy = z.X_2.b(z.j_2.a, verticalAlignment, composer, 48);
                        int rowKeyHash = composer.P_3;
                        P.i0_2 rowLocalMap = composer.n();
                        b0.q_2 rowModifier = b0.a_2.d(composer, modifierCompanion);
                        A0.k_2.a.getClass();
                        A0.i_2 rowNodeFactory = A0.j_2.b;
                        composer.V();
                        if (composer.O) {
                            composer.m(rowNodeFactory);
                        } else {
                            composer.e0();
                        }
                        P.d_2.P(composer, A0.j_2.f, rowPolicy);
                        P.d_2.P(composer, A0.j_2.e, rowLocalMap);
                        A0.h_2 rowKeyHashSetter = A0.j_2.g;
                        if (composer.O || !X3.h_2.a(composer.H(), rowKeyHash)) {
                            j3.i_2.i(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                        }
                        P.d_2.P(composer, A0.j_2.d, rowModifier);
                        // The name goes through f_2.m0 with "-out-" and then "-in-" before
                        // display, and wraps to at most 2 lines.
                        String name = f_2.m0(f_2.m0(cashMovement.nombre, "-out-"), "-in-");
                        long nameFontSize = b2.f_2.q0(11.5d);
                        b0.q_2 nameModifier = z.Z_2.a(modifierCompanion, 1.0f);
                        ComposeComponents.styledText(name, nameFontSize, theme.textPrimary, null, false, 2, nameModifier, null, composer, 196656, 152);
                        double amount = cashMovement.importe;
                        // The sign is chosen before Math.abs. For example, -12.5 shows "−" plus
                        // the formatted 12.5, while 0.0 gets "+" and the positive colour. The
                        // minus is U+2212, not an ASCII hyphen.
                        String sign = amount < 0.0d ? "−" : "+";
                        NumberFormat numberFormat = SpanishNumberFormatter.numberFormat;
                        String signedAmount = sign.concat(SpanishNumberFormatter.formatNumber(Math.abs(amount)));
                        long amountFontSize = b2.f_2.q0(11.5d);
                        O0.k_2 fontWeight = O0.k_2.k;
                        ComposeComponents.styledText(signedAmount, amountFontSize, amount < 0.0d ? theme.negative : theme.positive, fontWeight, true, 0, androidx.compose.foundation.layout.b_2.h(modifierCompanion, f, 0.0f, 0.0f, 0.0f, 14), null, composer, 1600560, 160);
                        // Closes this movement's row node once per iteration.
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return J3.o_2.a;
            }
        }
    }
}
