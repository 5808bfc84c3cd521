/*
 * Draws pieces of the container screens through one Function3, whose kind field picks the branch
 * in invoke. Kind 0 takes an expanded flag: it lists a container's order lines with dividers
 * between them, shows a placeholder when there are none, and adds invoice and shipping rows when
 * expanded. Kinds 1 and 2 run inside a lazy list item, drawing a section header with icon, title
 * and count, or a centred total sold with order and caja counts. Any other kind fills a top bar
 * with a connection badge and an arrow-back icon button whose click wrapper is remembered in the
 * composer.
 */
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
 * One class for four blocks chosen by kind. 0 draws the order lines of a container, 1 a status
 * header, 2 the sales summary, and any other value the top bar.
 */
public final class OrderDetailLambda implements Function3 {
    /**
     * 2 from the summary constructor. Any value from the general constructor, where 0 and 1 pick
     * their branches and the rest fall to the top bar.
     */
    public final int kind;
    /**
     * ContainerItem for kind 0, Pair for 1, OrderSummary for 2, ConnectionState for the top bar.
     */
    public final Object first;
    /**
     * AppColors for kinds 0 and 2, the header String for 1, the badge's Function0 for the top bar.
     */
    public final Object second;
    /**
     * ItemDetail for kind 0, a List for 1, SalesData for 2, the back action's Function0 for the
     * top bar.
     */
    public final Object third;

    /**
     * Summary form: colors goes to second and summary to first, matching the casts in the kind 2
     * branch rather than the argument order.
     */
    public OrderDetailLambda(AppColors colors, OrderSummary summary, SalesData salesData) {
        this.kind = 2;
        this.second = colors;
        this.first = summary;
        this.third = salesData;
    }

