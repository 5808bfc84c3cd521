/*
 * Restart lambda that redraws ComposeComponents.containerCode from the captured text and size,
 * using the composer passed in.
 */
package app.containers;

import app.odoo.screens.ComposeComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabeledTextContent implements Function2 {
    public final String text;
    public final long size;
    public final int changedFlags;

    /**
     * The parameters come in the order flags, size, text, which is the reverse of the field order.
     */
    public LabeledTextContent(int changedFlags, long size, String text) {
        this.text = text;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only text, size and the flags vary between calls. The other arguments are fixed at null,
        // 0L and 12.
        ComposeComponents.containerCode(text, size, null, 0L, composer, updatedFlags, 12);
        return Unit.INSTANCE;
    }
}
