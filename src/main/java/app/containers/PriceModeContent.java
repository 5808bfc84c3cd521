package app.containers;

import androidx.compose.foundation.layout.Arrangement;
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
   public final boolean byAmount;
   public final Function1 onChange;

   public PriceModeContent(Function1 onChange, boolean byAmount) {
      this.byAmount = byAmount;
      this.onChange = onChange;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      LazyItemScope $this$item = (LazyItemScope) p1;
      Composer $composer = (Composer) p2;
      int changed = ((Number) p3).intValue();
      Intrinsics.checkNotNullParameter($this$item, "$this$item");
      // Drawing is skipped only when changed masked with 0x11 equals 16 and $composer.getSkipping() holds.
      if ((changed & 0x11) == 16 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Modifier var13 = Bridges.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 4);
         Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
         MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Bridges.spacedBy(6), Alignment.Companion.getTop(), $composer, 6);
         int $changed$iv$iv = $composer.getCompoundKeyHash();
         CompositionLocalMap localMap$iv$iv = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, var13);
         Function0<ComposeUiNode> constructor$iv = ComposeUiNode.Companion.getConstructor();
         // The node opened here is closed by endNode() at the end, so both labels must stay between
         // the two calls.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(constructor$iv);
         } else {
            $composer.useNode();
         }

         Bridges.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Bridges.updaterSet($composer, localMap$iv$iv, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 var16 = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash is written only when $composer.getInserting() holds or the stored value
         // differs from $changed$iv$iv.
         if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), $changed$iv$iv)) {
            $composer.updateRememberedValue(Integer.valueOf($changed$iv$iv)); $composer.apply(Integer.valueOf($changed$iv$iv), var16);
         }

         Bridges.updaterSet($composer, materialized, ComposeUiNode.Companion.getSetModifier());
         boolean var17 = this.byAmount;
         boolean notByAmount = !var17;
         $composer.startReplaceGroup(-1329404287);
         Function1 onChange = this.onChange;
         boolean invalid = $composer.changed(onChange);
         Object it = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (invalid || it == empty) {
            // ValueEmitter kinds 3 and 4 are cached in separate slots, so each label keeps its own
            // callback. Both are rebuilt when onChange fails its check.
            it = new ValueEmitter(3, onChange);
            $composer.updateRememberedValue(it);
         }
         Function0 onAmount = (Function0) it;
         $composer.endReplaceGroup();
         // "Por importe" receives notByAmount and "Por unidades" receives byAmount, so exactly one
         // of the two flags is true.
         ComposeComponents.filterChip("Por importe", notByAmount, null, onAmount, $composer, 6, 4);
         $composer.startReplaceGroup(-1329401728);
         boolean invalidUnits = $composer.changed(onChange);
         Object itUnits = $composer.rememberedValue();
         if (invalidUnits || itUnits == empty) {
            itUnits = new ValueEmitter(4, onChange);
            $composer.updateRememberedValue(itUnits);
         }
         Function0 onUnits = (Function0) itUnits;
         $composer.endReplaceGroup();
         ComposeComponents.filterChip("Por unidades", var17, null, onUnits, $composer, 6, 4);
         $composer.endNode();
      }
      return Unit.INSTANCE;
   }
}
