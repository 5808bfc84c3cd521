/*
 * Composable content lambdas for the app-update dialog and for a switch bound to a string key.
 * Every kind first checks the changed bits and skips when nothing changed and the composer allows
 * it. Callbacks are cached in the composer's remembered slots and rebuilt only when the model or
 * payload changes, so child composables keep receiving the same instance. Kind 1 lays out a Column
 * by hand, so its node and replace groups must stay balanced on every path.
 */
package app.containers;

import app.odoo.screens.ComposeComponents;
import app.remote2.TextUnits;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;

/**
 * One class for three content blocks picked by kind: 0 builds a dismiss callback for an NewVersionInfo
 * beside its "Actualizar" label (HomeScreenSlots kind 2), 1 lays out the message, progress bar and error, and any other value
 * shows a toggle for a string key.
 */
public final class UpdateDialogContent implements Function2 {
   public final int kind;
   /**
    * Holds a NewVersionInfo for kinds 0 and 1 and a String key for any other kind; invoke casts it
    * to match.
    */
   public final Object payload;
   /**
    * Holds AppColors for kinds 0 and 1 and a MutableState holding a Boolean for any other kind.
    */
   public final Object extra;
   public final SalesViewModel model;

   /**
    * This constructor always sets kind 1, with the NewVersionInfo as payload and the colors as extra.
    */
   public UpdateDialogContent(NewVersionInfo update, AppColors colors, SalesViewModel model) {
      super();
      this.kind = 1;
      this.payload = update;
      this.extra = colors;
      this.model = model;
   }

   /**
    * The caller must pair kind with payload and extra of the matching types, or the casts in
    * invoke throw ClassCastException.
    */
   public UpdateDialogContent(SalesViewModel model, Object payload, Object extra, int kind) {
      super();
      this.kind = kind;
      this.model = model;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Unit unit = Unit.INSTANCE;
      // Sentinel that rememberedValue returns for an empty slot, marking the first composition.
      Object empty = Composer.Companion.getEmpty();
      Object payload = this.payload;
      SalesViewModel model = this.model;
      Object extra = this.extra;
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) o1;
            // o2 carries the changed bits; a value of 2 in the low two bits means no input
            // changed, so the body is skipped only when the composer is also skipping, while 0 or
            // 3 composes.
            if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               composer.startReplaceGroup(156712327);
               boolean modelChanged = composer.changedInstance(model);
               NewVersionInfo update = (NewVersionInfo)payload;
               // A non-short-circuit | makes both changed calls run every time, since each one
               // records its value in the slot table and skipping one would misalign later slots.
               boolean changed = modelChanged | composer.changed(update);
               Object onDismiss = composer.rememberedValue();
               if (changed || onDismiss == empty) {
                  onDismiss = new DeferredAction(model, 1, update);
                  composer.updateRememberedValue(onDismiss);
               }

               Function0 dismissAction = (Function0)onDismiss;
               composer.endReplaceGroup();
               ButtonKt.TextButton(
                  dismissAction,
                  null,
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  (Function3) ComposableLambdaKt.rememberComposableLambda(-67448568, true, new HomeScreenSlots(model, (AppColors)extra, 2), composer, 54),
                  composer,
                  805306368,
                  510
               );
            }

            return unit;
         }
         case 1: {
            Composer composer = (Composer) o1;
            if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The rest of this block is an expanded Column with its children spaced by 10 and
               // aligned to the start.
               Arrangement.HorizontalOrVertical spacing = Bridges.spacedBy(10);
               Modifier.Companion modifier = Modifier.Companion;
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
               int keyHash = composer.getCompoundKeyHash();
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
               Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
               // createNode runs on first insertion and useNode reuses the node afterwards; either
               // way the endNode call at the end of this case must follow.
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               Bridges.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               Bridges.updaterSet(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The compound key hash is written only on insertion or when it differs from the
               // remembered copy, which avoids redundant node updates.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
               }

               Bridges.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
               String mensaje = ((NewVersionInfo)payload).notes;
               // Null notes fall back to the built-in message, so the dialog never shows empty
               // text.
               if (mensaje == null) {
                  mensaje = "Hay una versi\u00f3n nueva de la app.";
               }

               long fontSize = TextUnitKt.getSp(13);
               AppColors colors = (AppColors)extra;
               ComposeComponents.styledText(mensaje, fontSize, colors.textSecondary, null, false, 0, null, null, composer, 48, 248);
               // Wrapping the conditional in a replace group keeps the slot layout stable whether
               // or not the progress bar appears.
               composer.startReplaceGroup(-460924972);
               // Progress bar is only shown while a download is running.
               if (model.progress.getFloatValue() >= 0.0F) {
                  composer.startReplaceGroup(-460923313);
                  boolean modelChanged = composer.changedInstance(model);
                  Object progress = composer.rememberedValue();
                  if (modelChanged || progress == empty) {
                     // linearProgress receives a lambda rather than a float; it is remembered per
                     // model and rebuilt only when the model instance changes.
                     progress = new ScreenAction(model, 16);
                     composer.updateRememberedValue(progress);
                  }

                  Function0 progressValue = (Function0)progress;
                  composer.endReplaceGroup();
                  Bridges.linearProgress(progressValue, SizeKt.fillMaxWidth(modifier, 1.0F), colors.primary, colors.surfaceVariant, composer, 48);
               }

               composer.endReplaceGroup();
               // The error is read on every call, so clearing updateError removes the red line
               // at the next pass.
               String err = (String)model.updateError.getValue();
               // A separate group lets the error line appear or vanish without disturbing the
               // slots around it.
               composer.startReplaceGroup(-460919284);
               if (err != null) {
                  ComposeComponents.styledText(err, TextUnitKt.getSp(12), colors.danger, null, false, 0, null, null, composer, 48, 248);
               }

               composer.endReplaceGroup();
               composer.endNode();
            }

            return unit;
         }
         default: {
            Composer composer = (Composer) o1;
            if ((((Number) o2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               MutableState state = (MutableState)extra;
               // Unboxing requires the state to hold a non-null Boolean.
               boolean checked = (Boolean)state.getValue();
               composer.startReplaceGroup(-222444665);
               boolean modelChanged = composer.changedInstance(model);
               String key = (String)payload;
               boolean changed = modelChanged | composer.changed(key);
               Object handler = composer.rememberedValue();
               if (changed || handler == empty) {
                  // The handler is rebuilt when the model or key changes; the state object is
                  // captured at that moment.
                  handler = new ToggleChangeHandler(model, key, state);
                  composer.updateRememberedValue(handler);
               }

               Function1 onChange = (Function1)handler;
               composer.endReplaceGroup();
               // checked is read from the state on each pass, so the switch shows the current
               // value after recomposition.
               TextUnits.switchControl(checked, onChange, composer, 0);
            }
         }
      }

      return unit;
   }
}
