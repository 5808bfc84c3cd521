package app.containers;

import app.models.ContainerItem;
import app.models.ItemDetail;
import app.odoo.screens.ComposeComponents;

/**
 * Draws one of two blocks chosen by $arity. 0 draws the driver card for a container. Any other
 * value draws three dropdown menu entries. What each field holds depends on which constructor ran.
 */
public final class DriverCardLambda implements W3.f_2 {
    public final int $arity;
    public final Object first;
    public final Object second;
    public final J3.c_2 third;
    public final Object fourth;
    public final ContenedoresUiState uiState;

    /**
     * Driver card form. first and second must be a ContainerItem and an ItemDetail. third and
     * fourth are the functions behind the call and WA buttons.
     */
    public DriverCardLambda(ContainerItem c, ItemDetail i, ContenedoresUiState s, W3.c_2 function1, W3.c_2 function12) {
        this.$arity = 0;
        this.first = c;
        this.second = i;
        this.uiState = s;
        this.third = function1;
        this.fourth = function12;
    }

    /**
     * Menu form. first, second and third are the actions for entries 0, 1 and 2. fourth is the
     * state passed to every DismissAndInvoke.
     */
    public DriverCardLambda(W3.a_2 c, W3.a_2 clickAction, W3.a_2 clickAction2, ContenedoresUiState s, P.Y_2 composeState) {
        this.$arity = 1;
        this.first = c;
        this.second = clickAction;
        this.third = clickAction2;
        this.uiState = s;
        this.fourth = composeState;
    }

