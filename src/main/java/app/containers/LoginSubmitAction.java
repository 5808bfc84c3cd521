package app.containers;

public final class LoginSubmitAction implements W3.a_2 {
   public final boolean enabled;
   public final W3.e_2 onSubmit;
   public final P.Y_2 emailState;
   public final P.Y_2 passwordState;

   public LoginSubmitAction(boolean enabled, W3.e_2 onSubmit, P.Y_2 emailState, P.Y_2 passwordState) {
      this.enabled = enabled;
      this.onSubmit = onSubmit;
      this.emailState = emailState;
      this.passwordState = passwordState;
   }

   @Override
   public final Object a() {
      // Submits only while this flag is false. LoginFormContent passes its loading flag here, so
      // taps during a login do nothing. The email check must also pass, and the password must be
      // non-empty.
      if (!this.enabled) {
         P.L0_2 emailState = this.emailState;
         if (!f4.f_2.i0((String) emailState.getValue())) {
            P.L0_2 passwordState = this.passwordState;
            if (((String) passwordState.getValue()).length() > 0) {
               String email = (String) emailState.getValue();
               String password = (String) passwordState.getValue();
               this.onSubmit.g(email, password);
            }
         }
      }
      return J3.o_2.a;
   }
}
