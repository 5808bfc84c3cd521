package app.containers;

import app.core.AppHelpers;
import app.models.ItemRecord;
import app.models.OrderSummary;
import app.odoo.screens.ComposeComponents;
import app.results.ResultUtil;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Kind selects the target and fixes the runtime types. Kind 0 takes an ItemRecord with Function0,
 * kind 1 a String with ComposableLambda, kind 2 a String with Function2, and any other kind an OrderSummary with
 * Function1.
 */
public final class ActionWrapper implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean flag;
    public final Function action;
    public final int changedFlags;

    public ActionWrapper(Object value, boolean flag, Function action, int changedFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * This is the only constructor that yields kind 2, and its typed parameters match AppHelpers.LoginCard.
     */
    public ActionWrapper(boolean flag, String value, Function2 action, int changedFlags) {
        this.kind = 2;
        this.flag = flag;
        this.value = value;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                // Every branch forces bit 0 of changedFlags on before updateChangedFlags, as the other
                // re-invoke wrappers do.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onClick = (Function0) this.action;
                ResultUtil.avisoRow((ItemRecord) this.value, this.flag, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String text = (String) this.value;
                ComposableLambda content = (ComposableLambda) this.action;
                ComposeComponents.collapsibleSection(text, this.flag, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.LoginCard(this.flag, (String) this.value, (Function2) this.action, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppHelpers.TopProductsList((OrderSummary) this.value, this.flag, (Function1) this.action, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
