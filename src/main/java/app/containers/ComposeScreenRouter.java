package app.containers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** Invoca la pantalla de Compose que corresponde al modo. */
public final class ComposeScreenRouter implements Function2 {
    public final int mode;
    public final AppDependencies repository;
    public final int changed;

    /**
     * Argument order is (repository, changed, mode), which differs from the field order. Mixing up
     * changed and mode compiles silently.
     */
    public ComposeScreenRouter(AppDependencies repository, int changed, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Modes 3 and 4 both render S1.z_2.b. Any mode above 4, or a negative one, goes to
        // T1.s_2.m. Every branch sets the lowest bit of changed first.
        switch (mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                f3.b_2.f(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                s0.c_2.e(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenContent.render(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                S1.z_2.b(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                S1.z_2.b(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                T1.s_2.m(this.repository, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
