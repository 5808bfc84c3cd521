/*
 * Acts as a Compose restart function for a container row: invoke casts the composer argument and
 * redraws one of two ComposeComponents views for the captured ContainerItem, reusing the captured
 * changed bits with the force bit added.
 */
package app.containers;

import app.models.ContainerItem;
import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda for container rows. Kinds 0 and 1 both redraw receptionProgress, and kind 2 and
 * any other value redraw containerDates.
 */
public final class ActionLambda implements Function2 {
    public final int kind;
    /**
     * Changed bits from the composable call that built this lambda; invoke never reads the
     * changedArg it receives and uses these instead.
     */
    public final int changed;
    public final ContainerItem info;

    public ActionLambda(ContainerItem containerItem, int changed, int kind) {
        this.kind = kind;
        this.info = containerItem;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // OR-ing in 1 marks the call as forced, and updateChangedFlags adjusts the
                // remaining bits for the replay, so the restarted row redraws even when its inputs
                // look unchanged.
                ComposeComponents.receptionProgress(this.info, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ComposeComponents.receptionProgress(this.info, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ComposeComponents.containerDates(this.info, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposeComponents.containerDates(this.info, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
