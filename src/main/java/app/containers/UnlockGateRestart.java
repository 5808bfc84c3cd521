package app.containers;

import app.sync.ContainerSync;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the arguments so ContainerSync.unlockGate can be called again later with the same values.
 */
public final class UnlockGateRestart implements Function2 {
    public final SalesViewModel state;
    public final boolean enabled;
    public final Function2 content;
    public final Function0 onClick;
    public final int changed;

    public UnlockGateRestart(SalesViewModel state, boolean enabled, Function2 content, Function0 onClick, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.content = content;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is ignored. The stored changed value is used with bit 1 forced
        // on, so 0 is passed as RecomposeScopeImplKt.updateChangedFlags(1).
        Composer composer = (Composer) obj;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContainerSync.unlockGate(this.state, this.enabled, this.content, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
