/*
 * Captures a title, a value, a content lambda and flags, and on invoke renders one of two
 * composables with them: settingsSection for kind 0, topBar for any other kind. value is stored as
 * Object because its type depends on kind. The second invoke argument is ignored.
 */
package app.containers;

import app.remote2.TextUnits;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ConfirmContent implements Function2 {
   public final int kind;
   public final String title;
   public final Object value;
   public final Function3 content;
   public final int changed;
   public final int defaults;

   public ConfirmContent(String title, Object value, Function3 content, int changed, int defaults, int kind) {
      this.kind = kind;
      this.title = title;
      this.value = value;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 needs value to be a String and content to be a ComposableLambda. Other kinds need value to be
      // a Function0. changed gets bit 0, and defaults passes through unchanged.
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // This cast means that a Function3 that is not a ComposableLambda fails here with
            // ClassCastException.
            ComposableLambda entry = (ComposableLambda) this.content;
            TextUnits.settingsSection(this.title, (String) this.value, entry, composer, flags, this.defaults);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            // Unlike kind 0, topBar receives content as a plain Function3 without a cast, and
            // value is used as a no-argument callback.
            ComposeComponents.topBar(this.title, (Function0) this.value, this.content, composer, flags, this.defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
