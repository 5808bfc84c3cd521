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
 * Captures every argument of searchableOdooDialog so the same call can be made again from g.
 */
public final class DialogContent implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final boolean enabled;
    public final String title;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 content;
    public final int kind;

    public DialogContent(List items, Function1 onSelect, boolean enabled, String title, Function0 onDismiss, Function0 onConfirm, Function1 content, int kind) {
        this.items = items;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.title = title;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Here kind holds the caller's changed flags, not a variant. Bit 0 is forced on before
        // they go through updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.kind | 1);
        Function0 onConfirm = this.onConfirm;
        Function1 content = this.content;
        ResultUtil.searchableOdooDialog(this.items, this.onSelect, this.enabled, this.title, this.onDismiss, onConfirm, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