    /**
     * kind picks the branch, and values outside 0–2 fall to the top bar. The three objects must match
     * the casts used by that branch.
     */
    public OrderDetailLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object backCached;
        boolean backChanged;
        switch (this.kind) {
            case 0:
                // Kind 0 needs a non-null Boolean as the first argument. A null throws
                // NullPointerException on unboxing.
                boolean expanded = ((Boolean) obj).booleanValue();
                Composer linesComposer = (Composer) obj2;
                int dirty = ((Number) obj3).intValue();
                // Fills bits 1–2 from changed(expanded) only when the caller left them clear: 4 if
                // the value changed, 2 if not.
                if ((dirty & 6) == 0) {
                    if (linesComposer.changed(expanded)) {
                        dirty |= 4;
                    } else {
                        dirty |= 2;
                    }
                }
                // The body runs unless the value masked with 19 is exactly 18 and getSkipping() is true; in
                // that case skipToGroupEnd() runs instead.
                if ((dirty & 19) != 18 || !linesComposer.getSkipping()) {
                    ContainerItem containerItem = (ContainerItem) this.first;
                    // This group wraps only the optional supplier line, so the line can come and
                    // go without moving the groups after it.
                    linesComposer.startReplaceGroup(1268207894);
                    String supplier = containerItem.proveedor;
                    AppColors colors = (AppColors) this.second;
                    // Without a supplier, no supplier line is drawn. The surrounding startReplaceGroup/endReplaceGroup()
                    // pair still runs.
                    if (supplier != null) {
                        ComposeComponents.copyableText(supplier, "proveedor", null, TextUnitKt.getSp(13), FontWeight.Companion.getMedium(), colors.primary, false, 0, null, linesComposer, 27696, 452);
                    }
                    linesComposer.endReplaceGroup();
                    // productos is cast with no check and must be non-null, since iterating it in
                    // the loop below would throw NullPointerException.
                    List<OrderLine> lines = (List<OrderLine>) containerItem.productos;
                    // One group encloses the whole loop, so a different number of lines on the
                    // next pass stays inside this group.
                    linesComposer.startReplaceGroup(1268212576);
                    int index = 0;
                    for (Object element : lines) {
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, past Integer.MAX_VALUE lines.
                        // Then CollectionsKt.throwIndexOverflow is called, and if it returns, throw null raises a
                        // NullPointerException.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OrderLine orderLine = (OrderLine) element;
                        // Divider group: index 0 draws no divider, so n lines get n−1 one-unit
                        // dividers. For example, 3 lines give 2.
                        linesComposer.startReplaceGroup(1268213374);
                        if (index > 0) {
                            BoxKt.Box(Bridges.background(Bridges.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1), colors.divider, RectangleShapeKt.getRectangleShape()), linesComposer, 0);
                        }
                        linesComposer.endReplaceGroup();
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier rowModifier = Bridges.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 6);
                        // Row for one order line: the product name on the left and the quantity
                        // column on the right, both centred vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), linesComposer, 48);
                        int rowKeyHash = linesComposer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = linesComposer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(linesComposer, rowModifier);
                        Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        linesComposer.startReusableNode();
                        if (linesComposer.getInserting()) {
                            linesComposer.createNode(nodeConstructor);
                        } else {
                            linesComposer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Bridges.updaterSet(linesComposer, rowPolicy, setMeasurePolicy);
                        Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Bridges.updaterSet(linesComposer, rowLocals, setCompositionContext);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (linesComposer.getInserting() || !Intrinsics.areEqual(linesComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                            linesComposer.updateRememberedValue(Integer.valueOf(rowKeyHash)); linesComposer.apply(Integer.valueOf(rowKeyHash), setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Bridges.updaterSet(linesComposer, rowMaterialized, setModifier);
                        // The name takes weight 1 with fill, which pushes the quantity column to
                        // the row's right edge.
                        ComposeComponents.copyableText(orderLine.nombre, "producto", null, TextUnitKt.getSp(16), FontWeight.Companion.getSemiBold(), 0L, false, 3, RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), linesComposer, 12610608, 100);
                        Modifier quantityModifier = Bridges.padding(modifier, 12, 0.0f, 0.0f, 0.0f);
                        // End alignment right-aligns the quantity and its unit under each other.
                        MeasurePolicy quantityPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getEnd(), linesComposer, 48);
                        int quantityKeyHash = linesComposer.getCompoundKeyHash();
                        CompositionLocalMap quantityLocals = linesComposer.getCurrentCompositionLocalMap();
                        Modifier quantityMaterialized = ComposedModifierKt.materializeModifier(linesComposer, quantityModifier);
                        linesComposer.startReusableNode();
                        if (linesComposer.getInserting()) {
                            linesComposer.createNode(nodeConstructor);
                        } else {
                            linesComposer.useNode();
                        }
                        Bridges.updaterSet(linesComposer, quantityPolicy, setMeasurePolicy);
                        Bridges.updaterSet(linesComposer, quantityLocals, setCompositionContext);
                        if (linesComposer.getInserting() || !Intrinsics.areEqual(linesComposer.rememberedValue(), Integer.valueOf(quantityKeyHash))) {
                            linesComposer.updateRememberedValue(Integer.valueOf(quantityKeyHash)); linesComposer.apply(Integer.valueOf(quantityKeyHash), setCompositeKeyHash);
                        }
                        Bridges.updaterSet(linesComposer, quantityMaterialized, setModifier);
                        // cantidad is formatted by SpanishNumberFormatter and shown at 20 sp bold.
                        ComposeComponents.styledText(SpanishNumberFormatter.formatNumber(orderLine.cantidad), TextUnitKt.getSp(20), 0L, FontWeight.Companion.getBold(), true, 0, null, null, linesComposer, 27696, 228);
                        linesComposer.startReplaceGroup(-1114280095);
                        String unitName = orderLine.unidad;
                        // The unit line appears only when unidad is set. Its group still opens and
                        // closes either way.
                        if (unitName != null) {
                            ComposeComponents.styledText(unitName, TextUnitKt.getSp(11), colors.textPrimary, null, false, 0, null, null, linesComposer, 48, 248);
                        }
                        linesComposer.endReplaceGroup();
                        // Closes the quantity column and then the line's row, in reverse order of
                        // opening.
                        linesComposer.endNode();
                        linesComposer.endNode();
                        index = nextIndex;
                    }
                    linesComposer.endReplaceGroup();
                    linesComposer.startReplaceGroup(1268236334);
                    // With an empty list the loop drew nothing, so this placeholder is the only
                    // content between supplier and extras.
                    if (lines.isEmpty()) {
                        ComposeComponents.styledText("Sin productos en el pedido", TextUnitKt.getSp(13), colors.textPrimary, null, false, 0, null, null, linesComposer, 54, 248);
                    }
                    linesComposer.endReplaceGroup();
                    // Expanded adds a divider and then five rows. Three of them come from
                    // ItemDetail, which is read only in this case.
                    if (expanded) {
                        BoxKt.Box(Bridges.background(Bridges.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1), colors.divider, RectangleShapeKt.getRectangleShape()), linesComposer, 0);
                        ComposeComponents.infoRow("Factura", containerItem.factura, true, null, linesComposer, 390, 8);
                        ComposeComponents.infoRow("Pedido Odoo", containerItem.odooRef, true, "pedido de Odoo", linesComposer, 3462, 0);
                        ItemDetail itemDetail = (ItemDetail) this.third;
                        ComposeComponents.infoRow("B/L", itemDetail.bl, true, "B/L", linesComposer, 3462, 0);
                        ComposeComponents.infoRow("Buque", itemDetail.buque, true, null, linesComposer, 390, 8);
                        ComposeComponents.infoRow("Sello", itemDetail.sello, true, null, linesComposer, 390, 8);
                    }
                } else {
                    linesComposer.skipToGroupEnd();
                }
                break;
            case 1:
                LazyItemScope headerScope = (LazyItemScope) obj;
                Composer headerComposer = (Composer) obj2;
                int headerChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(headerScope, "$this$item");
                // Mask 17 keeps bits 0 and 4. Only the value 16, with getSkipping() true, bypasses
                // the header.
                if ((headerChanged & 17) != 16 || !headerComposer.getSkipping()) {
                    // first must be a Pair whose first is a Number and whose second is a boxed Color (a Long). second
                    // must be a String, and third a List whose size is the count shown.
                    Pair iconAndColor = (Pair) this.first;
                    ComposeComponents.sectionHeader(((Number) iconAndColor.getFirst()).intValue(), (String) this.second, ((List) this.third).size(), ((Long) iconAndColor.getSecond()).longValue(), headerComposer, 0);
                } else {
                    headerComposer.skipToGroupEnd();
                }
                break;
            case 2:
                LazyItemScope summaryScope = (LazyItemScope) obj;
                Composer summaryComposer = (Composer) obj2;
                int summaryChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(summaryScope, "$this$item");
                if ((summaryChanged & 17) != 16 || !summaryComposer.getSkipping()) {
                    // Full-width column with its children centred horizontally. It is the only
                    // node this branch opens.
                    Modifier columnModifier = Bridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 2, 0.0f, 4);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), summaryComposer, 48);
                    int keyHash = summaryComposer.getCompoundKeyHash();
                    CompositionLocalMap locals = summaryComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(summaryComposer, columnModifier);
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    summaryComposer.startReusableNode();
                    if (summaryComposer.getInserting()) {
                        summaryComposer.createNode(nodeConstructor);
                    } else {
                        summaryComposer.useNode();
                    }
                    Bridges.updaterSet(summaryComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.updaterSet(summaryComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    if (summaryComposer.getInserting() || !Intrinsics.areEqual(summaryComposer.rememberedValue(), Integer.valueOf(keyHash))) {
                        summaryComposer.updateRememberedValue(Integer.valueOf(keyHash)); summaryComposer.apply(Integer.valueOf(keyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    Bridges.updaterSet(summaryComposer, materialized, ComposeUiNode.Companion.getSetModifier());
                    AppColors colors = (AppColors) this.second;
                    ComposeComponents.styledText("Vendido (CUP)", TextUnitKt.getSp(11), colors.primary, null, false, 0, null, null, summaryComposer, 54, 248);
                    OrderSummary orderSummary = (OrderSummary) this.first;
                    // totalAmount is formatted by SpanishNumberFormatter and shown large and bold
                    // between the two smaller lines.
                    ComposeComponents.styledText(SpanishNumberFormatter.formatNumber(orderSummary.totalAmount), TextUnitKt.getSp(30), 0L, FontWeight.Companion.getBold(), true, 0, null, null, summaryComposer, 27696, 228);
                    // The singular "caja" is used only for exactly one crate. Label "3" with 2
                    // cashSessions gives "3 órdenes · 2 cajas", with 1 gives "3 órdenes · 1 caja", and
                    // with 0 gives "3 órdenes · 0 cajas".
                    int size = ((SalesData) this.third).cashSessions.size();
                    ComposeComponents.styledText(orderSummary.totalOrders + " órdenes · " + size + " caja" + (((SalesData) this.third).cashSessions.size() == 1 ? "" : "s"), TextUnitKt.getSp(11.5d), colors.primary, FontWeight.Companion.getSemiBold(), false, 0, null, null, summaryComposer, 3120, 240);
                    // Closes the single column node opened above. No replace group is used in this
                    // branch.
                    summaryComposer.endNode();
                } else {
                    summaryComposer.skipToGroupEnd();
                }
                break;
            default:
                RowScope barScope = (RowScope) obj;
                Composer barComposer = (Composer) obj2;
                int barChanged = ((Number) obj3).intValue();
                // Throws with this receiver name if the scope is null, before the badge is drawn.
                Intrinsics.checkNotNullParameter(barScope, "$this$BarraSuperior");
                if ((barChanged & 17) != 16 || !barComposer.getSkipping()) {
                    // The badge takes the ConnectionState from first and the Function0 from second
                    // as its action.
                    AppHelpers.ConnectionBadge((ConnectionState) this.first, (Function0) this.second, barComposer, 0);
                    SpacerKt.Spacer(Bridges.width(Modifier.Companion, 4), barComposer, 0);
                    barComposer.startReplaceGroup(-674298576);
                    // The ActionRunner around third is rebuilt only when third changes or the slot
                    // is empty. The 7 is passed to it as given.
                    backChanged = barComposer.changed((Function0) this.third);
                    backCached = barComposer.rememberedValue();
                    if (backChanged || backCached == Composer.Companion.getEmpty()) {
                        backCached = new ActionRunner((Function0) this.third, 7);
                        barComposer.updateRememberedValue(backCached);
                    }
                    Function0 clickAction = (Function0) backCached;
                    barComposer.endReplaceGroup();
                    // Arrow-back icon button that uses the remembered click wrapper, so
                    // recompositions with the same third pass the same object.
                    ComposeComponents.badgeIconButton(R.drawable.ic_arrow_back, 0, clickAction, barComposer, 0, 2);
                } else {
                    barComposer.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
