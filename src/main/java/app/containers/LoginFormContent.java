/*
 * Draws the login form: a short note, user and password fields bound to two MutableStates, an
 * optional error message and a submit button. Field edits write directly into the states through
 * cached StateValueSetter callbacks. The button runs a cached LoginSubmitAction, which reads both
 * states when it is clicked. A callback is rebuilt only when a value it captures reports a change
 * to the Composer, so a recomposition with the same inputs reuses the same instances.
 */
package app.containers;

import app.core.AppHelpers;
import app.odoo.screens.ComposeComponents;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import app.core.Bridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class LoginFormContent implements Function2 {
   /**
    * colors supplies the secondary text color for the note and the danger color for the message.
    */
   public final AppColors colors;
   public final MutableState emailState;
   public final MutableState passwordState;
   public final String message;
   public final boolean loading;
   public final Function2 onLogin;

   public LoginFormContent(AppColors colors, MutableState emailState, MutableState passwordState, String message, boolean loading, Function2 onLogin) {
      this.colors = colors;
      this.emailState = emailState;
      this.passwordState = passwordState;
      this.message = message;
      this.loading = loading;
      this.onLogin = onLogin;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      // Drawing is skipped only when the low two bits of p2 equal 2 and composer.getSkipping() holds.
      if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         long fontSize = TextUnitKt.getSp(12);
         AppColors colors = this.colors;
         ComposeComponents.styledText("Las ventas se leen con tu usuario de Odoo, el mismo de Cuadre. Queda guardado en el teléfono para no volver a pedirlo.", fontSize, colors.textSecondary, null, false, 0, null, null, composer, 54, 248);
         MutableState emailState = this.emailState;
         // The field shows the current state value, and reading it here makes this content depend
         // on that state.
         String email = (String) emailState.getValue();
         composer.startReplaceGroup(878542814);
         boolean emailChanged = composer.changed(emailState);
         Object emailCached = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // On first composition the remembered slot holds Composer.Companion.getEmpty(), so the
         // setter is created then, and again whenever emailState is a different object.
         if (emailChanged || emailCached == empty) {
            emailCached = new StateValueSetter(emailState, 6);
            composer.updateRememberedValue(emailCached);
         }
         Function1 onEmailChange = (Function1) emailCached;
         composer.endReplaceGroup();
         // The user field and the password field differ in their label and in the boolean
         // argument, which is true only for the password.
         AppHelpers.LoginField(email, onEmailChange, "Usuario de Odoo", false, composer, 384, 8);

         MutableState passwordState = this.passwordState;
         String password = (String) passwordState.getValue();
         composer.startReplaceGroup(878544734);
         boolean passwordChanged = composer.changed(passwordState);
         Object passwordCached = composer.rememberedValue();
         if (passwordChanged || passwordCached == empty) {
            // This uses the same caching as the email callback, with its own replace group and a
            // different StateValueSetter id.
            passwordCached = new StateValueSetter(passwordState, 7);
            composer.updateRememberedValue(passwordCached);
         }
         Function1 onPasswordChange = (Function1) passwordCached;
         composer.endReplaceGroup();
         AppHelpers.LoginField(password, onPasswordChange, "Contraseña", true, composer, 3456, 0);

         // This startReplaceGroup and endReplaceGroup() pair wraps the null check, so the pair is emitted whether or not a
         // message exists. A null message draws no text.
         composer.startReplaceGroup(878546779);
         String message = this.message;
         if (message != null) {
            ComposeComponents.styledText(message, TextUnitKt.getSp(12), colors.danger, null, false, 0, null, null, composer, 48, 248);
         }
         composer.endReplaceGroup();

         boolean loading = this.loading;
         // While loading is true the label switches to the in-progress text, and the click handler
         // also does nothing then.
         String buttonLabel = loading ? "Entrando…" : "Entrar";
         Modifier buttonModifier = Bridges.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 42);
         composer.startReplaceGroup(878551745);
         // The non-short-circuit | makes every changed() call run, so each one reads and writes
         // its own slot and the later slots stay in step.
         boolean inputsChanged = composer.changed(loading) | composer.changed(emailState) | composer.changed(passwordState);
         Function2 onLogin = this.onLogin;
         boolean clickChanged = inputsChanged | composer.changed(onLogin);
         Object clickCached = composer.rememberedValue();
         if (clickChanged || clickCached == empty) {
            // The action captures loading and both states, so it is rebuilt when loading flips.
            // onLogin gets the state values read at click time.
            clickCached = new LoginSubmitAction(loading, onLogin, emailState, passwordState);
            composer.updateRememberedValue(clickCached);
         }
         Function0 onClick = (Function0) clickCached;
         composer.endReplaceGroup();
         ComposeComponents.chipButton(buttonLabel, 0L, buttonModifier, null, onClick, composer, 384, 10);
      }
      return Unit.INSTANCE;
   }
}
