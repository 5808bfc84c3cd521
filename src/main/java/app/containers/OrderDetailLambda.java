package app.containers;

import app.core.AppHelpers;
import app.models.ConnectionState;
import app.models.ContainerItem;
import app.models.ItemDetail;
import app.models.OrderLine;
import app.models.OrderSummary;
import app.odoo.screens.ComposeComponents;
import com.daltaren.contenedores.R;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * One class for four blocks chosen by $arity. 0 draws the order lines of a container, 1 a status
 * header, 2 the sales summary, and any other value the top bar.
 */
public final class OrderDetailLambda implements Function3 {
    public final int $arity;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the summary in first and the state in second, the reverse of the argument order,
     * because case 2 reads them that way.
     */
    public OrderDetailLambda(AppColors s, OrderSummary o, SalesData s2) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit composable = Unit.INSTANCE;
        Object stringActionRememberedValue;
        boolean changedInstance;
        switch (this.$arity) {
            case 0:
                boolean melee = ((Boolean) obj).booleanValue();
                Composer isMarker = (Composer) obj2;
                int markerEmptyFlag = ((Number) obj3).intValue();
                if ((markerEmptyFlag & 6) == 0) {
                    if (isMarker.changed(melee)) {
                        markerEmptyFlag |= 4;
                    } else {
                        markerEmptyFlag |= 2;
                    }
                }
                // The body runs unless the value masked with 19 is exactly 18 and getSkipping() is true; in
                // that case skipToGroupEnd() runs instead.
                if ((markerEmptyFlag & 19) != 18 || !isMarker.getSkipping()) {
                    ContainerItem containerItem = (ContainerItem) this.first;
                    isMarker.startReplaceGroup(1268207894);
                    String str = containerItem.proveedor;
                    AppColors contenedoresUiState = (AppColors) this.second;
                    // Without a supplier, no supplier line is drawn. The surrounding startReplaceGroup/endReplaceGroup()
                    // pair still runs.
                    if (str != null) {
                        ComposeComponents.copyableText(str, "proveedor", null, TextUnitKt.getSp(13), FontWeight.Companion.getMedium(), contenedoresUiState.primary, false, 0, null, isMarker, 27696, 452);
                    }
                    isMarker.endReplaceGroup();
                    List<OrderLine> list = (List<OrderLine>) containerItem.productos;
                    isMarker.startReplaceGroup(1268212576);
                    int i = 0;
                    for (Object element : list) {
                        int i2 = i + 1;
                        // i turns negative only after int overflow, past Integer.MAX_VALUE lines.
                        // Then CollectionsKt.throwIndexOverflow is called, and if it returns, throw null raises a
                        // NullPointerException.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OrderLine orderLine = (OrderLine) element;
                        isMarker.startReplaceGroup(1268213374);
                        // Dividers go only between lines, so n lines get n − 1 dividers and a
                        // single line gets none.
                        if (i > 0) {
                            BoxKt.Box(Bridges.background(Bridges.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1), contenedoresUiState.divider, RectangleShapeKt.getRectangleShape()), isMarker, 0);
                        }
                        isMarker.endReplaceGroup();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifierOf2 = Bridges.padding(SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 6);
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), isMarker, 48);
                        int marker2 = isMarker.getCompoundKeyHash();
                        CompositionLocalMap compositionContext2 = isMarker.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(isMarker, modifierOf2);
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
                        Bridges.updaterSet(isMarker, compositionContext2, setCompositionContext);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (isMarker.getInserting() || !Intrinsics.areEqual(isMarker.rememberedValue(), Integer.valueOf(marker2))) {
                            isMarker.updateRememberedValue(Integer.valueOf(marker2)); isMarker.apply(Integer.valueOf(marker2), setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Bridges.updaterSet(isMarker, materializeModifier2, setModifier);
                        ComposeComponents.copyableText(orderLine.nombre, "producto", null, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), 0L, false, 3, RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), isMarker, 12610608, 100);
                        Modifier modifierH = Bridges.padding(companion, 12, 0.0f, 0.0f, 0.0f);
                        MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getEnd(), isMarker, 48);
                        int marker3 = isMarker.getCompoundKeyHash();
                        CompositionLocalMap compositionContext3 = isMarker.getCurrentCompositionLocalMap();
                        Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(isMarker, modifierH);
                        isMarker.startReusableNode();
                        if (isMarker.getInserting()) {
                            isMarker.createNode(nodeConstructor);
                        } else {
                            isMarker.useNode();
                        }
                        Bridges.updaterSet(isMarker, measurePolicy2, setMeasurePolicy);
                        Bridges.updaterSet(isMarker, compositionContext3, setCompositionContext);
                        if (isMarker.getInserting() || !Intrinsics.areEqual(isMarker.rememberedValue(), Integer.valueOf(marker3))) {
                            isMarker.updateRememberedValue(Integer.valueOf(marker3)); isMarker.apply(Integer.valueOf(marker3), setCompositeKeyHash);
                        }
                        Bridges.updaterSet(isMarker, materializeModifier3, setModifier);
                        ComposeComponents.styledText(SpanishNumberFormatter.formatNumber(orderLine.cantidad), TextUnitKt.getSp(20), 0L, FontWeight.Companion.getBold(), true, 0, null, null, isMarker, 27696, 228);
                        isMarker.startReplaceGroup(-1114280095);
                        String str2 = orderLine.unidad;
                        // The note text is drawn only when present.
                        if (str2 != null) {
                            ComposeComponents.styledText(str2, TextUnitKt.getSp(11), contenedoresUiState.textPrimary, null, false, 0, null, null, isMarker, 48, 248);
                        }
                        isMarker.endReplaceGroup();
                        isMarker.endNode();
                        isMarker.endNode();
                        i = i2;
                    }
                    isMarker.endReplaceGroup();
                    isMarker.startReplaceGroup(1268236334);
                    // An empty list draws only this message, since the loop above drew nothing.
                    if (list.isEmpty()) {
                        ComposeComponents.styledText("Sin productos en el pedido", TextUnitKt.getSp(13), contenedoresUiState.textPrimary, null, false, 0, null, null, isMarker, 54, 248);
                    }
                    isMarker.endReplaceGroup();
                    // The section divider, invoice, Odoo order, B/L, ship and seal rows appear
                    // only when the boolean is true. B/L, ship and seal come from the ItemDetail
                    // in third.
                    if (melee) {
                        BoxKt.Box(Bridges.background(Bridges.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1), contenedoresUiState.divider, RectangleShapeKt.getRectangleShape()), isMarker, 0);
                        ComposeComponents.infoRow("Factura", containerItem.factura, true, null, isMarker, 390, 8);
                        ComposeComponents.infoRow("Pedido Odoo", containerItem.odooRef, true, "pedido de Odoo", isMarker, 3462, 0);
                        ItemDetail itemDetail = (ItemDetail) this.third;
                        ComposeComponents.infoRow("B/L", itemDetail.bl, true, "B/L", isMarker, 3462, 0);
                        ComposeComponents.infoRow("Buque", itemDetail.buque, true, null, isMarker, 390, 8);
                        ComposeComponents.infoRow("Sello", itemDetail.sello, true, null, isMarker, 390, 8);
                    }
                } else {
                    isMarker.skipToGroupEnd();
                }
                break;
            case 1:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int foldedInt = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((foldedInt & 17) != 16 || !composer.getSkipping()) {
                    // first must be a Pair whose g is a Number and whose h is a boxed Color (a Long). second
                    // must be a String, and third a List whose size is the count shown.
                    Pair indexedItem = (Pair) this.first;
                    ComposeComponents.sectionHeader(((Number) indexedItem.getFirst()).intValue(), (String) this.second, ((List) this.third).size(), ((Long) indexedItem.getSecond()).longValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int foldedInt2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((foldedInt2 & 17) != 16 || !composer2.getSkipping()) {
                    Modifier modifierH2 = Bridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 2, 0.0f, 4);
                    MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer2, 48);
                    int i3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionContext5 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifier5 = ComposedModifierKt.materializeModifier(composer2, modifierH2);
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Bridges.updaterSet(composer2, measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.updaterSet(composer2, compositionContext5, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i3))) {
                        composer2.updateRememberedValue(Integer.valueOf(i3)); composer2.apply(Integer.valueOf(i3), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Bridges.updaterSet(composer2, materializeModifier5, ComposeUiNode.Companion.getSetModifier());
                    AppColors contenedoresUiState = (AppColors) this.second;
                    ComposeComponents.styledText("Vendido (CUP)", TextUnitKt.getSp(11), contenedoresUiState.primary, null, false, 0, null, null, composer2, 54, 248);
                    OrderSummary orderSummary = (OrderSummary) this.first;
                    ComposeComponents.styledText(SpanishNumberFormatter.formatNumber(orderSummary.totalAmount), TextUnitKt.getSp(30), 0L, FontWeight.Companion.getBold(), true, 0, null, null, composer2, 27696, 228);
                    // The singular "caja" is used only for exactly one crate. Label "3" with 2
                    // crates gives "3 órdenes · 2 cajas", with 1 gives "3 órdenes · 1 caja", and
                    // with 0 gives "3 órdenes · 0 cajas".
                    int size = ((SalesData) this.third).crates.size();
                    ComposeComponents.styledText(orderSummary.totalOrders + " órdenes · " + size + " caja" + (((SalesData) this.third).crates.size() == 1 ? "" : "s"), TextUnitKt.getSp(11.5d), contenedoresUiState.primary, FontWeight.Companion.getSemiBold(), false, 0, null, null, composer2, 3120, 240);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                RowScope BarraSuperior = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int foldedInt3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(BarraSuperior, "$this$BarraSuperior");
                if ((foldedInt3 & 17) != 16 || !composer3.getSkipping()) {
                    AppHelpers.ConnectionBadge((ConnectionState) this.first, (Function0) this.second, composer3, 0);
                    SpacerKt.Spacer(Bridges.width(Modifier.Companion, 4), composer3, 0);
                    composer3.startReplaceGroup(-674298576);
                    changedInstance = composer3.changed((Function0) this.third);
                    stringActionRememberedValue = composer3.rememberedValue();
                    // The ActionRunner (code 7) wrapping third is rebuilt only when third changes
                    // or nothing is stored yet. Otherwise the back badge keeps the stored
                    // instance.
                    if (changedInstance || stringActionRememberedValue == Composer.Companion.getEmpty()) {
                        stringActionRememberedValue = new ActionRunner((Function0) this.third, 7);
                        composer3.updateRememberedValue(stringActionRememberedValue);
                    }
                    Function0 clickAction = (Function0) stringActionRememberedValue;
                    composer3.endReplaceGroup();
                    ComposeComponents.badgeIconButton(R.drawable.ic_arrow_back, 0, clickAction, composer3, 0, 2);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
        }
        return composable;
    }
}
