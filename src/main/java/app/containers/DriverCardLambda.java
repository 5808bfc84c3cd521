package app.containers;

import app.models.ContainerItem;
import app.models.ItemDetail;
import app.odoo.screens.ComposeComponents;
import com.daltaren.contenedores.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * Draws one of two blocks chosen by $arity. 0 draws the driver card for a container. Any other
 * value draws three dropdown menu entries. What each field holds depends on which constructor ran.
 */
public final class DriverCardLambda implements Function3 {
    public final int $arity;
    public final Object first;
    public final Object second;
    public final Function third;
    public final Object fourth;
    public final AppColors uiState;

    /**
     * Driver card form. first and second must be a ContainerItem and an ItemDetail. third and
     * fourth are the functions behind the call and WA buttons.
     */
    public DriverCardLambda(ContainerItem c, ItemDetail i, AppColors s, Function1 function1, Function1 function12) {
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
    public DriverCardLambda(Function0 c, Function0 clickAction, Function0 clickAction2, AppColors s, MutableState composeState) {
        this.$arity = 1;
        this.first = c;
        this.second = clickAction;
        this.third = clickAction2;
        this.uiState = s;
        this.fourth = composeState;
    }

    /**
     * Always returns Unit.INSTANCE, whichever branch runs. Each startReplaceGroup(key) below is closed by an endReplaceGroup(),
     * and each startReusableNode() node is closed by an endNode(). Any added or removed branch must keep these pairs
     * balanced and in the same nesting order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit composable = Unit.INSTANCE;
        boolean changedInstance;
        boolean changedInstance2;
        switch (this.$arity) {
            case 0:
                boolean melee = ((Boolean) obj).booleanValue();
                Composer isMarker = (Composer) obj2;
                int markerEmptyFlag = ((Number) obj3).intValue();
                // Bits 1–2 (mask 6) are filled only while they are still clear: 4 if changed(melee)
                // returns true, 2 otherwise. For example, an incoming 16 becomes 18 or 20.
                if ((markerEmptyFlag & 6) == 0) {
                    markerEmptyFlag |= isMarker.changed(melee) ? 4 : 2;
                }
                // Mask 19 keeps bits 0, 1 and 4. Only the exact value 18 (2 | 16), together with
                // getSkipping(), skips the body through skipToGroupEnd(). With 20 from above, 20 & 19 is 16, so the card
                // is drawn.
                if ((markerEmptyFlag & 19) == 18 && isMarker.getSkipping()) {
                    isMarker.skipToGroupEnd();
                } else {
                    isMarker.startReplaceGroup(1268141845);
                    ContainerItem containerItem = (ContainerItem) this.first;
                    String str = containerItem.chofer;
                    ItemDetail itemDetail = (ItemDetail) this.second;
                    AppColors contenedoresUiState = this.uiState;
                    // Without a driver name, the whole name/CI/phone block is skipped. The
                    // startReplaceGroup(1268141845) group opened above is still closed at the end.
                    if (str != null) {
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), isMarker, 48);
                        int marker = isMarker.getCompoundKeyHash();
                        CompositionLocalMap compositionContext = isMarker.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposedModifierKt.materializeModifier(isMarker, companion);
                        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        isMarker.startReusableNode();
                        if (isMarker.getInserting()) {
                            isMarker.createNode(nodeConstructor);
                        } else {
                            isMarker.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Bridges.updaterSet(isMarker, measurePolicy, setMeasurePolicy);
                        Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Bridges.updaterSet(isMarker, compositionContext, setCompositionContext);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (isMarker.getInserting() || !Intrinsics.areEqual(isMarker.rememberedValue(), Integer.valueOf(marker))) {
                            isMarker.updateRememberedValue(Integer.valueOf(marker)); isMarker.apply(Integer.valueOf(marker), setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Bridges.updaterSet(isMarker, materializeModifier, setModifier);
                        Modifier modifierOf = RowScopeInstance.INSTANCE.weight(companion, 1.0f, true);
                        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), isMarker, 0);
                        int marker2 = isMarker.getCompoundKeyHash();
                        CompositionLocalMap compositionContext2 = isMarker.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(isMarker, modifierOf);
                        isMarker.startReusableNode();
                        if (isMarker.getInserting()) {
                            isMarker.createNode(nodeConstructor);
                        } else {
                            isMarker.useNode();
                        }
                        Bridges.updaterSet(isMarker, measurePolicy2, setMeasurePolicy);
                        Bridges.updaterSet(isMarker, compositionContext2, setCompositionContext);
                        if (isMarker.getInserting() || !Intrinsics.areEqual(isMarker.rememberedValue(), Integer.valueOf(marker2))) {
                            isMarker.updateRememberedValue(Integer.valueOf(marker2)); isMarker.apply(Integer.valueOf(marker2), setCompositeKeyHash);
                        }
                        Bridges.updaterSet(isMarker, materializeModifier2, setModifier);
                        ComposeComponents.copyableText(ComposeComponents.formatFullName(str), "nombre del chofer", null, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), 0L, false, 2, null, isMarker, 12610608, 356);
                        MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), isMarker, 0);
                        int marker3 = isMarker.getCompoundKeyHash();
                        CompositionLocalMap compositionContext3 = isMarker.getCurrentCompositionLocalMap();
                        Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(isMarker, companion);
                        isMarker.startReusableNode();
                        if (isMarker.getInserting()) {
                            isMarker.createNode(nodeConstructor);
                        } else {
                            isMarker.useNode();
                        }
                        Bridges.updaterSet(isMarker, measurePolicy3, setMeasurePolicy);
                        Bridges.updaterSet(isMarker, compositionContext3, setCompositionContext);
                        if (isMarker.getInserting() || !Intrinsics.areEqual(isMarker.rememberedValue(), Integer.valueOf(marker3))) {
                            isMarker.updateRememberedValue(Integer.valueOf(marker3)); isMarker.apply(Integer.valueOf(marker3), setCompositeKeyHash);
                        }
                        Bridges.updaterSet(isMarker, materializeModifier3, setModifier);
                        // The CI comes from the ItemDetail, while the phone below comes from the
                        // ContainerItem.
                        String str2 = itemDetail.ci;
                        isMarker.startReplaceGroup(-1114360435);
                        if (str2 != null) {
                            ComposeComponents.styledText("CI ", TextUnitKt.getSp(12), contenedoresUiState.textPrimary, null, false, 0, null, null, isMarker, 54, 248);
                            ComposeComponents.copyableText(str2, "CI del chofer", null, TextUnitKt.getSp(12), null, contenedoresUiState.textPrimary, true, 0, null, isMarker, 1575984, 404);
                        }
                        isMarker.endReplaceGroup();
                        String str3 = containerItem.telefono;
                        isMarker.startReplaceGroup(-1114355519);
                        // The separator appears only when both CI and phone are present, so a lone
                        // value never has a dangling dot.
                        if (str2 != null && str3 != null) {
                            ComposeComponents.styledText(" · ", TextUnitKt.getSp(12), contenedoresUiState.textPrimary, null, false, 0, null, null, isMarker, 54, 248);
                        }
                        isMarker.endReplaceGroup();
                        isMarker.startReplaceGroup(-1114351551);
                        if (str3 != null) {
                            ComposeComponents.copyableText(str3, "teléfono", null, TextUnitKt.getSp(12), null, contenedoresUiState.textPrimary, true, 0, null, isMarker, 1575984, 404);
                        }
                        isMarker.endReplaceGroup();
                        isMarker.startReplaceGroup(-1114347990);
                        // The placeholder appears only when both CI and phone are missing. A CI
                        // without a phone shows no "Sin teléfono".
                        if (str2 == null && str3 == null) {
                            ComposeComponents.styledText("Sin teléfono", TextUnitKt.getSp(12), contenedoresUiState.textPrimary, null, false, 0, null, null, isMarker, 54, 248);
                        }
                        isMarker.endReplaceGroup();
                        isMarker.endNode();
                        isMarker.endNode();
                        isMarker.startReplaceGroup(-201462007);
                        // The call and WA buttons exist only when there is a phone number. Without
                        // one, neither function is read.
                        if (str3 != null) {
                            Function1 function1 = (Function1) this.third;
                            isMarker.startReplaceGroup(1604362883);
                            // A new StringAction is built only when the function or the number
                            // differs from the stored one, or when nothing is stored yet
                            // (Composer.Companion.getEmpty()). Otherwise the stored instance is reused, so the button
                            // keeps receiving the same action object.
                            boolean changedInstance3 = isMarker.changed(function1) | isMarker.changed(str3);
                            Object rememberedValue = isMarker.rememberedValue();
                            if (changedInstance3 || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new StringAction(4, str3, function1);
                                isMarker.updateRememberedValue(rememberedValue);
                            }
                            Function0 clickAction = (Function0) rememberedValue;
                            isMarker.endReplaceGroup();
                            ComposeComponents.chipButton("Llamar", 0L, null, Integer.valueOf((int) R.drawable.ic_phone), clickAction, isMarker, 6, 6);
                            SpacerKt.Spacer(Bridges.width(Modifier.Companion, 6), isMarker, 0);
                            long j = contenedoresUiState.whatsapp;
                            Function1 function12 = (Function1) this.fourth;
                            isMarker.startReplaceGroup(1604367781);
                            boolean changedInstance4 = isMarker.changed(function12) | isMarker.changed(str3);
                            Object rememberedValue2 = isMarker.rememberedValue();
                            if (changedInstance4 || rememberedValue2 == Composer.Companion.getEmpty()) {
                                // Uses the same number as the call button, paired with the second
                                // function under code 5.
                                rememberedValue2 = new StringAction(5, str3, function12);
                                isMarker.updateRememberedValue(rememberedValue2);
                            }
                            Function0 clickAction2 = (Function0) rememberedValue2;
                            isMarker.endReplaceGroup();
                            ComposeComponents.chipButton("WA", j, null, Integer.valueOf((int) R.drawable.ic_message), clickAction2, isMarker, 6, 4);
                        }
                        isMarker.endReplaceGroup();
                        isMarker.endNode();
                    }
                    isMarker.endReplaceGroup();
                    ComposeComponents.infoRow("Chapa", containerItem.matricula, true, null, isMarker, 390, 8);
                    Number number = itemDetail.pagoCup;
                    // A missing amount passes null to the row. Otherwise the formatted value gets
                    // a " CUP" suffix.
                    String strFormatNumber = number != null ? SpanishNumberFormatter.formatNumber(number.doubleValue()).concat(" CUP") : null;
                    ComposeComponents.infoRow("Pago pactado", strFormatNumber, false, null, isMarker, 6, 12);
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
                    ComposeComponents.infoRow("Combustible", strFormatNumber, false, null, isMarker, 6, 12);
                    // The company, departure, expected arrival and warehouse rows are drawn only
                    // when the boolean argument is true.
                    if (melee) {
                        ComposeComponents.infoRow("Empresa", containerItem.transportista, true, "empresa de transporte", isMarker, 3462, 0);
                        ComposeComponents.infoRow("Salió", DateFormatUtils.formatDayLabel(containerItem.salida), false, null, isMarker, 6, 12);
                        ComposeComponents.infoRow("Llegada prevista", DateFormatUtils.formatDayLabel(containerItem.llegadaPrevista), false, null, isMarker, 6, 12);
                        ComposeComponents.infoRow("Almacén", containerItem.almacen, false, null, isMarker, 6, 12);
                    }
                }
                break;
            default:
                ColumnScope DropdownMenu = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int foldedInt = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                // Mask 17 keeps bits 0 and 4. The value 16, with getSkipping() true, skips all three entries
                // through skipToGroupEnd().
                if ((foldedInt & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each entry index (0, 1, 2) goes both to MenuItemContent and to
                    // DismissAndInvoke, so each content stays paired with first, second and third
                    // in turn. Reordering only one side mismatches contents and actions.
                    Function2 actionEntryComposableLambda = ComposableLambdaKt.rememberComposableLambda(-1110925950, true, new MenuItemContent(this.uiState, 0), composer, 54);
                    composer.startReplaceGroup(908057665);
                    Function0 clickAction3 = (Function0) this.first;
                    changedInstance = composer.changed(clickAction3);
                    Object markerEmptyFlag2 = composer.rememberedValue();
                    // The wrapper is rebuilt only when the action changes or nothing is stored.
                    // fourth is not checked, so a different fourth alone keeps the old wrapper.
                    if (changedInstance || markerEmptyFlag2 == Composer.Companion.getEmpty()) {
                        markerEmptyFlag2 = new DismissAndInvoke(clickAction3, (MutableState) this.fourth, 0);
                        composer.updateRememberedValue(markerEmptyFlag2);
                    }
                    Function0 clickAction4 = (Function0) markerEmptyFlag2;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(actionEntryComposableLambda, clickAction4, null, null, null, false, null, null, null, composer, 6, 508);
                    Function2 actionEntryComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(1532052665, true, new MenuItemContent(this.uiState, 1), composer, 54);
                    composer.startReplaceGroup(908061598);
                    Function0 clickAction5 = (Function0) this.second;
                    changedInstance2 = composer.changed(clickAction5);
                    Object markerEmptyFlag3 = composer.rememberedValue();
                    if (changedInstance2 || markerEmptyFlag3 == Composer.Companion.getEmpty()) {
                        markerEmptyFlag3 = new DismissAndInvoke(clickAction5, (MutableState) this.fourth, 1);
                        composer.updateRememberedValue(markerEmptyFlag3);
                    }
                    Function0 clickAction6 = (Function0) markerEmptyFlag3;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(actionEntryComposableLambda2, clickAction6, null, null, null, false, null, null, null, composer, 6, 508);
                    Function2 actionEntryComposableLambda3 = ComposableLambdaKt.rememberComposableLambda(797636346, true, new MenuItemContent(this.uiState, 2), composer, 54);
                    composer.startReplaceGroup(908065436);
                    Function0 clickAction7 = (Function0) this.third;
                    changedInstance2 = composer.changed(clickAction7);
                    Object markerEmptyFlag4 = composer.rememberedValue();
                    if (changedInstance2 || markerEmptyFlag4 == Composer.Companion.getEmpty()) {
                        markerEmptyFlag4 = new DismissAndInvoke(clickAction7, (MutableState) this.fourth, 2);
                        composer.updateRememberedValue(markerEmptyFlag4);
                    }
                    Function0 clickAction8 = (Function0) markerEmptyFlag4;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(actionEntryComposableLambda3, clickAction8, null, null, null, false, null, null, null, composer, 6, 508);
                }
                break;
        }
        return composable;
    }
}
