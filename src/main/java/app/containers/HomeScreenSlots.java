package app.containers;

import app.flow.AlignmentCenter;
import app.flow.ModifierChain;
import app.flow.ModifierCompanion;
import app.flow.ModifierMaterializer;
import app.core.AppHelpers;
import app.models.CashReconciliation;
import app.odoo.screens.ComposeComponents;
import app.remote2.TextUnits;
import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeOps;
import node.ComposeSetter;
import base.Unit;
import lazylist.LazyItemScope;
import material.MaterialButton;
import text.ErrorColors;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUpdater;
import runtime.CompositionContext;
import functions.ClickAction;
import functions.ContentLambda3;
import checks.Checks;
import hashing.HashCombiner;
import layout.ArrangementSpace;
import layout.ColumnAlignment;
import layout.ColumnScope;
import layout.MeasurePolicy;

import java.text.NumberFormat;

/**
 * Renders one of five composable bodies chosen by kind. The payload's type depends on kind: 0
 * ClickAction, 1 String, 2 SalesViewModel, 3 CashReconciliation, any other value SalesData.
 */
public final class HomeScreenSlots implements ContentLambda3 {
   public final int kind;
   public final ColorScheme colors;
   public final Object payload;

   public HomeScreenSlots(ColorScheme colors, Object payload, int kind) {
      this.kind = kind;
      this.colors = colors;
      this.payload = payload;
   }

   /**
    * Same fields as the other constructor, with the first two arguments in the opposite order.
    */
   public HomeScreenSlots(Object payload, ColorScheme colors, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      Unit unit = Unit.INSTANCE;
      ColorScheme colors = this.colors;
      Object payload = this.payload;
      switch(this.kind) {
      case 0: {
         ColumnScope rowScope = (ColumnScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Checks.checkNotNullParameter(rowScope, "$this$BarraSuperior");
         // Reuses the previous output only when the change flags report no changed input and the
         // composer allows skipping. Every branch follows this rule.
         if((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            long fontSize = TextUnits.sp(12.5D);
            long textColor = colors.primary;
            composer.startGroup(-1783939405);
            ClickAction onClick = (ClickAction)payload;
            // The forwarder stays the same across recompositions and is rebuilt only when onClick
            // changes or the slot is still empty, so the clickable modifier keeps getting the same
            // action.
            boolean clickChanged = composer.changed(onClick);
            Object remembered = composer.nextSlot();
            if(clickChanged || remembered == ComposerEmpty.EMPTY) {
               remembered = new ClickForwarder(onClick, 0);
               composer.updateSlot(remembered);
            }

            ClickAction clickAction = (ClickAction)remembered;
            // Must close the group opened above before text is emitted, or the group structure is
            // left unbalanced.
            composer.endGroup(false);
            ComposeComponents.styledText("Marcar leídos", fontSize, textColor, null, false, 0, androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.a_2.c(modifier, false, null, clickAction, 7), 10), null, composer, 54, 184);
         }

         return unit;
      }
      case 1: {
         LazyItemScope itemScope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Checks.checkNotNullParameter(itemScope, "$this$item");
         if((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            ComposeComponents.styledText("Llegan " + (String)payload, TextUnits.sp(11.5D), colors.info, ErrorColors.color, false, 0, androidx.compose.foundation.layout.b_2.h(ModifierCompanion.INSTANCE, 4, 2, 0.0F, 0.0F, 12), null, composer, 1575984, 176);
         }

         return unit;
      }
      case 2: {
         ColumnScope rowScope = (ColumnScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Checks.checkNotNullParameter(rowScope, "$this$TextButton");
         if((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            // A progress of zero or more means a download is running. A negative value shows the
            // idle label.
            MaterialButton.button(((SalesViewModel)payload).progress.getValue() >= 0.0F ? "Descargando…" : "Actualizar", null, colors.action, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
         }

         return unit;
      }
      case 3: {
         LazyItemScope itemScope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Checks.checkNotNullParameter(itemScope, "$this$item");
         if((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            ModifierChain rowModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), colors.cardBackground, Shapes.card);
            MeasurePolicy measurePolicy = ColumnAlignment.measurePolicy(ArrangementSpace.start, AlignmentCenter.centerVertically, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentLocals();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodeOps.companion.getClass();
            ComposeNodeFactory constructor = ComposeNodeCompanion.constructor;
            // Emits the row node that holds the cash totals
            composer.startNode();
            if(composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerUpdater.set(composer, ComposeNodeCompanion.setMeasurePolicy, measurePolicy);
            ComposerUpdater.set(composer, ComposeNodeCompanion.setLocals, locals);
            ComposeSetter setKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written only on insert or when it differs from the stored slot,
            // which avoids redundant node updates.
            if(composer.inserting || !Checks.areEqual(composer.nextSlot(), keyHash)) {
               HashCombiner.update(keyHash, composer, keyHash, setKeyHash);
            }

            ComposerUpdater.set(composer, ComposeNodeCompanion.setModifier, materialized);
            NumberFormat format = SpanishNumberFormatter.numberFormat;
            CashReconciliation totals = (CashReconciliation)payload;
            AppHelpers.sectionHeader("Efectivo", SpanishNumberFormatter.formatNumber(totals.facturadoCajas), ColumnScope.weight(modifier, 1.0F), 0L, composer, 6, 8);
            AppHelpers.divider(0, composer);
            AppHelpers.sectionHeader("Otros pagos", SpanishNumberFormatter.formatNumber(totals.otrosPagos), ColumnScope.weight(modifier, 1.0F), 0L, composer, 6, 8);
            AppHelpers.divider(0, composer);
            double expenses = totals.salidas;
            // Only a positive total gets a leading minus sign (U+2212) and the negative colour.
            // Zero or a negative total shows "0" in the normal text colour.
            AppHelpers.sectionHeader("Gastos de caja", expenses > 0.0D ? "\u2212".concat(SpanishNumberFormatter.formatNumber(Double.valueOf(expenses))) : "0", ColumnScope.weight(modifier, 1.0F), expenses > 0.0D ? colors.negativeColor : colors.textColor, composer, 6, 0);
            composer.endGroup(true);
         }

         return unit;
      }
      default: {
         LazyItemScope itemScope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Checks.checkNotNullParameter(itemScope, "$this$item");
         if((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipCurrentGroup();
         } else {
            // The count shown is the number of crates in the payload at composition time.
            ComposeComponents.statusHeader(2131230864, "Cajas", ((SalesData)payload).crates.size(), colors.primary, composer, 48);
         }

         return unit;
      }
      }
   }
}
