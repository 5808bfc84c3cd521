/*
 * Wraps a text and a one-argument callback into a no-argument action that delivers the text when
 * run and then returns Unit.
 */
package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every actionId, unknown ones included, passes text to callback exactly once, so the switch
 * never changes the outcome.
 */
public final class StringAction implements Function0 {
   public final int actionId;
   public final Function1 callback;
   public final String text;

   /**
    * The parameters come in the order id, text, callback, which differs from the field order.
    */
   public StringAction(int actionId, String text, Function1 callback) {
      this.actionId = actionId;
      this.callback = callback;
      this.text = text;
   }

   @Override
   public final Object invoke() {
      switch (actionId) {
          case 0:
              // The callback's return value is discarded, and an exception thrown by the callback
              // reaches the caller.
              callback.invoke(text);
              break;
          case 1:
              callback.invoke(text);
              break;
          case 2:
              callback.invoke(text);
              break;
          case 3:
              callback.invoke(text);
              break;
          case 4:
              callback.invoke(text);
              break;
          default:
              callback.invoke(text);
              break;
       }
      return Unit.INSTANCE;
   }
}
