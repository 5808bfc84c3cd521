/*
 * Builds the bodies of two lazy-list items for a cash summary. Kind 0 draws a section header whose
 * count is the size of cashState.cashMovements. Kind 1 draws a full-width rounded card holding a
 * column with one row per movement, each row showing a trimmed name and an amount coloured and
 * signed by its sign. Both kinds read only the cashState and theme set at construction. Kind 1
 * emits its layout nodes by hand, so each startReusableNode, startReplaceGroup and endNode call
 * must stay paired and in order.
 */
package app.containers;

import java.util.Iterator;
import java.util.List;
import app.models.CashMovement;
import app.models.OrderSummary;
import app.odoo.screens.ComposeComponents;
import com.daltaren.contenedores.R;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CashMovementsContent implements Function3 {
    /**
     * Only 0 or 1 is ever set, by the constructor that runs. invoke sends 0 to the header and any
     * other value to the card.
     */
    public final int kind;
    public final OrderSummary cashState;
    /**
     * Supplies textPrimary for the header and the names, surface for the card background, and
     * danger or positive for the amounts.
     */
    public final AppColors theme;

    /**
     * (OrderSummary, AppColors) gives kind 0. Swapping the arguments picks the other constructor
     * and kind 1.
     */
    public CashMovementsContent(OrderSummary cashState, AppColors theme) {
        this.kind = 0;
        this.cashState = cashState;
        this.theme = theme;
    }

    public CashMovementsContent(AppColors theme, OrderSummary cashState) {
        this.kind = 1;
        this.theme = theme;
        this.cashState = cashState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Both branches take the same arguments (LazyItemScope, Composer, changed flags) and
        // differ only in what they emit.
        switch (kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Fails at once if the item scope is null. Beyond this check the scope is not
                // used.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // A bit-0-clear, bit-4-set value such as 16 allows a skip, and only when the
                // composer is also skipping. A value of 17 or 0 always recomposes.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // cashMovements is used as a List here and as an Iterable below. An empty list
                    // shows 0 here and an empty card below.
                    ComposeComponents.sectionHeader(R.drawable.ic_cash, "Movimientos de efectivo", ((List) cashState.cashMovements).size(), theme.textPrimary, composer, 48);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The card fills the full width and has the surface colour and the small shape
                    // as its background, before any padding is applied.
                    Modifier cardModifier = Bridges.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), theme.surface, AppTheme.shapeSmall);
                    // The same 10 is used twice: as the card's inner padding here and as the gap
                    // before each amount in the row below.
                    float padding = 10;
                    Modifier paddedModifier = Bridges.padding(cardModifier, padding);
                    // Children are spaced 6 apart and aligned to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Bridges.spacedBy(6), Alignment.Companion.getStart(), composer, 6);
                    // The key hash, locals and materialized modifier are read before the node is
                    // opened, and the setters below apply them to that node.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the column node, which the final endNode() closes after the replace
                    // group ends.
                    composer.startReusableNode();
                    // Either branch is followed by the same Updater.set setters, so both paths set
                    // policy, locals and modifier.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Bridges.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written again when composer.getInserting() is set or when the stored
                    // value differs from keyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        // The new hash is remembered first, so the next pass compares against it,
                        // and then it is pushed to the node through the setter.
                        composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), keyHashSetter);
                    }
                    Bridges.updaterSet(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    // The group opened here is closed by the endReplaceGroup() after the loop, and the
                    // endNode() after it closes the node begun at startReusableNode(). The calls must stay in this
                    // nesting order.
                    composer.startReplaceGroup(1329746269);
                    // one row per cash movement: name on the left, signed amount on the right
                    Iterator it = ((Iterable) cashState.cashMovements).iterator();
                    // An empty movement list still emits the padded card, with no rows.
                    while (it.hasNext()) {
                        CashMovement cashMovement = (CashMovement) it.next();
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                        // Each row lays out its children from the start edge and aligns them to
                        // the top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        Function0<ComposeUiNode> rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Each row opens its own node and closes it with the endNode() at the end
                        // of the loop body, so the rows sit side by side in the column and are not
                        // nested in one another.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Bridges.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Bridges.updaterSet(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), rowKeyHashSetter);
                        }
                        Bridges.updaterSet(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        // The name goes through StringsKt.substringAfter with "-out-" and then "-in-" before
                        // display, and wraps to at most 2 lines.
                        String afterOut = StringsKt.substringAfter(cashMovement.nombre, "-out-", cashMovement.nombre);
                        // When a delimiter is missing, substringAfter returns its third argument,
                        // so the text passes through unchanged. For example, "A-out-B-in-C"
                        // becomes "B-in-C" and then "C", "X-in-Y" becomes "Y", and a name with
                        // neither delimiter is shown whole.
                        String name = StringsKt.substringAfter(afterOut, "-in-", afterOut);
                        long nameFontSize = TextUnitKt.getSp(11.5d);
                        // A weight of 1 with fill on gives the name all the width the amount
                        // leaves free, which pushes the amount to the right edge.
                        Modifier nameModifier = RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0f, true);
                        ComposeComponents.styledText(name, nameFontSize, theme.textPrimary, null, false, 2, nameModifier, null, composer, 196656, 152);
                        double amount = cashMovement.importe;
                        // Only negative amounts get the minus glyph, so zero shows as "+". For
                        // example, -12.5 becomes the minus glyph followed by formatNumber(12.5).
                        String sign = amount < 0.0d ? "−" : "+";
                        String signedAmount = sign.concat(SpanishNumberFormatter.formatNumber(Math.abs(amount)));
                        long amountFontSize = TextUnitKt.getSp(11.5d);
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        // The colour follows the same test as the sign, so zero uses positive. The
                        // padding puts the shared 10 in the first slot and zero in the other
                        // three.
                        ComposeComponents.styledText(signedAmount, amountFontSize, amount < 0.0d ? theme.danger : theme.positive, fontWeight, true, 0, Bridges.padding(modifierCompanion, padding, 0.0f, 0.0f, 0.0f), null, composer, 1600560, 160);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
