/*
 * Lazy-list item that lays out two filter chips in a row to switch between two modes, by amount
 * and by units. It builds the row node by hand. It picks a measure policy, opens a reusable node,
 * and sets the measure policy, composition locals, key hash and modifier on that node. It then
 * composes the chips as children before it closes the node. Each chip gets a cached ValueEmitter
 * that forwards the choice to onChange, and that emitter is rebuilt only when onChange changes.
 */
package app.containers;

import app.odoo.screens.ComposeComponents;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.core.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

public final class PriceModeContent implements Function3 {
   /**
    * byUnits is the selected mode. The chips show it and its negation, so the item holds no state
    * of its own.
    */
   public final boolean byUnits;
   public final Function1 onChange;

   public PriceModeContent(Function1 onChange, boolean byUnits) {
      this.byUnits = byUnits;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      LazyItemScope itemScope = (LazyItemScope) p1;
      Composer composer = (Composer) p2;
      int changed = ((Number) p3).intValue();
      // Throws if the item scope is null, before any drawing happens.
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // Drawing is skipped only when changed masked with 0x11 equals 16 and composer.getSkipping() holds.
      if ((changed & 0x11) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier rowModifier = Bridges.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 4);
         // Children are spaced by 6 and aligned to the top of the row.
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(6), Alignment.Companion.getTop(), composer, 6);
         int keyHash = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         // The modifier is resolved against this composer before the node is opened, and the
         // node's modifier setter below then takes that resolved form.
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         // The node opened here is closed by endNode() at the end, so both labels must stay between
         // the two calls.
         composer.startReusableNode();
         // On first insertion a new layout node is created from the constructor. On recomposition
         // the existing node is reused instead.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash is written only when composer.getInserting() holds or the stored value
         // differs from keyHash.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
         }

         Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
         boolean byUnits = this.byUnits;
         boolean byAmount = !byUnits;
         composer.startReplaceGroup(-1329404287);
         Function1 onChange = this.onChange;
         boolean amountChanged = composer.changed(onChange);
         Object amountCached = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (amountChanged || amountCached == empty) {
            // The amount chip uses emitter id 3 and the units chip uses id 4. Both capture the
            // same onChange.
            amountCached = new ValueEmitter(3, onChange);
            composer.updateRememberedValue(amountCached);
         }
         Function0 onAmount = (Function0) amountCached;
         composer.endReplaceGroup();
         // "Por importe" receives byAmount and "Por unidades" receives byUnits, so exactly one
         // of the two flags is true.
         ComposeComponents.filterChip("Por importe", byAmount, null, onAmount, composer, 6, 4);
         // A separate replace group gives the units callback its own remembered slot, even though
         // it checks the same onChange.
         composer.startReplaceGroup(-1329401728);
         boolean unitsChanged = composer.changed(onChange);
         Object unitsCached = composer.rememberedValue();
         if (unitsChanged || unitsCached == empty) {
            unitsCached = new ValueEmitter(4, onChange);
            composer.updateRememberedValue(unitsCached);
         }
         Function0 onUnits = (Function0) unitsCached;
         composer.endReplaceGroup();
         ComposeComponents.filterChip("Por unidades", byUnits, null, onUnits, composer, 6, 4);
         composer.endNode();
      }
      return Unit.INSTANCE;
   }
}
