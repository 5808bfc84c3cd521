/*
 * Draws the timeline of an ItemDetail with one row per entry: a small dot followed by a label, an
 * optional detail and a date. When expanded is false, only entries whose position is in
 * highlightedIndices are shown; when it is true, every entry is shown. The entry at primaryIndex
 * gets bold text and a filled dot coloured from the container's delay flag or stage. The renderer
 * is built with fixed data, and Compose then invokes it with the expanded flag, the composer and a
 * change mask.
 */
package app.containers;

import app.models.ContainerItem;
import app.models.ItemDetail;
import app.models.ItemSummary;
import app.odoo.screens.ComposeComponents;

import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListRenderer implements Function3 {
    public final ItemDetail detail;
    /**
     * Timeline positions, held as Integer, that stay visible while collapsed; every other position
     * is drawn only when expanded.
     */
    public final Set highlightedIndices;
    public final AppColors colors;
    /**
     * The timeline position drawn in bold with the stage-coloured dot; a value outside the list
     * marks no entry.
     */
    public final int primaryIndex;
    /**
     * Supplies retraso and etapa, which set the primary dot's colour.
     */
    public final ContainerItem container;

    public ItemListRenderer(ItemDetail detail, Set highlightedIndices, AppColors colors, int primaryIndex, ContainerItem container) {
        this.detail = detail;
        this.highlightedIndices = highlightedIndices;
        this.colors = colors;
        this.primaryIndex = primaryIndex;
        this.container = container;
    }

    /**
     * When both bits of 6 are clear in changed, bit 4 or bit 2 is added from composer.changed(expanded).
     * The body is skipped only when (dirty & 19) is 18 and composer.getSkipping() holds: changed 16 with bit
     * 2 added gives 18 and may skip, while bit 4 gives 20 and always draws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean expanded = ((Boolean) obj).booleanValue();
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(expanded) ? 4 : 2;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Iterable items = (Iterable) this.detail.timeline;
        int index = 0;
        for (Object element : items) {
            // nextIndex is taken before the overflow check. index then advances at the loop end
            // even for hidden entries, so positions match the list order.
            int nextIndex = index + 1;
            // index becomes negative only after counting past the int maximum, and iteration then
            // stops with an exception.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ItemSummary item = (ItemSummary) element;
            // Every item opens with composer.startReplaceGroup and closes with the composer.endReplaceGroup() at the loop
            // end, even when hidden.
            composer.startReplaceGroup(1268268622);
            // For example, collapsed with highlightedIndices {0, 2}: entries 0 and 2 are drawn,
            // while entry 1 only opens and closes an empty group.
            if (expanded || this.highlightedIndices.contains(Integer.valueOf(index))) {
                Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                Alignment.Vertical alignment = Alignment.Companion.getTop();
                Modifier.Companion modifier = Modifier.Companion;
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment, composer, 48);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                // One node factory is reused for both the row and the nested text column.
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Bridges.updaterSet(composer, rowPolicy, setMeasurePolicy);
                Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Bridges.updaterSet(composer, rowLocals, setCompositionContext);
                Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setCompositeKey);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Bridges.updaterSet(composer, rowMaterialized, setModifier);
                // The dot gets 4 of top padding and a size of 10; the same 10 is reused as the
                // left padding of the text column.
                Modifier paddedModifier = Bridges.padding(modifier, 0.0f, 4, 0.0f, 0.0f);
                float padding = 10;
                paddedModifier = Bridges.size(paddedModifier, padding);
                AppColors colors = this.colors;
                // The dot style is picked in this order. The primary entry is filled with warning
                // when the container is delayed, and otherwise with its stage colour. A done entry
                // is filled with textSecondary. Any other entry gets a 1.5 outline in the border
                // colour.
                Modifier backgroundModifier = index == this.primaryIndex
                    ? Bridges.background(paddedModifier, this.container.retraso ? colors.warning : AppTheme.stageColor(colors, this.container.etapa), RoundedCornerShapeKt.getCircleShape())
                    : item.hecho
                    ? Bridges.background(paddedModifier, colors.textSecondary, RoundedCornerShapeKt.getCircleShape())
                    : ComposeComponents.border((float) 1.5, colors.border, paddedModifier, RoundedCornerShapeKt.getCircleShape());
                BoxKt.Box(backgroundModifier, composer, 0);
                // The weighted text column takes the remaining width, which places the date at the
                // end of the row.
                Modifier columnModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                Modifier textColumnModifier = Bridges.padding(columnModifier, padding, 0.0f, 0.0f, 0.0f);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Bridges.updaterSet(composer, columnPolicy, setMeasurePolicy);
                Bridges.updaterSet(composer, columnLocals, setCompositionContext);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setCompositeKey);
                }
                Bridges.updaterSet(composer, columnMaterialized, setModifier);
                String label = item.etiqueta;
                long fontSize = TextUnitKt.getSp(13);
                FontWeight fontWeight = index == this.primaryIndex ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                boolean done = item.hecho;
                // Done entries use textPrimary for the label, and entries not yet done use the
                // muted colour.
                long color = done ? colors.textPrimary : colors.textSecondary;
                ComposeComponents.styledText(label, fontSize, color, fontWeight, false, 0, null, null, composer, 48, 240);
                composer.startReplaceGroup(-1114219055);
                String detailText = item.detalle;
                // A missing detalle draws nothing, but its group still opens and closes so the
                // slots stay paired.
                if (detailText != null) {
                    long smallSize = TextUnitKt.getSp(11);
                    long mutedColor = colors.textSecondary;
                    ComposeComponents.styledText(detailText, smallSize, mutedColor, null, false, 2, null, null, composer, 196656, 216);
                }
                composer.endReplaceGroup();
                // This closes the text column, and the later endNode closes the row, so the date
                // is a row child placed after the column.
                composer.endNode();
                // A date that DateFormatUtils returns null for is shown as a dash.
                String formatted = DateFormatUtils.format(item.fecha);
                if (formatted == null) {
                    formatted = "—";
                }
                double dateSize = 11.5;
                long dateFontSize = TextUnitKt.getSp(dateSize);
                // The date is drawn in primary once the entry is done and in the muted colour
                // before that.
                long dateColor = done ? colors.primary : colors.textSecondary;
                ComposeComponents.styledText(formatted, dateFontSize, dateColor, null, false, 0, null, null, composer, 48, 248);
                composer.endNode();
            }
            composer.endReplaceGroup();
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
