/*
 * Draws small pieces of the home and cash screens: a mark-as-read link, an arrival label, a
 * refresh button caption, a row of cash totals and a cash-sessions header. One class serves all
 * five, and invoke switches on kind, casting the scope, composer and changed arguments for the
 * branch taken. Each branch checks its receiver for null. It skips its body when the changed flags
 * show nothing new and the composer allows skipping. Every branch takes its colors from the stored
 * AppColors.
 */
package app.containers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import app.core.AppHelpers;
import app.models.CashReconciliation;
import app.odoo.screens.ComposeComponents;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import com.daltaren.contenedores.R;


/**
 * Renders one of five composable bodies chosen by kind. The payload's type depends on kind: 0
 * Function0, 1 String, 2 SalesViewModel, 3 CashReconciliation, any other value SalesData.
 */
public final class HomeScreenSlots implements Function3 {
   /**
    * Selects the branch in invoke, and any value outside 0 to 3 falls through to the sessions
    * header.
    */
   public final int kind;
   public final AppColors colors;
   /**
    * Cast without a check in each branch, so a payload that does not match kind throws
    * ClassCastException when that branch runs.
    */
   public final Object payload;

   public HomeScreenSlots(AppColors colors, Object payload, int kind) {
      this.kind = kind;
      this.colors = colors;
      this.payload = payload;
   }

   /**
    * Sets the same fields as the other constructor with payload and colors in swapped order, so
    * callers can pass either order.
    */
   public HomeScreenSlots(Object payload, AppColors colors, int kind) {
      this.kind = kind;
      this.payload = payload;
      this.colors = colors;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Modifier.Companion modifier = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      AppColors colors = this.colors;
      Object payload = this.payload;
      switch(this.kind) {
      case 0: {
         RowScope rowScope = (RowScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$BarraSuperior");
         // When bit 0 of changed is clear and bit 4 is set, and the composer reports skipping, the
         // earlier output is kept as it is.
         if((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            long fontSize = TextUnitKt.getSp(12.5D);
            long textColor = colors.primary;
            composer.startReplaceGroup(-1783939405);
            Function0 onClick = (Function0)payload;
            boolean clickChanged = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // The ActionRunner wrapping onClick is rebuilt only when onClick changed or nothing
            // was remembered yet, so clickable gets the same click lambda across recompositions.
            if(clickChanged || remembered == Composer.Companion.getEmpty()) {
               remembered = new ActionRunner(onClick, 0);
               composer.updateRememberedValue(remembered);
            }

            Function0 clickAction = (Function0)remembered;
            composer.endReplaceGroup();
            ComposeComponents.styledText("Marcar leídos", fontSize, textColor, null, false, 0, Bridges.padding(Bridges.clickable(modifier, clickAction), 10), null, composer, 54, 184);
         }

         return unit;
      }
      case 1: {
         LazyItemScope itemScope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The payload string is appended after the prefix, so a payload of "10:30" would show
            // "Llegan 10:30".
            ComposeComponents.styledText("Llegan " + (String)payload, TextUnitKt.getSp(11.5D), colors.stageTransit, FontWeight.Companion.getSemiBold(), false, 0, Bridges.padding(Modifier.Companion, 4, 2, 0.0F, 0.0F), null, composer, 1575984, 176);
         }

         return unit;
      }
      case 2: {
         RowScope rowScope = (RowScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
         if((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // A progress of 0 or more picks the downloading caption, so 0.4 gives "Descargando…".
            // A negative value such as -1 gives "Actualizar".
            Bridges.text(((SalesViewModel)payload).progress.getValue() >= 0.0F ? "Descargando…" : "Actualizar", colors.primary, composer, 0);
         }

         return unit;
      }
      case 3: {
         LazyItemScope itemScope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Modifier rowModifier = Bridges.background(SizeKt.fillMaxWidth(modifier, 1.0F), colors.surface, AppTheme.shapeSmall);
            // The row node below is assembled by hand. Its measure policy lays children out from
            // the start and centres them vertically, and the row modifier fills the width and
            // paints the surface color in the small shape.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the row node that holds the cash totals
            composer.startReusableNode();
            // A new layout node is created only while inserting, and on recomposition the existing
            // node is reused.
            if(composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is stored and applied to the node only when inserting or when
            // it differs from the remembered one, which avoids setting it again on every pass.
            if(composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }

            Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            CashReconciliation totals = (CashReconciliation)payload;
            // Each of the three stats gets weight 1 with fill set to true, so they split the row
            // into equal thirds, with a vertical rule between neighbours.
            AppHelpers.StatItem("Efectivo", SpanishNumberFormatter.formatNumber(totals.facturadoCajas), RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 0L, composer, 6, 8);
            AppHelpers.VerticalRule(composer, 0);
            AppHelpers.StatItem("Otros pagos", SpanishNumberFormatter.formatNumber(totals.otrosPagos), RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), 0L, composer, 6, 8);
            AppHelpers.VerticalRule(composer, 0);
            double expenses = totals.salidas;
            // Only positive expenses show a minus sign and the danger color. Salidas of 12.5 puts
            // the minus sign before the formatted number, while 0 or any negative value shows a
            // plain "0" in textPrimary.
            AppHelpers.StatItem("Gastos de caja", expenses > 0.0D ? "\u2212".concat(SpanishNumberFormatter.formatNumber(Double.valueOf(expenses))) : "0", RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), expenses > 0.0D ? colors.danger : colors.textPrimary, composer, 6, 0);
            // Closes the node opened by startReusableNode, and every child emitted above belongs
            // to this row.
            composer.endNode();
         }

         return unit;
      }
      default: {
         LazyItemScope itemScope = (LazyItemScope)scopeArg;
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         Intrinsics.checkNotNullParameter(itemScope, "$this$item");
         if((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The count shown is the number of cashSessions in the payload at composition time.
            ComposeComponents.sectionHeader(R.drawable.ic_register, "Cajas", ((SalesData)payload).cashSessions.size(), colors.primary, composer, 48);
         }

         return unit;
      }
      }
   }
}
