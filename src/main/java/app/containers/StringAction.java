package app.containers;

/**
 * Every actionId, unknown ones included, passes text to callback.h exactly once, so the switch
 * never changes the outcome.
 */
public final class StringAction implements W3.a_2 {
   public final int actionId;
   public final W3.c_2 callback;
   public final String text;

   public StringAction(int actionId, String text, W3.c_2 callback) {
      this.actionId = actionId;
      this.callback = callback;
      this.text = text;
   }

   @Override
   public final Object a() {
      switch (actionId) {
          case 0:
              callback.h(text);
              break;
          case 1:
              callback.h(text);
              break;
          case 2:
              callback.h(text);
              break;
          case 3:
              callback.h(text);
              break;
          case 4:
              callback.h(text);
              break;
          default:
              callback.h(text);
              break;
       }
      return J3.o_2.a;
   }
}
