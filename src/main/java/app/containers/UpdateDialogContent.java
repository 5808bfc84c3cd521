package app.containers;

import core.UiHelpers;
import widgets.Texts;

/**
 * One class for three content blocks picked by kind: 0 builds a dismiss callback for an UpdateInfo
 * beside a DialogSection, 1 lays out the message, progress bar and error, and any other value
 * shows a toggle for a string key.
 */
public final class UpdateDialogContent implements W3.e_2 {
   public final int kind;
   public final Object payload;
   public final Object extra;
   public final AppViewModel model;

   /**
    * This constructor always sets kind 1, with the UpdateInfo as payload and the colors as extra.
    */
   public UpdateDialogContent(UpdateInfo update, AppColors colors, AppViewModel model) {
      this.kind = 1;
      super();
      this.payload = update;
      this.extra = colors;
      this.model = model;
   }

   public UpdateDialogContent(AppViewModel model, Object payload, Object extra, int kind) {
      this.kind = kind;
      super();
      this.model = model;
      this.payload = payload;
      this.extra = extra;
   }

   @Override
   public final Object g(Object o1, Object o2) {
      J3.o_2 unit = J3.o_2.a;
      P.S_2 empty = P.l_2.a;
      Object payload = this.payload;
      AppViewModel model = this.model;
      Object extra = this.extra;
      switch (this.kind) {
         case 0: {
            P.p_2 composer = (P.p_2) o1;
            if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               composer.R(156712327);
               boolean modelChanged = composer.i(model);
               UpdateInfo update = (UpdateInfo)payload;
               boolean changed = modelChanged | composer.g(update);
               Object onDismiss = composer.H();
               // The callback is rebuilt only when the model or the update changed or nothing is
               // stored yet; otherwise the stored instance is reused.
               if (changed || onDismiss == empty) {
                  onDismiss = new UpdateCallback(model, 1, update);
                  composer.b0(onDismiss);
               }

               W3.a_2 dismissAction = (W3.a_2)onDismiss;
               composer.q(false);
               L.U_2.d(
                  dismissAction,
                  null,
                  false,
                  null,
                  null,
                  null,
                  null,
                  null,
                  X.f_2.b(-67448568, new DialogSection(model, (AppColors)extra, 2), composer),
                  composer,
                  805306368
               );
            }

            return unit;
         }
         case 1: {
            P.p_2 composer = (P.p_2) o1;
            if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               z.b_2 arrangement = z.j_2.a;
               z.g_2 spacing = new z.g_2(10);
               b0.n_2 modifier = b0.n_2.a;
               z.s_2 measurePolicy = z.q_2.a(spacing, b0.b_2.s, composer, 6);
               int keyHash = composer.P_3;
               P.i0_2 localMap = composer.n();
               b0.q_2 materialized = b0.a_2.d(composer, modifier);
               A0.k_2.a.getClass();
               A0.i_2 nodeFactory = A0.j_2.b;
               composer.V();
               if (composer.O) {
                  composer.m(nodeFactory);
               } else {
                  composer.e0();
               }

               P.d_2.P(composer, A0.j_2.f, measurePolicy);
               P.d_2.P(composer, A0.j_2.e, localMap);
               A0.h_2 setKeyHash = A0.j_2.g;
               if (composer.O || !X3.h_2.a(composer.H(), keyHash)) {
                  j3.i_2.i(keyHash, composer, keyHash, setKeyHash);
               }

               P.d_2.P(composer, A0.j_2.d, materialized);
               String mensaje = ((UpdateInfo)payload).message;
               if (mensaje == null) {
                  // A null message falls back to a fixed text.
                  mensaje = "Hay una versi\u00f3n nueva de la app.";
               }

               long fontSize = UiHelpers.sp(13);
               AppColors colors = (AppColors)extra;
               Texts.Label(mensaje, fontSize, colors.textSecondary, null, false, 0, null, null, composer, 48, 248);
               // Progress of exactly 0.0 still shows the bar; only a negative value hides it.
               composer.R(-460924972);
               // Progress bar is only shown while a download is running.
               if (model.downloadProgress.e() >= 0.0F) {
                  composer.R(-460923313);
                  boolean modelChanged = composer.i(model);
                  Object progress = composer.H();
                  // The bar reads its value through a stored callback that is rebuilt only when
                  // the model changes.
                  if (modelChanged || progress == empty) {
                     progress = new ModelCallback(model, 16);
                     composer.b0(progress);
                  }

                  W3.a_2 progressValue = (W3.a_2)progress;
                  composer.q(false);
                  L.H0_2.b(progressValue, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), colors.accent, colors.surfaceVariant, 0, 0.0F, null, composer, 48);
               }

               composer.q(false);
               // The error is read on every call, so clearing downloadError removes the red line
               // at the next pass.
               String err = (String)model.downloadError.getValue();
               composer.R(-460919284);
               if (err != null) {
                  Texts.Label(err, UiHelpers.sp(12), colors.danger, null, false, 0, null, null, composer, 48, 248);
               }

               composer.q(false);
               composer.q(true);
            }

            return unit;
         }
         default: {
            P.p_2 composer = (P.p_2) o1;
            if ((((Number) o2).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               // The checked value is read from state each time; the handler is created with the
               // model, the key and that same state.
               P.Y_2 state = (P.Y_2)extra;
               boolean checked = (Boolean)state.getValue();
               composer.R(-222444665);
               boolean modelChanged = composer.i(model);
               String key = (String)payload;
               boolean changed = modelChanged | composer.g(key);
               Object handler = composer.H();
               // A new handler is made only when the model or key changed or nothing is stored
               // yet.
               if (changed || handler == empty) {
                  handler = new ToggleChangeHandler(model, key, state);
                  composer.b0(handler);
               }

               W3.c_2 onChange = (W3.c_2)handler;
               composer.q(false);
               UiHelpers.Toggle(checked, onChange, composer, 0);
            }
         }
      }

      return unit;
   }
}
