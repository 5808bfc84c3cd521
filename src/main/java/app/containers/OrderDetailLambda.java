package app.containers;

import app.core.AppHelpers;
import app.models.ConnectionState;
import app.models.ContainerItem;
import app.models.ItemDetail;
import app.models.OrderLine;
import app.models.OrderSummary;
import app.odoo.screens.ComposeComponents;
import java.util.List;

/**
 * One class for four blocks chosen by $arity. 0 draws the order lines of a container, 1 a status
 * header, 2 the sales summary, and any other value the top bar.
 */
public final class OrderDetailLambda implements W3.f_2 {
    public final int $arity;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the summary in first and the state in second, the reverse of the argument order,
     * because case 2 reads them that way.
     */
    public OrderDetailLambda(ContenedoresUiState s, OrderSummary o, SalesData s2) {
        this.$arity = 2;
        this.second = s;
        this.first = o;
        this.third = s2;
    }

    /**
     * i picks the branch, and values outside 0–2 fall to the top bar. The three objects must match
     * the casts used by that branch.
     */
    public OrderDetailLambda(Object obj, Object obj2, Object obj3, int i) {
        this.$arity = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        J3.o_2 composable = J3.o_2.a;
        Object stringActionRememberedValue;
        boolean changedInstance;
        switch (this.$arity) {
            case 0:
                boolean melee = ((Boolean) obj).booleanValue();
                P.p_2 isMarker = (P.p_2) obj2;
                int markerEmptyFlag = ((Number) obj3).intValue();
                if ((markerEmptyFlag & 6) == 0) {
                    if (isMarker.h(melee)) {
                        markerEmptyFlag |= 4;
                    } else {
                        markerEmptyFlag |= 2;
                    }
                }
                // The body runs unless the value masked with 19 is exactly 18 and y() is true; in
                // that case M() runs instead.
                if ((markerEmptyFlag & 19) != 18 || !isMarker.y()) {
                    ContainerItem containerItem = (ContainerItem) this.first;
                    isMarker.R(1268207894);
                    String str = containerItem.proveedor;
                    ContenedoresUiState contenedoresUiState = (ContenedoresUiState) this.second;
                    // Without a supplier, no supplier line is drawn. The surrounding R/q(false)
                    // pair still runs.
                    if (str != null) {
                        ComposeComponents.field(str, "proveedor", null, b2.f_2.r0(13), O0.k_2.j, contenedoresUiState.accentColor, false, 0, null, isMarker, 27696, 452);
                    }
                    isMarker.q(false);
                    List<OrderLine> list = containerItem.productos;
                    isMarker.R(1268212576);
                    int i = 0;
                    for (Object element : list) {
                        int i2 = i + 1;
                        // i turns negative only after int overflow, past Integer.MAX_VALUE lines.
                        // Then K3.n_2.i0 is called, and if it returns, throw null raises a
                        // NullPointerException.
                        if (i < 0) {
                            K3.n_2.i0();
                            throw null;
                        }
                        OrderLine orderLine = (OrderLine) element;
                        isMarker.R(1268213374);
                        // Dividers go only between lines, so n lines get n − 1 dividers and a
                        // single line gets none.
                        if (i > 0) {
                            z.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(b0.n_2.a, 1.0f), 1), contenedoresUiState.rowDividerColor, i0.G_2.a), isMarker, 0);
                        }
                        isMarker.q(false);
                        b0.n_2 companion = b0.n_2.a;
                        b0.q_2 modifierOf2 = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(companion, 1.0f), 0.0f, 6, 1);
                        z.Y_2 measurePolicy = z.X_2.b(z.j_2.a, b0.b_2.q, isMarker, 48);
                        int marker2 = isMarker.P_3;
                        P.i0_2 compositionContext2 = isMarker.n();
                        b0.q_2 materializeModifier2 = b0.a_2.d(isMarker, modifierOf2);
                        A0.i_2 nodeConstructor = A0.j_2.b;
                        isMarker.V();
                        if (isMarker.O) {
                            isMarker.m(nodeConstructor);
                        } else {
                            isMarker.e0();
                        }
                        A0.h_2 setMeasurePolicy = A0.j_2.f;
                        P.d_2.P(isMarker, setMeasurePolicy, measurePolicy);
                        A0.h_2 setCompositionContext = A0.j_2.e;
                        P.d_2.P(isMarker, setCompositionContext, compositionContext2);
                        A0.h_2 setCompositeKeyHash = A0.j_2.g;
                        if (isMarker.O || !X3.h_2.a(isMarker.H(), Integer.valueOf(marker2))) {
                            j3.i_2.i(marker2, isMarker, marker2, setCompositeKeyHash);
                        }
                        A0.h_2 setModifier = A0.j_2.d;
                        P.d_2.P(isMarker, setModifier, materializeModifier2);
                        ComposeComponents.field(orderLine.productName, "producto", null, b2.f_2.r0(16), O0.k_2.k, 0L, false, 3, z.Z_2.a(companion, 1.0f), isMarker, 12610608, 100);
                        b0.q_2 modifierH = androidx.compose.foundation.layout.b_2.h(companion, 12, 0.0f, 0.0f, 0.0f, 14);
                        z.s_2 measurePolicy2 = z.q_2.a(z.j_2.c, b0.b_2.u, isMarker, 48);
                        int marker3 = isMarker.P_3;
                        P.i0_2 compositionContext3 = isMarker.n();
                        b0.q_2 materializeModifier3 = b0.a_2.d(isMarker, modifierH);
                        isMarker.V();
                        if (isMarker.O) {
                            isMarker.m(nodeConstructor);
                        } else {
                            isMarker.e0();
                        }
                        P.d_2.P(isMarker, setMeasurePolicy, measurePolicy2);
                        P.d_2.P(isMarker, setCompositionContext, compositionContext3);
                        if (isMarker.O || !X3.h_2.a(isMarker.H(), Integer.valueOf(marker3))) {
                            j3.i_2.i(marker3, isMarker, marker3, setCompositeKeyHash);
                        }
                        P.d_2.P(isMarker, setModifier, materializeModifier3);
                        ComposeComponents.styledText(SpanishNumberFormatter.formatNumber(orderLine.amount), b2.f_2.r0(20), 0L, O0.k_2.l, true, 0, null, null, isMarker, 27696, 228);
                        isMarker.R(-1114280095);
                        String str2 = orderLine.note;
                        // The note text is drawn only when present.
                        if (str2 != null) {
                            ComposeComponents.styledText(str2, b2.f_2.r0(11), contenedoresUiState.textColor, null, false, 0, null, null, isMarker, 48, 248);
                        }
                        isMarker.q(false);
                        isMarker.q(true);
                        isMarker.q(true);
                        i = i2;
                    }
                    isMarker.q(false);
                    isMarker.R(1268236334);
                    // An empty list draws only this message, since the loop above drew nothing.
                    if (list.isEmpty()) {
                        ComposeComponents.styledText("Sin productos en el pedido", b2.f_2.r0(13), contenedoresUiState.textColor, null, false, 0, null, null, isMarker, 54, 248);
                    }
                    isMarker.q(false);
                    // The section divider, invoice, Odoo order, B/L, ship and seal rows appear
                    // only when the boolean is true. B/L, ship and seal come from the ItemDetail
                    // in third.
                    if (melee) {
                        z.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(b0.n_2.a, 1.0f), 1), contenedoresUiState.sectionDividerColor, i0.G_2.a), isMarker, 0);
                        ComposeComponents.subtitleRow("Factura", containerItem.factura, true, null, isMarker, 390, 8);
                        ComposeComponents.subtitleRow("Pedido Odoo", containerItem.odooRef, true, "pedido de Odoo", isMarker, 3462, 0);
                        ItemDetail itemDetail = (ItemDetail) this.third;
                        ComposeComponents.subtitleRow("B/L", itemDetail.bl, true, "B/L", isMarker, 3462, 0);
                        ComposeComponents.subtitleRow("Buque", itemDetail.buque, true, null, isMarker, 390, 8);
                        ComposeComponents.subtitleRow("Sello", itemDetail.sello, true, null, isMarker, 390, 8);
                    }
                } else {
                    isMarker.M();
                }
                break;
            case 1:
                A.c_2 item = (A.c_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int foldedInt = ((Number) obj3).intValue();
                X3.h_2.e(item, "$this$item");
                if ((foldedInt & 17) != 16 || !composer.y()) {
                    // first must be a J3.h_2 whose g is a Number and whose h is an i0.s_2. second
                    // must be a String, and third a List whose size is the count shown.
                    J3.h_2 indexedItem = (J3.h_2) this.first;
                    ComposeComponents.statusHeader(((Number) indexedItem.g).intValue(), (String) this.second, ((List) this.third).size(), ((i0.s_2) indexedItem.h).a, composer, 0);
                } else {
                    composer.M();
                }
                break;
            case 2:
                A.c_2 item2 = (A.c_2) obj;
                P.p_2 composer2 = (P.p_2) obj2;
                int foldedInt2 = ((Number) obj3).intValue();
                X3.h_2.e(item2, "$this$item");
                if ((foldedInt2 & 17) != 16 || !composer2.y()) {
                    b0.q_2 modifierH2 = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(b0.n_2.a, 1.0f), 0.0f, 2, 0.0f, 4, 5);
                    z.s_2 measurePolicy3 = z.q_2.a(z.j_2.c, b0.b_2.t, composer2, 48);
                    int i3 = composer2.P_3;
                    P.i0_2 compositionContext5 = composer2.n();
                    b0.q_2 materializeModifier5 = b0.a_2.d(composer2, modifierH2);
                    A0.i_2 nodeConstructor = A0.j_2.b;
                    composer2.V();
                    if (composer2.O) {
                        composer2.m(nodeConstructor);
                    } else {
                        composer2.e0();
                    }
                    P.d_2.P(composer2, A0.j_2.f, measurePolicy3);
                    P.d_2.P(composer2, A0.j_2.e, compositionContext5);
                    if (composer2.O || !X3.h_2.a(composer2.H(), Integer.valueOf(i3))) {
                        j3.i_2.i(i3, composer2, i3, A0.j_2.g);
                    }
                    P.d_2.P(composer2, A0.j_2.d, materializeModifier5);
                    ContenedoresUiState contenedoresUiState = (ContenedoresUiState) this.second;
                    ComposeComponents.styledText("Vendido (CUP)", b2.f_2.r0(11), contenedoresUiState.accentColor, null, false, 0, null, null, composer2, 54, 248);
                    OrderSummary orderSummary = (OrderSummary) this.first;
                    ComposeComponents.styledText(SpanishNumberFormatter.formatNumber(orderSummary.totalCup), b2.f_2.r0(30), 0L, O0.k_2.l, true, 0, null, null, composer2, 27696, 228);
                    // The singular "caja" is used only for exactly one crate. Label "3" with 2
                    // crates gives "3 órdenes · 2 cajas", with 1 gives "3 órdenes · 1 caja", and
                    // with 0 gives "3 órdenes · 0 cajas".
                    int size = ((SalesData) this.third).crates.size();
                    ComposeComponents.styledText(orderSummary.label + " órdenes · " + size + " caja" + (((SalesData) this.third).crates.size() == 1 ? "" : "s"), b2.f_2.q0(11.5d), contenedoresUiState.accentColor, O0.k_2.k, false, 0, null, null, composer2, 3120, 240);
                    composer2.q(true);
                } else {
                    composer2.M();
                }
                break;
            default:
                z.Z_2 BarraSuperior = (z.Z_2) obj;
                P.p_2 composer3 = (P.p_2) obj2;
                int foldedInt3 = ((Number) obj3).intValue();
                X3.h_2.e(BarraSuperior, "$this$BarraSuperior");
                if ((foldedInt3 & 17) != 16 || !composer3.y()) {
                    AppHelpers.connectionBanner((ConnectionState) this.first, (W3.a_2) this.second, composer3, 0);
                    z.c_2.a(composer3, androidx.compose.foundation.layout.c_2.l(4));
                    composer3.R(-674298576);
                    changedInstance = composer3.g((W3.a_2) this.third);
                    stringActionRememberedValue = composer3.H();
                    // The ActionRunner (code 7) wrapping third is rebuilt only when third changes
                    // or nothing is stored yet. Otherwise the back badge keeps the stored
                    // instance.
                    if (changedInstance || stringActionRememberedValue == P.l_2.a) {
                        stringActionRememberedValue = new ActionRunner((W3.a_2) this.third, 7);
                        composer3.b0(stringActionRememberedValue);
                    }
                    W3.a_2 clickAction = (W3.a_2) stringActionRememberedValue;
                    composer3.q(false);
                    ComposeComponents.countBadge(R.drawable.ic_arrow_back, 0, clickAction, composer3, 0, 2);
                } else {
                    composer3.M();
                }
                break;
        }
        return composable;
    }
}