    /**
     * Always returns J3.o_2.a, whichever branch runs. Each R(key) below is closed by a q(false),
     * and each V() node is closed by a q(true). Any added or removed branch must keep these pairs
     * balanced and in the same nesting order.
     */
    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        J3.o_2 composable = J3.o_2.a;
        boolean changedInstance;
        boolean changedInstance2;
        switch (this.$arity) {
            case 0:
                boolean melee = ((Boolean) obj).booleanValue();
                P.p_2 isMarker = (P.p_2) obj2;
                int markerEmptyFlag = ((Number) obj3).intValue();
                // Bits 1–2 (mask 6) are filled only while they are still clear: 4 if h(melee)
                // returns true, 2 otherwise. For example, an incoming 16 becomes 18 or 20.
                if ((markerEmptyFlag & 6) == 0) {
                    markerEmptyFlag |= isMarker.h(melee) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. Only the exact value 18 (2 | 16), together with
                // y(), skips the body through M(). With 20 from above, 20 & 19 is 16, so the card
                // is drawn.
                if ((markerEmptyFlag & 19) == 18 && isMarker.y()) {
                    isMarker.M();
                } else {
                    isMarker.R(1268141845);
                    ContainerItem containerItem = (ContainerItem) this.first;
                    String str = containerItem.chofer;
                    ItemDetail itemDetail = (ItemDetail) this.second;
                    ContenedoresUiState contenedoresUiState = this.uiState;
                    // Without a driver name, the whole name/CI/phone block is skipped. The
                    // R(1268141845) group opened above is still closed at the end.
                    if (str != null) {
                        b0.n_2 companion = b0.n_2.a;
                        z.Y_2 measurePolicy = z.X_2.b(z.j_2.a, b0.b_2.q, isMarker, 48);
                        int marker = isMarker.P_3;
                        P.i0_2 compositionContext = isMarker.n();
                        b0.q_2 materializeModifier = b0.a_2.d(isMarker, companion);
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
                        P.d_2.P(isMarker, setCompositionContext, compositionContext);
                        A0.h_2 setCompositeKeyHash = A0.j_2.g;
                        if (isMarker.O || !X3.h_2.a(isMarker.H(), Integer.valueOf(marker))) {
                            j3.i_2.i(marker, isMarker, marker, setCompositeKeyHash);
                        }
                        A0.h_2 setModifier = A0.j_2.d;
                        P.d_2.P(isMarker, setModifier, materializeModifier);
                        b0.q_2 modifierOf = z.Z_2.a(companion, 1.0f);
                        z.s_2 measurePolicy2 = z.q_2.a(z.j_2.c, b0.b_2.s, isMarker, 0);
                        int marker2 = isMarker.P_3;
                        P.i0_2 compositionContext2 = isMarker.n();
                        b0.q_2 materializeModifier2 = b0.a_2.d(isMarker, modifierOf);
                        isMarker.V();
                        if (isMarker.O) {
                            isMarker.m(nodeConstructor);
                        } else {
                            isMarker.e0();
                        }
                        P.d_2.P(isMarker, setMeasurePolicy, measurePolicy2);
                        P.d_2.P(isMarker, setCompositionContext, compositionContext2);
                        if (isMarker.O || !X3.h_2.a(isMarker.H(), Integer.valueOf(marker2))) {
                            j3.i_2.i(marker2, isMarker, marker2, setCompositeKeyHash);
                        }
                        P.d_2.P(isMarker, setModifier, materializeModifier2);
                        ComposeComponents.field(ComposeComponents.collapseWhitespace(str), "nombre del chofer", null, b2.f_2.r0(14), O0.k_2.k, 0L, false, 2, null, isMarker, 12610608, 356);
                        z.Y_2 measurePolicy3 = z.X_2.b(z.j_2.a, b0.b_2.p, isMarker, 0);
                        int marker3 = isMarker.P_3;
                        P.i0_2 compositionContext3 = isMarker.n();
                        b0.q_2 materializeModifier3 = b0.a_2.d(isMarker, companion);
                        isMarker.V();
                        if (isMarker.O) {
                            isMarker.m(nodeConstructor);
                        } else {
                            isMarker.e0();
                        }
                        P.d_2.P(isMarker, setMeasurePolicy, measurePolicy3);
                        P.d_2.P(isMarker, setCompositionContext, compositionContext3);
                        if (isMarker.O || !X3.h_2.a(isMarker.H(), Integer.valueOf(marker3))) {
                            j3.i_2.i(marker3, isMarker, marker3, setCompositeKeyHash);
                        }
                        P.d_2.P(isMarker, setModifier, materializeModifier3);
                        // The CI comes from the ItemDetail, while the phone below comes from the
                        // ContainerItem.
                        String str2 = itemDetail.ci;
                        isMarker.R(-1114360435);
                        if (str2 != null) {
                            ComposeComponents.styledText("CI ", b2.f_2.r0(12), contenedoresUiState.textColor, null, false, 0, null, null, isMarker, 54, 248);
                            ComposeComponents.field(str2, "CI del chofer", null, b2.f_2.r0(12), null, contenedoresUiState.textColor, true, 0, null, isMarker, 1575984, 404);
                        }
                        isMarker.q(false);
                        String str3 = containerItem.telefono;
                        isMarker.R(-1114355519);
                        // The separator appears only when both CI and phone are present, so a lone
                        // value never has a dangling dot.
                        if (str2 != null && str3 != null) {
                            ComposeComponents.styledText(" · ", b2.f_2.r0(12), contenedoresUiState.textColor, null, false, 0, null, null, isMarker, 54, 248);
                        }
                        isMarker.q(false);
                        isMarker.R(-1114351551);
                        if (str3 != null) {
                            ComposeComponents.field(str3, "teléfono", null, b2.f_2.r0(12), null, contenedoresUiState.textColor, true, 0, null, isMarker, 1575984, 404);
                        }
                        isMarker.q(false);
                        isMarker.R(-1114347990);
                        // The placeholder appears only when both CI and phone are missing. A CI
                        // without a phone shows no "Sin teléfono".
                        if (str2 == null && str3 == null) {
                            ComposeComponents.styledText("Sin teléfono", b2.f_2.r0(12), contenedoresUiState.textColor, null, false, 0, null, null, isMarker, 54, 248);
                        }
                        isMarker.q(false);
                        isMarker.q(true);
                        isMarker.q(true);
                        isMarker.R(-201462007);
                        // The call and WA buttons exist only when there is a phone number. Without
                        // one, neither function is read.
                        if (str3 != null) {
                            W3.c_2 function1 = (W3.c_2) this.third;
                            isMarker.R(1604362883);
                            // A new StringAction is built only when the function or the number
                            // differs from the stored one, or when nothing is stored yet
                            // (P.l_2.a). Otherwise the stored instance is reused, so the button
                            // keeps receiving the same action object.
                            boolean changedInstance3 = isMarker.g(function1) | isMarker.g(str3);
                            Object rememberedValue = isMarker.H();
                            if (changedInstance3 || rememberedValue == P.l_2.a) {
                                rememberedValue = new StringAction(4, str3, function1);
                                isMarker.b0(rememberedValue);
                            }
                            W3.a_2 clickAction = (W3.a_2) rememberedValue;
                            isMarker.q(false);
                            ComposeComponents.badgeButton("Llamar", 0L, null, Integer.valueOf((int) R.drawable.ic_phone), clickAction, isMarker, 6, 6);
                            z.c_2.a(isMarker, androidx.compose.foundation.layout.c_2.l(6));
                            long j = contenedoresUiState.waColor;
                            W3.c_2 function12 = (W3.c_2) this.fourth;
                            isMarker.R(1604367781);
                            boolean changedInstance4 = isMarker.g(function12) | isMarker.g(str3);
                            Object rememberedValue2 = isMarker.H();
                            if (changedInstance4 || rememberedValue2 == P.l_2.a) {
                                // Uses the same number as the call button, paired with the second
                                // function under code 5.
                                rememberedValue2 = new StringAction(5, str3, function12);
                                isMarker.b0(rememberedValue2);
                            }
                            W3.a_2 clickAction2 = (W3.a_2) rememberedValue2;
                            isMarker.q(false);
                            ComposeComponents.badgeButton("WA", j, null, Integer.valueOf((int) R.drawable.ic_message), clickAction2, isMarker, 6, 4);
                        }
                        isMarker.q(false);
                        isMarker.q(true);
                    }
                    isMarker.q(false);
                    ComposeComponents.subtitleRow("Chapa", containerItem.matricula, true, null, isMarker, 390, 8);
                    Number number = itemDetail.pagoCup;
                    // A missing amount passes null to the row. Otherwise the formatted value gets
                    // a " CUP" suffix.
                    String strFormatNumber = number != null ? SpanishNumberFormatter.formatNumber(number.doubleValue()).concat(" CUP") : null;
                    ComposeComponents.subtitleRow("Pago pactado", strFormatNumber, false, null, isMarker, 6, 12);
                    Number number2 = itemDetail.combustible;
                    // strFormatNumber is reused after the payment row has taken its value. Fuel
                    // above zero shows the formatted litres plus " L"; for example, 40 becomes the
                    // formatted 40 followed by " L". Zero or a negative value shows "Sí", and null
                    // passes null.
                    if (number2 != null) {
                        double dDoubleValue = number2.doubleValue();
                        strFormatNumber = dDoubleValue > 0.0d ? SpanishNumberFormatter.formatNumber(dDoubleValue).concat(" L") : "Sí";
                    } else {
                        strFormatNumber = null;
                    }
                    ComposeComponents.subtitleRow("Combustible", strFormatNumber, false, null, isMarker, 6, 12);
                    // The company, departure, expected arrival and warehouse rows are drawn only
                    // when the boolean argument is true.
                    if (melee) {
                        ComposeComponents.subtitleRow("Empresa", containerItem.transportista, true, "empresa de transporte", isMarker, 3462, 0);
                        ComposeComponents.subtitleRow("Salió", DateFormatUtils.formatDayLabel(containerItem.salida), false, null, isMarker, 6, 12);
                        ComposeComponents.subtitleRow("Llegada prevista", DateFormatUtils.formatDayLabel(containerItem.llegadaPrevista), false, null, isMarker, 6, 12);
                        ComposeComponents.subtitleRow("Almacén", containerItem.almacen, false, null, isMarker, 6, 12);
                    }
                }
                break;
            default:
                z.t_2 DropdownMenu = (z.t_2) obj;
                P.p_2 composer = (P.p_2) obj2;
                int foldedInt = ((Number) obj3).intValue();
                X3.h_2.e(DropdownMenu, "$this$DropdownMenu");
                // Mask 17 keeps bits 0 and 4. The value 16, with y() true, skips all three entries
                // through M().
                if ((foldedInt & 17) == 16 && composer.y()) {
                    composer.M();
                } else {
                    // Each entry index (0, 1, 2) goes both to MenuItemContent and to
                    // DismissAndInvoke, so each content stays paired with first, second and third
                    // in turn. Reordering only one side mismatches contents and actions.
                    X.a_2 actionEntryComposableLambda = X.f_2.b(-1110925950, new MenuItemContent(this.uiState, 0), composer);
                    composer.R(908057665);
                    W3.a_2 clickAction3 = (W3.a_2) this.first;
                    changedInstance = composer.g(clickAction3);
                    Object markerEmptyFlag2 = composer.H();
                    // The wrapper is rebuilt only when the action changes or nothing is stored.
                    // fourth is not checked, so a different fourth alone keeps the old wrapper.
                    if (changedInstance || markerEmptyFlag2 == P.l_2.a) {
                        markerEmptyFlag2 = new DismissAndInvoke(clickAction3, (P.Y_2) this.fourth, 0);
                        composer.b0(markerEmptyFlag2);
                    }
                    W3.a_2 clickAction4 = (W3.a_2) markerEmptyFlag2;
                    composer.q(false);
                    L.n_2.b(actionEntryComposableLambda, clickAction4, null, null, null, false, null, null, null, composer, 6);
                    X.a_2 actionEntryComposableLambda2 = X.f_2.b(1532052665, new MenuItemContent(this.uiState, 1), composer);
                    composer.R(908061598);
                    W3.a_2 clickAction5 = (W3.a_2) this.second;
                    changedInstance2 = composer.g(clickAction5);
                    Object markerEmptyFlag3 = composer.H();
                    if (changedInstance2 || markerEmptyFlag3 == P.l_2.a) {
                        markerEmptyFlag3 = new DismissAndInvoke(clickAction5, (P.Y_2) this.fourth, 1);
                        composer.b0(markerEmptyFlag3);
                    }
                    W3.a_2 clickAction6 = (W3.a_2) markerEmptyFlag3;
                    composer.q(false);
                    L.n_2.b(actionEntryComposableLambda2, clickAction6, null, null, null, false, null, null, null, composer, 6);
                    X.a_2 actionEntryComposableLambda3 = X.f_2.b(797636346, new MenuItemContent(this.uiState, 2), composer);
                    composer.R(908065436);
                    W3.a_2 clickAction7 = (W3.a_2) this.third;
                    changedInstance2 = composer.g(clickAction7);
                    Object markerEmptyFlag4 = composer.H();
                    if (changedInstance2 || markerEmptyFlag4 == P.l_2.a) {
                        markerEmptyFlag4 = new DismissAndInvoke(clickAction7, (P.Y_2) this.fourth, 2);
                        composer.b0(markerEmptyFlag4);
                    }
                    W3.a_2 clickAction8 = (W3.a_2) markerEmptyFlag4;
                    composer.q(false);
                    L.n_2.b(actionEntryComposableLambda3, clickAction8, null, null, null, false, null, null, null, composer, 6);
                }
                break;
        }
        return composable;
    }
}
