/*
 * A Compose body that can be called again: invoke ignores its second argument and repeats the
 * searchable dialog call with the eight values captured at construction, so a recompose scope can
 * replay it with the same inputs. All fields are final and are never changed after construction.
 */
package app.containers;

import java.util.List;
import app.results.ResultUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures every argument of searchableOdooDialog so the same call can be made again from invoke.
 */
public final class DialogContent implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final boolean enabled;
    public final String title;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 label;
    /**
     * These are the flags from the first call. invoke uses these flags and not the ones passed to
     * it.
     */
    public final int changed;

    public DialogContent(List items, Function1 onSelect, boolean enabled, String title, Function0 onDismiss, Function0 onConfirm, Function1 label, int changed) {
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 of the caller's changed flags is forced on before they go through
        // updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments go in the same order as the constructor's parameters.
        ResultUtil.searchableOdooDialog(this.items, this.onSelect, this.enabled, this.title, this.onDismiss, this.onConfirm, this.label, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
