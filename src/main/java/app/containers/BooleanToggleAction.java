package app.containers;

import java.util.LinkedHashMap;

/**
 * Sets the state by kind: 0 and 1 flip it, 2, 7 and higher set false, 3 and 6 set true, 4 and 5
 * set null.
 */
public final class BooleanToggleAction implements W3.a_2 {
   public final int kind;
   public final P.Y_2 state;

   public BooleanToggleAction(P.Y_2 state, int kind) {
      this.kind = kind;
      super();
      this.state = state;
   }

   @Override
   public final Object a() {
      J3.o_2 unit = J3.o_2.a;
      P.Y_2 target = this.state;
      switch (this.kind) {
         case 0:
            // Unboxing requires the state to hold a non-null Boolean; null throws
            // NullPointerException.
            target.setValue(!(Boolean)target.getValue());
            return unit;
         case 1:
            target.setValue(!(Boolean)target.getValue());
            return unit;
         case 2:
            target.setValue(Boolean.FALSE);
            return unit;
         case 3:
            target.setValue(Boolean.TRUE);
            return unit;
         case 4: {
            LinkedHashMap cache = MemoryCache.entries;
            target.setValue(null);
            return unit;
         }
         case 5: {
            LinkedHashMap cache = MemoryCache.entries;
            target.setValue(null);
            return unit;
         }
         case 6: {
            LinkedHashMap cache = MemoryCache.entries;
            target.setValue(Boolean.TRUE);
            return unit;
         }
         default: {
            LinkedHashMap cache = MemoryCache.entries;
            target.setValue(Boolean.FALSE);
            return unit;
         }
      }
   }
}
