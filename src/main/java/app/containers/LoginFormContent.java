package app.containers;

import app.core.AppHelpers;
import app.odoo.screens.ComposeComponents;
import app.remote2.TextUnits;

public final class LoginFormContent implements W3.e_2 {
   public final ColorScheme state;
   public final P.Y_2 emailState;
   public final P.Y_2 passwordState;
   public final String message;
   public final boolean loading;
   public final W3.e_2 onLogin;

   public LoginFormContent(ColorScheme state, P.Y_2 emailState, P.Y_2 passwordState, String message, boolean loading, W3.e_2 onLogin) {
      this.state = state;
      this.emailState = emailState;
      this.passwordState = passwordState;
      this.message = message;
      this.loading = loading;
      this.onLogin = onLogin;
   }

   @Override
   public final Object g(Object p1, Object p2) {
      P.p_2 $composer = (P.p_2) p1;
      // Drawing is skipped only when the low two bits of p2 equal 2 and $composer.y() holds.
      if ((((Number) p2).intValue() & 3) == 2 && $composer.y()) {
         $composer.M();
      } else {
         long fontSize = TextUnits.toMillis(12);
         ColorScheme c = this.state;
         ComposeComponents.styledText("Las ventas se leen con tu usuario de Odoo, el mismo de Cuadre. Queda guardado en el teléfono para no volver a pedirlo.", fontSize, c.refreshMillis, null, false, 0, null, null, $composer, 54, 248);
         P.Y_2 emailState = this.emailState;
         String var10001 = (String) emailState.getValue();
         $composer.R(878542814);
         boolean invalid$iv = $composer.g(emailState);
         Object it$iv = $composer.H();
         P.S_2 empty = P.l_2.a;
         if (invalid$iv || it$iv == empty) {
            // The setter is kept in the composer. It is rebuilt only when a check on emailState
            // reports true or no value is stored yet.
            it$iv = new StateSetter2(emailState, 6);
            $composer.b0(it$iv);
         }
         W3.c_2 onEmailChange = (W3.c_2) it$iv;
         $composer.q(false);
         AppHelpers.labeledTextField(var10001, onEmailChange, "Usuario de Odoo", false, $composer, 384, 8);

         P.Y_2 passwordState = this.passwordState;
         String password = (String) passwordState.getValue();
         $composer.R(878544734);
         boolean invalidPassword = $composer.g(passwordState);
         Object itPassword = $composer.H();
         if (invalidPassword || itPassword == empty) {
            itPassword = new StateSetter2(passwordState, 7);
            $composer.b0(itPassword);
         }
         W3.c_2 onPasswordChange = (W3.c_2) itPassword;
         $composer.q(false);
         // The password field differs from the email field by passing true as the fourth argument.
         AppHelpers.labeledTextField(password, onPasswordChange, "Contraseña", true, $composer, 3456, 0);

         // This R and q(false) pair wraps the null check, so the pair is emitted whether or not a
         // message exists. A null message draws no text.
         $composer.R(878546779);
         String var11 = this.message;
         if (var11 != null) {
            ComposeComponents.styledText(var11, TextUnits.toMillis(12), c.retryMillis, null, false, 0, null, null, $composer, 48, 248);
         }
         $composer.q(false);

         boolean var15 = this.loading;
         String var10000 = var15 ? "Entrando…" : "Entrar";
         b0.q_2 var16 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(b0.n_2.a, 1.0F), 42);
         $composer.R(878551745);
         // The click action captures the loading flag by value, so it must be rebuilt when loading
         // changes. Otherwise a stale flag would wrongly allow or block submission.
         boolean invalid = $composer.h(var15) | $composer.g(emailState) | $composer.g(passwordState);
         W3.e_2 var17 = this.onLogin;
         boolean invalidClick = invalid | $composer.g(var17);
         Object itClick = $composer.H();
         if (invalidClick || itClick == empty) {
            itClick = new LoginSubmitAction(var15, var17, emailState, passwordState);
            $composer.b0(itClick);
         }
         W3.a_2 onClick = (W3.a_2) itClick;
         $composer.q(false);
         ComposeComponents.actionButton(var10000, 0L, var16, null, onClick, $composer, 384, 10);
      }
      return J3.o_2.a;
   }
}
