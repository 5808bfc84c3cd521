/*
 * Function1 used in two roles. As a key function it returns the prefix followed by an item's cntr.
 * As LazyColumn content it adds one item that ContainerItemContent renders with the prefix and
 * variant 3.
 */
package app.containers;

import app.models.ContainerItem;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/** Modo 0: clave de elemento con prefijo; otro modo: cabecera de LazyColumn. */
public final class SectionHeaderBuilder implements Function1 {
    public final int mode;
    public final String prefix;

    public SectionHeaderBuilder(String prefix, int mode) {
        this.mode = mode;
        this.prefix = prefix;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ContainerItem item = (ContainerItem) obj;
                Intrinsics.checkNotNullParameter(item, "x");
                // Example: prefix "Por descargar" and cntr "C1" give the key "Por descargarC1".
                // SessionListContent relies on this to key each section's rows by section name.
                return this.prefix + item.cntr;
            }
            default: {
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // The added item has neither a key nor a content type.
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(119_390_736, true, new ContainerItemContent(this.prefix, 3)));
                return Unit.INSTANCE;
            }
        }
    }
}
