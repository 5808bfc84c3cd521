/*
 * Calls one screen composable chosen by a mode fixed at construction, passing along the
 * SalesViewModel and recomposition flags derived from the stored changed value. Compose calls
 * invoke with the Composer first. The second argument is ignored, so the flags always come from
 * the field.
 */
package app.containers;

import app.remote2.TextUnits;
import ui.RootScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Invoca la pantalla de Compose que corresponde al modo. */
public final class ComposeScreenRouter implements Function2 {
    public final int mode;
    public final SalesViewModel repository;
    public final int changed;

    /**
     * The arguments come in the order repository, changed, mode, which differs from the field
     * order. Both changed and mode are int, so swapping them still compiles and routes by the
     * wrong number.
     */
    public ComposeScreenRouter(SalesViewModel repository, int changed, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Modes 3 and 4 both render the Más screen (TextUnits.settingsScreen). Any mode above 4, or a negative one, goes to
        // the root's content. Every branch sets the lowest bit of changed first.
        switch (this.mode) {
            case 0: {
                // Each branch recomputes the same flags expression before calling its screen. A
                // new branch should do the same, so that the callee gets flags already passed
                // through updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AvisosScreenKt.AvisosScreen(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BuscarScreenKt.BuscarScreen(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CargoScreens.CargoScreen(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The screen receives true and a defaults mask of 0 in both mode 3 and mode 4, so
                // it cannot tell the two modes apart.
                TextUnits.settingsScreen(this.repository, true, composer, flags, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextUnits.settingsScreen(this.repository, true, composer, flags, 0);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RootScreenKt.ContenedoresApp(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
