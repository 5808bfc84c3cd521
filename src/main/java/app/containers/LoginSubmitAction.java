/*
 * Click handler for the login button. It hands the current user and password to onSubmit only when
 * no login is running, the user text is not blank and the password is not empty. Otherwise it
 * returns Unit without any effect.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class LoginSubmitAction implements Function0 {
   public final boolean loading;
   public final Function2 onSubmit;
   public final MutableState emailState;
   public final MutableState passwordState;

   public LoginSubmitAction(boolean loading, Function2 onSubmit, MutableState emailState, MutableState passwordState) {
      this.loading = loading;
      this.onSubmit = onSubmit;
      this.emailState = emailState;
      this.passwordState = passwordState;
   }

   @Override
   public final Object invoke() {
      if (!this.loading) {
         State emailState = this.emailState;
         // Blank means empty or whitespace only, so a user of only spaces is rejected. The
         // password check below tests only length, so it accepts spaces.
         if (!StringsKt.isBlank((String) emailState.getValue())) {
            State passwordState = this.passwordState;
            if (((String) passwordState.getValue()).length() > 0) {
               String email = (String) emailState.getValue();
               String password = (String) passwordState.getValue();
               this.onSubmit.invoke(email, password);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
